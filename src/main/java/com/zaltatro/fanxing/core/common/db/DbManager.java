/*
 * Owns the single open helper for fanxing.db and the SQL that builds the search table, which
 * DbOpenHelper runs both on first creation and on upgrade.
 */
package com.zaltatro.fanxing.core.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbManager {
	static final String TAG = DbManager.class.getSimpleName();
	private static DbManager instance = null;

	private DbOpenHelper helper = null;

	private DbManager(Context context) {
		this.helper = new DbOpenHelper(context);
	}

	public static synchronized DbManager getInstance(Context context) {
		if (instance == null) {
			// Only the first context builds the helper; every later caller shares it.
			instance = new DbManager(context);
		}
		return instance;
	}

	static void createSearchTable(SQLiteDatabase db) {
		StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE search (");
		sb.append("_id INTEGER PRIMARY KEY AUTOINCREMENT,");
		// The key column is NOT NULL, so inserting a row without a key fails.
		sb.append("key TEXT NOT NULL ");
		sb.append(");");
		db.execSQL(sb.toString());
	}

	public final SQLiteOpenHelper getHelper() {
		return this.helper;
	}
}
