/*
 * Creates and versions fanxing.db, now at version 2, leaving table creation to DbManager so both
 * paths build the same search table.
 */
package com.zaltatro.fanxing.core.common.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

final class DbOpenHelper extends SQLiteOpenHelper {
	public DbOpenHelper(Context context) {
		super(context, "fanxing.db", null, 2);
	}

	public final void onCreate(SQLiteDatabase db) {
		Log.d(DbManager.TAG, "Create Database.");
		DbManager.createSearchTable(db);
	}

	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		Log.d(DbManager.TAG, "Upgrade Database.");
		try {
			// Upgrading discards every saved search key; a failed drop is only logged, and the
			// table creation below still runs.
			db.execSQL("DROP TABLE IF EXISTS search;");
		} catch (SQLException e) {
			Log.e(DbManager.TAG, "resetAllTables ERROR!");
		}
		DbManager.createSearchTable(db);
	}
}
