/*
 * Activity that only shows the pay_table layout, with no behaviour of its own.
 */
package br.com.fensavo.applications.msgminislots.android;

import android.app.Activity;
import android.os.Bundle;

public class PayTable extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_table);
	}
}
