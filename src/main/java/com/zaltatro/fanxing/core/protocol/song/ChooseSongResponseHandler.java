/*
 * Adapts the generic string result of a song-request call to ChooseSongCallback. It ignores the
 * success body and passes the failure body through as the error message.
 */
package com.zaltatro.fanxing.core.protocol.song;

import com.zaltatro.fanxing.core.protocol.ResultCallback;

final class ChooseSongResponseHandler implements ResultCallback {

	private ChooseSongCallback callback;

	ChooseSongResponseHandler(SongChooseProtocol protocol, ChooseSongCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onSuccess(String response) {
		// A null callback is allowed; the result is then dropped.
		if (callback != null) {
			callback.onChooseSuccess();
		}
	}

	@Override
	public final void onFailure(String response) {
		if (callback != null) {
			callback.onChooseFailure(response);
		}
	}
}
