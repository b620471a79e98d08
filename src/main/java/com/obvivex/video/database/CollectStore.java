/*
 * Stores collected videos in the collect table with id, class, title, image, actor, director and a
 * save time, through one process-wide instance holding a writable database. InsertCollectData
 * replaces any earlier row for the same video and removes five rows once the table holds 100. It
 * calls delectById and delectWords inside its own transaction. queryALLData turns the rows back
 * into VideoDetailInfo objects, larger _id first.
 */
package com.obvivex.video.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obvivex.video.entities.lib.VideoDetailInfo;

import java.util.ArrayList;

public class CollectStore {
	
	private VideoDatabaseHelper helper;
	
	private SQLiteDatabase db;
	
	public static final String TABLE_COLLECT = "collect";
	
	public static final String COLUMN_VIDEOID = "videoid";
	
	public static final String COLUMN_CLASSID = "classid";
	
	public static final String COLUMN_TITLE   = "title";
	
	public static final String COLUMN_IMAGE   = "image";
	
	public static final String COLUMN_ACTOR   = "actor";
	
	public static final String COLUMN_DERECTOR = "director";
	
	public static final String COLUMN_TIME = "time";

	private static volatile CollectStore instance;
	
	private CollectStore(Context context){
		helper = new VideoDatabaseHelper(context);
		db = helper.getWritableDatabase();
	}
	
	/**
	 * Built once under the class lock. The first caller's context opens the database, which this
	 * class never closes.
	 */
	public static CollectStore getIntance(Context context){
	   if(instance == null){
		   synchronized (CollectStore.class) {
			   if(instance ==null){
				   instance = new CollectStore(context);
			   }
		   }
	   }
	   return instance;
	}

	/**
	 * 添加收藏记录
	 */
	public void InsertCollectData(String videoId,String classId,String title,String image,String actor,String director) {
		db.beginTransaction();// 开始事务
		try {
			Cursor cursor = db.query(TABLE_COLLECT, new String[] { "_id" }, null,
					null, null, null, null, null);
			// The count is taken before the old row for this video is removed. With 100 rows
			// stored, the else branch leaves 100 after delete and insert, or 101 if the video was
			// new, and delectWords then brings that to 95 or 96.
			if (cursor.getCount() < 100) {
				// delectById and delectWords open nested transactions. If a nested one ends
				// without being marked successful, Android aborts the whole outer transaction at
				// endTransaction, even though setTransactionSuccessful is called below.
				delectById(videoId);
				// The eighth value is the save time as a millisecond string, read back later as
				// updateTime.
				db.execSQL("INSERT INTO collect VALUES(null,?,?,?,?,?,?,?)",
						new Object[] { videoId, classId, title, image, actor ,director,System.currentTimeMillis()+""});
			} else {
				delectById(videoId);
				db.execSQL("INSERT INTO collect VALUES(null,?,?,?,?,?,?,?)",
						new Object[] { videoId, classId, title, image, actor ,director,System.currentTimeMillis()+""});
				delectWords();
			}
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
			db.execSQL("delete from collect WHERE videoid = ?", new Object[] { videoId });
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
		// For "a,b", this builds "?,?," and cuts the trailing comma, binding the two ids into
		// in(?,?). A null argument throws before any transaction starts.
		String[] selectcol = videoID.split(",");
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < selectcol.length; i++) {
			result.append("?"+",");
		}
		String joined = result.toString();
		String placeholders = joined.substring(0, joined.length()-1);
		db.beginTransaction();
		try {
			db.execSQL("delete from collect WHERE videoid in(" +placeholders+ ")", selectcol);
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
			db.execSQL("delete from collect WHERE _id " +
					"in (select _id from collect Limit 5)", new Object[0]);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			db.endTransaction();
		}
	}
	
	/**
	 * 查询所有的数据
	 */
	public ArrayList<VideoDetailInfo> queryALLData() {
		db.beginTransaction();
		ArrayList<VideoDetailInfo> SearchList = new ArrayList<VideoDetailInfo>();
		try {
			Cursor cursor = db.rawQuery("SELECT * FROM collect order by _id desc", null);
			// Columns are found by name through getColumnIndex, so the loop does not depend on
			// column order. image maps to bpic and time maps to updateTime.
			while (cursor.moveToNext()) {
				VideoDetailInfo info = new VideoDetailInfo();
				String videoid = cursor.getString(cursor.getColumnIndex("videoid"));
				String classid = cursor.getString(cursor.getColumnIndex("classid"));
				String title   = cursor.getString(cursor.getColumnIndex("title"));
				String image   = cursor.getString(cursor.getColumnIndex("image"));
				String actor   = cursor.getString(cursor.getColumnIndex("actor"));
				String director = cursor.getString(cursor.getColumnIndex("director"));
				String time   = cursor.getString(cursor.getColumnIndex("time"));
				info.id = videoid;
				info.classId = classid;
				info.title   = title;
				info.bpic    = image;
				info.actor   = actor;
				info.director = director;
				info.updateTime = time;
				SearchList.add(info);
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
