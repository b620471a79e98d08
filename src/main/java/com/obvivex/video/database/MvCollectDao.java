/*
 * Stores MV collect ids in the MVCollect table through a single shared instance that holds one
 * writable database opened by its own ObviVexDatabaseHelper. Callers add one id, replace the whole
 * set, delete by one id or by a comma-separated list, and ask whether an id is present. Each
 * operation runs inside its own transaction, so a thrown exception ends it without
 * setTransactionSuccessful and its changes are rolled back.
 */
package com.obvivex.video.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * MV收藏
 */
public class MvCollectDao{
    public static final String TABLE_NAME = "MVCollect";
    public static final String COLUMN_MV_ID = "collectId";

    /**
     * volatile lets the double-checked lock in getIntance hand other threads a fully constructed
     * instance.
     */
    private static volatile MvCollectDao instance = null;
    private SQLiteDatabase database;
    private ObviVexDatabaseHelper dbHelper;

    private MvCollectDao(Context context) {
        dbHelper = new ObviVexDatabaseHelper(context);
        this.database = dbHelper.getWritableDatabase();
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static MvCollectDao getIntance(Context context) {
        if(instance == null) {
            synchronized (MvCollectDao.class) {
            	if(instance == null){
            		instance = new MvCollectDao(context);
            	}
            }
        }

        return instance;
    }
    
    public void addMVCollect(String id){
    	synchronized (this) {
    		database.beginTransaction();
    		try {
    			StringBuffer buffer = new StringBuffer();
    			// The null fills _id so AUTOINCREMENT assigns it, and the bound id goes to
    			// collectId, matching the column order ObviVexDatabaseHelper creates.
    			buffer.append("INSERT INTO ").append(TABLE_NAME).append(" VALUES(null , ?)");
    			database.execSQL(buffer.toString(), new Object[] { id });
    			database.setTransactionSuccessful();
    		} catch (Exception e) {
    		} finally {
    			database.endTransaction();
    		}
		}
    }
    
    public void addMVCollectAll(ArrayList<String> ids){
    	synchronized (this) {
    		database.beginTransaction();
    		try {
    			// The delete and all inserts share one transaction, so the table is replaced as a
    			// whole: if any insert throws, the delete is rolled back too and the old ids
    			// remain.
    			database.delete(TABLE_NAME, null, null);
    			for (String id : ids) {
					StringBuffer buffer = new StringBuffer();
					buffer.append("INSERT INTO ").append(TABLE_NAME).append(" VALUES(null , ?)");
					database.execSQL(buffer.toString(), new Object[] { id });
				} 
    			database.setTransactionSuccessful();
    		} catch (Exception e) {
    		} finally {
    			database.endTransaction();
    		}
		}
    }
    
    public synchronized void clearAllData () {

        database.beginTransaction();
        try {
            database.delete(TABLE_NAME, null, null);
            database.setTransactionSuccessful();
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			database.endTransaction();
		}
    }

    /**
     * 删除一条MV收藏
     * @param collectId    收藏Id
     */
    public void delMVCollect(String collectId){
    	database.beginTransaction();
       try {
    	 database.delete(TABLE_NAME, COLUMN_MV_ID+"=?", new String[]{collectId});
		 database.setTransactionSuccessful();
		} catch (Exception ex) {
		}finally{
			database.endTransaction();
		}
    }
    
    public void delectBySelectId(String ids){
    	String[]strings = ids.split(",");
    	StringBuffer buffer = new StringBuffer();
    	// one bound placeholder per comma-separated id
    	for (int i = 0; i < strings.length; i++) {
    		buffer.append("?,");
		}
    	String allID = buffer.toString();
    	// For "a,b,c" the loop builds "?,?,?,", the trailing comma is cut, and the statement
    	// becomes delete from MVCollect WHERE collectId in(?,?,?) with the three split strings
    	// bound in order.
    	allID = allID.substring(0, allID.length()-1);
    	database.beginTransaction();
    	try {
    		StringBuffer sqlBuffer = new StringBuffer();
    		sqlBuffer.append("delete from ").append(TABLE_NAME).append(" WHERE ")
    		.append(COLUMN_MV_ID).append(" in(").append(allID).append(")");
			String sql = sqlBuffer.toString();
			database.execSQL(sql, strings);
			database.setTransactionSuccessful();
		} catch (Exception ex) {
			ex.printStackTrace();
		}finally{
			database.endTransaction();
		}
    }
    
    /**
     * 是否收藏
     * @return
     */
    public boolean isCollect(String collectId) {
    	database.beginTransaction();
    	int count = 0;
    	try {
    		StringBuffer buffer = new StringBuffer();
    		buffer.append("select count(*) from ").append(TABLE_NAME).append(" where ")
    		.append(COLUMN_MV_ID).append("=?");
    		Cursor cursor = database.rawQuery(buffer.toString(), new String[]{collectId});
    		cursor.moveToFirst();
    		// count(*) returns one row, so moveToFirst lands on it; if the query throws, count
    		// stays 0 and the method returns false.
    		count = cursor.getInt(0);
    		cursor.close();
    		database.setTransactionSuccessful();
    	}catch (Exception ex) {
    	}finally{
    		database.endTransaction();
    	}
    	return count > 0 ? true : false;
    }
}
