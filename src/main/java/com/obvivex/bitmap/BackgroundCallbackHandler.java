package com.obvivex.bitmap;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obvivex.video.ObvivexTVApp;

/**
 * Receives the end of a background download (GetPictureThread), arg1: 0 downloaded, 1 failed;
 * for a kept background 2 downloaded (its url becomes the default background), 3 failed.
 */
class BackgroundCallbackHandler extends Handler {
	private final View view;
	private final int defaultResId;
	private final String defaultBgName;

	BackgroundCallbackHandler(View view, int defaultResId, String defaultBgName) {
		this.view = view;
		this.defaultResId = defaultResId;
		this.defaultBgName = defaultBgName;
	}

	BackgroundCallbackHandler(View view, int defaultResId) {
		this(view, defaultResId, null);
	}

	@Override
	public void handleMessage(Message msg) {
		if (view == null) {
			return;
		}
		if (msg.arg1 == 2 && defaultBgName != null) {
			SharedPreferences.Editor editor = ObvivexTVApp.getApplication()
					.getSharedPreferences(BitmapManager.defaultBgPrefsName, Context.MODE_PRIVATE).edit();
			editor.putString(defaultBgName, msg.getData().getString("url"));
			editor.commit();
			for (BackgroundType bg : BackgroundType.values()) {
				if (bg.getName().equals(defaultBgName)) {
					BitmapManager.getInstance().setAutoBackGround(view, msg.getData().getString("url"), defaultResId, bg, true);
				}
			}
		} else if (msg.arg1 == 0 || msg.arg1 == 2) {
			Bitmap bitmap = BitmapFactory.decodeFile(msg.getData().getString("localPath"));
			if (bitmap != null) {
				view.setBackgroundResource(0);
				view.setBackgroundDrawable(new BitmapDrawable(bitmap));
				synchronized (BitmapManager.getInstance()) {
					Bitmap old = BitmapManager.viewBitmaps.put(view, bitmap);
					if (old != null) {
						old.recycle();
					}
				}
			}
		} else if (defaultResId != 0) {
			view.setBackgroundResource(defaultResId);
		}
	}
}
