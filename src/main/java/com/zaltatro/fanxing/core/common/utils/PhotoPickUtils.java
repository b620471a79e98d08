package com.zaltatro.fanxing.core.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 从相册选图或拍照；请求码与PhotoPicker.handleActivityResult对应：
 * 11 相册后裁剪，12 拍照后裁剪，14 相册直接上传，15 拍照直接上传
 */
public final class PhotoPickUtils {

	public static void openPhotoLibrary(Activity activity, boolean crop) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		activity.startActivityForResult(intent, crop ? 11 : 14);
	}

	public static void openCamera(Activity activity, boolean crop) {
		File file = new File(CropHelper.cropPath);
		file.getParentFile().mkdirs();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		CropHelper.photoTaken = true;
		activity.startActivityForResult(intent, crop ? 12 : 15);
	}
}
