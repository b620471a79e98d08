/*
 * Plays one media item at a time through a single shared Android MediaPlayer and reports progress
 * to the caller's views and listener. startPlay must run first: it stores the seek bar, duration
 * view and listener, and then builds and asynchronously prepares a player for the new item. pause
 * and the seek helpers act only when a player exists, while start prepares a new player if none
 * exists. stop releases the player, clears the current item along with it, and ends any progress
 * task.
 */
package com.obvivex.video.dlna.local.play;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obvivex.video.dlna.files.node.MediaBase;

public class LocalMediaPlay {
    private static LocalMediaPlay instance;
    MediaBase currentMedia;
    private long duration;
    SeekBar seekBar;
    ProgressTask progressTask;
    private Context context;
    TextView durationView;
    /**
     * Set to true by start and to false by pause and stop; playOrPause chooses its action from
     * this flag.
     */
    boolean playing = false;
    MediaPlayer mediaPlayer;
    SurfaceHolder surfaceHolder;
    SurfaceCallback surfaceCallback;
    LocalMediaPlay$PlayStatueListener statueListener;

    private LocalMediaPlay() {
    }

    /**
     * Builds a new MediaPlayer for currentMedia and prepares it asynchronously. If currentMedia is
     * null or the source fails, the exception is printed and the new player is released, leaving
     * mediaPlayer null.
     */
    private void prepareMedia() {
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setOnPreparedListener(new PreparedListener(this, (byte) 0));
        this.mediaPlayer.setOnCompletionListener(new CompletionListener(this, (byte) 0));
        this.mediaPlayer.setOnErrorListener(null);
        this.mediaPlayer.setScreenOnWhilePlaying(true);
        this.mediaPlayer.setOnSeekCompleteListener(null);
        try {
            this.mediaPlayer.setDataSource(this.currentMedia.getFilePath());
            this.mediaPlayer.prepareAsync();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    /**
     * Sets up a new player with the same listeners as prepareMedia, but gives it no data source
     * and does not prepare it.
     */
    private void initPlayer() {
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setOnPreparedListener(new PreparedListener(this, (byte) 0));
        this.mediaPlayer.setOnCompletionListener(new CompletionListener(this, (byte) 0));
        this.mediaPlayer.setOnErrorListener(null);
        this.mediaPlayer.setScreenOnWhilePlaying(true);
        this.mediaPlayer.setOnSeekCompleteListener(null);

    }

    /**
     * Stops the previous task before its replacement starts, so the old task and the new one never
     * run side by side from here.
     */
    void restartProgressTask() {
        if (this.progressTask != null) {
            this.progressTask.stop();
        }
        this.progressTask = new ProgressTask(this, (byte) 0);
        this.progressTask.start();
    }

    /**
     * Formats milliseconds as minutes and seconds. Minutes are zero-padded to at least two digits,
     * and the remainder within the minute is left-padded to five digits so that its first two
     * digits are the seconds. For example, 65000 gives minutes 01 and a remainder of 5000, which
     * pads to 05000, so the result is 01:05. An input of 0 gives 00:00.
     */
    public static String formatTime(long l) {
        String minutes = new StringBuilder(String.valueOf(l / 60000l)).toString();
        String remainder = new StringBuilder(String.valueOf(l % 60000l)).toString();
        String paddedMinutes = "";

        if (minutes.length() < 2) {
            paddedMinutes = "0" + l / 60000l;
        } else {
            paddedMinutes = new StringBuilder(String.valueOf(l / 60000l)).toString();
        }
        if (remainder.length() == 4) {
            remainder = "0" + l % 60000l;
        } else if (remainder.length() == 3) {
            remainder = "00" + l % 60000l;
        } else if (remainder.length() == 2) {
            remainder = "000" + l % 60000l;
        } else if (remainder.length() == 1) {
            remainder = "0000" + l % 60000l;
        }
        return new StringBuilder(String.valueOf(paddedMinutes)).append(":").append(remainder.trim().substring(0, 2)).toString();
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static LocalMediaPlay getInstance() {
        if (instance == null) {
            instance = new LocalMediaPlay();
        }
        return instance;
    }

    public TextView getCurrentDuration() {
        return durationView;
    }

    public boolean getPlayStatu() {
        return playing;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public long getPlayPosition() {
        // Returns 0 when no player exists, such as before startPlay or after stop.
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void resume() {
        start();
    }

    public void playOrPause() {
        if (playing) {
            pause();
        } else {
            start();
        }
    }

    public void fastForward() {
        if (mediaPlayer != null) {
            // Jumps 10 seconds ahead; the target position is not clamped to the duration here.
            mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 10000);
        }
    }

    public void fastBack() {
        if (mediaPlayer != null) {
            // Jumps 10 seconds back and clamps at 0, so from 4000 ms the seek goes to 0 rather
            // than to -6000.
            mediaPlayer.seekTo(Math.max(0, mediaPlayer.getCurrentPosition() - 10000));
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            playing = false;
        }
    }

    public void setPlayPosition() {
        // Does nothing unless an item, a player and a listener all exist. Otherwise it sends the
        // player's current position in milliseconds to the listener and also stores it on the
        // current item.
        if ((currentMedia != null) && (mediaPlayer != null) && (statueListener != null)) {
            statueListener.setPlayPosition(mediaPlayer.getCurrentPosition());
            currentMedia.setPlayPosition(mediaPlayer.getCurrentPosition());
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            playing = true;
        } else {
            // When no player exists, a new one is built and prepared asynchronously, and the
            // playing flag is left unchanged here.
            prepareMedia();
        }
    }

    public void startPlay(Context context, MediaBase mediaBase, SurfaceHolder surfaceHolder, SeekBar seekBar, TextView textView, LocalMediaPlay$PlayStatueListener statueListener) {
        this.surfaceHolder = surfaceHolder;
        this.seekBar = seekBar;
        this.durationView = textView;
        this.statueListener = statueListener;
        this.duration = mediaBase.getDuration();
        // The seek bar's range comes from the item's duration, cast to int.
        this.seekBar.setMax((int) duration);
        this.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, (byte) 0));
        if (surfaceHolder != null) {
            surfaceCallback = new SurfaceCallback(this, (byte) 0);
            this.surfaceHolder.addCallback(surfaceCallback);
        }
        // An item that is new or different, as judged by equals, replaces the old player: a
        // playing player goes through stop, and an idle one is reset and released. Passing the
        // current item again leaves the existing player untouched.
        if (mediaBase != null && !mediaBase.equals(currentMedia)) {
            if (playing) {
                stop();
            } else if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            this.currentMedia = mediaBase;
            prepareMedia();
        }
    }

    public void stop() {
        if (this.mediaPlayer != null) {
            if (this.playing) {
                this.mediaPlayer.stop();
            }
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.playing = false;
            this.currentMedia = null;
            this.surfaceHolder = null;
        }
        // The progress task is stopped even when no player exists.
        if (this.progressTask != null) {
            this.progressTask.stop();
            this.progressTask = null;
        }
    }
}
