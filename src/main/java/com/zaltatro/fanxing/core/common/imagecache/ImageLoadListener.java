/*
 * Volley callback for one ImageView request. On error it shows the fallback resource. On a
 * response it hands the bitmap to ImageManager only when the response URL matches this request;
 * ImageManager then sets it only if the view is still bound there. Either way it notifies the
 * optional Completion.
 */
package com.zaltatro.fanxing.core.common.imagecache;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;

final class ImageLoadListener implements ImageListener {
	private ImageManager manager;
	private int placeholderId;
	private ImageView imageView;
	private Completion listener;
	private String url;
	
	ImageLoadListener(ImageManager manager, int placeholderId, 
			ImageView imageView, Completion listener, String url) {
		this.manager = manager;
		this.placeholderId = placeholderId;
		this.imageView = imageView;
		this.listener = listener;
		this.url = url;
	}
	
	@Override
	public final void onErrorResponse(VolleyError error) {
		// A fallback id of 0 leaves the view as is; the listener is notified on errors too.
		if (placeholderId != 0) {
			imageView.setImageResource(placeholderId);
		}
		if (listener != null) {
			listener.onDone();
		}
	}

	@Override
	public final void onResponse(ImageContainer response, boolean isImmediate) {
		if (response != null && response.getRequestUrl().equals(url)) {
			Bitmap image = response.getBitmap();
			String requestUrl = response.getRequestUrl();
			// A response without a bitmap yet, as Volley gives on an immediate cache miss, is
			// ignored until the real result arrives.
			if (image != null && requestUrl.equals(url)) {
				manager.setBitmapIfCurrent(imageView, response.getRequestUrl(), image);
				if (listener != null) {
					listener.onDone();
				}
			}
		}
	}
}
