package com.syvorix.control.remote;

import android.content.Context;

import com.syvorix.remote.RemotePlayer2;

/**
 * The local video screen's remote player: RemotePlayer2 under the name that screen uses.
 */
public class RemoteVideoController extends RemotePlayer2 {
	public RemoteVideoController(Context context) {
		super(context);
	}
}
