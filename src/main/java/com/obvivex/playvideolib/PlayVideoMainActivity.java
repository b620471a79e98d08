/*
 * Main screen that sets up the player libraries, shows five buttons and wires each one to its
 * click handler. Two handlers run AppInitTask, which reports through a BooleanCallbackListener
 * before the matching player screen opens; the others start their screens directly. The video
 * field holds the item the on-demand path will play and is shared with the listeners.
 */
package com.obvivex.playvideolib;

import android.os.Bundle;
import android.widget.Button;

import com.obvivex.video.activity.lib.BaseMainLibActivity;
import com.obvivex.video.asynctask.AppInitTask;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LocalMediaLoader;

import io.vov.vitamio.LibsChecker;

public class PlayVideoMainActivity extends BaseMainLibActivity {
	VideoBaseInfo video;
	private Button diandianButton;
	private Button zhizhiButton;
	private Button yuyuyuButton;
	private Button bendiButton;
	private Button lixianButton;

	/**
	 * Runs the init task on the full executor, after which PlayVideoCallback opens the player with
	 * the current video.
	 */
	final void loadVideoInfo() {
		new AppInitTask(this, new PlayVideoCallback(this))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);

	}

	/**
	 * Same init task as loadVideoInfo, but OnliveCallback opens the live player instead.
	 */
	final void loadOnliveChannel() {
		new AppInitTask(this, new OnliveCallback(this))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppPreferences.setSoftSharedPreferences(this, "1");

		LibsChecker.checkVitamioLibs(this);
		LocalMediaLoader.getInstance(0).setContext(this);
		setContentView(LayoutIds.aaaaaaaaaa);

		diandianButton = (Button) findViewById(ViewIds.diandian);
		zhizhiButton = (Button) findViewById(ViewIds.zhizhi);
		yuyuyuButton = (Button) findViewById(ViewIds.yuyuyu);
		bendiButton = (Button) findViewById(ViewIds.bendi);
		lixianButton = (Button) findViewById(ViewIds.lixian);

		// A default video exists before any click; VodClickListener replaces it with another id
		// before loading.
		video = new VideoBaseInfo();
		video.classId = "T";
		video.id = "47375";

		diandianButton.setOnClickListener(new VodClickListener(this));
		lixianButton.setOnClickListener(new PlayUrlClickListener(this));
		bendiButton.setOnClickListener(new LocalVideoClickListener(this));
		zhizhiButton.setOnClickListener(new OnlineChannelClickListener(this));
		yuyuyuButton.setOnClickListener(new FeatureClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
