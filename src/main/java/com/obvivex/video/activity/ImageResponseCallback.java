/*
 * Decodes the downloaded image into HomeActivity's static defaultBitmap and then notifies the
 * activity's imageCallback, so later notifications such as PushNotifier's can show it. Failed
 * requests are ignored and leave defaultBitmap unchanged.
 */
package com.obvivex.video.activity;

import android.graphics.BitmapFactory;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.InputStream;

class ImageResponseCallback
	implements Callback
{

	@Override
	public void onFailure(Request httprequest, IOException ioexception)
	{
	}

	@Override
	public void onResponse(Response httpresponse) throws IOException
	{
		InputStream inputstream = null;
		try
		{
			inputstream = httpresponse.body().byteStream();
			HomeActivity.defaultBitmap = BitmapFactory.decodeStream(inputstream);
			// The callback runs only after decoding, so it sees the new bitmap.
			owner.owner.imageCallback.back(owner.owner);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// Returning here still runs the finally block, which closes the stream.
			return;
		}
		finally
		{
			inputstream.close();
		}
	}

	ImageResponseCallback(ImageLoadTask imageloadtask)
	{
		owner = imageloadtask;
	}

	final ImageLoadTask owner;
}
