/*
 * Holds one list item view and looks up its child views lazily, caching each after the first
 * findViewById so recycled rows skip repeated searches.
 */
package com.obvivex.video.m3u8player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;

public class ViewCache {
	private View itemView;
	private TextView timeText;
	private TextView titleText;
	private TextView playText;
	private ImageView playImageView;
	
	public ViewCache(View itemView){
		this.itemView = itemView;
	}
	
	public ImageView getPlayImageView(){
		// A null result, when the layout lacks the id, is not cached, so the lookup repeats on the
		// next call.
		if(playImageView == null)
			playImageView = (ImageView) itemView.findViewById(R.id.iv_play);
		return playImageView;
	}

	public TextView getPlayText(){
		if(playText == null){
			playText = (TextView) itemView.findViewById(R.id.tv_play);
		}
		return playText;
	}
	
	public TextView getTimeText(){
		if(timeText == null){
			timeText = (TextView) itemView.findViewById(R.id.tv_description_day);
		}
		return timeText;
	}
	
	public TextView getTitleText(){
		if(titleText == null){
			titleText = (TextView) itemView.findViewById(R.id.tv_description_times);
		}
		return titleText;
	}
}
