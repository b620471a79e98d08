/*
 * Saves video entries (video id, class id, title, image, actor, director) with an insert time in
 * the comment table, capped near 100 rows, and lists them as VideoDetailInfo objects. An add
 * deletes any row with the same videoid, inserts a new timestamped row and, if the table already
 * held 100 rows or more, removes five through delectWords. The add and its helper calls share one
 * transaction, because Android nests the helpers' begin/end pairs inside it. Exceptions are
 * printed or dropped, so callers get no failure signal.
 */
package com.obvivex.video.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obvivex.video.entities.lib.VideoDetailInfo;

import java.util.ArrayList;

/**
 * comment 表操作管理类
 */
public class CommentDao {
	public static final String TABLE_COMMENT = "comment";
	public static final String COLUMN_VIDEOID = "videoid";
	public static final String COLUMN_CLASSID = "classid";
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_IMAGE = "image";
	public static final String COLUMN_ACTOR = "actor";
	public static final String COLUMN_DERECTOR = "director";
	public static final String COLUMN_TIME = "time";

	private static volatile CommentDao instance;
	private ObviVexDatabaseHelper helper;
	private SQLiteDatabase database;

	private CommentDao(Context context) {
		helper = new ObviVexDatabaseHelper(context);
		database = helper.getWritableDatabase();
	}

	/**
	 * Double-checked locking on the class creates the single instance once; its database comes
	 * from the Context given on that first call.
	 */
	public static CommentDao getIntance(Context context) {
		if (instance == null) {
			synchronized (CommentDao.class) {
				if (instance == null) {
					instance = new CommentDao(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 添加数据
	 */
	public void InsertCommentData(String id, String classid, String title,
			String image, String actor, String director) {
		// 开启事务
		database.beginTransaction();

		try {

			// Only the row count is used, and it is read before any change. For example, 100 rows
			// plus an id already stored becomes 99, then 100, then 95 after the trim.
			Cursor cursor_all = database.query(TABLE_COMMENT,
					new String[] { "_id" }, null, null, null, null, null, null);

			if (cursor_all.getCount() < 100) {

				// Removing the old row for this videoid means a repeated id ends up as one fresh
				// row rather than a duplicate.
				delectById(id);
				database.execSQL(
						"INSERT INTO comment VALUES(null,?,?,?,?,?,?,?)",
						new Object[] { id, classid, title, image, actor,
								director, System.currentTimeMillis() + "" });
			} else {
				delectById(id);
				database.execSQL(
						"INSERT INTO comment VALUES(null,?,?,?,?,?,?,?)",
						new Object[] { id, classid, title, image, actor,
								director, System.currentTimeMillis() + "" });
				// Only reached when the earlier count was 100 or more, so a table below that grows
				// by one per new id.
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
			database.delete(TABLE_COMMENT, null, null);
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
			database.execSQL("delete from comment WHERE videoid = ?",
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
		// "1,2,3" splits into three ids. Trailing commas add no empty entries, but an empty string
		// still yields one empty id.
		String[] temp = value.split(",");

		// 每个id一个占位符
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < temp.length; i++) {
			String s = "?,";
			sb.append(s);
		}
		String ind = sb.toString();
		// Removing the final comma turns "?,?,?," into "?,?,?", one placeholder per id in temp.
		ind = ind.substring(0, ind.length() - 1);

		database.beginTransaction();
		try {
			database.execSQL("delete from comment WHERE videoid in(" + ind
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
		// Five _id values are taken from the subquery with no ORDER BY, so their choice follows
		// SQLite's scan order.
		try {
			// 删除最早的5条数据
			database.execSQL("delete from comment WHERE _id in (select _id from comment Limit 5)",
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
			// The highest _id comes first. If a column is missing or a read fails, the partial
			// list built so far is returned.
			Cursor cursor = database.rawQuery(
					"SELECT * FROM comment order by _id desc", null);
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
