package com.obvivex.video.pe;

import android.view.View;
import android.widget.AdapterView;

/**
 * A sports item: its playable addresses are read off the UI thread, then it plays.
 */
class PeItemClickListener implements AdapterView.OnItemClickListener {

	static final int MSG_PLAY = 1;

	final PeActivity activity;

	PeItemClickListener(PeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		activity.position = position;
		activity.progressDialog.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				PeActivity.access$000(activity, activity.peInfos.get(position));
				PeActivity.handler.sendEmptyMessage(MSG_PLAY);
			}
		}).start();
	}
}
