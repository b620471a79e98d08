package com.obvivex.video.jpush;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zalrorix.ay;
import com.zalrorix.bf;
import com.zalrorix.r;

import java.io.IOException;
import java.io.InputStream;

class ImageCallback implements r {

	final ImageLoadTask task;
	private final Context context;

	ImageCallback(ImageLoadTask task,final Context  context) {
		this.task = task;
		this.context = context;
	}

	@Override
	public void onFailure(ay request, IOException e) {
	}

	@Override
	public void onResponse(bf response) throws IOException {
		InputStream inputStream = null;
		try {
			inputStream = response.body().byteStream();
			MyReceiver.notificationBitmap = BitmapFactory.decodeStream(inputStream);
			task.receiver.contextListener.back(context);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			inputStream.close();
		}
	}
}
