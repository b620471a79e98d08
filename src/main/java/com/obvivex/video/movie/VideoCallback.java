package com.obvivex.video.movie;

import android.content.Context;

import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.List;

/**
 * A film page request's answer for the screen that made it (GetInfoFromServer answers on the main
 * thread): onStart when the request is made, onLoaded with the page's items, onFailed when the
 * request failed.
 */
abstract class VideoCallback<T> implements ResponseCallbackHandler {

	protected final Context context;

	VideoCallback(Context context) {
		this.context = context;
		onStart();
	}

	protected abstract void onStart();

	protected abstract void onLoaded(List<T> result);

	protected abstract void onFailed();

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object response) {
		onLoaded((List<T>) response);
	}

	@Override
	public void onException(Object reason) {
		onFailed();
	}
}
