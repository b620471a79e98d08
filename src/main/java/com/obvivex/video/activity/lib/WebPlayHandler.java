/*
 * Handles two kinds of message for the web player. A message with what 1 carries a ProgressDialog
 * to dismiss; any other value returns playUrl and keyEn to the calling activity with RESULTCODE
 * and finishes the screen.
 */
package com.obvivex.video.activity.lib;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

 class WebPlayHandler extends Handler {
		WebPlayHandler(WebPlayViewActivity wpva) {activity=wpva;}

	    public void handleMessage(Message msg) {
	          switch(msg.what){
	          case 1:
	          	ProgressDialog pd = (ProgressDialog) msg.obj;
	          	// A message 1 without a dialog object is ignored.
	          	if (pd != null) {
						pd.dismiss();
						activity.webViewLayout.isShown();
					}
	          	  break;
	          	  default:
	          		  // Sends the same extras as the return button, without the "other" flag that
	          		  // the back button adds.
	          		  Intent playIntent = new Intent(activity, VideoDetailActivity.class);
						 playIntent.putExtra("videoUrl", activity.playUrl);
						 playIntent.putExtra("key_en", activity.keyEn);
						 activity.setResult(WebPlayViewActivity.RESULTCODE, playIntent);
						activity.finish();

	          		  break;
	          }
	       }
	       
	       final WebPlayViewActivity activity;
 }
