package com.obvivex.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public class WifiListActivity extends Activity {

	 /**
	  * Shows only the Wi-Fi list layout.
	  */
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_wifilist);
	    }
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_wifilist, menu);
        return true;
    }
	
}
