/*
 * Keeps the search history as distinct words in the searchHistory table, held near fifty rows,
 * through a single shared instance with its own writable database. addHistory removes an earlier
 * copy of the word, appends it with its time, and trims five rows when the table already held
 * fifty. queryALLData returns the words newest first.
 */
package com.obvivex.video.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class SearchHistoryDao{
    public static final String TABLE_SEARCH_HISTORY = "searchHistory";
    public static final String COLUMN_WORD = "word";
    public static final String COLUMN_CREATED_TIME = "created_time";

    private static volatile SearchHistoryDao instance = null;
    private SQLiteDatabase database;
    private ObviVexDatabaseHelper dbHelper;

    private SearchHistoryDao(Context context) {
        dbHelper = new ObviVexDatabaseHelper(context);
        this.database = dbHelper.getWritableDatabase();
    }

    public static SearchHistoryDao getIntance(Context context) {
        if(instance == null) {
            synchronized (SearchHistoryDao.class) {
            	if(instance == null){
            		instance = new SearchHistoryDao(context);
            	}
            }
        }

        return instance;
    }

    /**
     * Example: searching a word already stored among 30 rows deletes and reinserts it, leaving 30
     * rows with that word now first in queryALLData.
     */
    public void addHistory(String word, long createdTime) {
        database.beginTransaction();
    
		new ArrayList<String>();
		Cursor c = null;
		try {
			c = database.query(TABLE_SEARCH_HISTORY, new String[] { "_id" },
					null, null, null, null, null);
			if (c.getCount() < 50) {
				// delectById matches on the word, not on _id, and runs its own transaction nested
				// in this one.
				delectById(word);
				database.execSQL("INSERT INTO searchHistory VALUES(null, ?,?)",
						new Object[] { word, createdTime });
			} else {
				delectById(word);
				database.execSQL("INSERT INTO searchHistory VALUES(null, ?,?)",
						new Object[] { word, createdTime });
				// Reached when the table held 50 or more rows on entry; the five-row delete brings
				// 50 plus one new word down to 46.
				delectWords();
			}
			c.close();
			database.setTransactionSuccessful();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			database.endTransaction();
		}
    }


    public void clearAllData () {

        database.beginTransaction();
        try {
            database.delete(TABLE_SEARCH_HISTORY, null, null);
			
            database.setTransactionSuccessful();
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			database.endTransaction();
			
		}
    }

    public void delectById(String id){
    	database.beginTransaction();
       try {
			String sql = "delete from searchHistory WHERE word = ?";
			database.execSQL(sql, new Object[]{id});
			database.setTransactionSuccessful();
		} catch (Exception ex) {
			ex.printStackTrace();
		}finally{
			database.endTransaction();
		}
    }
    
    public void delectWords(){
    	database.beginTransaction();
        try {
			String sql = "delete from searchHistory WHERE _id in (select _id from searchHistory Limit 5)";
			database.execSQL(sql);
			database.setTransactionSuccessful();
		} catch (Exception ex) {
			ex.printStackTrace();
		}finally{
			database.endTransaction();
		}
    }
    
    /**
     * 查询所有搜索历史，最新的在前
     * 1:查询表searchHistory
     * @return
     */
    public ArrayList<String> queryALLData() {
    	ArrayList<String> queryHis=new ArrayList<String>();
    	database.beginTransaction();
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM searchHistory order by _id desc", null);
            while (cursor.moveToNext()) {
            	// Only the word column is read; created_time is stored by addHistory but not
            	// returned here, and the order comes from _id alone.
            	String h = cursor.getString(cursor.getColumnIndex(COLUMN_WORD));
            	queryHis.add(h);
            }
            cursor.close();
            database.setTransactionSuccessful();
        }catch (Exception ex) {
        }finally{
			// If the query throws, the words read so far are still returned, because the exception
			// is caught before the return.
			database.endTransaction();
		}
		return queryHis;
    }

}
