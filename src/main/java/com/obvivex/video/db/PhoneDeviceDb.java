package com.obvivex.video.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obvivex.video.meta.PhoneDevice;

import java.util.ArrayList;

/**
 * The phones bound to this box (DatabaseHelper's phone_device table) as the device list screen
 * shows and deletes them; a row is named by its rowid.
 */
public class PhoneDeviceDb extends DatabaseHelper {

	public PhoneDeviceDb(Context context) {
		super(context);
	}

	/** Every stored phone, in the order they were stored. */
	public ArrayList<PhoneDevice> findAllPhoneDevice() {
		ArrayList<PhoneDevice> devices = new ArrayList<PhoneDevice>();
		SQLiteDatabase db = open();
		Cursor cursor = db.query(PHONE_DEVICE_TAB, new String[] {"rowid", "deviceId", "deviceName", "flag"},
				null, null, null, null, "rowid");
		while (cursor.moveToNext()) {
			PhoneDevice device = new PhoneDevice();
			device.setmId(cursor.getInt(0));
			device.setmDeviceId(cursor.getString(1));
			device.setmDeviceName(cursor.getString(2));
			device.setmDevicesFlag(cursor.getString(3));
			devices.add(device);
		}
		cursor.close();
		db.close();
		return devices;
	}

	/** Removes the phone stored under that id; whether a row was removed. */
	public boolean deletePhomeDevices(int id) {
		SQLiteDatabase db = open();
		int rows = db.delete(PHONE_DEVICE_TAB, "rowid=?", new String[] {String.valueOf(id)});
		db.close();
		return rows > 0;
	}
}
