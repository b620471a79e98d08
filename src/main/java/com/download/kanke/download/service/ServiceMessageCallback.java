/*
 * Handles CHECKURL messages on the save service's handler thread. It reads the episode, type and
 * URL from the bundle, saves the download record, then calls BroadcastSender.startSeriver with the
 * service context. Returning false lets the Handler's own handleMessage run as well.
 */
package com.download.kanke.download.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.download.kanke.common.download.util.BroadcastSender;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;

class ServiceMessageCallback implements Handler.Callback {
	final ObvivexDownLoadSaveService service;

	ServiceMessageCallback(ObvivexDownLoadSaveService obvivexDownLoadSaveService) {
		service = obvivexDownLoadSaveService;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == ObvivexDownLoadSaveService.CHECKURL) {
			Bundle bundle = msg.getData();
			if (bundle != null) {
				VideoDetailResourceInfo videoDetailResourceInfo = (VideoDetailResourceInfo) bundle
						.getSerializable("info");
				String type = bundle.getString("type");
				String url = bundle.getString("url");
				service.saveDownloadInfo(type, videoDetailResourceInfo, url);
				BroadcastSender.startSeriver(service.context);
			}
		}
		return false;
	}
}
