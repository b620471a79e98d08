package com.obvivex.bitmap;

import android.os.Handler;

/**
 * The background manager's own handler; the downloads report to their BackgroundCallbackHandler.
 */
class BitmapHandler extends Handler {
	final BitmapManager manager;

	BitmapHandler(BitmapManager manager) {
		this.manager = manager;
	}
}
