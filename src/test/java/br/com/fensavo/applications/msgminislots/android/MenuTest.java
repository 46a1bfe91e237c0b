/*
 * Checks the options menu against the activity built fresh before each test: the titles and order
 * of its items, that the first item starts the pay table, that the second shows a dismissable
 * about dialog and that the third finishes the activity. clickMenuItem takes an item id, not a
 * position, and the ids 1, 2 and 3 used here match the items at positions 0, 1 and 2.
 */
package br.com.fensavo.applications.msgminislots.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private MsgMiniSlotsActivity activity;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(MsgMiniSlotsActivity.class).setup().get();
	}

	@Test
	public void tabelaDePagamentoOpensThePayTable() {
		// The shadow keeps the menu that the activity's options-menu callback filled during setup.
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertEquals("Tabela de pagamento", menu.getItem(0).getTitle().toString());
		assertEquals("Sobre", menu.getItem(1).getTitle().toString());
		assertEquals("Sair", menu.getItem(2).getTitle().toString());

		assertTrue(shadowOf(activity).clickMenuItem(1));
		// Robolectric records the started intent without launching anything, so the pay table is
		// built by hand from that intent below.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(PayTable.class.getName(), intent.getComponent().getClassName());
		PayTable payTable = Robolectric.buildActivity(PayTable.class, intent).setup().get();
		ViewGroup content = (ViewGroup) payTable.findViewById(android.R.id.content);
		// The pay table's content holds a TableLayout, and each of its rows holds a label cell and
		// a multiplier cell.
		TableRow first = (TableRow) ((TableLayout) content.getChildAt(0)).getChildAt(0);
		assertEquals("3 x CEREJA", ((TextView) first.getChildAt(0)).getText().toString());
		// Three cherries pay 100 times the bet, which is the 1000 for a bet of 10 that SpinTest
		// expects.
		assertEquals("100X", ((TextView) first.getChildAt(1)).getText().toString());
	}

	@Test
	public void sobreShowsTheAboutDialogThatOkCloses() {
		shadowOf(activity).clickMenuItem(2);
		// The last dialog shown is the one opened by the menu click.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.lbl_sobre_sobre), shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.lbl_sobre_versao), shadowOf(dialog).getMessage().toString());
		// The dialog carries a custom view, which is a TextView holding the link text.
		assertEquals("http://minislots.example/", ((TextView) shadowOf(dialog).getView()).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The positive button's dismissal goes through a handler message, so the main looper must
		// run before the dialog counts as closed.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void sairFinishesTheActivity() {
		shadowOf(activity).clickMenuItem(3);
		assertTrue(activity.isFinishing());
	}
}
