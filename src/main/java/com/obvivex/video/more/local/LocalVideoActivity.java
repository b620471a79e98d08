/*
 * Plays one video full screen and manages its on-screen controls. onCreate picks the item from the
 * local or media-server list using the "position" extra. initViews then wires the buttons, the
 * volume bar and the remote push and pull-back listeners. startPlayback hands the surface, seek
 * bar and time views to the shared LocalMediaPlay player. Touches toggle the top and control bars,
 * and a Timer hides them later. Volume keys change the music stream and resync the bar, and finish
 * pauses the player and stops remote play.
 */
package com.obvivex.video.more.local;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.dlna.files.LoadDmsFile;
import com.obvivex.video.dlna.files.LoadLocalFile;
import com.obvivex.video.dlna.files.node.VideoItem;
import com.obvivex.video.dlna.local.play.LocalMediaPlay;
import com.obvivex.video.dlna.local.play.LocalMediaPlay$PlayStatueListener;
import com.obvivex.video.dlna.upnpService.UpnpServiceBind;
import com.obvivex.video.more.local.listener.PullBackListener;
import com.obvivex.video.more.local.listener.VideoRemoteClickListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LocalVideoActivity extends Activity {

    /**
     * Points at the most recently created instance; it is set in onCreate and finish does not
     * clear it.
     */
    public static Activity mActivity;

    private SurfaceView surfaceView;
    private RelativeLayout controlBar;

    VideoItem videoItem;
    Context context;
    private ImageButton playButton;
    private ImageButton stopButton;
    ImageButton remoteButton;
    ImageButton pullBackButton;
    RelativeLayout bottomBar;
    private RelativeLayout topBar;
    private TextView titleText;
    private Timer hideTimer;
    private TimerTask hideTask;
    private SeekBar volumeBar;
    ImageButton playPauseButton;
    boolean isSeeking = false;
    /**
     * Tracks whether the top and control bars are showing; it starts false and flips on each
     * touch-up in onTouchEvent.
     */
    boolean controlsVisible = false;
    RelativeLayout videoContainer;
    AudioManager audioManager = null;
    /**
     * Set by finish so that a later startPlayback call does nothing.
     */
    private boolean isFinished = false;

    Handler progressHandler = new PlaybackHandler(this);
    /**
     * The remote-push and pull-back button listeners both get this same object, so they report
     * through one callback.
     */
    private UpnpServiceBind.PushCallBack pushCallBack = new RemotePushListener(this);
    Handler uiHandler = new UiHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_player);
        mActivity = this;
        context = this;
        // Defaults to -1 when the extra is absent. The caller must pass an index that is valid for
        // the list picked below, because List.get rejects -1.
        int currentPosition = getIntent().getIntExtra("position", -1);

        // LocalActivity.isLocal selects the source: the device's own video list from
        // LoadLocalFile, or the items loaded from a media server by LoadDmsFile.
        if (LocalActivity.isLocal) {

            videoItem = LoadLocalFile.getInstance().getVideos()
                    .get(currentPosition);
        } else {

            List<VideoItem> dmsVideos = LoadDmsFile.getVideoItems();
            videoItem = dmsVideos.get(currentPosition);

            System.out.println("This is onCreate for LocalVideoActivity:"
                    + videoItem.getTitle() + "==" + videoItem.getFilePath());

        }
        // initViews must run before startPlayback, which uses surfaceView and playPauseButton set
        // up there.
        initViews();

        startPlayback();

    }

    private void initViews() {
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        hideTimer = new Timer();

        // The title shown comes from the "videoName" extra, not from videoItem, so it displays
        // whatever the caller passed.
        String currentVideoName = getIntent().getStringExtra("videoName");

        playButton = (ImageButton) findViewById(R.id.startbutton);

        bottomBar = (RelativeLayout) findViewById(R.id.seekbarlayout);
        topBar = (RelativeLayout) findViewById(R.id.top_bar);
        controlBar = (RelativeLayout) findViewById(R.id.control_bar);
        stopButton = (ImageButton) findViewById(R.id.stopbutton);
        titleText = (TextView) findViewById(R.id.currentvideotitle);
        volumeBar = (SeekBar) findViewById(R.id.seekbarVolume);

        titleText.setText(currentVideoName);
        // Play and stop use the same listener class, each with its own instance.
        playButton.setOnClickListener(new ButtonClickListener(this));
        stopButton.setOnClickListener(new ButtonClickListener(this));
        volumeBar.setOnSeekBarChangeListener(new SeekBarListener(LocalVideoActivity.this));

        playPauseButton = (ImageButton) findViewById(R.id.play);
        playPauseButton.setOnClickListener(new PlayerClickListener());
        // Starts the volume bar at the current music volume, expressed as a 0..100 percent.
        int nCurrentVolume = getVolumePercent(audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setProgress(nCurrentVolume);

        remoteButton = (ImageButton) findViewById(R.id.remotebutton);
        // videoItem must already be set at this point, so initViews has to run after the item
        // lookup in onCreate.
        remoteButton.setOnClickListener(new VideoRemoteClickListener(
                pushCallBack, videoItem));

        pullBackButton = (ImageButton) findViewById(R.id.pullback);
        pullBackButton.setOnClickListener(new PullBackListener(
                pushCallBack));

        videoContainer = (RelativeLayout) findViewById(R.id.VideoContainer);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceview);
    }

    /**
     * Called after each volume-key change so the bar follows the new stream volume.
     */
    private void syncVolumeBar() {
        int nCurrentVolume = getVolumePercent(audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setProgress(nCurrentVolume);
    }

    /**
     * Converts a music-stream volume to a 0..100 percent with integer division; for example,
     * volume 7 of max 15 gives 700 / 15 = 46.
     */
    private int getVolumePercent(int voiceNow) {

        return voiceNow * 100
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

    }

    // clamps the percentage to 0..100 and converts it to a stream volume
    int percentToVolume(int value) {

        if (value > 100) {
            value = 100;
        } else if (value <= 0) {
            value = 0;
        }
        // Multiplies before dividing to keep precision. For example, 46 percent of max 15 gives
        // 690 / 100 = 6, so a round trip starting from 7 lands on 6.
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                * value / 100;
    }

    /**
     * Every callback is empty, so status changes reported by LocalMediaPlay do not update this
     * activity.
     */
    private class PlaybackCompletionListener implements LocalMediaPlay$PlayStatueListener {
        @Override
        public void complete() {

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
     * Does nothing once finish has run. Otherwise it sets the play/pause icon from the player's
     * current state, shows the item's formatted duration and also gives the progress seek bar to
     * UpnpServiceBind. It then starts playback into the surface, passing the seek bar and
     * elapsed-time view.
     */
    final void startPlayback() {
        if (!isFinished) {
            if (LocalMediaPlay.getInstance().getPlayStatu()) {
                playPauseButton.setBackgroundResource(R.drawable.m_pause);
            } else {
                playPauseButton.setBackgroundResource(R.drawable.m_play);
            }
            SeekBar seekBarProgress = (SeekBar) findViewById(R.id.seekbar);
            TextView durationTextView = (TextView) findViewById(R.id.durationText);
            durationTextView.setText(LocalMediaPlay
                    .formatTime(videoItem.getDuration()));
            TextView playProcess = (TextView) findViewById(R.id.videotime);
            UpnpServiceBind.getInstance().setSeekBar(seekBarProgress);
            LocalMediaPlay.getInstance().startPlay(this, videoItem,
                    surfaceView.getHolder(), seekBarProgress, playProcess,
                    new PlaybackCompletionListener());
        }
    }



    /**
     * Toggles first and reads the state afterwards, so the icon shows pause while playing and play
     * while paused.
     */
    private class PlayerClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            LocalMediaPlay.getInstance().playOrPause();
            if (LocalMediaPlay.getInstance().getPlayStatu()) {
                playPauseButton.setBackgroundResource(R.drawable.m_pause);
            } else {
                playPauseButton.setBackgroundResource(R.drawable.m_play);
            }

        }
    }

    /**
     * Uses GONE for the top and control bars but INVISIBLE for the bottom bar, which keeps its
     * layout space. Showing in onTouchEvent restores only the top and control bars.
     */
    final void hideControls() {
        topBar.setVisibility(View.GONE);
        controlBar.setVisibility(View.GONE);
        bottomBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Volume keys move the music stream by one step with the system volume UI shown, then resync
     * the bar and return true so the press is consumed here. All other keys go to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bRet = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {

                    int nCurrentVolume = audioManager
                            .getStreamVolume(AudioManager.STREAM_MUSIC);

                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                            nCurrentVolume - 1, AudioManager.FLAG_SHOW_UI);
                    syncVolumeBar();
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {

                    int nCurrentVolume = audioManager
                            .getStreamVolume(AudioManager.STREAM_MUSIC);

                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                            nCurrentVolume + 1, AudioManager.FLAG_SHOW_UI);
                    syncVolumeBar();
                }
                break;
            default:
                bRet = super.onKeyDown(keyCode, event);
                break;
        }
        return bRet;
    }

    /**
     * Marks the activity finished so startPlayback is skipped, pauses the shared local player
     * rather than stopping it, and stops remote play with no callback.
     */
    @Override
    public void finish() {

        super.finish();
        this.isFinished = true;
        LocalMediaPlay.getInstance().pause();
        UpnpServiceBind.getInstance().stopRemotePlay(null);
    }

    // hides the controls after five seconds
    final void scheduleHide() {
        hideTask = new HideControlsTask(this);
        hideTimer.schedule(hideTask, 5000);
    }

    /**
     * A cancelled Timer cannot take new tasks, so a fresh one is created. This drops any pending
     * hide before scheduleHide adds a new one.
     */
    final void resetHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        hideTimer = new Timer();
    }

    /**
     * Every touch event, including down and move, cancels the pending hide, but only ACTION_UP
     * toggles visibility. Showing schedules a fresh hide; hiding schedules none.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        resetHideTimer();

        if (controlsVisible) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Log.e("info", "消失点击一下");
                hideControls();
                controlsVisible = !controlsVisible;
            }
        } else {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Log.e("info", "显示点击一下");
                topBar.setVisibility(View.VISIBLE);
                controlBar.setVisibility(View.VISIBLE);
                controlsVisible = !controlsVisible;

                scheduleHide();
            }
        }

        return super.onTouchEvent(event);
    }
}
