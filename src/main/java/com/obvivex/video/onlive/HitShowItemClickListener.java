package com.obvivex.video.onlive;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.meta.OnliveHitShowInfo;

import java.io.UnsupportedEncodingException;

/**
 * A show picked in the hot-show list: its detail is asked for and fills the detail panel.
 */
class HitShowItemClickListener implements AdapterView.OnItemClickListener {

	final TVDialog dialog;

	HitShowItemClickListener(TVDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		OnliveHitShowInfo show = (OnliveHitShowInfo) parent.getItemAtPosition(position);
		if (show == null)
			return;
		dialog.titleView.setText(show.getTitle());
		try {
			GetInfoFromServer.getInstance().getEpgProgram(show.getId(), show.getTitle(), show.getType(),
					new EpgProgramCallback(dialog, dialog.activity));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
}
