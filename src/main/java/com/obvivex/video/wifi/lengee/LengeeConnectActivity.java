/*
 * Shows the connect layout and finishes when the header's back button is clicked; the activity
 * itself is the click listener.
 */
package com.obvivex.video.wifi.lengee;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.obvivex.video.R;

public class LengeeConnectActivity extends Activity implements View.OnClickListener {

	LengeeHeadView headView;
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.lengee_head_back:
			finish();
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lengee_connect_activity);
		headView = (LengeeHeadView)findViewById(R.id.lengee_disconnect_head);
		// backButton is set only by the header's attribute constructor, so the header must come
		// from the layout XML.
		headView.backButton.setOnClickListener(this);
	}




	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
