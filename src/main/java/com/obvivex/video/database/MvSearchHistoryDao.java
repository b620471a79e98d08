/*
 * Keeps recent search words in SQLite, capped near eight rows, and returns them newest _id first.
 * addHistory deletes any row with the same word, inserts the word with the caller's timestamp, and
 * removes one more row through delectWords when the table already held eight or more. All of this
 * happens in one transaction, with the helpers' transactions nested inside it. Exceptions are
 * printed or dropped, never thrown to the caller.
 */
package com.obvivex.video.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * 搜索历史操作管理类
 */
public class MvSearchHistoryDao {
	public static final String TABLE_MV_SEARCH_HISTORY = "searchMvHistory";
	public static final String COLUMN_WORD = "word";
	public static final String COLUMN_CREATED_TIME = "created_time";

	/**
	 * volatile lets getIntance's unlocked null check see a fully constructed instance; the first
	 * caller's Context is the one used.
	 */
	private static volatile MvSearchHistoryDao instance;
	private ObviVexDatabaseHelper helper;
	private SQLiteDatabase database;

	private MvSearchHistoryDao(Context context) {
		helper = new ObviVexDatabaseHelper(context);
		database = helper.getWritableDatabase();
	}

	public static MvSearchHistoryDao getIntance(Context context) {
		if (instance == null) {
			synchronized (MvSearchHistoryDao.class) {
				if (instance == null) {
					instance = new MvSearchHistoryDao(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 保存搜索历史
	 * 
	 * @param word
	 */
	public void addHistory(String word, long createdTime) {
		// 开启事务
		database.beginTransaction();
		ArrayList<String> mList = new ArrayList<String>();

		try {

			Cursor cursor_all = database.query(TABLE_MV_SEARCH_HISTORY,
					new String[] { "_id" }, null, null, null, null, null);

			// The count comes before any change. Eight rows plus a new word become 9, then 8.
			// Eight rows plus a stored word become 7, then 8, then 7.
			if (cursor_all.getCount() < 8) {

				// Deleting the same word first keeps each word stored once, so a repeated search
				// moves it to a new row.
				delectById(word);
				database.execSQL(
						"INSERT INTO searchMvHistory VALUES(null, ?,?)",
						new Object[] { word, createdTime });
			} else {
				delectById(word);
				database.execSQL(
						"INSERT INTO searchMvHistory VALUES(null, ?,?)",
						new Object[] { word, createdTime });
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
			database.delete(TABLE_MV_SEARCH_HISTORY, null, null);
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * 根据关键词删除数据
	 */
	public void delectById(String word) {
		database.beginTransaction();
		try {
			database.execSQL("delete from searchMvHistory WHERE word = ?",
					new Object[] { word });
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
		// The subquery has no ORDER BY, so the single _id removed follows SQLite's scan order.
		try {
			// 删除最早的一条数据
			database.execSQL("delete from searchMvHistory WHERE _id in (select _id from searchMvHistory Limit 1)",
					new Object[0]);
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	public ArrayList<String> queryALLData() {
		database.beginTransaction();
		ArrayList<String> mList = new ArrayList<String>();

		try {
			// Only the word column is read, highest _id first. On an exception the words collected
			// so far are returned.
			Cursor cursor = database.rawQuery(
					"SELECT * FROM searchMvHistory order by _id desc", null);
			while (cursor.moveToNext()) {
				String mTemp = (cursor.getString(cursor
						.getColumnIndex(COLUMN_WORD)));
				mList.add(mTemp);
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
