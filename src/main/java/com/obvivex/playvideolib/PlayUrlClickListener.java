/*
 * On each click, starts PlayVideoActivity_Local with a fixed stream address and a DownloadInfo
 * record as extras.
 */
package com.obvivex.playvideolib;

import android.content.Intent;
import android.view.View;

import com.download.kanke.bean.DownloadInfo;
import com.obvivex.video.activity.lib.PlayVideoActivity_Local;

class PlayUrlClickListener implements View.OnClickListener {
	final PlayVideoMainActivity activity;

	PlayUrlClickListener(PlayVideoMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, PlayVideoActivity_Local.class);
		// The query token is passed through as it is.
		String url = "http://play.media-service.example/playerCode2.0/source/api.m3u8?eyJ2aWQiOiI1YTJlMjNiMDZkZGU0NjIxYjk5ZGY3YjZkZTRkZjJiMCIsInR2SWQiOiIzODQ0MzI0ODA5IiwidXJsIjoicWl5aS5jb20ifQ==";
		i.putExtra("url", url);
		// Every field is set to a literal, so each click sends the same record. DownloadInfo has
		// to be a type putExtra accepts, such as Serializable or Parcelable.
		DownloadInfo downloadInfo = new DownloadInfo();
		downloadInfo.classId = "T";
		downloadInfo.filename = "aaa";
		downloadInfo.imagerUrl = "aaaaa";
		downloadInfo.isDown = "true";
		downloadInfo.isStatus = "1";
		downloadInfo.source = "keyi";
		downloadInfo.subTitle = "aaaa";
		downloadInfo.subTitleId = "1234";
		downloadInfo.title = "aaa";
		downloadInfo.urlString = "asdfasd";
		downloadInfo.videoId = "123";
		downloadInfo.videoType = "vod";
		i.putExtra("downloadinfo", downloadInfo);
		activity.startActivity(i);
	}
}
