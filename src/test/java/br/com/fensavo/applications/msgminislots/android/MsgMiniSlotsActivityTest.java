/*
 * Covers the screen's starting state and the bet and mute buttons. Each amount label keeps its
 * integer value in its view tag and shows that value formatted with two decimals. Tests change the
 * cash by writing the tag directly, which shows that the buttons read the value from the tag, not
 * from the text.
 */
package br.com.fensavo.applications.msgminislots.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsgMiniSlotsActivityTest {

	private MsgMiniSlotsActivity activity;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(MsgMiniSlotsActivity.class).setup().get();
	}

	/**
	 * Looks up one of the amount labels by id.
	 */
	private TextView text(int id) {
		return (TextView) activity.findViewById(id);
	}

	/**
	 * Clicks a view as the user would, running its click listener.
	 */
	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void opensWithAmountsInTheDigitalFontAndNoWinShown() {
		// 1000 is shown with a grouping separator and two decimals.
		assertEquals("1,000.00", text(R.id.lblCash).getText().toString());
		assertEquals("10.00", text(R.id.lblAposta).getText().toString());
		assertEquals("0.00", text(R.id.lblPremio).getText().toString());
		// The labels use a loaded typeface, not the default one.
		assertNotSame(Typeface.DEFAULT, text(R.id.lblCash).getTypeface());
		// The win line and the bonus label only appear after a winning round.
		assertEquals(View.GONE, activity.findViewById(R.id.llRedLine).getVisibility());
		assertEquals(View.GONE, text(R.id.lblBonus).getVisibility());
		// isShown needs the view and every ancestor to be visible.
		for (int id : new int[] { R.id.ivRole1, R.id.ivRole2, R.id.ivRole3, R.id.btMais, R.id.btMenos, R.id.btMute, R.id.ivJogar }) {
			assertTrue(activity.findViewById(id).isShown());
		}
	}

	@Test
	public void plusRaisesTheBetBy10WhileItIsAtMostTheCash() {
		// With the cash at 10, the first click sees bet 10 ≤ cash 10 and raises the bet to 20. The
		// second sees 20 > 10 and leaves it unchanged.
		text(R.id.lblCash).setTag(10);
		click(R.id.btMais);
		assertEquals("20.00", text(R.id.lblAposta).getText().toString());
		click(R.id.btMais);
		// The tag is read through toString, so the check works whether it holds an Integer or a
		// String.
		assertEquals(20, Integer.parseInt(text(R.id.lblAposta).getTag().toString()));
	}

	@Test
	public void minusLowersTheBetBy10AndStopsAt10() {
		click(R.id.btMais);
		// 20 drops back to 10, and the next click cannot go below 10.
		click(R.id.btMenos);
		assertEquals("10.00", text(R.id.lblAposta).getText().toString());
		click(R.id.btMenos);
		assertEquals(10, Integer.parseInt(text(R.id.lblAposta).getTag().toString()));
	}

	@Test
	public void muteSwapsImageAndTagAndBack() {
		ImageButton btMute = (ImageButton) activity.findViewById(R.id.btMute);
		btMute.performClick();
		// The mute state is kept three ways, all checked here: the button tag ("1" or "0"), its
		// image, and the activity's bMute field.
		assertEquals("1", btMute.getTag().toString());
		assertEquals(R.drawable.mute_on, shadowOf(btMute.getDrawable()).getCreatedFromResId());
		assertTrue(activity.bMute);
		btMute.performClick();
		assertEquals("0", btMute.getTag().toString());
		assertEquals(R.drawable.mute_off, shadowOf(btMute.getDrawable()).getCreatedFromResId());
		assertFalse(activity.bMute);
	}
}
