/*
 * Front end for image requests. Each request is recorded as an ImageTag on the view, and the view
 * is pushed on a stack capped at 20. While running, the stack is drained into ImageManager display
 * calls chosen by the tag's type. Being a stack, the newest request is served first. Tags are read
 * at drain time, so a view pushed twice uses its newest tag both times. pause stops draining, and
 * resume drains whatever piled up.
 */
package com.zaltatro.fanxing.core.common.imagecache;

import android.content.Context;
import android.widget.ImageView;

import java.util.Stack;

public final class ImageDispatcher {
	
	private Context context = null;
	private volatile boolean running = true;
	private Stack<ImageView> pendingViews = null;
	private Object lock = new Object();
	
	public ImageDispatcher(Context context) {
		this.context = context;
		pendingViews = new Stack<ImageView> ();
	}
	
	//将地址转换为完整地址
	private static String toFullUrl(String url) {
		String fanxingUrl = url;
		if (!url.startsWith("http://")) {
			fanxingUrl = "http://" + System.getProperty("fanxing.host", "img.example") + url;
		}
		return fanxingUrl;
	}
	
	private void pushView(ImageView view) {
		synchronized(lock) {
			pendingViews.push(view);
			// Past 20 entries the bottom one, pushed earliest, is dropped; the 21st push evicts
			// the first view.
			if (pendingViews.size() > 20) {
				pendingViews.remove(0);
			}
		}
	}
	
	private ImageView popView() {
		ImageView ret = null;
		synchronized(lock) {
			if (!pendingViews.empty()) {
				ret = pendingViews.pop();
			}
		}
		return ret;
	}
	
	private boolean isQueueEmpty() {
		boolean ret;
		synchronized(lock) {
			ret = pendingViews.empty();
		}
		return ret;
	}
	
	private void processQueue() {
		ImageView imageView;
		ImageManager imageManager;
		ImageTag previousTag;
		while (!isQueueEmpty()) {
			imageView = popView();
			if (imageView != null) {
				imageManager = ImageManager.getInstance(this.context);
				previousTag = (ImageTag) imageView.getTag();
				if (previousTag != null) {
					// Type 0 uses the listener display at the tag's size, 1 a rounded display at
					// 320x480, 2 a bordered rounded display without placeholders, and 3 a flush;
					// other types are ignored.
					switch (previousTag.type) {
					case 0:
						imageManager.displayWithListener(imageView, previousTag.url, previousTag.placeholder, previousTag.placeholder, previousTag.width, previousTag.height, previousTag.listener);
						break;
					case 1:
						imageManager.displayRounded(imageView, previousTag.url, previousTag.placeholder, previousTag.placeholder, 320, 480);
						break;
					case 2:
						imageManager.displayRoundedBorder(imageView, previousTag.url, 0, 0, 320, 480);
						break;
					case 3:
						ImageManager.flush();
						break;
					}
				}
			}
		}
	}

	public final void display(ImageView imageView, String url) {
		displayResized(imageView, url, 0);
	}

	public final void displayWithPlaceholder(ImageView imageView, String url, int imageResource) {
		displayWithListener(imageView, url, imageResource, null);
	}
	
	public final void displayWithListener(ImageView imageView, String url, int imageResource, Completion listener) {
		String fullUrl = toFullUrl(url);
		ImageTag tag = new ImageTag(this);
		tag.url = fullUrl;
		tag.type = 0;
		tag.placeholder = imageResource;
		tag.width = 320;
		tag.height = 480;
		tag.listener = listener;
		imageView.setTag(tag);
		if (imageResource != 0) {
			imageView.setImageResource(imageResource);
		}
		pushView(imageView);
		// While paused the view just stays queued until resume drains it.
		if (running) {
			processQueue();
		}
	}
	
	public final void displayResized(ImageView image, String url, int placeholder) {
		if (placeholder != 0) {
			image.setImageResource(placeholder);
		}
		ImageTag previousTag = new ImageTag(this);
		previousTag.url = toFullUrl(url);
		previousTag.type = 1;
		previousTag.placeholder = placeholder;
		image.setTag(previousTag);
		pushView(image);
		if (running) {
			processQueue();
		}
	}

	public final void pause() {
		running = false;
	}

	public final void resume() {
		running = true;
		processQueue();
	}
 
}
