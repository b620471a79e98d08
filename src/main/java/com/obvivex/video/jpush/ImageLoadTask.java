package com.obvivex.video.jpush;

import android.content.Context;

import com.zalrorix.n;

class ImageLoadTask implements Runnable {

	
	final MyReceiver receiver;
	private final n call;
	private final Context context;

	ImageLoadTask(MyReceiver receiver, n call,final Context  context) {
		this.receiver = receiver;
		this.call = call;
		this.context = context;
	}

	@Override
	public void run() {
		call.enqueue(new ImageCallback(this,context));
	}
}
