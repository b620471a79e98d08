/*
 * Gives subclass activities three values kept in the private "default_bg" preferences file: the
 * home background URL, the welcome background URL and a seconds value stored as text. It reports
 * page start, resume, page end and pause to StatisticsHelper, and isVisible tracks whether the
 * activity is started. Reads go through this activity's application and writes through
 * ObvivexTVApp.getApplication(); both open the same file name in private mode.
 */
package com.obvivex.bitmap;

import android.app.Activity;
import android.content.SharedPreferences;

import com.obvivex.video.ObvivexTVApp;
import obvivex.android.stats.StatisticsHelper;

public abstract class BitmapActivity extends Activity {
	
	/**
	 * True from onStart until onStop, so it stays true while the activity is paused but still
	 * started.
	 */
	public boolean isVisible;

	/**
	 * 关于背景图片的一些设置
	 */
	public String getDefaultHomeBg() {
		// Returns "" when no home URL has been stored yet.
		return getApplication().getSharedPreferences("default_bg", MODE_PRIVATE).getString(BackgroundType.HOME.getName(), "");
	}
	
	public void setDefaultHomeBg(String url) {
		SharedPreferences preferences = ObvivexTVApp.getApplication().getSharedPreferences("default_bg", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(BackgroundType.HOME.getName(), url);
		// commit() writes synchronously on the calling thread before the setter returns.
		editor.commit();
	}
	
	public String getDefaultWelcomeBg() {
		return getApplication().getSharedPreferences("default_bg", MODE_PRIVATE).getString(BackgroundType.WELCOME.getName(), "");
	}
	
	public void setDefaultWelcomeBg(String url) {
		SharedPreferences preferences = ObvivexTVApp.getApplication().getSharedPreferences("default_bg", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(BackgroundType.WELCOME.getName(), url);
		editor.commit();
	}
	
	public String getBgSecondsTV() {
		// Stored as a string with "3" as the default, so callers must parse it themselves.
		return getApplication().getSharedPreferences("default_bg", MODE_PRIVATE).getString("bg_seconds_tv2", "3");
	}
	
	public void setBgSecondsTV(String value) {
		SharedPreferences preferences = ObvivexTVApp.getApplication().getSharedPreferences("default_bg", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("bg_seconds_tv2", value);
		editor.commit();
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		/**
		 * 这个是统计用的
		 */
		StatisticsHelper.statisticsOnPageEnd(this);
		StatisticsHelper.statisticsPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		StatisticsHelper.statisticsOnPageStart(this);
		StatisticsHelper.statisticsResume(this);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		isVisible = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		
		isVisible = false;
	}
}
