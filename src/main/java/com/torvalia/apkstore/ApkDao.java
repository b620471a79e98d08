/*
 * Stores one record per APK download in the download_apk table: its id, description, title, image
 * and download URLs, file size and an isdown flag kept as a string. One shared instance holds a
 * writable database opened in the constructor. Every instance method is synchronized on that
 * instance and wraps its work in a transaction that commits only if setTransactionSuccessful is
 * reached, so an exception is printed or swallowed and the change is rolled back rather than
 * thrown. Readers fall back to defaults on failure: false, -1, or a list holding only the rows
 * read so far.
 */
package com.torvalia.apkstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.download.kanke.database.DownloadDatabaseHelper;
import com.torvalia.download.dao.ApkInfo;

import java.util.ArrayList;

public class ApkDao
{

	private DownloadDatabaseHelper helper;
	/**
	 * Shared by all instance methods, which is why they serialize on the instance.
	 */
	private SQLiteDatabase database;

	/**
	 * The SQL strings below spell these names as literals, so renaming a column means changing
	 * both the constants and the literals.
	 */
	public static final String TABLE_DOWN_APK = "download_apk";
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_DESC = "desc";
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_IMAGEURL = "imageurl";
	public static final String COLUMN_URLDOWN = "urldown";
	public static final String COLUMN_FILESIZE = "filesize";
	public static final String COLUMN_ISDOWN = "isdown";

	/**
	 * volatile so that the double-checked lookup in getIntance sees a fully built instance from
	 * other threads.
	 */
	private volatile static ApkDao instance;

	private ApkDao(Context context)
	{
		helper = new DownloadDatabaseHelper(context);
		database = helper.getWritableDatabase();
	}

	/**
	 * 获取ApkDao单例模式
	 */
	public static ApkDao getIntance(Context context)
	{
		// The unlocked check skips the lock once the instance exists. Only the first caller's
		// Context builds the helper; later Contexts are ignored.
		if (instance == null)
		{
			synchronized (ApkDao.class)
			{
				if (instance == null)
					instance = new ApkDao(context);
			}
		}
		return instance;
	}

	/**
	 * 插入应用下载信息
	 */
	public synchronized void InsertDownAPKInfoData(String id, String desc, String title, String imageurl,
			String urldown, String filesize, String isdown)
	{
		// delectByAPKId opens its own transaction, which nests inside this one, so the delete and
		// the insert commit or roll back together and an existing row for this id is replaced
		// rather than duplicated.
		database.beginTransaction();
		try
		{
			delectByAPKId(id);

			// Values bind by position after a null leading column, so their order must match the
			// table's column order exactly.
			String sql = "INSERT INTO download_apk VALUES(null,?,?,?,?,?,?,?)";
			database.execSQL(sql, new Object[]
			{ id, desc, title, imageurl, urldown, filesize, isdown });
			database.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			database.endTransaction();
		}
	}

	/**
	 * 删除应用下载信息
	 */
	public synchronized void clearAllData()
	{
		database.beginTransaction();
		try
		{
			String tableName = "download_apk";
			// A null where clause deletes every row in the table.
			database.delete(tableName, null, null);
			database.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			database.endTransaction();
		}
	}

	/**
	 * 删除应用下载信息
	 */
	public synchronized void delectByAPKId(String id)
	{
		database.beginTransaction();
		try
		{
			String sql = "delete from download_apk WHERE id = ?";
			database.execSQL(sql, new Object[]
			{ id });
			database.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			database.endTransaction();
		}
	}

	/**
	 * 查询是否已下载
	 */
	public synchronized boolean isDownLoaded(String id)
	{
		database.beginTransaction();
		// Stays empty if no row matches or the query fails, so the method returns false in both
		// cases.
		String isdown = "";
		try
		{
			Cursor cursor = database.rawQuery("select *  from download_apk where id=?", new String[]
			{ id });
			if (cursor.moveToFirst())
			{
				isdown = cursor.getString(cursor.getColumnIndex("isdown"));
			}
			cursor.close();
			database.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			database.endTransaction();
		}
		// Only the exact string "true" counts; "TRUE" or "1" give false.
		return isdown.equals("true");
	}

