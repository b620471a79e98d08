package com.obvivex.video.player;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.RemoteCommands;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The remote's Up key and Home button. press() is how every remote key reaches the renderers:
 * feedback, then the key, with the key's command as the control parameters while it is sent (the
 * play parameters stay for the next play).
 */
class PrimaryKeyClickListener implements View.OnClickListener {
	final RemoteControlActivity activity;

	PrimaryKeyClickListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (v.getId() == R.id.btnHome) {
			press(activity, RemoteControlActivity.getKeyHome(), RemoteCommands.playHOMEConfig(activity));
		} else {
			press(activity, RemoteControlActivity.keyUp, RemoteCommands.playUPConfig(activity));
		}
	}

	static void press(RemoteControlActivity activity, String key, String params) {
		RemoteControlActivity.callPlayFeedback(activity);
		JSONObject playParams = activity.remoteParams;
		try {
			if (params != null) {
				activity.remoteParams = new JSONObject(params);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		activity.controlRenderers(key);
		activity.remoteParams = playParams;
	}
}
