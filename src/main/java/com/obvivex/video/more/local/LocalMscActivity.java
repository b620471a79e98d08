/*
 * Drives a full-screen music player over a list of MusicItem entries, taken either from the local
 * library or from a media server depending on LocalActivity.isLocal. onCreate restores the play
 * mode from preferences, reads the start index from the intent, builds and sizes the views, then
 * hands the chosen track to startPlay2. startPlay2 shows title, duration and artwork and starts
 * either local playback through LocalMediaPlay or a remote push. The play, previous/next, seek and
 * mode buttons all work on the shared static currentPosition and the playMode field, and the end
 * of a local track calls nextByPlayMode. The isRemotePlaying flag, kept by pushCallBack and
 * refreshed from UpnpServiceBind, decides whether controls act locally or on the remote side,
 * while the top seek bar mirrors the music stream volume in percent.
 */
package com.obvivex.video.more.local;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.dlna.files.LoadDmsFile;
import com.obvivex.video.dlna.files.LoadLocalFile;
import com.obvivex.video.dlna.files.node.MusicItem;
import com.obvivex.video.dlna.local.play.LocalMediaPlay;
import com.obvivex.video.dlna.local.play.LocalMediaPlay$PlayStatueListener;
import com.obvivex.video.dlna.upnpService.UpnpServiceBind;
import com.obvivex.video.more.local.listener.MusicRemoteClickListener;
import com.obvivex.video.more.local.listener.PullBackListener;
import com.obvivex.video.util.AlbumArtLoader;
import com.obvivex.video.utils.PrefConfig;

import java.util.List;
import java.util.Random;

public class LocalMscActivity extends Activity {
	private ImageButton previousButton;
	private ImageButton rewindButton;
	ImageButton playButton;
	private ImageButton forwardButton;
	private ImageButton nextButton;
	ImageButton playModeButton;
	private TextView titleText;
	private TextView durationText;
	private SeekBar seekBar;
	private RelativeLayout albumLayout;
	private RelativeLayout titleLayout;
	private LinearLayout seekLayout;
	private LinearLayout bottomLayout;
	private ImageView albumImage;
	private int screenWidth;
	private int screenHeight;
	/**
	 * Static reference to the most recently created instance, set in onCreate and reachable from
	 * other classes.
	 */
	public static Activity mActivity;
	/**
	 * Together with ALBUM_HEIGHT_UNITS this sets the album area height to (screenWidth - 14) * 120
	 * / 720; on a 1080-pixel-wide screen that is 1066 * 120 / 720 = 177 pixels after integer
	 * division.
	 */
	private static final int MAX_SCREEN_WIDTH_DP = 720;
	private static final int ALBUM_HEIGHT_UNITS = 120;
	AudioManager audioManager = null;
	/**
	 * Index into musicItems of the track on screen; being static, it outlives the instance and is
	 * shared with other classes. onCreate sets it from the intent, and every previous, next and
	 * completion path moves it before calling startPlay2.
	 */
	public static int currentPosition = -1;
	/**
	 * PlayModeChangeListener wraps playMode back to 0 once it reaches this count.
	 */
	private static final int PLAY_MODE_COUNT = 4;
	RelativeLayout controlLayout;
	/**
	 * Seeded with the current time and shared by the random branches of playNext, playPrevious and
	 * nextByPlayMode.
	 */
	static Random random = new Random(System.currentTimeMillis());
	MusicItem currentItem;
	Context context;
	List<MusicItem> musicItems; // 本地音乐集合;
	ImageButton remoteButton; // 推送按钮
	ImageButton pullBackButton;// 收回按钮
	MusicRemoteClickListener remoteClickListener;
	/**
	 * While true, PlayClickListener ignores presses when no remote push is active.
	 */
	boolean isRefreshing = false;// 是否是切换音乐
    // 播放模式: 0 顺序播放, 1 全部循环, 2 随机播放, 3 单曲循环
    int playMode = 0;
    /**
     * Chooses between local and remote control in startPlay2 and FastPlayClickListener; written by
     * pushCallBack and overwritten by the handler from UpnpServiceBind.getIsPushPlay.
     */
    boolean isRemotePlaying = false;
	/**
	 * Set by finish so the handler still updates the play button after the page closes, even while
	 * a push is active.
	 */
	boolean isFinished = false;
    