	/**
	 * 查询有没有下载信息
	 */
	public synchronized boolean isHasInfors(String id)
	{
		database.beginTransaction();
		int count = -1;
		try
		{
			Cursor cursor = database.rawQuery("select count(*)  from download_apk where id=?", new String[]
			{ id });
			if (cursor.moveToFirst())
			{
				count = cursor.getInt(0);
			}
			cursor.close();
			database.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			database.endTransaction();
		}
		// True only when no row has this id. A match gives false, and so does a failed query,
		// because count stays at -1.
		return count == 0;
	}

	/**
	 * 查询所有下载数据
	 */
	public synchronized ArrayList<ApkInfo> queryALLData()
	{
		database.beginTransaction();
		ArrayList<ApkInfo> list = new ArrayList<ApkInfo>();
		try
		{
			Cursor cursor = database.rawQuery("SELECT * FROM download_apk", null);
			// The cursor starts before the first row, so moveToNext visits every row, and an empty
			// table yields an empty list.
			while (cursor.moveToNext())
			{
				ApkInfo apkInfo = new ApkInfo();
				apkInfo.id = cursor.getString(cursor.getColumnIndex("id"));
				apkInfo.desc = cursor.getString(cursor.getColumnIndex("desc"));
				apkInfo.title = cursor.getString(cursor.getColumnIndex("title"));
				apkInfo.imageurl = cursor.getString(cursor.getColumnIndex("imageurl"));
				apkInfo.urldown = cursor.getString(cursor.getColumnIndex("urldown"));
				apkInfo.isdown = cursor.getString(cursor.getColumnIndex("isdown"));
				list.add(apkInfo);
			}
			cursor.close();
			database.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			// 出错时返回已读取的数据
		}
		finally
		{
			database.endTransaction();
		}
		return list;
	}

	/**
	 * 查询已下载的记录数
	 */
	public synchronized int queryDataByIdCount(String id)
	{
		database.beginTransaction();
		// -1 is returned if the query fails. Otherwise the result counts rows for this id whose
		// isdown is 'true', usually 0 or 1 because InsertDownAPKInfoData deletes by id before
		// inserting.
		int count = -1;
		try
		{
			Cursor cursor = database.rawQuery("select count(*)  from download_apk where id=? and isdown='true'", new String[]
			{ id });
			if (cursor.moveToFirst())
			{
				count = cursor.getInt(0);
			}
			cursor.close();
			database.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			database.endTransaction();
		}
		return count;
	}

	/**
	 * 按下载状态查询
	 */
	public synchronized ArrayList<ApkInfo> queryDownLoadData(String isdown)
	{
		database.beginTransaction();
		ArrayList<ApkInfo> list = new ArrayList<ApkInfo>();
		try
		{
			// Exact string match, so callers must pass the same value that setUpdateAPKIsDown
			// stored, such as "true".
			Cursor cursor = database.rawQuery("SELECT * FROM download_apk where isdown = ?", new String[]
			{ isdown });
			while (cursor.moveToNext())
			{
				ApkInfo apkInfo = new ApkInfo();
				apkInfo.id = cursor.getString(cursor.getColumnIndex("id"));
				apkInfo.desc = cursor.getString(cursor.getColumnIndex("desc"));
				apkInfo.title = cursor.getString(cursor.getColumnIndex("title"));
				apkInfo.imageurl = cursor.getString(cursor.getColumnIndex("imageurl"));
				apkInfo.urldown = cursor.getString(cursor.getColumnIndex("urldown"));
				apkInfo.isdown = cursor.getString(cursor.getColumnIndex("isdown"));
				list.add(apkInfo);
			}
			cursor.close();
			database.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			// 出错时返回已读取的数据
		}
		finally
		{
			database.endTransaction();
		}
		return list;
	}

	/**
	 * 更新FileSize
	 */
	public synchronized void setUpdateAPKFilesize(String id, String filesize)
	{
		database.beginTransaction();
		try
		{

			// If no row has this id, nothing is updated and no error is raised.
			String sql = "update download_apk set filesize = ? where id = ?";
			database.execSQL(sql, new Object[]
			{ filesize, id });
			database.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			database.endTransaction();
		}
	}

	/**
	 * 更新下载状态
	 */
	public synchronized void setUpdateAPKIsDown(String id, String isdown)
	{
		database.beginTransaction();
		try
		{

			// Changes only an existing row; if the id is absent, no row is created.
			String sql = "update download_apk set isdown = ? where id = ?";
			database.execSQL(sql, new Object[]
			{ isdown, id });
			database.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			database.endTransaction();
		}
	}
}
