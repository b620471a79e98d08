package com.obvivex.video.dlna.dms;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import org.teleal.cling.support.contentdirectory.ui.ContentBrowseActionCallbackImpl;

/**
 * The screen's handler: a browse that filled the list hides the progress and redraws the grid;
 * the adapter's cell codes set the columns its cell widths make (0 images and 2 videos: a third
 * of the screen, 1 folders and music: a quarter).
 */
class ContentsHandler extends Handler {
	final MyContentsActivity activity;

	ContentsHandler(MyContentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ContentBrowseActionCallbackImpl.MSG_CONTENT_UPDATED:
			activity.progressLayout.setVisibility(View.GONE);
			activity.adapter.notifyDataSetChanged();
			break;
		case 0:
		case 2:
			activity.gridView.setNumColumns(3);
			break;
		case 1:
			activity.gridView.setNumColumns(4);
			break;
		default:
			break;
		}
	}
}