	/**
	 * Keeps isRemotePlaying in step with the remote transport: a successful push or a remote start
	 * sets it; stop, pause, completion and disconnection clear it.
	 */
	private UpnpServiceBind.PushCallBack pushCallBack = new UpnpServiceBind.PushCallBack() {
		@Override
		public void playResult(boolean isSuccess) {
			isRemotePlaying = isSuccess;
		}

		@Override
		public void stopResult(boolean isSuccess) {
			isRemotePlaying = false;
		}

		@Override
		public void remoteStopPlay() {
			isRemotePlaying = false;
		}

		@Override
		public void remotePausePlay() {
			isRemotePlaying = false;
		}

		@Override
		public void remoteStartPlay() {
			isRemotePlaying = true;
		}

		@Override
		public void remoteComplete() {
			isRemotePlaying = false;
		}

		@Override
		public void remoteDisconnected() {
			isRemotePlaying = false;
		}

		@Override
		public void setPlayPosition(long milisecond) {
		}
	};
	/**
	 * Updates the play button from play-state messages; it first re-reads the push flag from
	 * UpnpServiceBind so a stale isRemotePlaying cannot block updates. What 1 sets the background
	 * used after resuming, 3 the one used after pausing, and 4 the pause background plus a 00:00
	 * duration; 0 and other values change nothing.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			UpnpServiceBind upnpServiceBind = UpnpServiceBind.getInstance();
			isRemotePlaying = upnpServiceBind.getIsPushPlay();
			// case local play, or this page was finished
			if (!isRemotePlaying || isFinished ) {
				if (msg.what != 0) {
					if (msg.what == 1) {
						playButton.setBackgroundResource(2130838395);
					} else if (msg.what == 3) {
						playButton.setBackgroundResource(2130837557);
					} else if (msg.what == 4) {
						playButton.setBackgroundResource(2130837557);
						durationText.setText("00:00");
					}
				}
			}
		}
	};

	/**
	 * Looks up the views and wires their listeners, so it must run after setContentView; it also
	 * reads playMode for the mode icon, so onCreate loads the stored mode first.
	 */
	private void initViews() {
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		seekLayout = (LinearLayout) findViewById(2131296751);
		bottomLayout = (LinearLayout) findViewById(2131296756);
		titleLayout = (RelativeLayout) findViewById(2131296744);
		albumLayout = (RelativeLayout) findViewById(2131296741);
		albumImage = (ImageView) findViewById(2131296748);
		previousButton = (ImageButton) findViewById(2131296742);
		titleText = (TextView) findViewById(2131296743);
		nextButton = (ImageButton) findViewById(2131296746);
		controlLayout = (RelativeLayout) findViewById(2131296749);
		seekBar = (SeekBar) findViewById(2131296750);
		rewindButton = (ImageButton) findViewById(2131296591);
		rewindButton.setOnClickListener(new FastPlayClickListener());
		forwardButton = (ImageButton) findViewById(2131296593);
		forwardButton.setOnClickListener(new FastPlayClickListener());
		previousButton.setOnClickListener(new PlayChangeListener());
		nextButton.setOnClickListener(new PlayChangeListener());
		durationText = (TextView) findViewById(2131296585);
		playButton = (ImageButton) findViewById(2131296592);
		playButton.setOnClickListener(new PlayClickListener());
		seekBar.setOnSeekBarChangeListener(new VolumeSeekChangeListener());
		// With a maximum stream volume of 15 and a current volume of 7, the bar starts at 7 * 100
		// / 15 = 46.
		int currentVolume = volumeToPercent(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		seekBar.setProgress(currentVolume);
		// set btn_loop_play direction by the last exit mode.
		playModeButton = (ImageButton) findViewById(2131296745);
		// Same mapping as updatePlayModeIcon; a value outside 0 to 3 leaves the button's layout
		// background.
		switch (playMode) {
		case 0:
			playModeButton.setBackgroundResource(2130837938);
			break;
		case 1:
			playModeButton.setBackgroundResource(2130837939);
			break;
		case 2:
			playModeButton.setBackgroundResource(2130837940);
			break;
		case 3:
			playModeButton.setBackgroundResource(2130837941);
			break;

		default:
			break;
		}
		playModeButton.setOnClickListener(new PlayModeChangeListener());
		// The same pushCallBack instance goes to both the push and the pull-back listener, so both
		// keep isRemotePlaying current.
		remoteClickListener = new MusicRemoteClickListener(pushCallBack);
		remoteButton = (ImageButton) findViewById(2131296757);
		remoteButton.setOnClickListener(remoteClickListener);
		pullBackButton = (ImageButton) findViewById(2131296758);
		pullBackButton.setOnClickListener(new PullBackListener(pushCallBack));

	}

	/**
	 * Sizes the album image, album area, title, seek and bottom bars in one pass from the screen
	 * size, doing what setAlbumSize and the four layout methods do separately; screenWidth and
	 * screenHeight must already be set, which onCreate does first.
	 */
	private void layoutViews() {
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		// 设置专辑图片占专辑图层百分之70
		RelativeLayout.LayoutParams albumLayoutParams = new RelativeLayout.LayoutParams((int) (width * 0.7), (int) (width * 0.7 / 0.93));
		albumLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		
        albumImage.setLayoutParams(albumLayoutParams);
        RelativeLayout.LayoutParams albumLayoutLayout = new RelativeLayout.LayoutParams(screenWidth,
                (screenWidth - 14) * ALBUM_HEIGHT_UNITS / MAX_SCREEN_WIDTH_DP);
        albumLayout.setLayoutParams(albumLayoutLayout);
        
		// Bar heights are fractions of the full screen height, 9% for the title and 10% each for
		// the seek and bottom bars; on a 1920-pixel-tall screen that gives 172 and 192 pixels.
		RelativeLayout.LayoutParams titleLayoutLayout = new RelativeLayout.LayoutParams(screenWidth, (int)(screenHeight*0.09));
		// A BELOW rule only applies when the referenced id is a sibling in the same
		// RelativeLayout.
		titleLayoutLayout.addRule(RelativeLayout.BELOW, 2131296741);
		titleLayout.setLayoutParams(titleLayoutLayout);

		RelativeLayout.LayoutParams seekLayoutParams = new RelativeLayout.LayoutParams(screenWidth, (int)(screenHeight*0.1));
		seekLayoutParams.addRule(RelativeLayout.BELOW, 2131296747);
		seekLayout.setLayoutParams(seekLayoutParams);

		RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(screenWidth, (int)(screenHeight*0.1));
		bottomLayoutParams.addRule(RelativeLayout.BELOW, 2131296754);
		bottomLayout.setLayoutParams(bottomLayoutParams);
	}
	
	//设置专辑图片大小且居中
	private void setAlbumSize(int width){
		RelativeLayout.LayoutParams albumLayoutParams = new RelativeLayout.LayoutParams((int) (width * 0.7), (int) (width * 0.7 / 0.93));
		albumLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        albumImage.setLayoutParams(albumLayoutParams);
	}

	private void layoutTitle() {
        RelativeLayout.LayoutParams titleLayoutLayout = new RelativeLayout.LayoutParams(screenWidth, (int)(screenHeight*0.09));
        titleLayoutLayout.addRule(RelativeLayout.BELOW, 2131296741);
        titleLayout.setLayoutParams(titleLayoutLayout);
    }

    private void layoutSeek() {
        RelativeLayout.LayoutParams seekLayoutParams = new RelativeLayout.LayoutParams(screenWidth, (int)(screenHeight*0.1));
        seekLayoutParams.addRule(RelativeLayout.BELOW, 2131296747);
        seekLayout.setLayoutParams(seekLayoutParams);
    }

    private void layoutBottom() {
        RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(screenWidth, (int)(screenHeight*0.1));
        bottomLayoutParams.addRule(RelativeLayout.BELOW, 2131296754);
        bottomLayout.setLayoutParams(bottomLayoutParams);
    }
	
	private void layoutAlbum() {
        RelativeLayout.LayoutParams albumLayoutLayout = new RelativeLayout.LayoutParams(screenWidth,
                (screenWidth - 14) * ALBUM_HEIGHT_UNITS / MAX_SCREEN_WIDTH_DP);
        albumLayout.setLayoutParams(albumLayoutLayout);
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903151);
		// 获得屏幕的宽度和高度
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		context = this;
		mActivity = this;
        // Read under the same preference key that PlayModeChangeListener writes through
        // saveVolume, so the last chosen mode comes back.
        playMode = PrefConfig.getIntPreferences(context.getResources().getString(R.string.local_msc_play_mode));
		System.out.println("The playMode:"+playMode);
		Intent intent = getIntent();
		// Defaults to 0 when the caller passed no position; it must be a valid index into the
		// chosen list, since startPlay2 uses it directly.
		currentPosition = intent.getIntExtra("position", 0);
		
		System.out.println("This is onCreate for LcalMscActivity:"+currentPosition);
		// If the chosen list is null, no views are set up and nothing plays.
		if(LocalActivity.isLocal){
			musicItems = LoadLocalFile.getInstance().getMusics();
		} else {
			musicItems = LoadDmsFile.getMusicItems();
		}
		if (musicItems != null) {
			initViews();
			layoutViews();
			
			if (musicItems != null) {
				
				if (!LocalActivity.isLocal) {
                    System.out.println("d");
                    // The played item comes from LoadDmsFile again here, while startPlay2 reads
                    // title and artwork from musicItems at currentPosition.
                    startPlay2(LoadDmsFile.getMusicItems().get(currentPosition));
                } else {
                    startPlay2(musicItems.get(currentPosition));
                }
			}
        }
	}
	
