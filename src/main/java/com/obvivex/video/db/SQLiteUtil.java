/*
 * Stores login details, a one-row control settings table, two device lists and per-channel view
 * counts in one SQLite file, and reads album art and thumbnails from the media store. Most public
 * methods open the database through the nested helper with Write_Open or Read_Open, query or
 * change one table, then close the helper. getCount, Login_insert, Login_query, fetchAllData and
 * insertData do not open anything themselves; they use whatever database the last open left, so
 * they must run between an open and close(). The table name, column name, value and create SQL are
 * static fields set by the Init_ methods and shared by every instance. The login methods and
 * insertData use them, so those fields must be set first.
 */
package com.obvivex.video.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.database.ObviVexDatabaseHelper;
import com.obvivex.video.meta.MyDevice;
import com.obvivex.video.onlive.OnliveSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class SQLiteUtil{
	
	/**
	 * Every constructor call overwrites this with DATABASE, so a name set through init_Database
	 * lasts only until the next instance is created.
	 */
	static String databaseName;
	static int databaseVersion = 11;
	
	/**
	 * Static, so the table chosen on one instance is used by every instance's login, getCount,
	 * fetchAllData and insertData calls, and is the table onOpen builds from createSql.
	 */
	private static String tableName;
	private static String columnName;
	private static String columnValue;
	private String dropTablePrefix = "DROP TABLE";
	private static SQLiteUtil instance = null;
	
	public static final String DEVICE_TAB = "DEVICE_TAB";
	public static final String CONTROL_TAB = "CONTROL_TAB";

	//登录信息
	public static final String WEIBO_TAB = "weiboLog";
	public static final String LOGIN_TAB = "login";
	public static final String USER_TAB = "user"; 
	
	public static final String DATABASE = "ObviVex_Database";
	/**
	 * Set by Init_Create. While both this and tableName are non-null, every writable open creates
	 * tableName from it if sqlite_master has no table of that name.
	 */
	private static String createSql = null;
	
	//DEVICE_TAB
	public static final String DeviceNameCol = "DeviceNameCol";  //设备名称
	public static final String DeviceTypeNameCol = "DeviceTypeNameCol";   //设备类型
	public static final String IsCheckedCol = "IsCheckedCol";            //是否可用
	public static final String DeviceNumCol = "DeviceNumCol";            //设备数量
	public static final String BindTypeCol = "BindTypeCol";              //绑定方式
	public static final String PlaySendCol = "PlaySendCol";              //批量推电影开关
	public static final String NaviSendCol = "NaviSendCol";              //批量推导航开关
	public static final String DevicesCol = "DevicesCol";
	public static final String IsLocal = "IsLocal"; 
	public static final String DeviceIdCol = "DeviceIdCol";
	
	public static final String DEVI_TAB = "DEVI_TAB";
	
	// Not "onlive": database/ObviVexDatabaseHelper's own onlive table (other columns) is in this file.
	public static final String ONLIVE_TAB = "onlive_sort";
	
	/**
	 * The autoincrement key that onOpen declares for ONLIVE_TAB; queryOneInfo and queryAllInfo
	 * copy it into OnliveSort through set_id.
	 */
	public static final String OnliveId = "_id";
	public static final String OnliveTvId = "tvId";
	public static final String OnliveCount = "count";
	
	private Context context = null;
	private SQLiteDatabase database = null;
	private DatabaseHelper dbHelper = null;
	/**
	 * The login and control rows are always written with id "1", so later updates hit that same
	 * row. In DEVICE_TAB this column is the autoincrement key that onOpen declares.
	 */
	private String idColumn = "id";
	private String nameColumn = "name";
	private String passwordColumn = "password";
	private String flagColumn = "flag";			//自动登陆标志
	private String rememberFlagColumn = "rememberflag";	//记住密码标志
	private String uidColumn = "uid";
	private String tokenColumn = "token";
	private String secretColumn = "secret";
	
	/**
	 * Only keeps the context; no database is opened until a method calls Read_Open or Write_Open.
	 */
	public SQLiteUtil(Context context) {
		this.context = context;
		databaseName = DATABASE;
	}
	
	/**
	 * Each call builds a new helper and replaces both database and dbHelper, so only the latest
	 * open is reachable through this instance and closed by close().
	 */
	public void Read_Open() {
		dbHelper = new DatabaseHelper(context);
		database = dbHelper.getReadableDatabase();
	}

	public void Write_Open() {
		dbHelper = new DatabaseHelper(context);
		database = dbHelper.getWritableDatabase();
	}

	/**
	 * Closes the helper and with it the database from the last open. The database field still
	 * points at the closed database afterwards.
	 */
	public void close() {
		if (dbHelper != null)
			dbHelper.close();
	}

	/**
	 * Counts every row of tableName; the column only sets the projection, not which rows are
	 * counted.
	 */
	public int getCount(String columnName) {
		Cursor cursor = database.query(tableName, new String[] {columnName},
				null, null, null, null, null);
		int k = cursor.getCount();
		cursor.close();
		return k;
	}
	
	/**
	 * Keeps the login table at one row with id "1", storing both flags as the text "true" or
	 * "false". Example: the first call finds zero rows and inserts; a second call finds one row
	 * and overwrites it through the id = 1 clause. Opens for writing and closes itself.
	 */
	public void Login_update(String name, String password, boolean flag, boolean remembers, String uid, String token, String secret) {
		String flags = Boolean.toString(flag);
		String remember = Boolean.toString(remembers);
		String sql = null;
		Write_Open();

		ContentValues values = new ContentValues();
		values.put(idColumn, "1");
		values.put(nameColumn, name);
		values.put(passwordColumn, password);
		values.put(flagColumn, flags);
		values.put(rememberFlagColumn, remember);
		values.put(uidColumn, uid);
		values.put(tokenColumn, token);
		values.put(secretColumn, secret);
		Cursor cursor = Login_query();
		int k = cursor.getCount();
		if (cursor == null || k == 0) {
			Login_insert(values);
		}else{
			sql = idColumn + "=" + "1";
			database.update(tableName, values, sql, null);
		}
		cursor.close();
		close();
	}

	/**
	 * Relies on a writable database already being open; Login_update opens one before calling
	 * here.
	 */
	public void Login_insert(ContentValues values) {
		database.insert(tableName, null, values);
	}

	/**
	 * Returns an open cursor over all login rows; the caller must have opened the database and
	 * must close the cursor.
	 */
	public Cursor Login_query() {
		return database.query(tableName, new String[] {idColumn, nameColumn, passwordColumn, flagColumn, rememberFlagColumn, uidColumn, tokenColumn, secretColumn}, null, null, null,null, null);
	}

	/**
	 * Returns {name, password} from the first login row; both entries stay null when the table has
	 * no rows.
	 */
	public String[] get_Login_infor() {
		String name[] = new String [2];
		Read_Open();
		Cursor cursor = Login_query();
		int k = cursor.getCount();
		if (cursor != null && k != 0) {
			if (cursor.moveToFirst()) {
				name[0] = cursor.getString(cursor.getColumnIndex(nameColumn));
				name[1] = cursor.getString(cursor.getColumnIndex(passwordColumn));
			}
		}
		cursor.close();
		close();
		return name;
	}
	
	/**
	 * With no row, the default text parses to false. Any stored text other than "true" (ignoring
	 * case) also gives false, so auto-login stays off until Login_update stores true.
	 */
	public boolean get_Login_Flag() {
		String flag = "";
		Read_Open();
		Cursor cursor = database.query(tableName, new String[] {flagColumn},
				null, null, null,null, null);
		int k = cursor.getCount();
		if (cursor != null && k != 0) {
			if (cursor.moveToFirst()) {
				flag = cursor.getString(cursor.getColumnIndex(flagColumn));
			}
		}
		cursor.close();
		close();
		return Boolean.valueOf(flag);
	}
	
	/**
	 * Unlike get_Login_Flag the default here is "true", so with no saved row the remember-password
	 * flag reads as true.
	 */
	public boolean get_Login_RememberFlag() {
		String flag = "true";
		Read_Open();
		Cursor cursor = database.query(tableName, new String[] {rememberFlagColumn},
				null, null, null,null, null);
		int k = cursor.getCount();
		if (cursor != null && k != 0) {
			if (cursor.moveToFirst()) {
				flag = cursor.getString(cursor.getColumnIndex(rememberFlagColumn));
			}
		}
		cursor.close();
		close();
		return Boolean.valueOf(flag);
	}
	
	/**
	 * Removes only the row with id 1, which is the single row Login_update writes.
	 */
	public void Delete_Login_infor() {
		Write_Open();
		String sql = idColumn + "=" + "1";
		database.delete(tableName, sql, null);
		close();
	}
	
	// CONTROL_TAB
	public void insertControlInfo(String col, String value) {
		// Sets one column of the control row. If CONTROL_TAB has any row, the row with id 1 gets
		// this column changed and its other columns kept. Otherwise a new row is inserted holding
		// only id 1 and this column.
		Write_Open();
		Cursor cursor = database.query(CONTROL_TAB, new String[] {idColumn, col}, null, null, null, null, null);
		int k = cursor.getCount();
		ContentValues values = new ContentValues();
		values.put(idColumn, "1");
		values.put(col, value);
		
		if(cursor != null && k != 0) {
			String sql = idColumn + "=1";
			database.update(CONTROL_TAB, values, sql, null);
		}else{
			database.insert(CONTROL_TAB, null, values);
		}
		
		cursor.close();
		close();
	}
	
	/**
	 * 依次为推电影、推导航开关以及绑定类型、设备和设备数量
	 */
	public String [] getControlInfo() {
		// Slots follow the query projection after id: play-send, navi-send, bind type, devices,
		// device count. All five stay null when CONTROL_TAB is empty.
		String info[] = new String[5];
		Read_Open();
		Cursor cursor = database.query(CONTROL_TAB, new String[] {idColumn, PlaySendCol,NaviSendCol,BindTypeCol,DevicesCol,DeviceNumCol}, null, null, null, null, null);
		int k = cursor.getCount();
		if (cursor != null && k != 0 && cursor.moveToFirst()) {
			info[0] = cursor.getString(cursor.getColumnIndex(PlaySendCol));
			info[1] = cursor.getString(cursor.getColumnIndex(NaviSendCol));
			info[2] = cursor.getString(cursor.getColumnIndex(BindTypeCol));
			info[3] = cursor.getString(cursor.getColumnIndex(DevicesCol));
			info[4] = cursor.getString(cursor.getColumnIndex(DeviceNumCol));
		}
		cursor.close();
		close();
		return info;
	}
	
	
	/**
	 * Reads one column of the first control row; the initial value is returned when the table has
	 * no rows.
	 */
	public String getControlInfo(String col) {
		String info = "";
		Read_Open();
		Cursor cursor = database.query(CONTROL_TAB, new String[] {idColumn, col}, null, null, null, null, null);
		int k = cursor.getCount();
		
		if (cursor != null && k != 0 && cursor.moveToFirst()) {
			info = cursor.getString(cursor.getColumnIndex(col));
		}
		cursor.close();
		close();
		return info;
	}
	
	//删除数据库中的全部设备
	public void deleteAllDeviceFromDatabase() {
		// Empties DEVICE_TAB only; DEVI_TAB, the control row and the login table are left as they
		// are.
		Write_Open();
		database.delete(DEVICE_TAB, null, null);
		close();
	}
	
	/**
	 * 添加或更新数据库中的设备
	 * device：MyDevice
	 * return boolean 是否成功写入数据库
	 */
	public boolean  addOrModifyDevice2Database(MyDevice device){
		// Insert-or-update keyed by DeviceIdCol. No matching row means insert; otherwise every row
		// with that device id is rewritten with the new type, name, checked and local values. Both
		// booleans are stored as "true" or "false" text.
		boolean result = false;
		if(null == device )
			return result;
		
		Write_Open();
		Cursor cursor = database.query(DEVICE_TAB, null, DeviceIdCol+" = ?", new String[] {String.valueOf(device.getmDeviceId())}, null, null, null);
		int k = cursor.getCount();
		
		ContentValues values = new ContentValues();
		values.put(DeviceIdCol, device.getmDeviceId());
		values.put(DeviceTypeNameCol, device.getmDeviceTypeName());
		values.put(DeviceNameCol, device.getmDeviceName());
		values.put(IsCheckedCol, ""+device.isDeviceChecked());
		values.put(IsLocal, ""+device.isLocal());
		
		if(null == cursor || k == 0 ) {
			database.insert(DEVICE_TAB, null, values);
			result = true;
		} else {
			// If the count was nonzero but the cursor cannot move to its first row, nothing is
			// written and false is returned.
			if(cursor.moveToFirst()) {
				String rowId = cursor.getString(cursor.getColumnIndex(idColumn));
				String id = cursor.getString(cursor.getColumnIndex(DeviceIdCol));
				String name = cursor.getString(cursor.getColumnIndex(DeviceNameCol));
				boolean checked = false;
				try {
					checked = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(IsCheckedCol)));
				} catch (Exception e) {
				}
				
				
				String whereClause = DeviceIdCol + " = ?";
				database.update(DEVICE_TAB, values, whereClause, new String[] {String.valueOf(device.getmDeviceId())});
				result = true;
			} else {
				result = false;
			}
		}
		cursor.close();
		close();
		return result;
	}
	
	/**
	 * 将本地、局网所有的设备读取出来
	 */
	public HashSet<MyDevice> searceDevicesFromDatabase() {
		// A HashSet keeps no row order, and whether two rows collapse into one entry depends on
		// MyDevice's equals and hashCode.
		HashSet<MyDevice> lists = new HashSet<MyDevice>();
		Read_Open();
		Cursor cursor = database.query(DEVICE_TAB, null, null, null, null, null, null);
		int k = cursor.getCount();
		if(null == cursor || k == 0) {
			
		} else {
			while(cursor.moveToNext()) {
				boolean checked = false;
				boolean local = false;
				
				try {
					// parseBoolean returns false for null or any text other than "true", so a
					// missing value reads as unchecked or not local.
					checked = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(IsCheckedCol)));
				} catch (Exception e) {
				}
				
				try {
					local = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(IsLocal)));
				} catch (Exception e) {
				}
				
				MyDevice device = new MyDevice();
				
				device.setmDeviceId(cursor.getString(cursor.getColumnIndex(DeviceIdCol)));
				device.setmDeviceTypeName(cursor.getString(cursor.getColumnIndex(DeviceTypeNameCol)));
				device.setmDeviceName(cursor.getString(cursor.getColumnIndex(DeviceNameCol)));
				
				device.setDeviceChecked(checked);
				device.setLocal(local);
				lists.add(device);
			}
		}
		cursor.close();
		close();
		return lists;
	}
	
	
	/**
	 * Checks for the device id with a read open and closes again, then lets
	 * deleteDeviceFromDatabase reopen for writing and delete. The result is true when a matching
	 * row was seen.
	 */
	public boolean searceOrDeleteDeviceFromDatabase(MyDevice device) {
		boolean result = false;
		if(null == device)
			return result;
		
		Read_Open();
		Cursor cursor = database.query(DEVICE_TAB, null, DeviceIdCol+" = ?", new String[] {String.valueOf(device.getmDeviceId())}, null, null, null);
		int k = cursor.getCount();
		cursor.close();
		close();
		
		if(null != cursor && k != 0 ) {
			deleteDeviceFromDatabase(device);
			result = true;
		} else {
			result = false;
		}
		
		return result;
	}
	
	/**
	 * 从数据库中删除设备
	 * @param device
	 * @return
	 */
	public boolean deleteDeviceFromDatabase(MyDevice device) {
		// Deletes every DEVICE_TAB row whose DeviceIdCol equals the device's id; returns false
		// when device is null or no row matched.
		boolean result = false;
		if(null == device )
			return result;
		
		Write_Open();
		Cursor cursor = database.query(DEVICE_TAB, null, DeviceIdCol+" = ?", new String[] {String.valueOf(device.getmDeviceId())}, null, null, null);
		int k = cursor.getCount();
		
		if(null != cursor && k != 0 && cursor.moveToFirst()) {
			database.delete(DEVICE_TAB, DeviceIdCol+" = ?", new String[] {String.valueOf(device.getmDeviceId())});	
			result = true;
		} else {
			result = false;
		}
		cursor.close();
		close();
		return result;
	}
	
	public String Init_Key(String key) {
		// Sets the static value that insertData writes, and returns the argument unchanged so the
		// call can be nested.
		columnValue = key;
		return key;
	}

	public String Init_Column_NAME(String name) {
		columnName = name;
		return name;
	}

	/**
	 * Chooses the table for the login methods, getCount, fetchAllData and insertData, and for the
	 * custom table that onOpen creates. It is static, so it applies to every instance.
	 */
	public String Init_Table(String table) {
		tableName = table;
		return table;
	}

	public String Init_Create(String sql) {
		createSql = sql;
		return sql;
	}

	public String get_Column_NAME() {
		return columnName;
	}

	public String get_DB_TABLE() {
		return tableName;
	}
	
	/**
	 * Also sets the table, but databaseName is replaced again by the next constructor call.
	 */
	public void init_Database(String name, String nTable) {
		databaseName = name;
		tableName = nTable;
	}
	
	public void init_Database(String name) {
		databaseName = name;
	}
	
	/**
	 * Inserts one row holding only columnValue in columnName of tableName. Needs a writable open
	 * and returns SQLiteDatabase.insert's row id, which is -1 on failure.
	 */
	public long insertData() {
		ContentValues cv = new ContentValues();
		cv.put(columnName, columnValue);
		long row = database.insert(tableName, null, cv);
		return row;
	}

	/**
	 * Drops the whole table named by name rather than a row. execSQL throws on an SQL error, so
	 * true is the only value this ever returns.
	 */
	public boolean DeleteData(String name) {
		database.execSQL(dropTablePrefix + " " + name + ";");
		return true;
	}
	
	/**
	 * Collects every value of column_Name, then deletes by value through delete(), which reopens
	 * and closes the helper on each call. Example: values a, a, b give names {a, a, b}; the first
	 * delete of a removes both a rows, the second removes none, then b goes.
	 */
	public void ClearTable(String tableName, String column_Name) {
		this.Write_Open();
		Cursor cursor = database.query(tableName, new String[] {column_Name}, null, null, null, null, null);
		if (cursor == null || cursor.getCount() == 0) {

		} else {
			String[] names = new String[cursor.getCount()];
			if (cursor.moveToFirst()) {
				int i = 0;
				do {
					names[i] = cursor.getString(cursor
							.getColumnIndex(column_Name));
					i++;
				} while (cursor.moveToNext());
			}
			for (int j = 0; j < names.length; j++) {
				delete(tableName, column_Name, names[j]);
			}
			cursor.close();
			this.close();
		}
	}

	/**
	 * Cursor over one column of tableName; needs an open database, and the caller must close the
	 * cursor.
	 */
	public Cursor fetchAllData(String column_Name) {
		return database.query(tableName, new String[] {column_Name}, null, null, null, null, null);
	}

	/**
	 * The first parameter is used as the table name. Deletes rows whose column name equals
	 * row_Name, opening and closing around the delete.
	 */
	public void delete(String DATABASE, String name, String row_Name) {
		this.Write_Open();
		database.delete(DATABASE, name + "=?", new String[] {row_Name});
		this.close();
	}
	
	/**
	 * Counts views per channel. A new tvId is inserted with onp's count; an existing one has its
	 * stored count raised by one, and onp's count is ignored.
	 */
	public boolean addOrModifyOnliveDatabase(OnliveSort onp) {
		boolean result = false;
		if(null == onp )
			return result;
		
		Write_Open();
		Cursor cursor = database.query(ONLIVE_TAB, null, OnliveTvId+" = ?", new String[] {String.valueOf(onp.getTvId())}, null, null, null);
		int count = cursor.getCount();
		
		ContentValues values = new ContentValues();
		
		if(null == cursor || count == 0 ) {
			values.put(OnliveTvId, onp.getTvId());
			values.put(OnliveCount, onp.getCount());
			database.insert(ONLIVE_TAB, null, values);
			result = true;
		}else {
			if(cursor.moveToFirst()) {
				// Example: a stored count of 4 is written back as 5. If several rows share the
				// tvId, all of them are set to the first row's count plus one.
				int d = cursor.getInt(cursor.getColumnIndex(OnliveCount))+1;
				values.put(OnliveTvId, onp.getTvId());
				values.put(OnliveCount, d);
				String whereClause = OnliveTvId + " = ?";
				database.update(ONLIVE_TAB, values, whereClause, new String[] {String.valueOf(onp.getTvId())});
				result = true;
			}else{
				result = false;
			}
		}
		
		
		
		cursor.close();
		close();
		return result;
	}
	
	public OnliveSort queryOneInfo(String tvid) {
		OnliveSort onp = null;
		// Returns the first row for tvid as an OnliveSort, or null when no row matches.
		Write_Open();
		Cursor cursor = database.query(ONLIVE_TAB, null, OnliveTvId+" = ?", new String[] {String.valueOf(tvid)}, null, null, null);
		int count = cursor.getCount();
		if(null != cursor && count != 0 && cursor.moveToFirst()) {
			onp = new OnliveSort();
			String tvId = cursor.getString(cursor.getColumnIndex(OnliveTvId));
			int co = cursor.getInt(cursor.getColumnIndex(OnliveCount));
			int id = cursor.getInt(cursor.getColumnIndex(OnliveId));
			
			onp.setTvId(tvId);
			onp.setCount(co);
			onp.set_id(id);
		}

		cursor.close();
		close();
		return onp;
	}
	
	public ArrayList<OnliveSort> queryAllInfo() {
		ArrayList<OnliveSort> sort = null;
		Write_Open();
		
		// Ordered by count descending so the most-watched channels come first. Returns null, not
		// an empty list, when the table has no rows.
		Cursor cursor = database.query(ONLIVE_TAB, null, null, null, null, null, "  "+OnliveCount+" desc");
		int count = cursor.getCount();
		if(null != cursor && count != 0 ) {
			sort = new ArrayList<OnliveSort>();
			while(cursor.moveToNext()) {
				OnliveSort onp = new OnliveSort();
				String tvId = cursor.getString(cursor.getColumnIndex(OnliveTvId));
				int co = cursor.getInt(cursor.getColumnIndex(OnliveCount));
				int id = cursor.getInt(cursor.getColumnIndex(OnliveId));
				
				onp.setTvId(tvId);
				onp.setCount(co);
				onp.set_id(id);
				
				sort.add(onp);
			}
		}
		
		
		cursor.close();
		close();
		return sort;
	}
	
	public boolean  addOrModifyDevi2Database(MyDevice device){
		boolean result = false;
		if(null == device )
			return result;
		
		Write_Open();
		// Same insert-or-update as for DEVICE_TAB but without type or local. The update targets
		// the id column of the first match, so when DeviceIdCol values repeat, only that row
		// changes.
		Cursor cursor = database.query(DEVI_TAB, null, DeviceIdCol+" = ?", new String[] {String.valueOf(device.getmDeviceId())}, null, null, null);
		int k = cursor.getCount();
		
		ContentValues values = new ContentValues();
		values.put(DeviceIdCol, device.getmDeviceId());
		values.put(DeviceNameCol, device.getmDeviceName());
		values.put(IsCheckedCol, ""+device.isDeviceChecked());
		
		if(null == cursor || k == 0 ) {
			database.insert(DEVI_TAB, null, values);
			result = true;
		} else {
			if(cursor.moveToFirst()) {
				String id = cursor.getString(cursor.getColumnIndex(idColumn));
				
				String whereClause = idColumn + " = ?";
				database.update(DEVI_TAB, values, whereClause, new String[] {String.valueOf(id)});
				result = true;
			} else {
				result = false;
			}
		}
		cursor.close();
		close();
		return result;
	}
	
	/**
	 * Looks the row up by key but writes the device's own id, so a row can be re-keyed. Example:
	 * key "a" with device id "b" turns the row for a into one for b, or inserts b when a is
	 * absent.
	 */
	public boolean  addOrModifyDevi2Database(String key, MyDevice device){
		boolean result = false;
		if(null == device )
			return result;
		
		Write_Open();
		Cursor cursor = database.query(DEVI_TAB, null, DeviceIdCol+" = ?", new String[] {String.valueOf(key)}, null, null, null);
		int k = cursor.getCount();
		
		ContentValues values = new ContentValues();
		values.put(DeviceIdCol, device.getmDeviceId());
		values.put(DeviceNameCol, device.getmDeviceName());
		values.put(IsCheckedCol, ""+device.isDeviceChecked());
		
		if(null == cursor || k == 0 ) {
			database.insert(DEVI_TAB, null, values);
			result = true;
		} else {
			if(cursor.moveToFirst()) {
				String id = cursor.getString(cursor.getColumnIndex(idColumn));
				
				String whereClause = idColumn + " = ?";
				database.update(DEVI_TAB, values, whereClause, new String[] {String.valueOf(id)});
				result = true;
			} else {
				result = false;
			}
		}
		cursor.close();
		close();
		return result;
	}
	
	public ArrayList<MyDevice> searchDevisFromDatabase() {
		// The list is reversed from the order the cursor returned just before it is handed back.
		ArrayList<MyDevice> lists = new ArrayList<MyDevice>();
		Read_Open();
		Cursor cursor = database.query(DEVI_TAB, null, null, null, null, null, null);
		int k = cursor.getCount();
		if(null == cursor || k == 0) {
			
		} else {
			while(cursor.moveToNext()) {
				boolean checked = false;
				
				try {
					checked = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(IsCheckedCol)));
				} catch (Exception e) {
					
				}
				
				MyDevice device = new MyDevice();
				
				device.setmDeviceId(cursor.getString(cursor.getColumnIndex(DeviceIdCol)));
				device.setmDeviceName(cursor.getString(cursor.getColumnIndex(DeviceNameCol)));
				device.setDeviceChecked(checked);
				lists.add(device);
			}
		}
		cursor.close();
		close();
		Collections.reverse(lists);
		return lists;
	}
	
	/**
	 * 根据id从数据库中删除设备
	 * @param key
	 * @return
	 */
	public boolean deleteDeviFromDatabase(String key) {
		// Removes every DEVI_TAB row whose DeviceIdCol equals key; returns false for a null key or
		// when nothing matched.
		boolean result = false;
		if(null == key )
			return result;
		
		Write_Open();
		Cursor cursor = database.query(DEVI_TAB, null, DeviceIdCol+" = ?", new String[] {key}, null, null, null);
		int k = cursor.getCount();
		
		if(null != cursor && k != 0 && cursor.moveToFirst()) {
			database.delete(DEVI_TAB, DeviceIdCol+" = ?", new String[] {key});	
			result = true;
		} else {
			result = false;
		}
		cursor.close();
		close();
		return result;
	}
	
	/**
	 * Same read-then-delete pattern as searceOrDeleteDeviceFromDatabase, applied to DEVI_TAB by
	 * key.
	 */
	public boolean searchOrDeleteDeviFromDatabase(String key) {
		boolean result = false;
		if(null == key )
			return result;
		
		Read_Open();
		Cursor cursor = database.query(DEVI_TAB, null, DeviceIdCol+" = ?", new String[] {key}, null, null, null);
		int k = cursor.getCount();
		cursor.close();
		close();
		
		if(null != cursor && k != 0 ) {
			deleteDeviFromDatabase(key);
			result = true;
		} else {
			result = false;
		}
		
		return result;
	}
	
	/**
	 * The update has no where clause, so it marks every DEVICE_TAB row as not local. It runs only
	 * when the table has at least one row.
	 */
	public void setLocal2false() {
		Write_Open();
		Cursor cursor = database.query(DEVICE_TAB, null, null, null, null, null, null);
		int k = cursor.getCount();
		ContentValues values = new ContentValues();
		if(null != cursor && k != 0 && cursor.moveToFirst()) {
			String id = cursor.getString(cursor.getColumnIndex(idColumn));
			values.put(IsLocal, "false");
			database.update(DEVICE_TAB, values, null, null);
		}
		cursor.close();
		close();
	}
	
	
	// 获取专辑封面的Uri
	 
	public String getAlbumArt(String album_id)
	{
		// Appends the album id to the external albums URI and returns the first row's album_art
		// value, or null when the query gives no row.
		String mUriAlbums = "content://media/external/audio/albums";
		String[] projection = new String[] { "album_art" };
		Cursor cur = ObvivexTVApp
				.getContext()
				.getContentResolver()
				.query(Uri.parse(mUriAlbums + "/" + album_id), projection, null,
						null, null);
		String album_art = null;
		if (cur.getCount() > 0 && cur.getColumnCount() > 0)
		{
			cur.moveToFirst();
			album_art = cur.getString(0);
			System.out.println("album_art = "+album_art);
		}
		cur.close();
		cur = null;
		return album_art;
	}
	
	/**
	 * Returns {id, path} from the first matching row. thumbProjection[0] must name a numeric
	 * column, read with getLong, and thumbProjection[1] a text column; both entries stay null when
	 * nothing matches.
	 */
	public String[] queryThumbnail(Uri thumbUri, String[] thumbProjection,String thumbSelection, String[] thumbSelectionArgs) {
    	ContentResolver res = ObvivexTVApp.getContext().getContentResolver();
         Cursor cursor = res.query(thumbUri, thumbProjection, thumbSelection, thumbSelectionArgs, null);
         String[] thumbMsg = new String[2];
         if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            int idboldNdx = cursor.getColumnIndex(thumbProjection[0]);
            int pathboldNdx = cursor.getColumnIndex(thumbProjection[1]);
            thumbMsg[0] = cursor.getLong(idboldNdx) + "";
            thumbMsg[1] = cursor.getString(pathboldNdx);
        }
        if (null != cursor) {
            cursor.close();
            cursor = null;
        }
        return thumbMsg;
    }
	
	 // 根据专辑id得到封面
    public String[] queryAudioThumbIdAndData(String[] audioAlbumId) {
        // The album's own _ID is the match key, so slot 0 echoes that id and slot 1 holds the art
        // path.
        String[] thumbAbumProjection = {MediaStore.Audio.Albums._ID, MediaStore.Audio.Albums.ALBUM_ART,};
        Uri thumbAbumUri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
        String thumbAbumSelection = MediaStore.Audio.Albums._ID + "=?";
        String[] thumbAbumSelectionArgs = audioAlbumId;
        return queryThumbnail(thumbAbumUri, thumbAbumProjection,thumbAbumSelection, thumbAbumSelectionArgs);
    }
    
    // 根据视频Id得到视频截图
    public String[] queryVideoThumbIdAndData(String[] videoId) {
        // Thumbnails are matched on video_id; the id returned is the thumbnail row's own _ID, not
        // the video's.
        String[] thumbAbumProjection = {MediaStore.Video.Thumbnails._ID, MediaStore.Video.Thumbnails.DATA};
        Uri thumbAbumUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
        String thumbAbumSelection = "video_id" + "=?";
        String[] thumbAbumSelectionArgs = videoId;
        return queryThumbnail(thumbAbumUri, thumbAbumProjection,thumbAbumSelection, thumbAbumSelectionArgs);
    }
    
    //根据图片的Id得到图片截图
    public String[] queryImageThumbIdAndData(String[] imageId) {
        // The selection has one ? placeholder, so the caller's array should hold exactly one image
        // id.
        String[] thumbAbumProjection = {MediaStore.Images.Thumbnails._ID, MediaStore.Images.Thumbnails.DATA};
        Uri thumbAbumUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        String thumbAbumSelection = "image_id" + "=?";
        String[] thumbAbumSelectionArgs = imageId;
        return queryThumbnail(thumbAbumUri, thumbAbumProjection,thumbAbumSelection, thumbAbumSelectionArgs);
    }


	/**
	 * Opens the file that database/ObviVexDatabaseHelper also opens, at that helper's version and
	 * with its tables, so that neither sees the other's version as an up- or downgrade. The login
	 * table is there from the first open; the table named by Init_Table is created from
	 * Init_Create's SQL the first time it is opened.
	 */
	private static class DatabaseHelper extends ObviVexDatabaseHelper {
		/**
		 * Passes only the context, so the file name and version come from the parent helper.
		 */
		DatabaseHelper(Context context) {
			super(context);
		}

		@Override
		public void onOpen(SQLiteDatabase db) {
			super.onOpen(db);
			// A read-only open cannot change the schema, so the tables below are created only on a
			// writable open.
			if (db.isReadOnly())
				return;
			// The login table (Login_update's columns), which the login screens read before anything
			// has written it.
			db.execSQL("CREATE TABLE IF NOT EXISTS " + LOGIN_TAB
					+ " (id TEXT, name TEXT, password TEXT, flag TEXT, rememberflag TEXT, uid TEXT, token TEXT, secret TEXT)");
			// The saved devices (addOrModifyDevice2Database's columns), which the players and device
			// screens read when they open, before any device has been saved.
			db.execSQL("CREATE TABLE IF NOT EXISTS " + DEVICE_TAB + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ DeviceIdCol + " TEXT, " + DeviceTypeNameCol + " TEXT, " + DeviceNameCol + " TEXT, "
					+ IsCheckedCol + " TEXT, " + IsLocal + " TEXT)");
			// The live channels' view counts (addOrModifyOnliveDatabase's columns), read by queryAllInfo.
			db.execSQL("CREATE TABLE IF NOT EXISTS " + ONLIVE_TAB + " (" + OnliveId + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ OnliveTvId + " TEXT, " + OnliveCount + " INTEGER)");
			// The custom table is made only when Init_Create and a table name were both set before
			// this open.
			if (createSql == null || tableName == null)
				return;
			// Checking sqlite_master lets createSql be a plain CREATE TABLE that still runs only
			// once, instead of failing on every later open.
			Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
					new String[] {tableName});
			boolean exists = cursor.moveToFirst();
			cursor.close();
			if (!exists)
				db.execSQL(createSql);
		}
	}
}
