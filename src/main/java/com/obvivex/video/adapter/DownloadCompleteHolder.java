/*
 * Caches the looked-up views of a finished-download row; DownloadCompleteAdapter stores it in the
 * row's tag so recycled rows skip the lookups.
 */
package com.obvivex.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class DownloadCompleteHolder {
	final DownloadCompleteAdapter	adapter;
	ImageView thumbnail;
	RelativeLayout layout;
	TextView titleView;
	TextView seriesView;
	ImageView deleteIcon;
	View deleteView;
	
	DownloadCompleteHolder(DownloadCompleteAdapter adapter){
		this.adapter = adapter;
	}
}
