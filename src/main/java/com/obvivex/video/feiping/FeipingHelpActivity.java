package com.obvivex.video.feiping;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.obvivex.video.R;

/**
 * The help page opened from the Wi-Fi list's right_icon.
 */
public class FeipingHelpActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feiping_help);
		findViewById(R.id.help_set_back).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
