/*
 * Plays whole rounds: Jogar charges the bet, locks the controls and starts the three reel
 * animations. Advancing the main looper runs the delayed finish callbacks, which settle the round.
 * The settle helper skips the spin and the charge: it writes each reel's result by reflection and
 * calls finalizePlayer directly, as the third finished reel does.
 */
package br.com.fensavo.applications.msgminislots.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SpinTest {

	private MsgMiniSlotsActivity activity;
	/**
	 * JUnit makes a new instance per test, so this list only holds the players created during one
	 * test.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	@Before
	public void open() {
		// The device's audio stand-in: every sound is known and lasts 300 ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		// Each sound opens a new MediaPlayer, so the list size counts the sounds played.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		activity = Robolectric.buildActivity(MsgMiniSlotsActivity.class).setup().get();
	}

	private TextView text(int id) {
		return (TextView) activity.findViewById(id);
	}

	private int tag(int id) {
		return Integer.parseInt(activity.findViewById(id).getTag().toString());
	}

	private Reel reel(int index) {
		// The reels are kept in a private list, in screen order, read here by reflection.
		List<Reel> reels = ReflectionHelpers.getField(activity, "reels");
		return reels.get(index);
	}

	private int imageOf(int id) {
		// Returns the resource id of the drawable the button currently shows.
		return shadowOf(((ImageButton) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** Sets the three reels' results and settles the round as the third finished reel does. */
	private int settle(Fruit f1, Fruit f2, Fruit f3) {
		ReflectionHelpers.setField(reel(0), "fruitResult", f1);
		ReflectionHelpers.setField(reel(1), "fruitResult", f2);
		ReflectionHelpers.setField(reel(2), "fruitResult", f3);
		activity.finalizePlayer();
		// The prize is read from the prize label's tag, where the settled round leaves it.
		return tag(R.id.lblPremio);
	}

	@Test
	public void jogarChargesTheBetSpinsTheReelsAndPaysWhenAllThreeStop() {
		activity.findViewById(R.id.ivJogar).performClick();
		// A bet of 10 is taken from 1000 as soon as the spin starts.
		assertEquals("990.00", text(R.id.lblCash).getText().toString());
		assertEquals("0.00", text(R.id.lblPremio).getText().toString());
		assertFalse(activity.findViewById(R.id.ivJogar).isEnabled());
		assertFalse(activity.findViewById(R.id.btMais).isEnabled());
		assertFalse(activity.findViewById(R.id.btMenos).isEnabled());
		assertEquals(R.drawable.btmais_disabled, imageOf(R.id.btMais));
		assertEquals(R.drawable.btmenos_disabled, imageOf(R.id.btMenos));
		for (int id : new int[] { R.id.ivRole1, R.id.ivRole2, R.id.ivRole3 }) {
			// Each reel shows its animation as its background, and it must already be running.
			Drawable background = activity.findViewById(id).getBackground();
			assertTrue(background instanceof CustomAnimationDrawable);
			assertTrue(((CustomAnimationDrawable) background).isRunning());
		}

		// Three seconds of main-looper time run the finish callbacks posted by
		// CustomAnimationDrawable.start. This assumes every reel's frames last at most that long.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

		Fruit f1 = reel(0).getFruitResult(), f2 = reel(1).getFruitResult(), f3 = reel(2).getFruitResult();
		int cherries = (f1 == Fruit.CEREJA ? 1 : 0) + (f2 == Fruit.CEREJA ? 1 : 0) + (f3 == Fruit.CEREJA ? 1 : 0);
		Hashtable<Fruit, Integer> payRelation = ReflectionHelpers.getField(activity, "payRelation");
		// Three alike pay their payRelation multiplier; otherwise each cherry pays 1. For example,
		// CEREJA, ESTRELA, CEREJA gives 2, so a bet of 10 wins 20.
		int pay = (f1 == f2 && f1 == f3) ? payRelation.get(f1) : cherries;
		assertEquals(10 * pay, tag(R.id.lblPremio));
		assertEquals(990 + 10 * pay, tag(R.id.lblCash));
		// Exactly one player is created from setup to settling: win on a prize, stop otherwise.
		assertEquals(1, players.size());
		assertEquals(pay > 0 ? R.raw.win : R.raw.stop, players.get(0).getSourceResId());
		assertEquals(pay > 0 ? View.VISIBLE : View.GONE, activity.findViewById(R.id.llRedLine).getVisibility());
		assertEquals(pay > 0 ? pay + "X" : "", text(R.id.lblBonus).getText().toString());
		assertTrue(activity.findViewById(R.id.ivJogar).isEnabled());
		assertTrue(activity.findViewById(R.id.btMais).isEnabled());
		assertEquals(R.drawable.btmais, imageOf(R.id.btMais));
	}

	@Test
	public void payIsTheBetTimesCherriesOrThePayRelationForThreeAlike() {
		// LIMAO, MORANGO, LIMAO is not three alike and has no cherry, so it pays 0.
		assertEquals(0, settle(Fruit.LIMAO, Fruit.MORANGO, Fruit.LIMAO));
		assertEquals(10, settle(Fruit.LIMAO, Fruit.CEREJA, Fruit.MORANGO));
		assertEquals(20, settle(Fruit.CEREJA, Fruit.ESTRELA, Fruit.CEREJA));
		assertEquals(1000, settle(Fruit.CEREJA, Fruit.CEREJA, Fruit.CEREJA));
		// A bet of 10 winning 50 means three MELANCIA pay 5 times the bet, hence the "5X" checked
		// below.
		assertEquals(50, settle(Fruit.MELANCIA, Fruit.MELANCIA, Fruit.MELANCIA));
		// settle never charges the bet, so the cash is 1000 plus every prize: 2080.
		assertEquals(1000 + 10 + 20 + 1000 + 50, tag(R.id.lblCash));
		// After two seconds the bonus label is hidden, though it keeps its last text, while the
		// win line stays visible.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals("5X", text(R.id.lblBonus).getText().toString());
		assertEquals(View.GONE, text(R.id.lblBonus).getVisibility());
		assertTrue(activity.findViewById(R.id.llRedLine).isShown());
	}

	@Test
	public void noCashStartsNoSpinAndABetAboveTheCashShrinksToIt() {
		// With no cash, Jogar charges nothing, starts no animation and leaves the buttons enabled.
		text(R.id.lblCash).setTag(0);
		activity.findViewById(R.id.ivJogar).performClick();
		assertEquals(0, tag(R.id.lblCash));
		assertNull(activity.findViewById(R.id.ivRole1).getBackground());
		assertTrue(activity.findViewById(R.id.btMais).isEnabled());

		text(R.id.lblCash).setTag(30);
		// A bet of 50 against cash of 30 is cut to 30 before it is charged, which leaves the cash
		// at 0.
		text(R.id.lblAposta).setTag(50);
		activity.findViewById(R.id.ivJogar).performClick();
		assertEquals(30, tag(R.id.lblAposta));
		assertEquals(0, tag(R.id.lblCash));
		assertEquals("0.00", text(R.id.lblCash).getText().toString());
	}

	@Test
	public void mutedRoundsPlayNoSound() {
		// Muting before the rounds means neither a win nor a loss creates a player.
		activity.findViewById(R.id.btMute).performClick();
		settle(Fruit.CEREJA, Fruit.CEREJA, Fruit.CEREJA);
		settle(Fruit.LIMAO, Fruit.MORANGO, Fruit.LARANJA);
		assertTrue(players.isEmpty());
	}
}
