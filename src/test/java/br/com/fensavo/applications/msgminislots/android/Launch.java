/*
 * Builds the launcher activity, renders its window into a PNG file and prints the cash, bet and
 * prize label texts. It asserts nothing, so it fails only when a step throws.
 */
package br.com.fensavo.applications.msgminislots.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: opens the launcher activity in Robolectric as Android would, draws its window into
 * target/screen.png and prints the amounts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void open() throws Exception {
		// setup() takes the activity through create, start and resume and makes it visible, so the
		// decor view is laid out with a non-zero size; Bitmap.createBitmap throws on a zero width
		// or height.
		MsgMiniSlotsActivity activity = Robolectric.buildActivity(MsgMiniSlotsActivity.class).setup().get();
		View decor = activity.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		// Drawing the decor view captures the whole window hierarchy, not only the content view.
		decor.draw(new Canvas(screen));
		// The path is relative to the working directory, and the target directory must already
		// exist or opening the stream throws.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Prints each amount label's displayed text, which is what the screen shows.
		System.out.println("Cash: " + ((TextView) activity.findViewById(R.id.lblCash)).getText()
				+ "  Aposta: " + ((TextView) activity.findViewById(R.id.lblAposta)).getText()
				+ "  Premio: " + ((TextView) activity.findViewById(R.id.lblPremio)).getText()
				+ "  (screen drawn to target/screen.png)");
	}
}
