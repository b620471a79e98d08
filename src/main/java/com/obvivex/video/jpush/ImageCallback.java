/*
 * Receives the OkHttp response for an image download queued by ImageLoadTask, decodes the body
 * into the static bitmap held on MyReceiver, and then calls the receiver's contextListener with
 * the stored context, so that listener runs only once the bitmap is in place.
 */
package com.obvivex.video.jpush;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.Callback;

import java.io.IOException;
import java.io.InputStream;

class ImageCallback implements Callback {

	final ImageLoadTask task;
	private final Context context;

	ImageCallback(ImageLoadTask task,final Context  context) {
		this.task = task;
		this.context = context;
	}

	@Override
	public void onFailure(Request request, IOException e) {
	}

	@Override
	public void onResponse(Response response) throws IOException {
		InputStream inputStream = null;
		try {
			inputStream = response.body().byteStream();
			// Set before back() is called because the listener reads this shared bitmap; a body
			// that cannot be decoded leaves it null.
			MyReceiver.notificationBitmap = BitmapFactory.decodeStream(inputStream);
			task.receiver.contextListener.back(context);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			inputStream.close();
		}
	}
}
