/*
 * When message 11111 arrives, replaces the music list's adapter with a new one built from the
 * fragment's musics field. MusicLoadCallback sends this message after a successful load.
 */
package com.obvivex.video.fragment;

import android.os.Handler;
import android.os.Message;

import com.obvivex.video.adapter.LocalMscAdapter;

class LocalMscHandler extends Handler {
	private final LocalMscFragment fragment;

	LocalMscHandler(LocalMscFragment localmscfragment) {
		super();
		fragment = localmscfragment;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 11111: {
				fragment.musicAdapter = new LocalMscAdapter(fragment.getActivity(), fragment.musics);
				fragment.musicList.setAdapter(fragment.musicAdapter);
				break;
			}
		}
	}
}
