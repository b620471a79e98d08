/*
 * Opens the SQLite file FxCfg.db at schema version 1 with one key-value table, FxCfg, that
 * ConfigStore reads and writes.
 */
package com.zaltatro.fanxing.core.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class ConfigDbHelper extends SQLiteOpenHelper {
	public ConfigDbHelper(ConfigStore configStore,
			Context context) {
		super(context, "FxCfg.db", null, 1);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS FxCfg(_id INTEGER PRIMARY KEY AUTOINCREMENT,CfgKey TEXT,CfgValue TEXT);");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops the table first, so every stored config value is lost before
		// the empty table is recreated.
		db.execSQL("DROP TABLE IF EXISTS FxCfg");
		db.execSQL("CREATE TABLE IF NOT EXISTS FxCfg(_id INTEGER PRIMARY KEY AUTOINCREMENT,CfgKey TEXT,CfgValue TEXT);");
	}
}
