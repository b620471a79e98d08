/*
 * Saves a bitmap off the main thread through AppUtils.saveBitmap and then, back on the main
 * thread, toasts whether the save worked.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.zaltatro.fanxing.core.common.base.AppUtils;

final class SaveBitmapTask extends AsyncTask<Bitmap, Void, Boolean> {
	private PhotoDetailFragment fragment;
	SaveBitmapTask(PhotoDetailFragment fragment){
		this.fragment = fragment;
	}
	@Override
	protected final Boolean doInBackground(Bitmap... bitmaps) {
		// Only the first bitmap passed to execute is saved.
		return AppUtils.saveBitmap(fragment.activity, bitmaps[0]);
	}
	
	@Override
	protected final void onPostExecute(Boolean success) {
		fragment.toast = AppUtils.showShortToast(fragment.activity, success ? "保存图片成功" : "保存图片失败");
	}
}
