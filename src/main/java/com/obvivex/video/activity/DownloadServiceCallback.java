/*
 * Relays download-service updates to the detail activity. Progress and speed go to its update
 * methods by list position, and a refresh resets the adapter to the shared download list held in
 * AppPreferences.
 */
package com.obvivex.video.activity;

import com.download.kanke.download.service.DownloadCallback;
import com.obvivex.video.util.lib.AppPreferences;

class DownloadServiceCallback implements DownloadCallback
{
	final DownLoadDetailActivity activity;

	DownloadServiceCallback(DownLoadDetailActivity downloaddetailactivity)
	{
		activity = downloaddetailactivity;
	}

	public void getReceiverData(int position, int progress, int length)
	{
		// The argument order differs here: progress is passed first and position second.
		activity.updateProgress(progress, position, length);
	}

	@Override
	public void getReceiverDataRefrash()
	{
		activity.detailAdapter.setData(AppPreferences.downLoadVideoInfosLists);
	}

	@Override
	public void getReceiverDataSpeed(int position, String speed)
	{
		activity.updateSpeed(speed, position);
	}
}
