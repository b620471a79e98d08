/*
 * Makes the activity's myView visible; wrapping this in a Runnable lets it be posted to run later.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

 class ShowVideoTagRunnable implements Runnable {
     
	ShowVideoTagRunnable(ObvivexVideoActivity act){activity=act;}
	
     public void run() {
           activity.myView.setVisibility(View.VISIBLE);
     }
     
     final ObvivexVideoActivity activity; 
 }
