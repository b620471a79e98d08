/*
 * Routes a tap on a banner poster by its videoType. An AD item opens its linkUrl with ACTION_VIEW,
 * a PRIZE item opens WebViewActivity, and any other type opens VideoDetailActivity. Without a
 * network connection nothing opens.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.activity.WebViewActivity;
import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.entities.lib.PosterVideoInfo;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.AppUiUtil;

class PosterClickListener implements View.OnClickListener{
	final PosterAdapter posterAdapter;
	
	private final int position;

	PosterClickListener(PosterAdapter posterAdapter, int position){
		this.posterAdapter = posterAdapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		// Checked before the item is read, so a tap while offline only shows a toast.
		if (!AppUiUtil.isNetworkAvailable(posterAdapter.context)) {
			AppUiUtil.ToastTextShort("没有网络");
			return;
		}
		// Read at click time, so a setItem call after binding changes what this position opens.
		PosterVideoInfo videoinfo = posterAdapter.items.get(position);
		if (videoinfo.videoType.equals("AD")) {
			// An AD item with no link shows a toast instead of starting an empty ACTION_VIEW
			// intent.
			if (TextUtils.isEmpty(videoinfo.linkUrl)) {
				AppUiUtil.ToastTextShort("暂无广告链接");
			} else {
				Intent intent  = new Intent(Intent.ACTION_VIEW, Uri.parse(videoinfo.linkUrl));
				posterAdapter.context.startActivity(intent);
			}
		} else if (videoinfo.videoType.equals("PRIZE")) {
			Intent intent = new Intent(posterAdapter.context, WebViewActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			posterAdapter.context.startActivity(intent);
		} else {
			VideoBaseInfo vbinfo = new VideoBaseInfo();
			vbinfo.id = videoinfo.videoId;
			// For ordinary items the videoType is sent as the classId of the detail request; for
			// example, type "movie" goes out as classId "movie".
			vbinfo.classId  = videoinfo.videoType;
			vbinfo.title = videoinfo.title;
			Intent intent = new Intent(posterAdapter.context, VideoDetailActivity.class);
			intent.putExtra("videoinfo", vbinfo);
			posterAdapter.context.startActivity(intent);
		}
	}

}
