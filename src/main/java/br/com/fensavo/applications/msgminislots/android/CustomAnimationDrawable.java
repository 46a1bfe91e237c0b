package br.com.fensavo.applications.msgminislots.android;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;

/**
 * An AnimationDrawable that runs a callback once on the main thread when a started animation has
 * played all its frames.
 */
public class CustomAnimationDrawable extends AnimationDrawable {

	private Runnable onFinishCallback;

	public void setOnFinishCallback(Runnable onFinishCallback) {
		this.onFinishCallback = onFinishCallback;
	}

	@Override
	public void start() {
		super.start();
		int totalDuration = 0;
		for (int i = 0; i < getNumberOfFrames(); i++) {
			totalDuration += getDuration(i);
		}
		new Handler(Looper.getMainLooper()).postDelayed(onFinishCallback, totalDuration);
	}
}
