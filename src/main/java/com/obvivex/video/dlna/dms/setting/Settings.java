/*
 * Binds the sharing settings screen to a DLNAConfig. initView looks up the rows, toggles and
 * status text in the given activity, fills them from the stored values and attaches a click
 * listener to each row. It has to run after the activity's content view containing these ids is
 * set, because every view comes from findViewById, which returns null otherwise. The views and
 * config are package-visible rather than private.
 */
package com.obvivex.video.dlna.dms.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.obvivex.video.R;

public class Settings {

	private Activity activity;
	private LinearLayout enableRow;
	LinearLayout videoRow;
	LinearLayout audioRow;
	LinearLayout pictureRow;
	TextView statusText;
	ToggleButton enableToggle;
	ToggleButton videoToggle;
	ToggleButton audioToggle;
	ToggleButton pictureToggle;
	
	/**
	 * Created afresh in initView. Its constructor also reloads the static sharing values from
	 * preferences.
	 */
	DLNAConfig config;
	
	public static final int SETTING_SACTIVITY_RESULT = 2011;
	
	public void initView(Activity _activity){
		this.activity = _activity;
		config = new DLNAConfig(activity);
		enableRow = (LinearLayout) this.activity.findViewById(R.id.enable_row);
		statusText = (TextView) this.activity.findViewById(R.id.tv_status);
		enableToggle = (ToggleButton) this.activity.findViewById(R.id.toggle_enable);
		videoRow = (LinearLayout) this.activity.findViewById(R.id.video_row);
		videoToggle = (ToggleButton) this.activity.findViewById(R.id.toggle_video);
		audioRow = (LinearLayout) this.activity.findViewById(R.id.audio_row);
		audioToggle = (ToggleButton) this.activity.findViewById(R.id.toggle_audio);
		pictureRow = (LinearLayout) this.activity.findViewById(R.id.picture_row);
		pictureToggle = (ToggleButton) this.activity.findViewById(R.id.toggle_picture);
		
		// The status text and the master toggle follow the overall switch.
		if (config.isEnableShared()) {
			statusText.setText(R.string.str_share_is_on);
			enableToggle.setChecked(true);
		} else {
			statusText.setText(R.string.str_share_is_off);
			enableToggle.setChecked(false);
		}

		enableToggle.setChecked(config.isEnableShared());
		// When sharing is off, the video, audio and picture rows and toggles are disabled. Their
		// checked states still show the stored per-type values.
		videoRow.setEnabled(config.isEnableShared());
		videoToggle.setEnabled(config.isEnableShared());
		audioRow.setEnabled(config.isEnableShared());
		audioToggle.setEnabled(config.isEnableShared());
		pictureRow.setEnabled(config.isEnableShared());
		pictureToggle.setEnabled(config.isEnableShared());
		videoToggle.setChecked(config.isVideoShared());
		audioToggle.setChecked(config.isAudioShared());
		pictureToggle.setChecked(config.isPictureShared());

		// Each listener is given this Settings instance and is attached to a whole row rather than
		// to its toggle.
		EnableClickListener enableListener = new EnableClickListener(this);
		enableRow.setOnClickListener(enableListener);
		VideoClickListener videoListener = new VideoClickListener(this);
		videoRow.setOnClickListener(videoListener);
		AudioClickListener audioListener = new AudioClickListener(this);
		audioRow.setOnClickListener(audioListener);
		PictureClickListener pictureListener = new PictureClickListener(this);
		pictureRow.setOnClickListener(pictureListener);
	}
	
	/**
	 * 处理返回的Activity消息
	 */
	private static void handleResult(int resultCode,int requestCode,Intent data) {
		if (resultCode == 2012) {
			if (requestCode == 2012) {
				data.getStringExtra("deviceName");
				
			}
		}
	}

}
