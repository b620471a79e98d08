/*
 * Shows the media menu, where the picture, audio, video and settings entries all send clicks to
 * one shared MediaClickListener. Each time the screen resumes, it reads the sharing flags from
 * DLNAConfig again, so changes made in settings apply on return without recreating the activity.
 */
package com.obvivex.video.dlna.dms;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obvivex.video.ActivityTab;
import com.obvivex.video.ListBaseActivity;
import com.obvivex.video.R;
import com.obvivex.video.dlna.dms.setting.DLNAConfig;

public class MainMediaActivity extends ListBaseActivity {

	private LinearLayout pictureLayout;
	private LinearLayout audioLayout;
	private LinearLayout videoLayout;
	private FrameLayout settingsLayout;
	private DLNAConfig dlnaConfig;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.media);
		onTabSelected(ActivityTab.MENU_TAB_MEDIA);
		// Must exist before onResume, which reads it on every resume.
		dlnaConfig = new DLNAConfig(this);
		pictureLayout = (LinearLayout) findViewById(R.id.popShowPictureLayout);
		audioLayout = (LinearLayout) findViewById(R.id.popShowAudioLayout);
		videoLayout = (LinearLayout) findViewById(R.id.popShowVideoLayout);
		settingsLayout = (FrameLayout) findViewById(R.id.settingsLayout);

		pictureLayout.setOnClickListener(clickListener);
		audioLayout.setOnClickListener(clickListener);
		videoLayout.setOnClickListener(clickListener);
		settingsLayout.setOnClickListener(clickListener);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// If sharing is off as a whole, all three media entries are hidden whatever their own
		// flags say. Otherwise each entry is shown only when its type is shared. The settings
		// entry is never hidden here.
		if (dlnaConfig.isEnableShared()) {
			if (!dlnaConfig.isPictureShared()) {
				pictureLayout.setVisibility(View.GONE);
			} else
				pictureLayout.setVisibility(View.VISIBLE);
			if (!dlnaConfig.isAudioShared()) 
				audioLayout.setVisibility(View.GONE);
			 else
				audioLayout.setVisibility(View.VISIBLE);
			if (!dlnaConfig.isVideoShared()) {
				videoLayout.setVisibility(View.GONE);
			} else
				videoLayout.setVisibility(View.VISIBLE);
		} else {
			pictureLayout.setVisibility(View.GONE);
			audioLayout.setVisibility(View.GONE);
			videoLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Field initializers run when the activity is constructed, before onCreate, so this listener
	 * already exists when onCreate attaches it to the four layouts.
	 */
	private View.OnClickListener clickListener = new MediaClickListener(this);
}
