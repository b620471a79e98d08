/*
 * Caches the child views of one downloading_item row, so DownloadingAdapter2.getView can rebind a
 * recycled row without looking them up again.
 */
package com.obvivex.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DownloadingViewHolder2 {
	public RelativeLayout downloadingImgLayout;
	public ImageView downloadingImg;
	public TextView downloadingName;
	public ProgressBar downLoadingProgressBar;
	public TextView downLoadingSeries;
	public TextView downLoadingSpeed;
	public TextView downLoadingPause;
	public ImageView downLoadingDeleteImg;
	public View downLoadingDeleteView;
}
