/*
 * Keeps one progress row per video key in download_video_m3u8, with a per-M3U8 value and a
 * completed size stored as strings. A lazily created singleton opens a writable database once.
 * Every instance method is synchronized and wraps its statement in a transaction whose errors are
 * printed and swallowed. Writers replace a key's row by deleting and then inserting, or update
 * only its size. Readers fetch the size or test whether the key has no rows.
 */
package com.download.kanke.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class M3u8DownloadDao {

	private DownloadDatabaseHelper helper;
	private SQLiteDatabase database;
	public static final String TABLE_DOWN_VIDOE_M3U8 = "download_video_m3u8";
	public static final String COLUMN_VIDEOID = "videoid_classid_subtitleid";
	public static final String COLUMN_PERM3U8 = "perm3u8";
	public static final String COLUMN_COMPLETE = "complete_size";

	private static volatile M3u8DownloadDao instance = null;

	/**
	 * Double-checked locking on the volatile field creates the instance once; the context passed
	 * on any later call is ignored.
	 */
	public static M3u8DownloadDao getIntance(Context context) {
		if (instance == null) {
			synchronized (M3u8DownloadDao.class) {
				if (instance == null) {
					instance = new M3u8DownloadDao(context);
				}
			}
		}
		return instance;
	}

	private M3u8DownloadDao(Context context) {
		helper = new DownloadDatabaseHelper(context);
		database = helper.getWritableDatabase();
	}

	public synchronized void clearAllM3U8Data() {
		database.beginTransaction();
		try {
			database.delete(TABLE_DOWN_VIDOE_M3U8, null, null);
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	// 插入M3U8 数据
	public synchronized void InsertDownVideoM3u8Data(String videoId, String perM3u8, String completeSize) {
		database.beginTransaction();
		try {
			// Deleting first keeps at most one row per key. Because delectById's transaction nests
			// inside this one, the delete and the insert commit or roll back together.
			delectById(videoId);
			database.execSQL("INSERT INTO " + TABLE_DOWN_VIDOE_M3U8
					+ " VALUES(null,?,?,?)", new Object[] { videoId, perM3u8, completeSize });
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	public synchronized void setUpdateDuring(String videoid, String complete) {
		database.beginTransaction();
		try {
			database.execSQL("update " + TABLE_DOWN_VIDOE_M3U8
					+ " set complete_size =? where "
					+ COLUMN_VIDEOID + " =?", new Object[] { complete, videoid });
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Returns the stored size of the first matching row, an empty string when no row matches, and
	 * null when the query throws.
	 */
	public synchronized String queryDataComplete(String videoid) {
		database.beginTransaction();
		String complete = "";
		try {
			Cursor cursor = database.rawQuery("select * from "
					+ TABLE_DOWN_VIDOE_M3U8 + " where " + COLUMN_VIDEOID
					+ " =?", new String[] { videoid });
			if (cursor.moveToFirst()) {
				complete = cursor
						.getString(cursor.getColumnIndex(COLUMN_COMPLETE));
			}
			cursor.close();
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			database.endTransaction();
		}
		return complete;
	}

	// 按照视频ID删除数据
	public synchronized void delectById(String videoid) {
		database.beginTransaction();
		try {
			database.execSQL("delete from " + TABLE_DOWN_VIDOE_M3U8
					+ " WHERE videoid_classid_subtitleid = ?", new Object[] { videoid });
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	public synchronized boolean isHasInfors(String videoid) {
		database.beginTransaction();
		int count = -1;
		Cursor cursor = null;
		try {

			cursor = database.rawQuery("select count(*) "
					+ " from download_video_m3u8"
					+ " where videoid_classid_subtitleid=?" + "",
					new String[] { videoid });
			if (cursor.moveToFirst()) {
				count = cursor.getInt(0);
			}
			cursor.close();
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
		// True only when the count ran and found zero rows; if the query throws, count stays -1
		// and the method returns false.
		if (count == 0) {
			return true;
		}
		return false;
	}

}
