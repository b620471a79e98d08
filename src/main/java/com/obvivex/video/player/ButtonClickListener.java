package com.obvivex.video.player;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.RemoteCommands;

/**
 * Play/pause and volume down go to the renderer; a definition picked from the definition list
 * becomes the one played, and the video is sent again in it.
 */
class ButtonClickListener implements View.OnClickListener {
	final RemoteControlActivity activity;

	ButtonClickListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnPlayPause) {
			PrimaryKeyClickListener.press(activity, RemoteControlActivity.keyCenter, RemoteCommands.playOKConfig(activity));
		} else if (id == R.id.btnVolDown) {
			PrimaryKeyClickListener.press(activity, RemoteControlActivity.keyVolDown, RemoteCommands.playVoiceDOWNConfig(activity));
		} else {
			String name = ((android.widget.TextView) v).getText().toString();
			activity.defaultDefinition = name;
			activity.definition = name;
			RCStatic.HD = name;
			activity.btnDefinition.setText(name);
			activity.qualityLayout.setVisibility(View.GONE);
			activity.playOnRenderers();
		}
	}
}
