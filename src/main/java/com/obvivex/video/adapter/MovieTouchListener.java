/*
 * Handles touches on a movie poster. The image is darkened on press and restored on release or
 * cancel, and on release VideoDetailActivity starts with a VideoBaseInfo built from the row's
 * VideoInfo. A press that ClickUtil reports as a fast repeat is refused at ACTION_DOWN, so no
 * later events of that gesture arrive.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.entities.VideoInfo;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

class MovieTouchListener implements View.OnTouchListener{
	final MovieAdapter adapter;
	
	private int position;
	/**
	 * Stays null with the two-argument constructor. ACTION_UP reads it, so only the three-argument
	 * form works for a clickable poster.
	 */
	private com.obvivex.video.entities.VideoInfo movie;

	public MovieTouchListener(MovieAdapter adapter,int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	public MovieTouchListener(MovieAdapter adapter,int position,VideoInfo vinfo){
		this.adapter = adapter;
		this.position = position;
		this.movie = vinfo;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch(event.getAction()) {
           case MotionEvent.ACTION_DOWN:
        	if (!ClickUtil.isFastDoubleClick()) {
	        	   adapter.clickEnabled = true;
	        	   // The shade applied here is undone by the 0 passed on release or cancel.
	        	   AppUiUtil.changeLight((ImageView) v, -80);
			} else {
				// Returning false refuses the gesture, so no ACTION_UP follows and nothing opens.
				return false;
			}
               break;
           case MotionEvent.ACTION_UP:
        	AppUiUtil.changeLight((ImageView) v, 0);
        	// Open the detail page once per press; the flag is re-armed on the next ACTION_DOWN
        	if (adapter.clickEnabled) {
        		Intent intent = new Intent(adapter.context, VideoDetailActivity.class);
				VideoBaseInfo vbinfo = new VideoBaseInfo();
				vbinfo.classId = movie.classId;
				vbinfo.title = movie.title;
				vbinfo.id = movie.id;
				intent.putExtra("videoinfo", vbinfo);
				adapter.context.startActivity(intent);  
				// Toggling from true leaves the flag false, so a repeated ACTION_UP in the same
				// press cannot open a second screen.
				adapter.clickEnabled = !adapter.clickEnabled;
			}
               break;
           case MotionEvent.ACTION_CANCEL:
        	   	AppUiUtil.changeLight((ImageView) v, 0);
               break;
       }
		// Returning true consumes each event, so the poster's own click handling never runs.
		return true;
	}
}
