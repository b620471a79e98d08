/*
 * Turns one row of the search table into a SearchHistoryEntry holding only its key text; rowNum is
 * not used.
 */
package com.zaltatro.fanxing.core.common.db.dao;

import android.database.Cursor;

import com.zaltatro.fanxing.core.common.db.RowMapper;
import com.zaltatro.fanxing.core.common.db.entity.SearchHistoryEntry;

final class SearchHistoryRowMapper  implements RowMapper<SearchHistoryEntry>
{
  public final SearchHistoryEntry mapRow(Cursor cursor, int rowNum)
  {
    SearchHistoryEntry entry = new SearchHistoryEntry();
    cursor.getString(cursor.getColumnIndex("_id"));
    // The column is looked up by name, so this works whatever column order the query returns.
    entry.key = cursor.getString(cursor.getColumnIndex("key"));
    return entry;
  }
}
