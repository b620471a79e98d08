/*
 * Shows the remote_help layout as a plain screen with no state or input handling.
 */
package com.obvivex.video.menu;

import android.app.Activity;
import android.os.Bundle;

import com.obvivex.video.R;

public class RemoteHelpActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remote_help);
	}

}
