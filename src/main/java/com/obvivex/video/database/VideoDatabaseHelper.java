package com.obvivex.video.database;

import android.content.Context;

/**
 * 视频数据库：与 ObviVexDatabaseHelper 同一份
 */
public class VideoDatabaseHelper extends ObviVexDatabaseHelper {

	public VideoDatabaseHelper(Context context) {
		super(context);
	}
}
