/*
 * Spins a reel many times and checks that each animation's final frame shows the fruit the reel
 * reports as its result.
 */
package br.com.fensavo.applications.msgminislots.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReelTest {

	/**
	 * Indexed by fruitToInt, so the drawable at index n is the image of the fruit with that index.
	 */
	private static final int[] FRUIT_FRAMES = { R.drawable.fruit_1, R.drawable.fruit_2, R.drawable.fruit_3,
			R.drawable.fruit_4, R.drawable.fruit_5, R.drawable.fruit_6, R.drawable.fruit_7, R.drawable.fruit_8,
			R.drawable.fruit_9, R.drawable.fruit_10, R.drawable.fruit_11, R.drawable.fruit_12 };

	@Test
	public void everyAnimationEndsOnTheFrameOfTheDrawnFruit() {
		// With 4 passed in, the last frame index must be 4 * 12 plus the fruit's index. For a
		// fruit with index 3 that is 51, so the animation has 52 frames.
		Reel reel = new Reel(RuntimeEnvironment.getApplication(), 4);
		// Thirty spins check the rule across whatever results the reel draws.
		for (int spin = 0; spin < 30; spin++) {
			CustomAnimationDrawable animation = reel.getAnimation(Fruit.LARANJA);
			Fruit result = reel.getFruitResult();
			// After getAnimation the result is always a real fruit, never NONE.
			assertNotEquals(Fruit.NONE, result);
			int last = animation.getNumberOfFrames() - 1;
			assertEquals(4 * 12 + reel.fruitToInt(result), last);
			assertEquals(FRUIT_FRAMES[reel.fruitToInt(result)], shadowOf(animation.getFrame(last)).getCreatedFromResId());
		}
	}
}
