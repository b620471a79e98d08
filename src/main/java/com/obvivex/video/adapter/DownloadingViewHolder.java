/*
 * Holds the views of one downloading row, filled once by DownloadingAdapter.getView when the row
 * is inflated and reused through the view's tag afterwards.
 */
package com.obvivex.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DownloadingViewHolder{

	
	public ImageView downLoadingDetailDeleteImg;
	public TextView downLoadingDetailPause;
	public TextView downLoadingDetailSource;
	public ProgressBar downLoadingDetailProgressBar;
	public TextView downLoadingDetailSpeed;
	public ImageView downloadingDetailImg;
	public TextView downloadingDetailName;
	View deleteArea;
	final DownloadingAdapter adapter;

	public DownloadingViewHolder(DownloadingAdapter adapter) {
		this.adapter = adapter;
	}
}
