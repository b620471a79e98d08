package com.obvivex.video.dlna.dms;

import android.os.Handler;
import android.os.Message;

import org.teleal.cling.support.contentdirectory.ui.ContentBrowseActionCallbackImpl;

/**
 * The media servers' screen's handler: a browse that filled the list redraws the content grid;
 * the adapter's cell codes set the columns its cell widths make (0 images and 2 videos: a third of
 * the screen, 1 folders and music: a quarter).
 */
class ActivityHandler extends Handler {
	final MyNetworksActivity activity;

	ActivityHandler(MyNetworksActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ContentBrowseActionCallbackImpl.MSG_CONTENT_UPDATED:
			activity.contentsAdapter.notifyDataSetChanged();
			break;
		case 0:
		case 2:
			activity.contentGrid.setNumColumns(3);
			break;
		case 1:
			activity.contentGrid.setNumColumns(4);
			break;
		default:
			break;
		}
	}
}
