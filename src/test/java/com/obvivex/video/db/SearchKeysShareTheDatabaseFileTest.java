package com.obvivex.video.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.obvivex.video.database.ObviVexDatabaseHelper;
import com.obvivex.video.database.SearchHistoryDao;

/**
 * The older search screen keeps its keys through SQLiteUtil in the same file that the DAOs of
 * database/ObviVexDatabaseHelper use: each must keep working after the other opened the file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchKeysShareTheDatabaseFileTest {

	@Test
	public void searchKeysAndSearchHistoryLiveSideBySideInOneFile() {
		Context context = RuntimeEnvironment.getApplication();
		SearchHistoryDao.getIntance(context).addHistory("news", 1L);

		// As search/SearchActivity stores a key.
		SQLiteUtil keys = new SQLiteUtil(context);
		keys.Init_Table("user");
		keys.Init_Column_NAME("Search_Key");
		keys.Init_Key("comedy");
		keys.Init_Create("create table user (Search_Key text)");
		keys.Write_Open();
		keys.insertData();
		keys.close();

		Cursor history = new ObviVexDatabaseHelper(context).getReadableDatabase()
				.rawQuery("SELECT word FROM searchHistory", null);
		assertTrue(history.moveToFirst());
		assertEquals("news", history.getString(0));
		history.close();

		keys.Read_Open();
		Cursor cursor = keys.fetchAllData("Search_Key");
		assertEquals(1, cursor.getCount());
		cursor.moveToFirst();
		assertEquals("comedy", cursor.getString(0));
		cursor.close();
		keys.close();
	}
}
