/*
 * Builds one slot-machine reel from a fixed strip of twelve fruit drawables, where only the odd
 * positions map to a Fruit. Each spin picks a random stop and builds a one-shot frame animation.
 * The animation cycles the strip loopsCount times from the start fruit's position, then stops on
 * the chosen frame. Callers call getAnimation, then read getFruitResult or getFruitStr for that
 * spin's fruit; before the first spin these report NONE and "NENHUMA".
 */
package br.com.fensavo.applications.msgminislots.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Random;

public class Reel {

	private Context mContext;

	private ArrayList<Integer> fruitsResources;

	/**
	 * Maps strip index to fruit; only the odd indices 1 to 11 are keys, so even frames have no
	 * Fruit.
	 */
	private Hashtable<Integer, Fruit> fruits;

	private Fruit fruitResult;

	/**
	 * Per-frame duration passed to every addFrame call.
	 */
	private final int duration = 20;

	private int loopsCount;

	public Reel(final Context mContext, final int loopsCount) {
		this.mContext = mContext;
		this.loopsCount = loopsCount;
		this.setFruitResult(Fruit.NONE);
		this.fruitsResources = new ArrayList<Integer>();
		this.fruitsResources.add(R.drawable.fruit_1);
		this.fruitsResources.add(R.drawable.fruit_2);
		this.fruitsResources.add(R.drawable.fruit_3);
		this.fruitsResources.add(R.drawable.fruit_4);
		this.fruitsResources.add(R.drawable.fruit_5);
		this.fruitsResources.add(R.drawable.fruit_6);
		this.fruitsResources.add(R.drawable.fruit_7);
		this.fruitsResources.add(R.drawable.fruit_8);
		this.fruitsResources.add(R.drawable.fruit_9);
		this.fruitsResources.add(R.drawable.fruit_10);
		this.fruitsResources.add(R.drawable.fruit_11);
		this.fruitsResources.add(R.drawable.fruit_12);

		fruits = new Hashtable<Integer, Fruit>();
		fruits.put(1, Fruit.CEREJA);
		fruits.put(3, Fruit.ESTRELA);
		fruits.put(5, Fruit.LARANJA);
		fruits.put(7, Fruit.LIMAO);
		fruits.put(9, Fruit.MORANGO);
		fruits.put(11, Fruit.MELANCIA);
	}

	/**
	 * Returns the same odd strip index the fruits table uses, or -1 for NONE or any fruit not
	 * listed.
	 */
	public int fruitToInt(final Fruit fruit) {
		int position = -1;
		switch (fruit) {
		default:
			position = -1;
			break;
		case CEREJA:
			position = 1;
			break;
		case ESTRELA:
			position = 3;
			break;
		case LARANJA:
			position = 5;
			break;
		case LIMAO:
			position = 7;
			break;
		case MORANGO:
			position = 9;
			break;
		case MELANCIA:
			position = 11;
			break;
		}

		return position;
	}

	public String getFruitStr() {
		String result = "";

		switch (fruitResult) {
		default:
			result = "NENHUMA";
			break;
		case CEREJA:
			result = "CEREJA";
			break;
		case ESTRELA:
			result = "ESTRELA";
			break;
		case LARANJA:
			result = "LARANJA";
			break;
		case LIMAO:
			result = "LIMAO";
			break;
		case MORANGO:
			result = "MORANGO";
			break;
		case MELANCIA:
			result = "MELANCIA";
			break;
		}

		return result;
	}

	/**
	 * Picks an index from 0 to 11; an even pick is bumped to the next odd one (4 becomes 5,
	 * LARANJA; 10 becomes 11), so the lookup always finds a fruit. Returns the stop frame for
	 * getAnimation.
	 */
	private int setFruitResult() {
		final Random r = new Random();
		int frameStop = r.nextInt(fruitsResources.size());
		if (!fruits.containsKey(frameStop)) {
			frameStop++;
		}
		fruitResult = fruits.get(frameStop);

		return frameStop;
	}

	public CustomAnimationDrawable getAnimation(final Fruit fruitStart) {
		int start = 1;
		int frameStop = setFruitResult();
		final CustomAnimationDrawable animation = new CustomAnimationDrawable();

		// The default case covers NONE, which starts like CEREJA.
		switch (fruitStart) {
		default:
			start = 1;
			break;
		case CEREJA:
			start = 1;
			break;
		case ESTRELA:
			start = 3;
			break;
		case LARANJA:
			start = 5;
			break;
		case LIMAO:
			start = 7;
			break;
		case MORANGO:
			start = 9;
			break;
		case MELANCIA:
			start = 11;
			break;
		}

		// Each pass adds all twelve frames once, rotated to begin at start; when start is 1 they
		// are added from index 0.
		for (int loopCount = 0; loopCount < loopsCount; loopCount++) {
			if (start == 1) {
				for (int fruitDrawable : fruitsResources) {
					animation.addFrame(mContext.getResources().getDrawable(
							fruitDrawable), duration);
				}
			} else {
				for (int j = start; j < fruitsResources.size(); j++) {
					animation.addFrame(mContext.getResources().getDrawable(
							fruitsResources.get(j)), duration);
				}

				for (int j = 0; j < start; j++) {
					animation.addFrame(mContext.getResources().getDrawable(
							fruitsResources.get(j)), duration);
				}
			}
		}

		// This final partial pass ends on the stop frame; with frameStop 5 it adds indices 0 to 5,
		// giving loopsCount*12 + 6 frames in all.
		for (int j = 0; j <= frameStop; j++) {
			animation.addFrame(mContext.getResources().getDrawable(
					fruitsResources.get(j)), duration);
		}

		// One-shot keeps the last frame, the result, on screen.
		animation.setOneShot(true);
		return animation;
	}

	private void setFruitResult(Fruit fruitResult) {
		this.fruitResult = fruitResult;
	}

	public Fruit getFruitResult() {
		return fruitResult;
	}
}
