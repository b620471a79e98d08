/*
 * Runnable that enqueues a prepared OkHttp image call, so the response is handled by
 * ImageResponseCallback off the calling thread.
 */
package com.obvivex.video.activity;

import com.squareup.okhttp.Call;

final class ImageLoadTask
	implements Runnable
{

	@Override
	public void run()
	{
		call.enqueue(new ImageResponseCallback(this));
	}

	ImageLoadTask(HomeActivity activity, Call httpcall)
	{
		owner = activity;
		call = httpcall;
	}

	final HomeActivity owner;
	private final Call call;
}
