/*
 * Converts the cursor's current row into one object of type T.
 */
package com.zaltatro.fanxing.core.common.db;

import android.database.Cursor;

public interface RowMapper<T> {
	  public abstract T mapRow(Cursor cursor, int rowNum);
}
