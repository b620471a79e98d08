/*
 * Runnable that, when run, queues the given OkHttp call asynchronously with an ImageCallback bound
 * to this task and its context, so the result arrives later on that callback.
 */
package com.obvivex.video.jpush;

import android.content.Context;

import com.squareup.okhttp.Call;

class ImageLoadTask implements Runnable {

	
	final MyReceiver receiver;
	private final Call call;
	private final Context context;

	ImageLoadTask(MyReceiver receiver, Call call,final Context  context) {
		this.receiver = receiver;
		this.call = call;
		this.context = context;
	}

	@Override
	public void run() {
		call.enqueue(new ImageCallback(this,context));
	}
}
