/*
 * Wraps an SQLiteOpenHelper with two read operations: mapping every row of a table into objects
 * through a RowMapper, and testing whether a count query returns a positive number. The databases
 * obtained from the helper are not closed here.
 */
package com.zaltatro.fanxing.core.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public final class DbQueryHelper
{
  private SQLiteOpenHelper helper;

  public DbQueryHelper(SQLiteOpenHelper helper)
  {
    this.helper = helper;
  }

  public final SQLiteDatabase getDatabase(boolean writeable)
  {
    return writeable ? this.helper.getWritableDatabase() : this.helper.getReadableDatabase();
  }

  // Only the table is used; the other query arguments are ignored.
  public final <T> List<T> queryList(RowMapper<T> rowMapper, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit)
  {
    List<T> lists = new ArrayList<T>();
    SQLiteDatabase db = this.getDatabase(false);
    Cursor cursor = db.query(table, null, null, null, null, null, null, null);
    try {
    	while (cursor.moveToNext())
    		lists.add(rowMapper.mapRow(cursor, 1));
    }
    finally
    { 	 
    	cursor.close();}
	return lists;
  }

  public final boolean exists(String sql, String[] selectionArgs)
  {
    boolean exists = false;
    Cursor cursor = null;
    
    try {
      SQLiteDatabase db = this.getDatabase(false);
      cursor = db.rawQuery(sql, selectionArgs);
      // Expects a count in the first column: SELECT COUNT(*) returning 2 gives true, while 0 or no
      // row at all gives false.
      if (cursor.moveToFirst() && cursor.getInt(0) > 0)
    	  exists = true;
    }
    finally {
    	cursor.close();
    }
    return exists;
  }
}