	@Override
	public void finish() {
		super.finish();
        isFinished = true;
        LocalMediaPlay.getInstance().pause();
        UpnpServiceBind.getInstance().stopRemotePlay(null);
	}
	
	/**
	 * Title, duration and artwork come from musicItems at currentPosition, not from the argument,
	 * so callers must set currentPosition first; the argument is what LocalMediaPlay plays. With a
	 * push active the remote listener replays the track; otherwise the play button follows
	 * LocalMediaPlay's state and local playback starts with the progress bar and text found here,
	 * plus a MediaCompletionListener.
	 */
	private void startPlay2(MusicItem item) {
		System.out.println("This is startPlay for LocalMscActivity:"+item.getTitle()+item.getDuration());
		// media play.
		if (item != null) {
			currentItem = musicItems.get(currentPosition);
			titleText.setText(currentItem.getTitle());
			durationText.setText(LocalMediaPlay.getInstance().formatTime(musicItems.get(currentPosition).getDuration()));
			Bitmap albumBitmap = loadArtwork(currentItem);
			if (albumBitmap != null) {
				albumImage.setImageBitmap(albumBitmap);
			}
			playButton.setBackgroundResource(2130838395);
			SeekBar seekbar = (SeekBar) findViewById(2131296753);
			TextView duration = (TextView) findViewById(2131296755);
			// UpnpServiceBind gets the same progress bar that local playback uses.
			UpnpServiceBind.getInstance().setSeekBar(seekbar);
			if(isRemotePlaying){
				remoteClickListener.doRemotePlay();
			} else {
                if (LocalMediaPlay.getInstance().getPlayStatu()) {
                    playButton.setBackgroundResource(2130838395);
                } else {
                    playButton.setBackgroundResource(2130837557);
                }
				LocalMediaPlay.getInstance().startPlay(this, item, null, seekbar, duration, new MediaCompletionListener());
			}
		}
	}

