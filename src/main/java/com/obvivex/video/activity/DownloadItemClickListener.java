/*
 * Opens a tapped finished download in the local player. It asks the download DAO for the stored
 * file name, then builds a relative path and a full path under AppPreferences.path from the item's
 * fields. It then starts PlayVideoActivity_Local with the whole list, the position, the full path
 * and the tapped item.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.download.kanke.database.DownloadVideoDao;
import com.obvivex.video.activity.lib.PlayVideoActivity_Local;
import com.obvivex.video.util.lib.AppPreferences;

import java.io.File;
import java.io.Serializable;

class DownloadItemClickListener implements AdapterView.OnItemClickListener
{
	final DownLoadCompleteActivity activity;

	DownloadItemClickListener(DownLoadCompleteActivity downloadcompleteactivity)
	{
		activity = downloadcompleteactivity;
	}

	public void onItemClick(AdapterView<?> adapterview, View view, int position, long id)
	{
		// sourceKey is the file-name part of both paths; it and downloadSource are also kept on
		// the activity, not just used here.
		activity.sourceKey = DownloadVideoDao.getIntance(activity).getUpdateFileName(activity.videoInfos.get(position).videoId, activity.videoInfos.get(position).classId, activity.videoInfos.get(position).subTitleId, activity.videoInfos.get(position).source);

		String url = "";

		// Entries with classId "M" build their folder from source, and every other class uses
		// subTitleId. For example, videoId "12", classId "M", source "a" and sourceKey "f.mp4"
		// give downloadSource "12Ma/f.mp4" where File.separator is "/"; url is AppPreferences.path
		// followed by that same text.
		if (activity.videoInfos.get(position).classId.equals("M"))
		{
			activity.downloadSource = (new StringBuilder(String.valueOf(activity.videoInfos.get(position).videoId))).append(activity.videoInfos.get(position).classId).append(activity.videoInfos.get(position).source).append(File.separator).append(activity.sourceKey).toString();
			url = (new StringBuilder(String.valueOf(AppPreferences.path))).append(activity.videoInfos.get(position).videoId).append(activity.videoInfos.get(position).classId).append(activity.videoInfos.get(position).source).append(File.separator).append(activity.sourceKey).toString();
			DownloadVideoDao.getIntance(activity).getFileFilmTypeUrl(activity.videoInfos.get(position).videoId, activity.videoInfos.get(position).classId, activity.videoInfos.get(position).source);
		} else
		{
			activity.downloadSource = new StringBuilder(String.valueOf(activity.videoInfos.get(position).videoId)).append(activity.videoInfos.get(position).classId).append(activity.videoInfos.get(position).subTitleId).append(File.separator).append(activity.sourceKey).toString();
			url = new StringBuilder(String.valueOf(AppPreferences.path)).append(activity.videoInfos.get(position).videoId).append(activity.videoInfos.get(position).classId).append(activity.videoInfos.get(position).subTitleId).append(File.separator).append(activity.sourceKey).toString();
			DownloadVideoDao.getIntance(activity).getFileTVTypeUrl(activity.videoInfos.get(position).videoId, activity.videoInfos.get(position).classId, activity.videoInfos.get(position).subTitleId);
		}
		Intent intent = new Intent(activity, PlayVideoActivity_Local.class);
		Bundle bundle = new Bundle();
		// The whole list goes in as one Serializable extra, together with the index of the tapped
		// entry within it.
		bundle.putSerializable("playlist", activity.videoInfos);
		intent.putExtras(bundle);
		intent.putExtra("position", position);
		intent.putExtra("url", url);
		intent.putExtra("downloadinfo", (Serializable) activity.videoInfos.get(position));
		activity.startActivity(intent);
	}
}
