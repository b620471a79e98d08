/*
 * Keeps a list of video ids, one per row, in the collectall table through one process-wide
 * instance that holds an open writable database. Each write, delete and read runs inside its own
 * transaction and prints or swallows exceptions instead of throwing. A failed change is rolled
 * back without the caller being told. queryALLData returns ids with larger _id first.
 */
package com.obvivex.video.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class CollectAllStore {
	
	private VideoDatabaseHelper helper;
	
	private SQLiteDatabase db;
	
	public static final String TABLE_COLLECT = "collectall";
	
	public static final String COLUMN_VIDEOID = "videoid";
	
	private static volatile CollectAllStore instance;
	
	private CollectAllStore(Context context){
		helper = new VideoDatabaseHelper(context);
		db = helper.getWritableDatabase();
	}
	
	/**
	 * Double-checked locking on the volatile field builds the store once. The context of the first
	 * call opens the database, and later contexts are ignored.
	 */
	public static CollectAllStore getIntance(Context context){
	   if(instance == null){
		   synchronized (CollectAllStore.class) {
			   if(instance ==null){
				   instance = new CollectAllStore(context);
			   }
		   }
	   }
	   return instance;
	}

	/**
	 * 添加收藏记录
	 */
	public synchronized void InsertCollectData(String videoId) {
		db.beginTransaction();// 开始事务
		try {
			Cursor cursor = db.query(TABLE_COLLECT, new String[] { "_id" }, null, null,
					null, null, null, null);
			// No duplicate check is made here, so repeated calls store the same videoId again.
			db.execSQL("INSERT INTO collectall VALUES(null,?)",
					new Object[] { videoId });
			cursor.close();
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}
	
	//清空所有的数据
	public synchronized void clearAllData(){
		db.beginTransaction();// 开始事务
		try{
			db.delete(TABLE_COLLECT, null, null);
			db.setTransactionSuccessful();
		}catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
 		}
		
	}
	
	
	/**
	 * 根据videoId删除记录
	 */
	public void delectById(String videoId) {
		db.beginTransaction();
		try {
			db.execSQL("delete from collectall WHERE videoid = ?", new Object[] { videoId });
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			db.endTransaction();
		}
		
	}
	/**
	 * 根据逗号分隔的多个videoId删除记录
	 */
	public void delectBySelectId(String videoID) {
		// For "a,b,c", split gives three ids, the loop builds "?,?,?," and substring drops the
		// final comma, giving in(?,?,?) with one bound id per placeholder. An empty string still
		// yields one element, so one placeholder bound to "".
		String[] selectcol = videoID.split(",");
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < selectcol.length; i++) {
			result.append("?"+",");
		}
		String joined = result.toString();
		String placeholders = joined.substring(0, joined.length()-1);
		db.beginTransaction();
		try {
			db.execSQL("delete from collectall WHERE videoid in(" +placeholders+ ")", selectcol);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			db.endTransaction();
		}
	}
	
	/**
	 * 根据videoId删除记录
	 */
	public void delectColById(String videoID) {
		db.beginTransaction();
		try {
			// The whole string is bound to one placeholder, so "a,b" deletes only a row whose
			// videoid is exactly "a,b".
			db.execSQL("delete from collectall WHERE videoid in(?)", new Object[] { videoID });
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			db.endTransaction();
		}
		
	}
	
	/**
	 * 删除最前面的5条记录
	 */
	public void delectWords() {
		db.beginTransaction();
		try {
			// Removes at most five rows chosen by the subquery. With fewer rows, all of them go.
			db.execSQL("delete from collectall WHERE _id " +
					"in (select _id from collectall Limit 5)", new Object[0]);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			db.endTransaction();
		}
	}
	
	/**
	 * 查询该videoId的记录数是否为0
	 */
	public synchronized boolean isHasInfors(String videoID) {
		db.beginTransaction();
		int count = -1;
		try {
			Cursor cursor = db.rawQuery("select count(*)  from collectall where videoid=? ",
					         new String[] {videoID });
			if (cursor.moveToFirst()) {
				count = cursor.getInt(0);// 返回总的数据条数
			}
			cursor.close();
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			db.endTransaction();
 		}
		// True means no row has this id: a count of 0 gives true, and a count of 2 gives false. If
		// the query throws, count stays -1 and the result is false, the same as for a stored id.
		return count == 0;
	}
	/**
	 * 查询所有的数据
	 */
	public ArrayList<String> queryALLData() {
		db.beginTransaction();
		ArrayList<String> SearchList = new ArrayList<String>();
		try {
			Cursor cursor = db.rawQuery("SELECT * FROM collectall order by _id desc", null);
			while (cursor.moveToNext()) {
				String words = cursor.getString(cursor.getColumnIndex("videoid"));
				SearchList.add(words);
			}
			cursor.close();
			db.setTransactionSuccessful();
		} catch (Exception e) {
           
		}finally{
			db.endTransaction();
		}
		return SearchList;
	}
	
}