	// 获取专辑封面的Bitmap对象
	private Bitmap loadArtwork(MusicItem item) {
		return AlbumArtLoader.getArtwork(this, item.getId(), item.getAlbum_id(), false);
	}

	/**
	 * Only complete is acted on, advancing by play mode at the end of a local track; the other
	 * callbacks do nothing.
	 */
	private class MediaCompletionListener implements LocalMediaPlay$PlayStatueListener {
		@Override
		public void complete() {
			nextByPlayMode();
		}

		@Override
		public void pause() {
		}

		@Override
		public void setPlayPosition(long l) {
		}

		@Override
		public void start() {
		}

		@Override
		public void startPlay() {
		}

		@Override
		public void stop() {
		}
	}

	/**
	 * Manual next: modes 0, 1 and 3 all step forward and wrap, so mode 3 does not repeat on a
	 * button press; with 5 tracks, index 4 goes to 0. Mode 2 picks any index, possibly the current
	 * one, and random.nextInt needs a non-empty list. The chosen item's play position is reset to
	 * 0 before it starts.
	 */
	private void playNext() {
		switch (playMode) {
		case 0:
		case 1:
		case 3:
			// next play.
			if (currentPosition + 1 < musicItems.size()) {
				currentPosition++;
			} else {
				currentPosition = 0;
			}
			MusicItem nextItem = musicItems.get(currentPosition);
			nextItem.setPlayPosition(0);
			startPlay2(nextItem);
			break;
		case 2:
			// random play.
			currentPosition = random.nextInt(musicItems.size());
			MusicItem randomItem = musicItems.get(currentPosition);
			randomItem.setPlayPosition(0);
			startPlay2(randomItem);
			break;

		default:
			break;
		}
	}

