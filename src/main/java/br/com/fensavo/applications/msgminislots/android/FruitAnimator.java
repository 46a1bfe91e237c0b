/*
 * Scrolls the given image view's content ten pixels vertically on each pass of a loop that never
 * returns.
 */
package br.com.fensavo.applications.msgminislots.android;

import android.widget.ImageView;

public class FruitAnimator implements Runnable {

private ImageView iv;
	
	public FruitAnimator(ImageView iv)
	{
		this.iv = iv;
	}
	
	@Override
	public void run() {
		while(true)
			this.iv.scrollBy(0, 10);
	}

}
