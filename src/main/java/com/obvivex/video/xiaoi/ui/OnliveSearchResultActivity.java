/*
 * Activity whose creation step only runs the standard base Activity setup.
 */
package com.obvivex.video.xiaoi.ui;

import android.app.Activity;
import android.os.Bundle;

public class OnliveSearchResultActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
