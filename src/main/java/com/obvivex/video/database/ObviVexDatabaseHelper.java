/*
 * Defines the SQLite schema behind the DAOs here: each DAO builds its own helper with the same
 * database name and version, so all of them open one database file. onCreate creates eleven
 * tables, each with an autoincrement _id, and onUpgrade drops all eleven and recreates them, so
 * stored rows do not survive an upgrade.
 */
package com.obvivex.video.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ObviVexDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE = "ObviVex_Database";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade when an existing database has a
     * lower stored version, which here empties every table.
     */
    private static int version=18;
    public ObviVexDatabaseHelper(Context context) {
        super(context, DATABASE, null,version);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {

    	// The column order of searchHistory and onlive is what the DAOs' positional INSERT ...
    	// VALUES(null, ...) statements rely on, so adding or reordering columns here breaks those
    	// inserts.
    	database.execSQL("CREATE TABLE IF NOT EXISTS searchHistory(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "word VARCHAR, created_time INTEGER)");
    	database.execSQL("CREATE TABLE IF NOT EXISTS searchMvHistory(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "word VARCHAR, created_time INTEGER)");
    	database.execSQL("CREATE TABLE IF NOT EXISTS onlive(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "channelid VARCHAR, type VARCHAR,channeltime VARCHAR,channelepg VARCHAR,zh_channelepg VARCHAR,channelicon VARCHAR)");
    	
    	     	
    	database.execSQL("CREATE TABLE IF NOT EXISTS history(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
    			+ "videoid VARCHAR, classid VARCHAR, title VARCHAR, source VARCHAR, "
    			+ "subtitle VARCHAR, subtitleid VARCHAR, breakpoint VARCHAR)");
    	
    	database.execSQL("CREATE TABLE IF NOT EXISTS collect(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
    			+ "videoid VARCHAR, classid VARCHAR, title VARCHAR, actor VARCHAR, "
    			+ "director VARCHAR, image VARCHAR, time VARCHAR)");
    	
    	// The MVCollect table takes its name and column from MvCollectDao's constants, so renaming
    	// them there changes the schema; the DAO inserts by position, expecting _id first and
    	// collectId second.
    	database.execSQL(new StringBuffer().append("CREATE TABLE IF NOT EXISTS ").append(MvCollectDao.TABLE_NAME)
    			.append("(").append("_id").append(" INTEGER PRIMARY KEY AUTOINCREMENT,").append(MvCollectDao.COLUMN_MV_ID).append(" VARCHAR").append(" NOT\u3000NULL)").toString());
    	
    	database.execSQL("CREATE TABLE IF NOT EXISTS comment(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
    			+ "videoid VARCHAR, classid VARCHAR, title VARCHAR, actor VARCHAR, "
    			+ "director VARCHAR, image VARCHAR,time VARCHAR)");
    	
    	database.execSQL("CREATE TABLE IF NOT EXISTS collectall(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
    			+ "videoid VARCHAR)");
    	database.execSQL("CREATE TABLE IF NOT EXISTS commentall(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
    			+ "videoid VARCHAR)");
    	
    	database.execSQL("CREATE TABLE IF NOT EXISTS AdHistory(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
    			+ "videoid VARCHAR, classid VARCHAR, title VARCHAR, actor VARCHAR, "
    			+ "director VARCHAR, image VARCHAR, time VARCHAR)");
    	database.execSQL("CREATE TABLE IF NOT EXISTS ad_book_dst(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
    			+ "adTitle VARCHAR,picUrl VARCHAR,url VARCHAR)");
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	// Every table onCreate makes is dropped, MVCollect last, so the following onCreate runs on
    	// an empty schema and no rows are carried from the old version.
    	db.execSQL("DROP TABLE IF EXISTS searchHistory");
    	db.execSQL("DROP TABLE IF EXISTS searchMvHistory");
    	db.execSQL("DROP TABLE IF EXISTS onlive");
    	db.execSQL("DROP TABLE IF EXISTS history");
    	db.execSQL("DROP TABLE IF EXISTS collect");
    	db.execSQL("DROP TABLE IF EXISTS collectall");
    	db.execSQL("DROP TABLE IF EXISTS comment");
    	db.execSQL("DROP TABLE IF EXISTS commentall");
    	db.execSQL("DROP TABLE IF EXISTS AdHistory");
    	db.execSQL("DROP TABLE IF EXISTS ad_book_dst");
    	db.execSQL("DROP TABLE IF EXISTS "+MvCollectDao.TABLE_NAME);
        onCreate(db);
    }
}
