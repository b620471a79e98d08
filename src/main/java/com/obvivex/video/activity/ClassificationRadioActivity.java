/*
 * Music radio screen ("电台"): a station list driven by MusicRadioPlayer, plus back, search and
 * filter buttons sharing one RadioClickListener. The lifecycle callbacks forward to the player.
 * onPause pauses it, onStop stops it and onDestroy calls its onDestroy. Each call is guarded by a
 * null check for the case where setupController has not run.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.LogUtil;

/**
 * 音乐
 */
public class ClassificationRadioActivity extends BaseMainActivity {
	
	private RelativeLayout backButton;
	private ImageButton searchButton;
	private TextView titleView;
	private ListView radioList;
	private ImageButton screeningButton;
	private RelativeLayout titleBar;
	/**
	 * Created in setupController; null until then.
	 */
	MusicRadioPlayer radioController;
	private ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.music_radio_layout);
		init();
		setupController();
	}

	/**
	 * Must run after init, since the player takes the list and progress bar found there.
	 */
	private void setupController() {
		RadioClickListener listener = new RadioClickListener(this);
		backButton.setOnClickListener(listener);
		searchButton.setOnClickListener(listener);
		screeningButton.setOnClickListener(listener);
		// The player gets the list view and progress bar, and drives their contents and loading
		// state.
		radioController = new MusicRadioPlayer(this, radioList,progressBar);
	}

	@Override
	public void init() {
		super.init();
		backButton = (RelativeLayout)findViewById(R.id.allBackBtn);
		searchButton = (ImageButton)findViewById(R.id.mscSearch1Btn);
		titleView = (TextView)findViewById(R.id.musicTitleName);
		radioList = (ListView)findViewById(R.id.musicRadioLv);
		progressBar = (ProgressBar)findViewById(R.id.musicRadioload);
		screeningButton = (ImageButton)findViewById(R.id.mscScreening1Btn);
		titleBar = (RelativeLayout)findViewById(R.id.musicTitleBar);
		titleView.setText("电台");
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtil.out("onPause");
		// Releases the player when the screen is destroyed.
		if(radioController != null) {
			radioController.onDestroy();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		LogUtil.out("onPause");
		// The null check covers a pause before the player was created.
		if(radioController != null) {
			radioController.pause();
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		LogUtil.out("onStop");
		// Stop is forwarded separately from pause, so the player receives both calls in order.
		if(radioController != null) {
			radioController.stop();
		}
	}

}
