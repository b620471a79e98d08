package com.torvalia.download.dao;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvivex.video.R;
import com.obvivex.video.activity.HomeActivity;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.core.BackendServer;

/**
 * The My tab's app list (应用推荐) opens and lists the apps the stand-in's ads-info service names
 * for the "detail" position, each under its title; when it names none, the screen says the data
 * could not be had.
 */
@RunWith(RobolectricTestRunner.class)
public class AppListJobTest {

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void myTabsAppListShowsTheStandInsApps() throws Exception {
		CoreBackend.start();
		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		home.findViewById(R.id.setting_layout).performClick();
		Screens.until(() -> home.findViewById(R.id.setAppRec) != null);
		home.findViewById(R.id.setAppRec).performClick();
		DownLoadApkActivity apps = Screens.start(DownLoadApkActivity.class, Screens.started(home, DownLoadApkActivity.class));
		Screens.until(() -> !apps.progressDialog.isShowing());

		List<String> titles = new ArrayList<String>();
		ListView list = (ListView) apps.findViewById(R.id.downloadapk_lst);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			titles.add(((ApkInfo) list.getAdapter().getItem(i)).title);
		}
		List<String> announced = announcedApps();
		assertEquals(announced, titles);
		if (announced.isEmpty()) {
			assertEquals("数据获取失败,请重试", Screens.toast());
		}
	}

	/** The titles of the apps in the stand-in's data for the detail position ('#'-joined in its last element). */
	private static List<String> announcedApps() throws Exception {
		try (InputStreamReader in = new InputStreamReader(
				BackendServer.class.getResourceAsStream("/backend/core/adsinfo.json"), StandardCharsets.UTF_8)) {
			JsonObject detail = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("positions")
					.getAsJsonObject("detail");
			JsonArray elements = detail.getAsJsonArray("adsInfo");
			JsonObject last = elements.get(elements.size() - 1).getAsJsonObject();
			if (last.get("type").getAsString().isEmpty()) {
				return new ArrayList<String>();
			}
			return Arrays.asList(last.get("visible").getAsString().split("#"));
		}
	}
}
