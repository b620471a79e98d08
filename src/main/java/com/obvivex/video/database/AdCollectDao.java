/*
 * Stores saved ad entries (a title, a picture URL and a link URL) in one SQLite table and reads
 * them back as AdInfo objects. One lazily created instance holds a single writable database. Every
 * method wraps its statement in a transaction on that database and prints or drops any exception
 * instead of passing it to the caller. Inserts do not check for duplicates, so the same title can
 * be stored more than once, and each delete by title removes every matching row.
 */
package com.obvivex.video.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obvivex.video.entities.lib.AdInfo;

import java.util.ArrayList;

/**
 *广告收藏操作管理类
 */
public class AdCollectDao {
	public static final String TABLE_AD_COLLECT = "ad_book_dst";
	public static final String COLUMN_ADTITLE = "adTitle";
	public static final String COLUMN_PICURL = "picUrl";
	public static final String COLUMN_URL = "url";

	/**
	 * volatile lets the double-checked test in getIntance see a fully built instance without
	 * taking the lock on every call.
	 */
	private static volatile AdCollectDao instance;
	private ObviVexDatabaseHelper helper;
	private SQLiteDatabase database;

	private AdCollectDao(Context context) {
		helper = new ObviVexDatabaseHelper(context);
		database = helper.getWritableDatabase();
	}

	/**
	 * Only the Context from the first call reaches the helper; later calls get the same instance
	 * and their argument is ignored.
	 */
	public static AdCollectDao getIntance(Context context) {
		if (instance == null) {
			synchronized (AdCollectDao.class) {
				if (instance == null) {
					instance = new AdCollectDao(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 添加广告
	 */
	public void InsertAData(String adTitle, String picUrl, String url) {
		// 开启事务
		database.beginTransaction();

		try {
			// Values bind by position, so their order must follow the table's column order; the
			// leading null leaves the first column for the table to fill.
			database.execSQL("INSERT INTO ad_book_dst VALUES(null,?,?,?)",
					new Object[] { adTitle, picUrl, url });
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
	public synchronized void clearAllData() {
		// synchronized here and on isHasInfors only keeps these two methods from running together
		// on the shared instance; the other methods take no lock.
		database.beginTransaction();
		try {
			database.delete(TABLE_AD_COLLECT, null, null);
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	public void delectById(String adTitle) {
		database.beginTransaction();
		try {
			database.execSQL("delete from ad_book_dst WHERE adTitle = ?",
					new Object[] { adTitle });
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}

	}

	/**
	 * 根据标题删除数据（多个标题以逗号分隔）
	 */
	public void delectBySelectId(String adTitle) {
		String value = adTitle;
		// Titles are split on commas, so "a,b,c" gives three values and "a,b," gives two because
		// split drops trailing empty pieces. A null argument throws NullPointerException before
		// any transaction starts.
		String[] temp = value.split(",");

		// 每个标题一个占位符
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < temp.length; i++) {
			String s = "?,";
			sb.append(s);
		}
		String ind = sb.toString();
		// Cuts the last comma, so three values give "?,?,?", with one placeholder for each bound
		// title.
		ind = ind.substring(0, ind.length() - 1);

		database.beginTransaction();
		try {
			database.execSQL("delete from ad_book_dst WHERE adTitle in(" + ind
					+ ")", temp);
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Returns true only when no row has this title. A count of 0 gives true, a count of 1 or more
	 * gives false, and a failed query leaves result at -1, which also gives false.
	 */
	public synchronized boolean isHasInfors(String adTitle) {

		database.beginTransaction();
		int result = -1;
		try {
			Cursor cursor = database.rawQuery(
					"select count(*)  from ad_book_dst where adTitle=? ",
					new String[] { adTitle });
			if (cursor.moveToFirst()) {
				result = cursor.getInt(0);
			}
			cursor.close();
			database.setTransactionSuccessful();// 事务已经执行成功

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.endTransaction();
		}

		return result == 0;
	}

	/**
	 * The query has no ORDER BY, so rows come back in SQLite's scan order. An exception is
	 * swallowed and the rows read so far are returned.
	 */
	public ArrayList<AdInfo> queryALLData() {
		database.beginTransaction();
		ArrayList<AdInfo> mList = new ArrayList<AdInfo>();

		try {
			Cursor cursor = database
					.rawQuery("SELECT * FROM ad_book_dst", null);
			while (cursor.moveToNext()) {
				AdInfo mAdInfo = new AdInfo();
				mAdInfo.setPicUrl((cursor.getString(cursor
						.getColumnIndex(COLUMN_PICURL))));
				mAdInfo.setAdTbTit(cursor.getString(cursor
						.getColumnIndex(COLUMN_ADTITLE)));
				mAdInfo.setUrl(cursor.getString(cursor
						.getColumnIndex(COLUMN_URL)));

				mList.add(mAdInfo);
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
