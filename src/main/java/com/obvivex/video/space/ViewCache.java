/*
 * Holds one list row and finds each child view by id only on its first request. Later calls return
 * the stored reference, so a recycled row skips findViewById. Each getter is independent, and a
 * child that is never asked for is never looked up.
 */
package com.obvivex.video.space;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;

/**
 * 视图缓存，快速加载视图
 */
public class ViewCache {
	private ImageView movieView;
	private TextView nameView,sourceView,timeView;
	private View rootView;
	
	public ViewCache(View rootView){
		this.rootView = rootView;
	}
	public ImageView getMovieImage(){
		if(movieView==null){
			movieView = (ImageView)rootView.findViewById(R.id.movie_name_imagview);
		}
		return movieView;
	}
	public TextView getTextMovieName(){
		if(nameView==null){
			nameView = (TextView)rootView.findViewById(R.id.movie_name_textview);
		}
		return nameView;
	}
	
	public TextView getTxtmSource(){
		if (sourceView == null) {
			sourceView = (TextView) rootView.findViewById(R.id.txt_source);
		}
		return sourceView;
	}
	public TextView getTxtmTime(){
		if (timeView == null) {
			timeView = (TextView) rootView.findViewById(R.id.txt_time);
		}
		return timeView;
	}
}
