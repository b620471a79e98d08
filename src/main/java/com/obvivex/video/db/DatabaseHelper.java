package com.obvivex.video.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obvivex.video.database.ObviVexDatabaseHelper;
import com.obvivex.video.meta.PhoneDevice;
import com.obvivex.video.meta.UserRecord;

import java.util.ArrayList;

/**
 * The TV-box screens' database: SQLiteUtil's tables (search keys, login) plus the program's flags
 * (update ignored, device authority, player choice), the phones that pushed to this box with their
 * authorisation ("1" = allowed), and the users logged in from phones. One file with SQLiteUtil.
 */
public class DatabaseHelper extends SQLiteUtil {
	static final String FLAG_TAB = "flag";
	static final String PHONE_DEVICE_TAB = "phone_device";
	static final String PHONE_USER_TAB = "phone_user";
	/** checkFlag's order. */
	static final String[] FLAG_COLS = {"UpdateCol", "AuthorityCol", "PlayerCol"};

	private final Context context;

	public DatabaseHelper(Context context) {
		super(context);
		this.context = context;
	}

	SQLiteDatabase open() {
		SQLiteDatabase db = new ObviVexDatabaseHelper(context).getWritableDatabase();
		db.execSQL("CREATE TABLE IF NOT EXISTS " + FLAG_TAB + " (id INTEGER PRIMARY KEY, "
				+ FLAG_COLS[0] + " TEXT, " + FLAG_COLS[1] + " TEXT, " + FLAG_COLS[2] + " TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + PHONE_DEVICE_TAB
				+ " (deviceId TEXT PRIMARY KEY, deviceName TEXT, flag TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + PHONE_USER_TAB
				+ " (userId TEXT PRIMARY KEY, password TEXT, autoFlag TEXT, rememberFlag TEXT)");
		return db;
	}

	/** The flags in FLAG_COLS order; null where never set. */
	public String[] checkFlag() {
		String[] flags = new String[FLAG_COLS.length];
		SQLiteDatabase db = open();
		Cursor cursor = db.query(FLAG_TAB, FLAG_COLS, "id=1", null, null, null, null);
		if (cursor.moveToFirst()) {
			for (int i = 0; i < FLAG_COLS.length; i++)
				flags[i] = cursor.getString(i);
		}
		cursor.close();
		db.close();
		return flags;
	}

	public void insertFlag(String col, String value) {
		SQLiteDatabase db = open();
		ContentValues values = new ContentValues();
		values.put(col, value);
		if (db.update(FLAG_TAB, values, "id=1", null) == 0) {
			values.put("id", 1);
			db.insert(FLAG_TAB, null, values);
		}
		db.close();
	}

	/** The phone as stored, or null when it never pushed to this box. */
	public PhoneDevice checkPhoneDevice(String deviceId) {
		PhoneDevice device = null;
		SQLiteDatabase db = open();
		Cursor cursor = db.query(PHONE_DEVICE_TAB, new String[] {"flag"}, "deviceId=?", new String[] {deviceId},
				null, null, null);
		if (cursor.moveToFirst()) {
			device = new PhoneDevice();
			device.setmDevicesFlag(cursor.getString(0));
		}
		cursor.close();
		db.close();
		return device;
	}

	/** Stores a phone seen for the first time, not yet allowed ("0"). */
	public void insetPhoneDevices(String deviceId, String deviceName) {
		SQLiteDatabase db = open();
		ContentValues values = new ContentValues();
		values.put("deviceId", deviceId);
		values.put("deviceName", deviceName);
		values.put("flag", "0");
		db.insertWithOnConflict(PHONE_DEVICE_TAB, null, values, SQLiteDatabase.CONFLICT_IGNORE);
		db.close();
	}

	/** Stores or replaces the user's record; the row id. */
	public long updateUser(UserRecord user) {
		SQLiteDatabase db = open();
		ContentValues values = new ContentValues();
		values.put("userId", user.getmUserId());
		values.put("password", user.getmPassword());
		values.put("autoFlag", user.getmAutoFlag());
		values.put("rememberFlag", user.getmRemeberFlag());
		long row = db.replace(PHONE_USER_TAB, null, values);
		db.close();
		return row;
	}

	public ArrayList<UserRecord> findAllPhoneUser() {
		ArrayList<UserRecord> users = new ArrayList<UserRecord>();
		SQLiteDatabase db = open();
		Cursor cursor = db.query(PHONE_USER_TAB, new String[] {"userId", "password", "autoFlag", "rememberFlag"},
				null, null, null, null, null);
		while (cursor.moveToNext()) {
			UserRecord user = new UserRecord();
			user.setmUserId(cursor.getString(0));
			user.setmPassword(cursor.getString(1));
			user.setmAutoFlag(cursor.getString(2));
			user.setmRemeberFlag(cursor.getString(3));
			users.add(user);
		}
		cursor.close();
		db.close();
		return users;
	}
}
