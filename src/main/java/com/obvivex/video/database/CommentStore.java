/*
 * Stores a list of video ids in the commentall table, one id per row, through a process-wide
 * instance that keeps a writable database open. Every operation runs in its own transaction and
 * prints or drops exceptions. A failed insert or delete is rolled back without the caller being
 * told.
 */
package com.obvivex.video.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class CommentStore {
	
	private VideoDatabaseHelper helper;
	
	private SQLiteDatabase db;
	
	public static final String TABLE_COMMENT = "commentall";
	
	public static final String COLUMN_VIDEOID = "videoid";
	
	private static volatile CommentStore instance;
	
	private CommentStore(Context context){
		helper = new VideoDatabaseHelper(context);
		db = helper.getWritableDatabase();
	}
	
	/**
	 * Built once under the class lock. The context passed on the first call opens the database.
	 */
	public static CommentStore getIntance(Context context){
	   if(instance == null){
		   synchronized (CommentStore.class) {
			   if(instance ==null){
				   instance = new CommentStore(context);
			   }
		   }
	   }
	   return instance;
	}

	/**
	 * 添加评论记录
	 */
	public synchronized void InsertCommentData(String videoId) {
		db.beginTransaction();// 开始事务
		try {
			Cursor cursor = db.query(TABLE_COMMENT, new String[] { "_id" }, null, null,
					null, null, null, null);
			// Rows are appended without a duplicate check, so one id can appear several times.
			// delectById removes all of them at once.
			db.execSQL("INSERT INTO commentall VALUES(null,?)",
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
	public void clearAllData(){
		db.beginTransaction();// 开始事务
		try{
			db.delete(TABLE_COMMENT, null, null);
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
			db.execSQL("delete from commentall WHERE videoid = ?", new Object[] { videoId });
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
		String[] selectcol = videoID.split(",");
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < selectcol.length; i++) {
			result.append("?"+",");
		}
		String joined = result.toString();
		// "x,y,z" becomes in(?,?,?) bound to the three ids. A null argument throws before the
		// transaction starts.
		String placeholders = joined.substring(0, joined.length()-1);
		db.beginTransaction();
		try {
			db.execSQL("delete from commentall WHERE videoid in(" +placeholders+ ")", selectcol);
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
			// Deletes up to five rows picked by the subquery.
			db.execSQL("delete from commentall WHERE _id " +
					"in (select _id from commentall Limit 5)", new Object[0]);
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
			Cursor cursor = db.rawQuery("select count(*)  from commentall where videoid=? ",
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
		// True only for a count of exactly zero. A failed query leaves -1 and returns false, as if
		// the id were stored.
		return count == 0;
	}
	/**
	 * 查询所有的数据
	 */
	public synchronized ArrayList<String> queryALLData() {
		db.beginTransaction();
		ArrayList<String> SearchList = new ArrayList<String>();
		try {
			// Larger _id comes first. On an exception, the list holds whatever rows were read
			// before it.
			Cursor cursor = db.rawQuery("SELECT * FROM commentall order by _id desc", null);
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
