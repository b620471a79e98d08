/*
 * Stores string settings by key in the FxCfg table through one process-wide instance whose methods
 * are synchronized, so reads and writes never overlap. Each call opens the database, runs its
 * query and closes it again, so no connection is held between calls.
 */
package com.zaltatro.fanxing.core.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

public final class ConfigStore {
	private static ConfigStore instance = null;

	private Context appContext = null;
	private ConfigDbHelper dbHelper = null;

	private ConfigStore(Context context) {
		if (context != null) {
			// Keeping only the application context stops the long-lived singleton from holding an
			// Activity alive.
			this.appContext = context.getApplicationContext();
			this.dbHelper = new ConfigDbHelper(this, this.appContext);
		}
	}

	public static synchronized ConfigStore getInstance(Context context) {
		if (instance == null) {
			// The context of the first call builds the instance; contexts passed later are
			// ignored.
			instance = new ConfigStore(context);
		}
		return instance;
	}

	public final synchronized String getValue(String key) {
		if ((this.dbHelper == null) || (TextUtils.isEmpty(key))) {
			this.dbHelper = new ConfigDbHelper(this, this.appContext);
		}
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = this.dbHelper.getWritableDatabase();
			cursor = db.query("FxCfg", new String[] { "CfgKey", "CfgValue" },
					"CfgKey=?", new String[] { key }, null, null, null);
			// Only the first matching row is read; a missing key or a caught query error ends in
			// the null return below.
			if ((cursor != null) && (cursor.moveToFirst())) {
				String value = cursor.getString(cursor
						.getColumnIndex("CfgValue"));

				return value;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null)
				db.close();
		}
		return null;
	}

	public final synchronized void putValue(String key, String value) {
		if ((this.dbHelper == null) || (TextUtils.isEmpty(key))) {
			this.dbHelper = new ConfigDbHelper(this, this.appContext);
		}
		if (value == null) {
			// A null value is stored as an empty string, so getValue later returns an empty string
			// for that key, not null.
			value = "";
		}
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			
			db = this.dbHelper.getWritableDatabase();
			cursor = db.query("FxCfg", new String[] { "CfgKey" }, "CfgKey=?",
					new String[] { key }, null, null, null);
			int count = (cursor != null) ? cursor.getCount() : 0;

			ContentValues values = new ContentValues();
			values.put("CfgKey", key);
			values.put("CfgValue", value);
			// An existing key has all its matching rows updated, otherwise a new row is inserted;
			// putValue("a","1") then putValue("a","2") leaves one row holding 2.
			if (count > 0)
				db.update("FxCfg", values, "CfgKey=?", new String[] { key });
			else
				db.insert("FxCfg", null, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (cursor != null)
				cursor.close();
			if (db != null)
				db.close();
		}
	}
}
