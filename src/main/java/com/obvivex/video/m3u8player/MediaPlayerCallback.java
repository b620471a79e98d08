package com.obvivex.video.m3u8player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import com.obvivex.video.dlna.dmr.player.MediaListener;
import com.obvivex.video.dlna.dmr.player.MediaPlayerControl;

/**
 * VideoPlayer as the DLNA renderer's player (MediaplayerService.registerPlayer): the renderer's
 * pause, play, seek and stop reach the player's handler as GPLAYER_* messages; position and
 * duration come from its player view, volume (the renderer's percent) from the music stream.
 */
public class MediaPlayerCallback implements MediaPlayerControl {

    private final VideoPlayer player;

    public MediaPlayerCallback(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void addMediaListener(MediaListener listener) {
        player.mediaListener = listener;
    }

    @Override
    public int getDuration() {
        BasePlayerView view = player.videoView;
        return view != null ? view.getDuration() : 0;
    }

    @Override
    public int getPosition() {
        BasePlayerView view = player.videoView;
        return view != null ? view.getCurrentPosition() : 0;
    }

    @Override
    public int getVolume() {
        AudioManager audio = audioManager();
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void pause() {
        send(player.GPLAYER_PAUSE, 0);
    }

    @Override
    public void play() {
        send(player.GPLAYER_PLAY, 0);
    }

    @Override
    public void seek(long seek) {
        send(player.GPLAYER_SEEK, (int) seek);
    }

    @Override
    public void setMute(boolean mute) {
        audioManager().setStreamMute(AudioManager.STREAM_MUSIC, mute);
    }

    /** The renderer hands the new address in the intent that starts VideoPlayer right after. */
    @Override
    public void setURL(String url, String mineType) {
    }

    @Override
    public void setVolume(double volume) {
        AudioManager audio = audioManager();
        audio.setStreamVolume(AudioManager.STREAM_MUSIC,
                (int) Math.round(volume * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100), 0);
    }

    @Override
    public void stop() {
        send(player.GPLAYER_STOP, 0);
    }

    private void send(int what, int arg) {
        Handler handler = player.mHandler;
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(what, arg, 0));
        }
    }

    private AudioManager audioManager() {
        return (AudioManager) player.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
