package com.zaltatro.fanxing.core.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zaltatro.fanxing.core.common.util.AppConfig;

import java.io.File;

/**
 * 拍照/裁剪时使用的文件与裁剪Intent
 */
public final class CropHelper {

	/** 拍照及裁剪结果写入的文件 */
	public static String cropPath = AppConfig.cropImageDir + "CROP_PHOTO_TEMP_FILE.jpg";

	/** 拍照已开始，结果写入cropPath */
	public static boolean photoTaken = false;

	/**
	 * 系统裁剪界面，结果写入cropPath（调用方设置要裁剪的数据）
	 */
	public static Intent createCropIntent(Activity activity) {
		new File(cropPath).getParentFile().mkdirs();
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setType("image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("return-data", false);
		intent.putExtra("output", Uri.fromFile(new File(cropPath)));
		return intent;
	}
}
