/*
 * Plays the device's music list with on-screen controls, volume syncing, four play modes and
 * optional pushing of the current track to a DLNA device. onCreate builds the remote helpers,
 * reads the saved mode and the "position" extra, and runs initViews. It then starts the track at
 * that index. Track changes go through playNextOrStop, playPrevious and playNext. Each of these
 * resets the stored remote break position, moves the static currentPosition, calls startPlayback
 * and, when remoteEnabled, pushes the item with doRemote. finish pauses the shared VideoPlayer and
 * stops remote playback.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syvorix.remote.MetaDataHelper;
import com.syvorix.remote.RemotePlayer3;
import com.syvorix.media.model.MusicItem;
import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.dialog.extra.DlnaDeviceDialog;
import com.obvivex.video.util.AlbumArtLoader;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LocalMediaLoader;
import com.obvivex.video.util.lib.VideoPlayer;

import java.util.List;
import java.util.Random;

import org.teleal.cling.model.meta.Device;

public class LocalMscActivity extends BaseMainActivity {

	private RelativeLayout backLayout;//返回
	private RelativeLayout remoteLayout;
	private RelativeLayout bottomLayout;
	private LinearLayout mainInfoLayout;
	private LinearLayout infoLayout;
	private RelativeLayout controlPanel;
	private RelativeLayout headerLayout;
	private RelativeLayout footerLayout;
	RelativeLayout volumeSeekLayout;
	boolean isVolumeShown = false;
	
	private TextView titleView;//标题
	private TextView playNameView;
	private TextView playerNameView;
	private TextView startTimeView;
	private TextView endTimeView;
	private SeekBar playSeekBar;
	private ImageButton backwardButton;//后退
	private ImageButton volumeButton;//音量
	private ImageButton forwardButton;//前进
	ImageButton playPauseButton;//播放暂停
	ImageButton playModeButton;//播放列表模式
	ImageButton pushButton;//推送
	ImageButton pullbackButton;//召回
	SeekBar volumeSeekBar;
	
	List<MusicItem> playlist;
	MusicItem currentItem;
	/**
	 * Index into playlist of the playing track. It is static, so it is shared by every instance
	 * and readable outside the activity.
	 */
	public static int currentPosition = -1;

	DlnaDeviceDialog playbackController;
	boolean isPaused = false;
	AudioManager audioManager = null;
	/**
	 * 0 plays in order and stops after the last track, 1 loops the list, 2 picks at random, 3
	 * repeats the current track when playback advances by itself. It is persisted as a string
	 * under "play_mode".
	 */
	int playMode = 0;// 播放模式
	boolean remoteEnabled = false;
	boolean finished = false;
	Handler progressHandler = new LocalMscHandler(this);
	Animation posterAnimation;
	ImageView posterView;
	boolean isPosterAnimating = false;

	private SeekBar.OnSeekBarChangeListener playSeekListener = new LocalMscSeekListener(this);
	private static Random random = new Random(System.currentTimeMillis());
	long lastUpdateTime;
	long playStartTime;
	int pendingSeek;
	long lastSeekTime = 0;
	SeekBar.OnSeekBarChangeListener volumeSeekListener = new LocalMscVolumeSeekListener(this);
	int volumePercent;
	RemotePlayer3 remoteController;
	MetaDataHelper remoteProgressStore;
	Device selectedDevice;
	/**
	 * doRemote removes this handler's pending messages with what 456 before each new push.
	 */
	Handler remoteTimeoutHandler = new LocalMscUiHandler(this);
	boolean isDestroyed = false;
	boolean autoNext = true;
	
	
	/**
	 * Must run before startPlayback, which uses posterView, playPauseButton and the text views
	 * assigned here.
	 */
	private void initViews() {
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		posterView = (ImageView) findViewById(R.id.moreLocalMscPoster);
		backLayout = (RelativeLayout) findViewById(R.id.dmsIcomMscBackBtn);
		titleView = (TextView) findViewById(R.id.dmsIcomMscTitle);
		volumeButton = (ImageButton) findViewById(R.id.localMscVol);
		startTimeView = (TextView) findViewById(R.id.startTime);
		endTimeView = (TextView) findViewById(R.id.endTime);
		volumeSeekBar = (SeekBar) findViewById(R.id.localVolSeekBar);
		playNameView = (TextView) findViewById(R.id.LocalPlayName);
		playerNameView = (TextView) findViewById(R.id.LocalPlayerName);
		backwardButton = (ImageButton) findViewById(R.id.video_backward);
		backwardButton.setOnClickListener(new LocalMscSkipClickListener(this));
		forwardButton = (ImageButton) findViewById(R.id.video_forward);
		forwardButton.setOnClickListener(new LocalMscSkipClickListener(this));
		backLayout.setOnClickListener(new LocalMscControlClickListener(this));
		volumeButton.setOnClickListener(new LocalMscControlClickListener(this));

		volumeSeekLayout = (RelativeLayout) findViewById(R.id.localMscVolSeekBar);

		playPauseButton = (ImageButton) findViewById(R.id.but_play_pausel);
		playPauseButton.setOnClickListener(new LocalMscPlayClickListener(this));
		volumeSeekBar.setOnSeekBarChangeListener(volumeSeekListener);

		pushButton = (ImageButton) findViewById(R.id.tuisong);
		pushButton.setOnClickListener(new LocalMscPushClickListener(this));
		pullbackButton = (ImageButton) findViewById(R.id.pullback);
		pullbackButton.setOnClickListener(new LocalMscPushClickListener(this));

		// Starts the volume bar at the current music-stream level as a percentage and caches the
		// value in volumePercent.
		int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		int percent = toPercent(curVolume);

		volumeSeekBar.setProgress(percent);
		volumePercent = percent;

		playModeButton = (ImageButton) findViewById(R.id.playMode);
		updatePlayModeIcon();
		playModeButton.setOnClickListener(new LocalMscPlayModeClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.local_msc_view);
		
		remoteController = new RemotePlayer3(LocalMscActivity.this);
		remoteProgressStore = new MetaDataHelper(LocalMscActivity.this);
		selectedDevice = AppPreferences.dlnaDevice;
		playMode = loadPlayMode();
		currentPosition = getIntent().getIntExtra("position", -1);
		
		initViews();
		playlist = LocalMediaLoader.getInstance(1).getMusics();
		// playSeekBar is only looked up inside startPlayback, so the seek listener can be attached
		// only after this call.
		startPlayback(playlist.get(currentPosition));
		playSeekBar.setOnSeekBarChangeListener(playSeekListener);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume + 1, AudioManager.FLAG_SHOW_UI);
				syncVolumeBar();
			}
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume - 1, AudioManager.FLAG_SHOW_UI);

				syncVolumeBar();
			}
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}
	void showTrackInfo(final MusicItem it) {
		titleView.setText(it.getTitle());
		playNameView.setText(it.getTitle());
		playerNameView.setText(it.getCreator());
		endTimeView.setText(VideoPlayer.getInstance().formatTime(it.getDuration()));
	}
	
	/**
	 * Integer division truncates: volume 7 with a maximum of 15 gives 700 / 15 = 46.
	 */
	private int toPercent(int volume) {
		int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int percent = volume * 100 / max;
		return percent;
	}
	
	/**
	 * Returns null when no artwork is found, and startPlayback then falls back to the spinning
	 * default disc.
	 */
	Bitmap loadArtwork(MusicItem itm) {
		Bitmap bitmap = AlbumArtLoader.getArtwork(this, itm.getId(),itm.getAlbum_id(), false);
		if (bitmap != null) {
			return bitmap;
		}
		return null;
	}
	
	private void updatePlayModeIcon() {
		switch (playMode) {
		case 0:
			playModeButton.setBackgroundResource(R.drawable.for_play_mode);
			break;
		case 1:
			playModeButton.setBackgroundResource(R.drawable.order_play_mode);
			break;
		case 2:
			playModeButton.setBackgroundResource(R.drawable.random_play_mode);
			break;
		case 3:
			playModeButton.setBackgroundResource(R.drawable.sigle_play_mode);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Clamps the percentage to 0..100, then scales and truncates: 50% of a maximum of 15 gives 750
	 * / 100 = 7.
	 */
	int percentToVolume(int percent) {
		int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		if (percent <= 0) {
			percent = 0;
		} else if (percent >= 100) {
			percent = 100;
		}
		int volume = max * percent / 100;
		return volume;
	}
	
	private void syncVolumeBar() {
		int newVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		int percent = toPercent(newVolume);
		volumeSeekBar.setProgress(percent);
	}
	
	/**
	 * A null item returns without changing anything. currentItem is set first, so
	 * clearPlayPosition on the next track change refers to this track.
	 */
	private void startPlayback(MusicItem it) {
		if (it == null)
			return;

		currentItem = it;
		showTrackInfo(it);
		playPauseButton.setBackgroundResource(R.drawable.zanting_normal);

		// The seek bar field stays null until the first call, because it is found here rather than
		// in initViews.
		playSeekBar = (SeekBar) findViewById(R.id.LocalPlayMusicSeekBar);
		if (VideoPlayer.getInstance().getPlayStatu())
			playPauseButton.setBackgroundResource(R.drawable.zanting_normal);
		else
			playPauseButton.setBackgroundResource(R.drawable.bofang1_normal);

		Bitmap bitmap = loadArtwork(it);
		// With artwork, the poster fills the width at 500dp high and any rotation is stopped.
		// Without artwork, a 320dp square default image spins at constant speed through the linear
		// interpolator.
		if (bitmap != null) {
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
					(int) ObvivexTVApp.getApplication().getResources()
							.getDimension(R.dimen.common_measure_500dp));
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);
			posterView.clearAnimation();
			posterView.setLayoutParams(lp);
			posterView.setImageBitmap(bitmap);
			isPosterAnimating = false;
		} else {
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					(int) ObvivexTVApp.getApplication().getResources().getDimension(R.dimen.common_measure_320dp),
					(int) ObvivexTVApp.getApplication().getResources().getDimension(R.dimen.common_measure_320dp));
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);
			posterView.setLayoutParams(lp);
			posterView.setImageResource(R.drawable.msc_an_bg);
			posterAnimation = AnimationUtils.loadAnimation(this, R.anim.msc_poster_rotate);
			LinearInterpolator lir = new LinearInterpolator();
			posterAnimation.setInterpolator(lir);
			posterView.startAnimation(posterAnimation);
			isPosterAnimating = true;
		}

		// The seek bar and start-time view are passed to VideoPlayer, which receives the player
		// callback as well.
		VideoPlayer.getInstance().startPlay(this, it, null, playSeekBar, startTimeView,
				new LocalMscPlayerCallback(this));

	}
	
	/**
	 * Mode 3 replays the same index and marks the item with changePlayOnlive(true) before pushing
	 * it. Mode 0 advances, but at the last track it stops the player and skips the remote push.
	 * Mode 1 wraps: at index 4 of 5 it goes to 0. Mode 2 picks any index and may pick the current
	 * one. Unlike playNext and playPrevious, this does not reset the item's play position.
	 */
	final void playNextOrStop() {
		clearPlayPosition();
		autoNext = true;
		switch (playMode) {
		case 3:
			startPlayback(playlist.get(currentPosition));
			if (remoteEnabled) {
				MusicItem item = playlist.get(currentPosition);
				item.changePlayOnlive(true);
				doRemote(item);
			}
			break;
		case 0:
			if (currentPosition + 1 < playlist.size()) {
				startPlayback(playlist.get(++currentPosition));
			} else {
				VideoPlayer.getInstance().stop();
				break;
			}
			if (remoteEnabled) {
				MusicItem item = playlist.get(currentPosition);
				doRemote(item);
			}
			break;
		case 1:
			if (currentPosition + 1 < playlist.size()) {
				currentPosition++;
			} else {
				currentPosition = 0;
			}
			startPlayback(playlist.get(currentPosition));
			if (remoteEnabled) {
				MusicItem item = playlist.get(currentPosition);
				doRemote(item);
			}
			break;
		case 2:
			currentPosition = random.nextInt(playlist.size());
			startPlayback(playlist.get(currentPosition));
			if (remoteEnabled) {
				MusicItem item = playlist.get(currentPosition);
				doRemote(item);
			}
			break;
		}
	}
	/**
	 * Stored as a string, and loadPlayMode parses it back.
	 */
	final void savePlayMode(int mode) {
		AppPreferences.setSharedPreferences(this, "play_mode", mode + "");
	}
	
	/**
	 * Modes 3, 0 and 1 step back and wrap: index 0 of 5 becomes 4. Mode 2 picks a random index.
	 * The chosen item's play position is set to 0 so it starts from the beginning.
	 */
	final void playPrevious() {
		clearPlayPosition();
		autoNext = true;
		MusicItem item;
		switch (playMode) {
		case 3:
		case 0:
		case 1:
			if (currentPosition - 1 >= 0) {
				currentPosition--;
			} else {
				currentPosition = playlist.size() - 1;
			}
			item = playlist.get(currentPosition);
			item.setPlayPosition(0);
			startPlayback(item);
			if (remoteEnabled) {
				doRemote(item);
			}
			break;
		case 2:
			currentPosition = random.nextInt(playlist.size());
			item = playlist.get(currentPosition);
			item.setPlayPosition(0);
			startPlayback(item);
			if (remoteEnabled) {
				doRemote(item);
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Unlike automatic advance, a manual next wraps to index 0 in mode 0 as well as in modes 1 and
	 * 3.
	 */
	final void playNext() {
		clearPlayPosition();
		autoNext = true;
		MusicItem item;
		switch (playMode) {
		case 3:
		case 0:
		case 1:
			if (currentPosition + 1 < playlist.size()) {
				currentPosition++;
			} else {
				currentPosition = 0;
			}
			item = playlist.get(currentPosition);
			item.setPlayPosition(0);
			startPlayback(item);
			if (remoteEnabled) {
				doRemote(item);
			}
			break;
		case 2:
			currentPosition = random.nextInt(playlist.size());
			item = playlist.get(currentPosition);
			item.setPlayPosition(0);
			startPlayback(item);
			if (remoteEnabled) {
				doRemote(item);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * A missing or empty value means mode 0. A non-numeric stored value makes parseInt throw
	 * NumberFormatException.
	 */
	private int loadPlayMode() {
		String savedMode = AppPreferences.getSharedPreferences(this, "play_mode");
		return (TextUtils.isEmpty(savedMode)) ? 0 : Integer.parseInt(savedMode);
	}
	
	
	/**
	 * Zeroes the remote break position stored under the current track's title, so tracks with the
	 * same title share one entry. Nothing happens before the first track is set.
	 */
	public void clearPlayPosition() {
		if (currentItem != null && remoteProgressStore != null) {
			remoteProgressStore.setRemoteBreakPosition(currentItem.getTitle(), 0);
		}
	}
	
	
	/**
	 * Pushes to AppPreferences.dlnaDevice as read at this moment, not the selectedDevice captured
	 * in onCreate. It then marks the controller running and registers a fresh result listener.
	 */
	public void doRemote(MusicItem item) {
		remoteTimeoutHandler.removeMessages(456);
		remoteController.remoteMusicProcesser(AppPreferences.dlnaDevice, item,true);
		remoteController.setRunning(true);
		remoteController.setRemoteBackListener(new LocalMscRemoteListener(this));
	}
	
	
	public void stopRemote(boolean flag) {
		remoteController.stopRemote(flag);
		remoteController.setRunning(false);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	public void finish() {
		super.finish();
		finished = true;
		clearPlayPosition();
		VideoPlayer.getInstance().pause();
		stopRemote(true);
	}
	
}