	/**
	 * Mirror of playNext: steps back and wraps from the first to the last index, so with 5 tracks
	 * index 0 goes to 4; mode 2 picks randomly as in playNext.
	 */
	private void playPrevious() {
		switch (playMode) {
		case 0:
		case 1:
		case 3:
			// previous play.
			if (currentPosition - 1 >= 0) {
				currentPosition--;
			} else {
				currentPosition = musicItems.size() - 1;
			}
			MusicItem previousItem = musicItems.get(currentPosition);
			previousItem.setPlayPosition(0);
			startPlay2(previousItem);
			break;
		case 2:
			// random play.
			currentPosition = random.nextInt(musicItems.size());
			MusicItem randomItem = musicItems.get(currentPosition);
			randomItem.setPlayPosition(0);
			startPlay2(randomItem);
			break;

		default:
			break;
		}
	}

	/**
	 * Without a remote push, a playing track pauses; otherwise it resumes when LocalMediaPlay
	 * reports a position above 0, or restarts through startPlay2. With a push active, a positive
	 * remote position is replaced by -2; otherwise the push flag is cleared, the remote position
	 * reset to 0 and the track started again.
	 */
	private class PlayClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			UpnpServiceBind upnpServiceBind = UpnpServiceBind.getInstance();
			// judge the play mode. key: isRemotePlay
			if (!upnpServiceBind.getIsPushPlay()) {
				// inactive remote play. key: play mode
				// key: isRefreshing
				if (!isRefreshing) {
					if (LocalMediaPlay.getInstance().getPlayStatu()) {
						LocalMediaPlay.getInstance().pause();
						playButton
								.setBackgroundResource(2130837557);
						
					} else {
						if (LocalMediaPlay.getInstance().getPlayPosition() > 0) {
							LocalMediaPlay.getInstance().resume();
						} else {
							startPlay2(musicItems.get(currentPosition));
						}
						
						playButton
								.setBackgroundResource(2130838395);
					}
				}
			} else {
				// active remote play
				if (UpnpServiceBind.getInstance().getCurrentPlayPosition() > 0) {
					UpnpServiceBind.getInstance().setCurrentPlayPosition(-2);
				} else {
					UpnpServiceBind.getInstance().setIsPushPlay(false);
					UpnpServiceBind.getInstance().setCurrentPlayPosition(0);
					startPlay2(musicItems.get(currentPosition));
				}
			}
		}
	}
	
	/**
	 * 上一首、下一首音乐点击监听
	 */
	class PlayChangeListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Any view other than the previous and next buttons is ignored.
			if (v.getId() == 2131296742) {
				playPrevious();
			} else if(v.getId() == 2131296746){
				playNext();
			}
		}

	}
	
	/**
	 * Locally, it steps LocalMediaPlay back or forward and, if playback is not running afterwards,
	 * restarts the current track; during a push it asks UpnpServiceBind to move by 10000 in either
	 * direction.
	 */
	private class FastPlayClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			if(v.getId() == 2131296591){
				// fast play
				if (!isRemotePlaying) {
					LocalMediaPlay.getInstance().fastBack();
                    if (!LocalMediaPlay.getInstance().getPlayStatu()) {
                        playButton.setBackgroundResource(2130838395);
                        startPlay2(musicItems.get(currentPosition));
                    }
				} else {
					UpnpServiceBind.getInstance().fastBackFortag(10000);
				}
			} else if(v.getId() == 2131296593) {
				// fast forward play
				if (!isRemotePlaying) {
					LocalMediaPlay.getInstance().fastForward();
                    if (!LocalMediaPlay.getInstance().getPlayStatu()) {
                        playButton.setBackgroundResource(2130838395);
                        startPlay2(musicItems.get(currentPosition));
                    }
				} else {
					UpnpServiceBind.getInstance().fastForwardForTag(10000);
				}
			}
		}
	}
	
	/**
	 * Each volume key press moves the music stream one step with the system volume panel, then
	 * copies the new level to the seek bar; returning true consumes the key so default handling
	 * does not also change the volume. Other keys fall through.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume + 1,
                            AudioManager.FLAG_SHOW_UI);
                    // 同步音量
                    syncVolumeBar();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume - 1,
                            AudioManager.FLAG_SHOW_UI);
                    syncVolumeBar();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	

	/**
	 * volume in seek changed listener.
	 */
	class VolumeSeekChangeListener implements OnSeekBarChangeListener {
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Progress set by syncVolumeBar or initViews arrives with fromUser false and is
			// skipped, so setting the bar does not write the volume back.
			if (fromUser) {
				int volume = percentToVolume(progress);
				// Flag 0 changes the volume without showing the system volume panel.
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
			}
		}

	}

	// 同步音量
	private void syncVolumeBar()// 同步滚动条音量
	{
		int currentVolume = volumeToPercent(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		seekBar.setProgress(currentVolume);
	}

	// 获取播放模式
	private int getSavedVolume() {
		return PrefConfig.getIntPreferences(context.getResources().getString(R.string.local_msc_play_mode));
	}

	// 保存播放模式
	private void saveVolume(int volume) {
		PrefConfig.setIntPreferences(context.getResources().getString(R.string.local_msc_play_mode), volume);
	}
	/**
	 * Clamps progress to 0 to 100 and scales it to the stream maximum with integer division,
	 * rounding down: with a maximum of 15, progress 50 gives 15 * 50 / 100 = 7.
	 */
	private int percentToVolume(int progress) {
		if (progress > 0) {
			if (progress >= 100) {
				progress = 100;
			}
		} else {
			progress = 0;
		}
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * progress / 100;
	}
	
	/**
	 * Inverse of percentToVolume, also rounding down, so a round trip can lose a step: volume 7 of
	 * 15 shows as 46, and 46 maps back to 6.
	 */
	private int volumeToPercent(int volume) {
		return volume * 100 / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

	/**
	 * play mode change listener
	 */
	private class PlayModeChangeListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Cycles 0, 1, 2, 3, then 0, storing each new mode under the play-mode key so the next
			// onCreate restores it.
			if (++playMode >= PLAY_MODE_COUNT) {
				playMode = 0;
			}
			saveVolume(playMode);
			updatePlayModeIcon();
		}
	}

	/**
	 * Mode 0 advances until the last track and then stops LocalMediaPlay; mode 1 wraps to index 0;
	 * mode 2 picks a random index; mode 3 calls start to replay without moving currentPosition.
	 * Unlike playNext it does not reset the item's play position.
	 */
	private void nextByPlayMode() {
		switch (playMode) {
		case 0:
			// next play.
			if (currentPosition + 1 < musicItems.size()) {
				currentPosition++;
				MusicItem nextItem = musicItems.get(currentPosition);
				startPlay2(nextItem);
			} else {
				LocalMediaPlay.getInstance().stop();
			}
			break;
		case 1:
			// next play.
			if (currentPosition + 1 < musicItems.size()) {
				currentPosition++;
			} else {
				currentPosition = 0;
			}
			MusicItem nextItem = musicItems.get(currentPosition);
			startPlay2(nextItem);
			break;
		case 2:
			// random play.
			currentPosition = random.nextInt(musicItems.size());
			MusicItem randomItem = musicItems.get(currentPosition);
			startPlay2(randomItem);
			break;
		case 3:
			// play current data again.
			LocalMediaPlay.getInstance().start();
			break;

		default:
			break;
		}
	}

	/**
	 * Performs the same display steps as startPlay2 for musicItems at currentPosition, without
	 * starting playback.
	 */
	private void updateTrackInfo()// 更新曲目信息
	{
		currentItem = musicItems.get(currentPosition);
		titleText.setText(currentItem.getTitle());
		LocalMediaPlay.getInstance();
		durationText.setText(LocalMediaPlay.formatTime(musicItems.get(currentPosition).getDuration()));
		Bitmap albumBitmap = loadArtwork(currentItem);
		if (albumBitmap != null) {
			albumImage.setImageBitmap(albumBitmap);
		}
	}
	/**
	 * Modes 0 to 3 each get one icon; other values keep the current icon.
	 */
	private void updatePlayModeIcon() {
		switch (playMode) {
        case 0:
            playModeButton.setBackgroundResource(2130837938);
            break;
        case 1:
            playModeButton.setBackgroundResource(2130837939);
            break;
        case 2:
            playModeButton.setBackgroundResource(2130837940);
            break;
        case 3:
            playModeButton.setBackgroundResource(2130837941);
            break;

        default:
            break;
		}
	}
}
