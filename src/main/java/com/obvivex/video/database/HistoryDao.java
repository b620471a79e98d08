/*
 * Records playback history per video id in SQLite, capped near 100 rows, and reads it back as
 * VideoBaseInfo objects. Each row holds a class id, title, source, subtitle name, subtitle id and
 * a breakpoint. InsertHistroyData replaces any earlier row for the same video inside one
 * transaction and trims five rows through delectWords once the table held 100 or more.
 * setUpdataDuring later rewrites only the breakpoint of rows already present. The readers join
 * subtitle and subtitle id into one subTitle string and order rows by descending _id, so
 * queryTwoData returns the first two rows queryALLData would. Exceptions are printed or dropped
 * rather than thrown.
 */
package com.obvivex.video.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obvivex.video.entities.lib.VideoBaseInfo;

import java.util.ArrayList;

/**
 * 浏览历史操作管理类
 */
public class HistoryDao {
	public static final String TABLE_HISTORY = "history";
	public static final String COLUMN_VIDEOID = "videoid";
	public static final String COLUMN_CLASSID = "classid";
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_SOURCE = "source";
	public static final String COLUMN_SUBTITLE = "subtitle";
	public static final String COLUMN_SUBTITLEID = "subtitleid";
	public static final String COLUMN_BREAKPOINT = "breakpoint";

	private static volatile HistoryDao instance;
	private ObviVexDatabaseHelper helper;
	private SQLiteDatabase database;

	private HistoryDao(Context context) {
		helper = new ObviVexDatabaseHelper(context);
		database = helper.getWritableDatabase();
	}

