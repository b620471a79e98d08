/*
 * Keeps a capped history of ad video entries in SQLite and returns it newest _id first as
 * VideoDetailInfo objects. InsertADHistoryData runs the whole add inside one transaction. It
 * counts the rows, removes any earlier row for the same video id through delectById, and inserts a
 * fresh row stamped with the current time. When the count was already 100 or more, it then calls
 * delectWords to drop five rows. Those helpers open their own transactions, which Android nests
 * inside the outer one, so the steps commit or roll back together. Every method prints or drops
 * exceptions instead of throwing them.
 */
package com.obvivex.video.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obvivex.video.entities.lib.VideoDetailInfo;

import java.util.ArrayList;

/**
 *广告历史操作管理类
 */
public class AdHistoryDao {
	public static final String TABLE_ADHistory = "AdHistory";
	public static final String COLUMN_VIDEOID = "videoid";
	public static final String COLUMN_CLASSID = "classid";
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_IMAGE = "image";
	public static final String COLUMN_ACTOR = "actor";
	public static final String COLUMN_DERECTOR = "director";
	public static final String COLUMN_TIME = "time";

	private static volatile AdHistoryDao instance;
	private ObviVexDatabaseHelper helper;
	private SQLiteDatabase database;

	private AdHistoryDao(Context context) {
		helper = new ObviVexDatabaseHelper(context);
		database = helper.getWritableDatabase();
	}

	/**
	 * Builds one shared instance on first use; only the Context from that first call reaches the
	 * helper.
	 */
	public static AdHistoryDao getIntance(Context context) {
		if (instance == null) {
			synchronized (AdHistoryDao.class) {
				if (instance == null) {
					instance = new AdHistoryDao(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 添加广告历史
	 */
	public void InsertADHistoryData(String id, String classid, String title,
			String image, String actor, String director) {
		// 开启事务
		database.beginTransaction();

		try {

			// The count is taken before the delete and the insert. With 100 rows and a new id, the
			// insert makes 101 and the trim leaves 96. With 99 rows the table reaches 100 and no
			// trim runs.
			Cursor cursor_all = database.query(TABLE_ADHistory,
					new String[] { "_id" }, null, null, null, null, null, null);

			if (cursor_all.getCount() < 100) {

				delectById(id);
				// Deleting first keeps one row per videoid. The values bind by position in column
				// order, and the last one is System.currentTimeMillis() as a decimal string.
				database.execSQL(
						"INSERT INTO AdHistory VALUES(null,?,?,?,?,?,?,?)",
						new Object[] { id, classid, title, image, actor,
								director, System.currentTimeMillis() + "" });
			} else {
				delectById(id);
				database.execSQL(
						"INSERT INTO AdHistory VALUES(null,?,?,?,?,?,?,?)",
						new Object[] { id, classid, title, image, actor,
								director, System.currentTimeMillis() + "" });
				// Runs after the insert, so the five rows are removed from a table that already
				// holds the new entry.
				delectWords();

			}
			cursor_all.close();

			// 设置事务标志为成功，当结束事务时就会提交事务
			database.setTransactionSuccessful();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// 结束事务
			database.endTransaction();
		}
	}

	/**
	 * 删除所有数据
	 */
	public void clearAllData() {
		database.beginTransaction();
		try {
			database.delete(TABLE_ADHistory, null, null);
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	public void delectById(String id) {
		database.beginTransaction();
		try {
			database.execSQL("delete from AdHistory WHERE videoid = ?",
					new Object[] { id });
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}

	}

	/**
	 * 根据id删除数据（多个id以逗号分隔）
	 */
	public void delectBySelectId(String id) {
		String value = id;
		// Ids are split on commas, so "7,8" gives two values. A null argument throws
		// NullPointerException before the transaction begins.
		String[] temp = value.split(",");

		// 每个id一个占位符
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < temp.length; i++) {
			String s = "?,";
			sb.append(s);
		}
		String ind = sb.toString();
		// Trims the trailing comma, so "?,?," becomes "?,?" to match the two bound ids.
		ind = ind.substring(0, ind.length() - 1);

		database.beginTransaction();
		try {
			database.execSQL("delete from AdHistory WHERE videoid in(" + ind
					+ ")", temp);
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * 清除多余的数据
	 */
	public void delectWords() {
		database.beginTransaction();
		// The subquery has no ORDER BY, so its five _id values follow SQLite's scan order. A table
		// with five rows or fewer is emptied.
		try {
			// 删除最早的5条数据
			database.execSQL("delete from AdHistory WHERE _id in (select _id from AdHistory Limit 5)",
					new Object[0]);
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	public ArrayList<VideoDetailInfo> queryALLData() {
		database.beginTransaction();
		ArrayList<VideoDetailInfo> mList = new ArrayList<VideoDetailInfo>();

		try {
			// Sorting by _id descending puts the highest _id first. An exception is swallowed and
			// the rows read so far are returned.
			Cursor cursor = database.rawQuery(
					"SELECT * FROM AdHistory order by _id desc", null);
			while (cursor.moveToNext()) {
				VideoDetailInfo mVideoDetailInfo = new VideoDetailInfo();
				mVideoDetailInfo.id = cursor.getString(cursor
						.getColumnIndex(COLUMN_VIDEOID));
				mVideoDetailInfo.classId = cursor.getString(cursor
						.getColumnIndex(COLUMN_CLASSID));
				mVideoDetailInfo.title = cursor.getString(cursor
						.getColumnIndex(COLUMN_TITLE));
				mVideoDetailInfo.bpic = cursor.getString(cursor
						.getColumnIndex(COLUMN_IMAGE));
				mVideoDetailInfo.actor = cursor.getString(cursor
						.getColumnIndex(COLUMN_ACTOR));
				mVideoDetailInfo.director = cursor.getString(cursor
						.getColumnIndex(COLUMN_DERECTOR));
				mVideoDetailInfo.updateTime = cursor.getString(cursor
						.getColumnIndex(COLUMN_TIME));
				mList.add(mVideoDetailInfo);
			}
			cursor.close();
			database.setTransactionSuccessful();

		} catch (Exception e) {
		} finally {
			database.endTransaction();
		}
		return mList;
	}

}
