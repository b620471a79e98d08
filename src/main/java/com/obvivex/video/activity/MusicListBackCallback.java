/*
 * Boolean callback that, whatever value it receives, asks the music-list activity to set up its
 * pager; the flag itself is never read.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.BooleanListener;

class MusicListBackCallback implements BooleanListener {
	final ClassificationMusicListActivity activity;

	MusicListBackCallback(ClassificationMusicListActivity classificationMusicListActivity) {
		activity = classificationMusicListActivity;
	}

	@Override
	public void back(boolean isNetAva) {
		activity.setupPager();
	}

}