	/**
	 * Creates the single instance on the first call with double-checked locking; only that call's
	 * Context reaches the helper.
	 */
	public static HistoryDao getIntance(Context context) {
		if (instance == null) {
			synchronized (HistoryDao.class) {
				if (instance == null) {
					instance = new HistoryDao(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 添加历史记录
	 * @param videoid
	 * @param classid
	 * @param title
	 * @param source
	 * @param subtitle
	 * @param subtitleid
	 * @param breakpoint
	 */
	public void InsertHistroyData(String videoid, String classid,
			String title, String source, String subtitle, String subtitleid,
			String breakpoint) {
		database.beginTransaction();
		try {
			// The size is read before the delete and insert. With 100 rows and a new videoid, the
			// insert gives 101 and the trim leaves 96. With fewer than 100, nothing is trimmed.
			Cursor cursor_all = database.query(TABLE_HISTORY,
					new String[] { "_id" }, null, null, null, null, null, null);
			if (cursor_all.getCount() < 100) {
				// Runs as a nested transaction inside this one. It leaves at most the new row for
				// this videoid, so replaying a video moves it to a fresh row.
				delectById(videoid);
				// Seven values bind by position after the null first column, in the table's column
				// order; the breakpoint is stored exactly as the caller passes it.
				database.execSQL(
						"INSERT INTO history VALUES(null,?,?,?,?,?,?,?)",
						new Object[] { videoid, classid, title, source,
								subtitle, subtitleid, breakpoint });
			} else {
				delectById(videoid);
				database.execSQL(
						"INSERT INTO history VALUES(null,?,?,?,?,?,?,?)",
						new Object[] { videoid, classid, title, source,
								subtitle, subtitleid, breakpoint });
				// Trims only when the earlier count was 100 or more, and it runs after the insert.
				delectWords();
			}
			cursor_all.close();
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * 清除所有历史记录
	 */
	public void clearAllData() {
		database.beginTransaction();
		try {
			database.delete(TABLE_HISTORY, null, null);
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * 删除单条历史记录
	 * @param id
	 */
	public void delectById(String id) {
		database.beginTransaction();
		try {
			database.execSQL("delete from history WHERE videoid = ?",
					new Object[] { id });
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * 删除多条历史记录
	 * @param id 以逗号分隔的多个id
	 */
	public void delectBySelectId(String id) {
		String value = id;
		// Ids are split on commas, so "4,9" gives two. A null argument throws NullPointerException
		// before the transaction, and an empty string gives one empty id.
		String[] temp = value.split(",");

		// 每个id一个占位符
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < temp.length; i++) {
			String s = "?,";
			sb.append(s);
		}
		String ind = sb.toString();
		// Drops the last comma so the placeholder count equals temp.length, e.g. "?,?" for two
		// ids.
		ind = ind.substring(0, ind.length() - 1);
		database.beginTransaction();
		try {
			database.execSQL("delete from history WHERE videoid in(" + ind
					+ ")", temp);
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * 删除最早的五条历史记录
	 */
	public void delectWords() {
		database.beginTransaction();
		try {
			// The subquery has no ORDER BY, so which five _id values go depends on SQLite's scan
			// order. With five rows or fewer the table empties.
			database.execSQL("delete from history WHERE _id in (select _id from history Limit 5)",
					new Object[0]);
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * 查询所有历史记录信息
	 */
	public ArrayList<VideoBaseInfo> queryALLData() {
		database.beginTransaction();
		ArrayList<VideoBaseInfo> mList = new ArrayList<VideoBaseInfo>();
		try {
			// The highest _id comes first. An exception is swallowed and whatever rows were read
			// before it are returned.
			Cursor cursor = database.rawQuery(
					"SELECT * FROM history order by _id desc", null);
			while (cursor.moveToNext()) {
				VideoBaseInfo mAllInfo = new VideoBaseInfo();
				mAllInfo.videoId = cursor.getString(cursor
						.getColumnIndex(COLUMN_VIDEOID));
				mAllInfo.classId = cursor.getString(cursor
						.getColumnIndex(COLUMN_CLASSID));
				mAllInfo.title =
						cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
				mAllInfo.source = cursor.getString(cursor
						.getColumnIndex(COLUMN_SOURCE));
				String subtitle = (cursor.getString(cursor
						.getColumnIndex(COLUMN_SUBTITLE)));
				String subtitleid = (cursor.getString(cursor
						.getColumnIndex(COLUMN_SUBTITLEID)));
				// For subtitle "Part" and id "2" this gives "Part-2". Null columns concatenate as
				// the text "null", giving "null-null".
				String mSubInfo = subtitle + "-" + subtitleid;
				mAllInfo.subTitle = mSubInfo;
				mAllInfo.breakPoint = cursor.getString(cursor
						.getColumnIndex(COLUMN_BREAKPOINT));
				mList.add(mAllInfo);
			}
			cursor.close();
			database.setTransactionSuccessful();
		} catch (Exception e) {
		} finally {
			database.endTransaction();
		}
		return mList;
	}

	/**
	 * 查询一条历史记录信息
	 * @param id
	 */
	public VideoBaseInfo queryHistoryByKey(String id) {
		VideoBaseInfo mAllInfo = new VideoBaseInfo();
		database.beginTransaction();
		try {
			// String.valueOf turns a null id into the text "null", so the query then looks for
			// that literal videoid.
			Cursor cursor = database.rawQuery(
					"select * from history where videoid = ?",
					new String[] { String.valueOf(id) });
			// With no match the method returns a fresh VideoBaseInfo whose fields were never set.
			// When several rows share the id, only the first is read.
			if (cursor.moveToFirst()) {
				mAllInfo.videoId = cursor.getString(cursor
						.getColumnIndex(COLUMN_VIDEOID));
				mAllInfo.classId = cursor.getString(cursor
						.getColumnIndex(COLUMN_CLASSID));
				mAllInfo.title =
						cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
				mAllInfo.source = cursor.getString(cursor
						.getColumnIndex(COLUMN_SOURCE));
				String subtitle = (cursor.getString(cursor
						.getColumnIndex(COLUMN_SUBTITLE)));
				String subtitleid = (cursor.getString(cursor
						.getColumnIndex(COLUMN_SUBTITLEID)));
				String mSubInfo = subtitle + "-" + subtitleid;
				mAllInfo.subTitle = mSubInfo;
				mAllInfo.breakPoint = cursor.getString(cursor
						.getColumnIndex(COLUMN_BREAKPOINT));
			}
			cursor.close();
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
			// The caller gets null on failure; finally still ends the transaction, which was not
			// marked successful.
			return null;
		} finally {
			database.endTransaction();
		}
		return mAllInfo;
	}

	/**
	 * 查询最新的两条播放记录
	 */
	public ArrayList<VideoBaseInfo> queryTwoData() {
		database.beginTransaction();
		ArrayList<VideoBaseInfo> mList = new ArrayList<VideoBaseInfo>();

		try {
			// Returns up to two rows with the highest _id, fewer when the table holds fewer.
			Cursor cursor = database.rawQuery(
					"SELECT * FROM history order by _id desc LIMIT 2", null);
			while (cursor.moveToNext()) {
				VideoBaseInfo mAllInfo = new VideoBaseInfo();
				mAllInfo.videoId = cursor.getString(cursor
						.getColumnIndex(COLUMN_VIDEOID));
				mAllInfo.classId = cursor.getString(cursor
						.getColumnIndex(COLUMN_CLASSID));
				mAllInfo.title =
						cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
				mAllInfo.source = cursor.getString(cursor
						.getColumnIndex(COLUMN_SOURCE));
				String subtitle = (cursor.getString(cursor
						.getColumnIndex(COLUMN_SUBTITLE)));
				String subtitleid = (cursor.getString(cursor
						.getColumnIndex(COLUMN_SUBTITLEID)));
				String mSubInfo = subtitle + "-" + subtitleid;
				mAllInfo.subTitle = mSubInfo;
				mAllInfo.breakPoint = cursor.getString(cursor
						.getColumnIndex(COLUMN_BREAKPOINT));
				mList.add(mAllInfo);
			}
			cursor.close();
			database.setTransactionSuccessful();

		} catch (Exception e) {
		} finally {
			database.endTransaction();
		}
		return mList;
	}

	/**
	 * The position is stored as its decimal string, e.g. 95000 becomes "95000". Every row with
	 * this videoid is updated, and when none exists nothing is created.
	 */
	public void setUpdataDuring(String id, long position) {
		database.beginTransaction();
		try {
			database.execSQL("update " + TABLE_HISTORY + " set "
					+ COLUMN_BREAKPOINT + " = ? where "
					+ COLUMN_VIDEOID + " = ?",
					new Object[] { String.valueOf(position), id });
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

}
