/*
 * Keeps a capped list of recently watched live channels in the onlive table, one row per channel
 * id, through a single shared instance with its own writable database. InsertOnliveData removes
 * any earlier row for the channel, appends the new one, and trims rows once the table has reached
 * fifty. queryALLData reads rows back newest first as LiveProgramInfo objects. delectById and
 * delectWords open their own transactions, which nest inside the caller's when InsertOnliveData
 * calls them.
 */
package com.obvivex.video.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obvivex.video.entities.lib.LiveProgramInfo;

import java.util.ArrayList;

public class OnliveDao {
	public static final String TABLE_ONLIVE = "onlive";
	public static final String COLUMN_CHANNEL_ID = "channelid";
	public static final String COLUMN_CHANNEL_TYPE = "type";
	public static final String COLUMN_CHANNEL_TIME = "channeltime";
	public static final String COLUMN_CHANNEL_EPG = "channelepg";
	public static final String COLUMN_CHANNEL_EPGZH = "zh_channelepg";
	
	public static final String COLUMN_CHANNEL_ICON = "channelicon";

    private static volatile OnliveDao instance = null;
    private SQLiteDatabase database;
    private ObviVexDatabaseHelper dbHelper;

    private OnliveDao(Context context) {
        dbHelper = new ObviVexDatabaseHelper(context);
        this.database = dbHelper.getWritableDatabase();
    }

    public static OnliveDao getIntance(Context context) {
        if(instance == null) {
            synchronized (OnliveDao.class) {
            	if(instance == null){
            		instance = new OnliveDao(context);
            	}
            }
        }

        return instance;
    }

    public void InsertOnliveData(String channeltype,String channelid ,String channeltime,String channelepg,String zh_channelepg,String channelicon) {

        database.beginTransaction();   
        Cursor c = null;
        try{
        	 // The row count is taken before the delete and insert, so trimming is decided by the
        	 // table size on entry.
        	 c = database.query(TABLE_ONLIVE,new String[] {"_id"},null, null, null, null, null);
			if(c.getCount()<50){
				// Deleting the channel's old row first keeps one row per channel and gives the new
				// row a higher _id, moving it to the front of queryALLData.
				delectById(channelid);
				// VALUES is positional and must follow the onlive column order in
				// ObviVexDatabaseHelper; null lets AUTOINCREMENT assign _id.
				database.execSQL("INSERT INTO onlive VALUES(null,?,?,?,?,?,?)", new Object[]{channelid,channeltype,channeltime,channelepg,zh_channelepg,channelicon});
			}else{
				delectById(channelid);
				database.execSQL("INSERT INTO onlive VALUES(null,?,?,?,?,?,?)", new Object[]{channelid,channeltype,channeltime,channelepg,zh_channelepg,channelicon});
				// Example: with 50 rows and a new channel, the insert makes 51 and this delete
				// leaves 46; if the channel was already present, 50 becomes 45.
				delectWords();
			}
			c.close();
			// Nested transactions commit only when every level marks success; if an inner delete
			// throws, its transaction ends unmarked and this outer one rolls back at
			// endTransaction.
			database.setTransactionSuccessful();
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			database.endTransaction();
		}
    }


    public void clearAllData () {

        database.beginTransaction();
        try {
            database.delete(TABLE_ONLIVE, null, null);
			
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
			String sql = "delete from onlive WHERE channelid = ?";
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
			// The subquery picks up to five _id values and the outer delete removes those rows, so
			// one call shrinks the table by at most five.
			String sql = "delete from onlive WHERE _id in (select _id from onlive Limit 5)";
			database.execSQL(sql);
			database.setTransactionSuccessful();
		} catch (Exception ex) {
			ex.printStackTrace();
		}finally{
			database.endTransaction();
		}
    }
    /**
     * 查询所有直播记录，最新的在前
     * 1:查询表onlive
     * @return
     */
    public ArrayList<LiveProgramInfo> queryALLData() {
    	
    	ArrayList<LiveProgramInfo> programsTemp=new ArrayList<LiveProgramInfo>();

    	database.beginTransaction();
        try {
            Cursor cursor = database.rawQuery("SELECT * FROM onlive order by _id desc", null);
            while (cursor.moveToNext()) {
            	LiveProgramInfo info = new LiveProgramInfo();
                // Columns are looked up by name, so this mapping does not depend on column order;
                // channelepg fills title and zh_channelepg fills zh_name.
                info.channelId = cursor.getString(cursor.getColumnIndex(COLUMN_CHANNEL_ID));
                info.time = cursor.getString(cursor.getColumnIndex(COLUMN_CHANNEL_TIME));
                info.title = cursor.getString(cursor.getColumnIndex(COLUMN_CHANNEL_EPG));
                info.type=cursor.getString(cursor.getColumnIndex(COLUMN_CHANNEL_TYPE));
                info.zh_name=cursor.getString(cursor.getColumnIndex(COLUMN_CHANNEL_EPGZH));
                info.icon=cursor.getString(cursor.getColumnIndex(COLUMN_CHANNEL_ICON));
                programsTemp.add(info);
            }
            cursor.close();
            database.setTransactionSuccessful();
        }catch (Exception e) {
		}finally{
			database.endTransaction();
		}
		return programsTemp;
    }

}
