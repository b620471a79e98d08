/*
 * Keeps search keywords in the search table without duplicates: insertKey counts rows with the
 * same key and inserts only when there are none, and getAllKeys maps every row through a shared
 * SearchHistoryRowMapper.
 */
package com.zaltatro.fanxing.core.common.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zaltatro.fanxing.core.common.db.DbManager;
import com.zaltatro.fanxing.core.common.db.DbQueryHelper;
import com.zaltatro.fanxing.core.common.db.RowMapper;
import com.zaltatro.fanxing.core.common.db.entity.SearchHistoryEntry;

import java.util.List;

public class SearchHistoryDao
{
	  private static final String TAG = SearchHistoryDao.class.getSimpleName();
	  private static final RowMapper<SearchHistoryEntry> mapper;
	  private DbQueryHelper queryHelper;

	  static
	  {
	    mapper = new SearchHistoryRowMapper();
	  }

	  public SearchHistoryDao(Context context)
	  {
	    this.queryHelper = new DbQueryHelper(DbManager.getInstance(context).getHelper());
	  }

	  public final long insertKey(String key)
	  {
	    // Stays -1 when the key already exists; otherwise it holds whatever insert returns,
	    // normally the new row id.
	    long ret = -1L;
	    StringBuilder sql = new StringBuilder();
	    // Builds SELECT COUNT(*) FROM search WHERE key =? with the key bound as an argument, not
	    // concatenated into the SQL.
	    sql.append("SELECT ").append("COUNT(*)").append(" FROM ").append("search");
	    sql.append(" WHERE ");
	    sql.append("key");
	    sql.append(" =? ");
	    boolean isExists = this.queryHelper.exists(sql.toString(), new String[] { key });
	    if (!isExists)
	    {
	      ContentValues values = new ContentValues();
	      values.put("key", key);

	      SQLiteDatabase db = this.queryHelper.getDatabase(true);
	      ret = db.insert("search", null, values);
	    }
	    return ret;
	  }

	  public final List<SearchHistoryEntry> getAllKeys()
	  {
	    // Every argument after the table name is null; rows come back in the order SQLite returns
	    // them.
	    List<SearchHistoryEntry> list = this.queryHelper.queryList(mapper, "search", null, null, null, null, null, null, null);
	    return list;
	  }
	}
