/*
 * Activity that only shows the activity_helpset layout when created.
 */
package com.obvivex.video;

import android.app.Activity;
import android.os.Bundle;

public class HelpSetingActivity extends Activity {

	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_helpset);
	    }
}
