/*
 * Stores per-thread MP4 download ranges in download_video_MP4, one row per thread with start, end
 * and completed positions, keyed by a video string. A lazily built singleton holds a writable
 * database. Every instance method is synchronized and runs in its own transaction, printing and
 * swallowing errors. A caller can save a list of ThreadInfo rows and update each thread's
 * completed size as it goes. It can read the rows back with getInfos to resume, and clear one
 * video's rows or the whole table.
 */
package com.download.kanke.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.download.kanke.bean.ThreadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * MP4分段下载信息管理类
 * */
public class Mp4DownloadDao {
	private DownloadDatabaseHelper helper;
	private SQLiteDatabase database;
	public static final String TABLE_DOWN_VIDOE_MP4 = "download_video_MP4";
	public static final String COLUMN_VIDEOID = "videoid_classid_subTitleid";
	public static final String COLUMN_THREAD_ID = "thread_id";
	public static final String COLUMN_START_POS = "start_pos";
	public static final String COLUMN_END_POS = "end_pos";
	public static final String COLUMN_COMPLETE = "complete_size";

	private static volatile Mp4DownloadDao instance = null;

	/**
	 * The first caller's context builds the single instance; contexts passed later are ignored.
	 */
	public static Mp4DownloadDao getIntance(Context context) {
		if (instance == null) {
			synchronized (Mp4DownloadDao.class) {
				if (instance == null) {
					instance = new Mp4DownloadDao(context);
				}
			}
		}
		return instance;
	}

	private Mp4DownloadDao(Context context) {
		helper = new DownloadDatabaseHelper(context);
		database = helper.getWritableDatabase();
	}

	public synchronized void clearAllMP4Data() {
		database.beginTransaction();
		try {
			database.delete(TABLE_DOWN_VIDOE_MP4, null, null);
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	// 插入MP4的数据
	public synchronized void InsertDownVideoMP4Data(String videoId,
			String threadId, String startPos, String endPos, String completeSize) {
		database.beginTransaction();
		try {
			// Removing every row for the key first leaves only this one row afterwards, and
			// delectById's nested transaction joins this one. The string arguments go into integer
			// columns, where SQLite's integer affinity stores numeric text as integers.
			delectById(videoId);
			database.execSQL("INSERT INTO " + TABLE_DOWN_VIDOE_MP4
					+ " VALUES(null,?,?,?,?,?)", new Object[] { videoId,
					threadId, startPos, endPos, completeSize });
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	// 按照视频ID删除数据
	public synchronized void delectById(String videoid) {
		database.beginTransaction();
		try {
			database.execSQL("delete from " + TABLE_DOWN_VIDOE_MP4
					+ " WHERE videoid_classid_subTitleid = ?", new Object[] { videoid });
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	public synchronized List<ThreadInfo> getInfos(String urlstr) {
		database.beginTransaction();
		List<ThreadInfo> list = new ArrayList<ThreadInfo>();
		try {
			Cursor cursor = database
					.rawQuery(
							"select thread_id, start_pos, end_pos,complete_size,videoid_classid_subTitleid"
									+ " from download_video_MP4"
									+ " where videoid_classid_subTitleid=?" + "",
							new String[] { urlstr });
			// Each row becomes a ThreadInfo, with the selected columns passed in order: thread id,
			// start, end, completed size, then the key. No match gives an empty list, and an
			// exception returns whatever rows were read before it.
			while (cursor.moveToNext()) {
				ThreadInfo thread = new ThreadInfo(cursor.getInt(0),
						cursor.getInt(1), cursor.getInt(2), cursor.getInt(3),
						cursor.getString(4));
				list.add(thread);
			}
			cursor.close();
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
		return list;
	}

	public synchronized boolean isHasInfors(String videoid) {
		database.beginTransaction();
		int count = -1;
		Cursor cursor = null;
		try {

			cursor = database.rawQuery("select count(*) "
					+ " from download_video_MP4"
					+ " where videoid_classid_subTitleid=?" + "",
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
		// Returns true only for a successful count of zero; a failed query leaves -1 and gives
		// false.
		if (count == 0) {
			return true;
		}
		return false;
	}

	public synchronized void saveInfos(List<ThreadInfo> infos) {
		database.beginTransaction();
		try {
			// Unlike InsertDownVideoMP4Data, this keeps the key's existing rows. All inserts share
			// one transaction, so a failure part way rolls back every insert of this call.
			for (ThreadInfo info : infos) {
				database.execSQL("INSERT INTO download_video_MP4"
						+ " VALUES(null,?,?,?,?,?)",
						new Object[] { info.getVideoId(), info.getThreadId(),
								info.getStartPos(), info.getEndPos(),
								info.getCompeleteSize() });
			}
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	public synchronized void updateComplete(int thread_id, int complete_size,
			String videoid_classid_subTitleid) {
		database.beginTransaction();
		try {
			// The bind order matches the placeholders: new size, then thread id, then key. Only
			// the row for that thread of that key changes.
			Object[] bindArgs = { complete_size, thread_id,
					videoid_classid_subTitleid };
			database.execSQL("update "
					+ TABLE_DOWN_VIDOE_MP4
					+ " set complete_size=? where thread_id=? and videoid_classid_subTitleid=?",
					bindArgs);
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

}
