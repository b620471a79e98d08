/*
 * Plays short sound effects through one lazily created SoundPool that allows a single stream at a
 * time. load must run before play, because it sets POP_UP to the sound id that SoundPool returns.
 * stop ends only the most recently started stream.
 */
package com.obvivex.video.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.obvivex.video.R;

public class SoundPlayer {

	private static SoundPlayer instance;
	private SoundPool soundPool;
	private int streamId;

	public static int POP_UP;

	private SoundPlayer() {
		// The maximum of 1 stream means a new play call takes the place of any sound still
		// playing.
		this.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
	}

	public static SoundPlayer getInstance() {
		synchronized (SoundPlayer.class) {
			if (instance == null) {
				instance = new SoundPlayer();
			}
		}
		return instance;
	}

	public void load(Context ctx) {
		POP_UP = soundPool.load(ctx, R.raw.m3u8_pop_up, 1);
	}

	public void play(int key, float r) {
		// Both channels use volume r; the sound plays once (loop 0) at normal speed (rate 1.0).
		streamId = soundPool.play(key, r, r, 1, 0, 1.0f);
	}

	public void stop() {
		soundPool.stop(streamId);
	}
}
