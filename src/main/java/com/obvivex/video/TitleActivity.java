/*
 * Base activity that drops the window title, goes fullscreen and offers helpers that write text
 * into title-bar TextViews looked up by id in the layout a subclass has set, so those helpers only
 * work after setContentView. The view references, the login name and movieDialog are static, so
 * every instance shares them. Most setters find the view, set its text and then null the static
 * field again; SetLoginFlag keeps its view so getLogView can return it. onPause sets isStop and
 * cancels the shared dialog, onResume clears isStop, and onDestroy nulls every static and view
 * field.
 */
package com.obvivex.video;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.bitmap.KeepBackgroundActivity;
import com.obvivex.video.logo.LogoManager;
import com.obvivex.video.dialog.MovieDialog;

/**
 * @Descp 带标题栏的Activity父类
 */
public class TitleActivity extends KeepBackgroundActivity {

	public final static int LIstBase_UI_STOP_NOTIFIER = 0X107;

	public final static int UI_SHOWDIALOG = 0X12D;
	public final static int UI_PAUSESERVICE_DAILOG = 0X112;

	/** activityflag主目录 */
	public static final int MENUACTIVITY = 10;
	/** activityflag电影 */
	public static final int FILMACTIVITY = 14;
	/** activityflag我的空间 */
	public static final int SPACEACTIVITY = 17;
	public static final int MENUSPACEACTIVITY = 18;
	public static final int RECOMMENDACTIVITY = 19;

	Toast toast = null;

	private static TextView pageNameView;
	private static TextView subPageView;
	private static TextView thirdTextView;
	private static TextView fourthTextView;
	private static TextView loginFlagView;
	private static TextView extraTextView;

	public static MovieDialog movieDialog = null;

	private static String loginName = null;

	public boolean isStop = false;

	public static boolean ConnectFlag = true;

	/** 是否静音。 */
	public static volatile boolean muteFlag = false;

	/**
	 * 是否已登录（登录名非空）。
	 * 
	 * @return
	 */
	public boolean GetLoginFlag() {
		// The value stored by SetLoginText is overwritten here with a fresh read from
		// ObvivexTVApp, so the result is false for a null or "" name and true otherwise.
		loginName = null;
		loginName = ObvivexTVApp.getLoginName();
		return (loginName != null && !loginName.equals(""));
	}

	public static TextView getLogView() {
		return loginFlagView;
	}

	/** 设置登录 提示文字 静态 */
	public static void setLogView(TextView loginFlagView) {
		TitleActivity.loginFlagView = loginFlagView;
	}

	public void PSetText() {
	}

	// 获取一级目录控件对象
	public void PSetText(String pageName) {
		pageNameView = (TextView) findViewById(R.id.PageName);
		pageNameView.setText(pageName);
		// Nulling the static right after use means no view is held between calls; the same pattern
		// is used by the other title setters.
		pageNameView = null;
	}

	// 设置首页title
	public void PSetTextHome(String pageName) {
		pageNameView = (TextView) findViewById(R.id.PageName);
		pageNameView.setText(pageName);
		pageNameView.setTextSize(15);
		pageNameView.setGravity(Gravity.BOTTOM | Gravity.LEFT);
		pageNameView = null;
	}

	// 清除登录名
	public void RemoveLoginText() {
		loginName = null;
	}


	// 获取二级目录控件对象
	public void SSetText(String subPageName) {
		subPageView = (TextView) findViewById(R.id.SubPage);
		subPageView.setText(subPageName);
		subPageView = null;
	}
	
	// 设置四级目录文字
	public void SetFourthText(String text) {
		fourthTextView = (TextView) findViewById(R.id.Text4);
		fourthTextView.setText(text);
		fourthTextView = null;
	}
	
	// 设置登录提示文字
	public void SetLoginFlag(String text) {
		// Unlike the other setters, this reference is kept, so getLogView returns this view until
		// onDestroy or setLogView replaces it.
		loginFlagView = (TextView) findViewById(R.id.login_flag);
		loginFlagView.setText(text);
	}

	// 设置登录名 非静态
	public void SetLoginText(String loginName) {
		TitleActivity.loginName = loginName;
	}
	
	// 设置三级目录文字
	public void SetThirdText(String text) {
		thirdTextView = (TextView) findViewById(R.id.Text3);
		thirdTextView.setText(text);
		thirdTextView = null;
	}

	public void Toasts(String messager) {
		Toast.makeText(TitleActivity.this, messager, Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before any content is set, which holds because subclasses
		// call super.onCreate before their own setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 全屏幕
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// This Toast is never shown in this class; Toasts() builds its own long toast each time.
		toast = new Toast(getApplicationContext());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		

		// These fields are static, so destroying one activity clears them for every other live
		// instance as well.
		movieDialog = null;
		pageNameView = null;

		subPageView = null;

		thirdTextView = null;

		fourthTextView = null;
		loginFlagView = null;
		extraTextView = null;
		 
		loginName = null;
		
		searchResultPanel = null;
		noDataText = null;
		filmGridView = null;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean flag = false;
		// The menu key is consumed by returning true so it goes no further; every other key is
		// left to the superclass.
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:

			System.out.println("--Click menu--");

			flag = true;
			break;
		default:
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	/**
	 * One TitleHandler is built per instance at construction and is given this activity.
	 */
	public Handler handler = new TitleHandler(this);

	/**
	 * @Descp onPause 中重置&取消弹框
	 */
	@Override
	protected void onPause() {
		super.onPause();
		
		// isStop stays true from pause until the next onResume.
		isStop = true;

		if (movieDialog != null) {
			movieDialog.CancelDialog();
		}

	}

	/**
	 * @Descp onResume 中设置状态为FALSE
	 */
	@Override
	protected void onResume() {
		super.onResume();
		isStop = false;
	}

	/**
	 * @Descp 显示logo
	 * 
	 * 
	 */
	public void setLogoBg() {
		ImageView logoView = (ImageView) findViewById(R.id.logo);
		// LogoManager receives the ImageView with id logo; the image it sets is decided there.
		LogoManager.setLogoChangeForVersion(logoView);
	} 
	
	
	protected GridView filmGridView;

	protected RelativeLayout searchResultPanel;

	protected TextView noDataText; 
	
	/**
	 * Hides the result panel and the no-data text but leaves the grid as it is.
	 */
	public void hideResultViews() {
		searchResultPanel = (RelativeLayout) findViewById(R.id.S_R_P);
		searchResultPanel.setVisibility(View.GONE);
		
		noDataText = (TextView) findViewById(R.id.gridview_nodata_text);
		noDataText.setVisibility(View.GONE);
	} 
	
	/**
	 * The reverse case of a search: only the no-data text stays visible, and both the result panel
	 * and the film grid are hidden.
	 */
	protected void showNoDataView(){
		searchResultPanel = (RelativeLayout) findViewById(R.id.S_R_P);
		searchResultPanel.setVisibility(View.GONE);
		
		noDataText = (TextView) findViewById(R.id.gridview_nodata_text);
		noDataText.setVisibility(View.VISIBLE);
		
		filmGridView = (GridView) findViewById(R.id.film_gridview);
		filmGridView.setVisibility(View.GONE); 
	}

}
