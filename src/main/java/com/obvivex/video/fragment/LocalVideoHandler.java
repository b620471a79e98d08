/*
 * Holds a LocalVideoFragment, but its handleMessage matches no message codes, so every message it
 * receives is ignored.
 */
package com.obvivex.video.fragment;

import android.os.Handler;
import android.os.Message;

class LocalVideoHandler extends Handler {

	private final LocalVideoFragment fragment;

	LocalVideoHandler(LocalVideoFragment localvideofragment) {
		super();
		fragment = localvideofragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		}
	}
}
