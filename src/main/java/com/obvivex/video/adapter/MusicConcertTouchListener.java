/*
 * Turns a press and release on a concert play button into a launch of PlayVideoFeatureActivity.
 * ACTION_DOWN dims the button and re-arms the adapter's shared canPlay flag unless ClickUtil
 * reports a fast double click. ACTION_UP and ACTION_CANCEL restore the brightness. Only ACTION_UP
 * with canPlay true builds the intent from the adapter's tags, the item's webUrl and a
 * VideoPagedList of all items, then clears canPlay.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.PlayVideoFeatureActivity;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.entities.lib.VideoPagedList;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

class MusicConcertTouchListener implements View.OnTouchListener{

	final MusicConcertAdapter adapter;
	private int position;
	/**
	 * The row's item; its webUrl becomes the "url" extra.
	 */
	private VideoItem2 item;
	
	public MusicConcertTouchListener(MusicConcertAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	public MusicConcertTouchListener(MusicConcertAdapter adapter, int position, VideoItem2 itmes) {
		super();
		this.adapter = adapter;
		this.position = position;
		this.item = itmes;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A fast repeat press returns before dimming or re-arming canPlay, so this press
			// cannot launch the player.
			if(ClickUtil.isFastDoubleClick())return false;
			
			adapter.canPlay=true;
			// changeLight is given -80 while pressed and reset to 0 on UP or CANCEL.
			AppUiUtil.changeLight((ImageView)v, -80) ;
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_UP:
			AppUiUtil.changeLight((ImageView)v, 0) ;
			if (adapter.canPlay)
            {	
				Intent intent = new Intent(adapter.context,PlayVideoFeatureActivity.class) ;
				intent.putExtra("videoType", "mv");
				intent.putExtra("videoTag", adapter.videoTag);
				intent.putExtra("videoSecTag", adapter.videoSecTag);
				intent.putExtra("url", item.webUrl) ;
				// The "position" extra is sent empty; the page travels in the VideoPagedList
				// instead.
				intent.putExtra("position", "") ;
				VideoPagedList videoPagedList = new VideoPagedList() ;
				// Example: currentPosition "3" gives currentPage 3.
				videoPagedList.currentPage = Integer.parseInt(adapter.currentPosition) ;
				videoPagedList.totalList.addAll(adapter.items) ;
				intent.putExtra("map", videoPagedList) ;
				adapter.context.startActivity(intent) ;
				// Flips true to false, so another UP without a new DOWN cannot launch again.
				adapter.canPlay = !adapter.canPlay ;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			AppUiUtil.changeLight((ImageView)v, 0) ;
			break;
		}
		// Every action is reported as consumed, MOVE included, except the skipped fast DOWN.
		return true;
	}
}
