/*
 * Defines the SQLite schema for downloads: two tables track M3U8 and MP4 progress per video, one
 * holds video details, and two serve APK downloads. The two video DAOs each build their own
 * instance with the same database name, so they read and write one database file.
 */
package com.download.kanke.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DownloadDatabaseHelper extends SQLiteOpenHelper {

	public static final String DATABASE = "ObviVex_Database_DownLoad";

	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that hold an older
	 * database.
	 */
	private static int version = 3;

	public DownloadDatabaseHelper(Context context) {
		super(context, DATABASE, null, version);
	}

	/**
	 * 创建下载相关的数据表
	 * */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The DAOs insert with positional VALUES(null, ...), so in these tables the key column
		// must come right after _id and the other columns must keep this order.
		String m3u8 = "CREATE TABLE IF NOT EXISTS download_video_m3u8(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "videoid_classid_subtitleid VARCHAR, perm3u8 VARCHAR, complete_size VARCHAR)";
		String mp4 = "CREATE TABLE IF NOT EXISTS download_video_MP4(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "videoid_classid_subTitleid VARCHAR, thread_id integer, start_pos integer, end_pos integer, complete_size integer)";
		String video = "CREATE TABLE IF NOT EXISTS download_video_info(_id INTEGER PRIMARY KEY AUTOINCREMENT,videoid VARCHAR, classid VARCHAR, title VARCHAR, source VARCHAR, subtitle VARCHAR, subtitleid VARCHAR, breakpoint VARCHAR, imageurl VARCHAR, filename VARCHAR, isdown VARCHAR, urldown VARCHAR, videotype VARCHAR)";
		// The app store's tables (ApkDao, ThreadInfoDao), columns in the order of their INSERTs.
		String apk = "CREATE TABLE IF NOT EXISTS download_apk(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "id VARCHAR, \"desc\" VARCHAR, title VARCHAR, imageurl VARCHAR, urldown VARCHAR, filesize VARCHAR, isdown VARCHAR)";
		String apkInfo = "CREATE TABLE IF NOT EXISTS download_apk_info(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "id_apk VARCHAR, thread_id integer, start_pos integer, end_pos integer, complete_size integer)";
		db.execSQL(m3u8);
		db.execSQL(mp4);
		db.execSQL(video);
		db.execSQL(apk);
		db.execSQL(apkInfo);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only the three video tables are dropped, so their rows are lost. The two APK tables keep
		// their rows because onCreate uses CREATE TABLE IF NOT EXISTS and skips them.
		db.execSQL("DROP TABLE IF EXISTS download_video_MP4");
		db.execSQL("DROP TABLE IF EXISTS download_video_m3u8");
		db.execSQL("DROP TABLE IF EXISTS download_video_info");
		onCreate(db);
	}

}
