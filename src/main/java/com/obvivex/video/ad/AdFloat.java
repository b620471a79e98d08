/*
 * Shows an advertisement in a separate floating window at the bottom of the screen, added through
 * WindowManager, and removes it again. The constructor taking an OnOpenAdPage starts a Timer that
 * runs AdFloatTimerTask every second. callUpdateAdVisibility is the entry into updateAdVisibility,
 * which reads and resets the shared counter AdStaticValue.dismissTimes to cycle between showing
 * and hiding. createAdjFloat and createAdjFloat1 build the window only while one of its three
 * window fields is null, and removeFloatView clears all three so the next call builds it again.
 */
package com.obvivex.video.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.ad.OnClickDomob.OnOpenAdPage;

import java.util.Timer;

public class AdFloat {
	private View view;
	private Dialog dialog;
	/**
	 * True only when the instance was built through the timer-starting constructor.
	 */
	boolean isGo = false;

	/**
	 * These three are set together when a window is built and nulled together in removeFloatView;
	 * a null in any of them means no window is attached.
	 */
	private volatile WindowManager windowManager = null;
	private volatile WindowManager.LayoutParams layoutParams = null;
	private volatile RelativeLayout rootLayout = null;
	OnOpenAdPage openAdPage;
	private Activity activity;
	private ObvivexTVApp app;
	Boolean readyToShow = false;
	private Timer timer;
	/**
	 * Set only by the timer-starting constructor; updateAdVisibility unboxes it, so that is the
	 * constructor it expects.
	 */
	Boolean firstRun;
	/**
	 * Flips each time createAdjFloat builds a window, switching between the two ad setters.
	 */
	private Boolean playerAdToggle = false;
	private Animation showAnim, hideAnim;
	private LinearLayout layout;
	/**
	 * Static, so every AdFloat instance shares the last close button built by any of them.
	 */
	public static ImageView close_adj;
	AdFloatHandler handler;

	public AdFloat(ObvivexTVApp app, Activity activity) {
		this.activity = activity;
		this.app = app;
		showAnim = AnimationUtils.loadAnimation(activity, R.anim.controlbar_anim_show);
		hideAnim = AnimationUtils.loadAnimation(activity, R.anim.controlbar_anim_hide);
	}

	public AdFloat(ObvivexTVApp app, Activity activity, Dialog dialog) {
		this.activity = activity;
		this.app = app;
		this.dialog = dialog;
		showAnim = AnimationUtils.loadAnimation(activity, R.anim.controlbar_anim_show);
		hideAnim = AnimationUtils.loadAnimation(activity, R.anim.controlbar_anim_hide);

	}

	public AdFloat(ObvivexTVApp app, Activity activity, View view) {
		this.activity = activity;
		this.app = app;
		this.view = view;
		showAnim = AnimationUtils.loadAnimation(activity, R.anim.controlbar_anim_show);
		hideAnim = AnimationUtils.loadAnimation(activity, R.anim.controlbar_anim_hide);
	}

	public AdFloat(ObvivexTVApp app, Activity activity, OnOpenAdPage openAdPage) {
		this.activity = activity;
		this.app = app;
		this.openAdPage = openAdPage;
		isGo = true;
		// Resets the shared counter so the first-show wait starts from zero.
		AdStaticValue.dismissTimes = 0;
		firstRun = true;
		handler = new AdFloatHandler(this);
		timer = new Timer();
		showAnim = AnimationUtils.loadAnimation(activity, R.anim.controlbar_anim_show);
		hideAnim = AnimationUtils.loadAnimation(activity, R.anim.controlbar_anim_hide);
		// Delay 0 and period 1000 ms: the task runs at once, then once per second at a fixed rate.
		timer.scheduleAtFixedRate(new AdFloatTimerTask(this), 0, 1000);
	}

	// 移除窗体
	final void removeFloatView() {
		// Removes only when a window is attached, so a second call does nothing.
		if (windowManager != null && rootLayout != null && layoutParams != null) {
			windowManager.removeView(rootLayout);
			windowManager = null;
			rootLayout = null;
			layoutParams = null;
		}
	}

	// 由定时器驱动，控制广告悬浮窗的显示与隐藏
	private void updateAdVisibility(OnOpenAdPage closeNotify) {
		Log.i("dismissTimes", String.valueOf(AdStaticValue.dismissTimes));
		// On the first run the ad stays hidden until dismissTimes reaches 60 and shows from there.
		// At 72 (60+12) the normal cycle takes over with the counter reset. After that the ad
		// stays hidden until the counter reaches adHiddenTime*60, which is 1200 with the default
		// 20, then shows until it reaches 12.
		if (firstRun) {
			if (AdStaticValue.dismissTimes >= AdStaticValue.AD_MOVIE_PLAYER_FIRST_HIDDEN_TIME) {
				// Called on every update during a shown period, but it builds the window only when
				// none is attached.
				createAdjFloat(closeNotify);
				Log.i("first show", String.valueOf(AdStaticValue.dismissTimes));
				if (AdStaticValue.dismissTimes >= AdStaticValue.AD_MOVIE_PLAYER_FIRST_HIDDEN_TIME
						+ AdStaticValue.AD_MOVIE_PLAYER_SHOW_TIME) {
					firstRun = false;
					readyToShow = false;
					AdStaticValue.dismissTimes = 0;
				}
			}
		} else if (readyToShow) {
			createAdjFloat(closeNotify);
			Log.i("show", String.valueOf(AdStaticValue.dismissTimes));

			if (AdStaticValue.dismissTimes >= AdStaticValue.AD_MOVIE_PLAYER_SHOW_TIME) {
				readyToShow = false;
				AdStaticValue.dismissTimes = 0;
			}
		} else {
			// While waiting, the window is closed on every update; the removal step does nothing
			// if no window is attached.
			ad_close();
			Log.i("wait", String.valueOf(AdStaticValue.dismissTimes));

			// adHiddenTime is read on each update, so changing it alters the wait already in
			// progress.
			if (AdStaticValue.dismissTimes >= AdStaticValue.adHiddenTime * 60) {
				AdStaticValue.dismissTimes = 0;
				readyToShow = true;
			}
		}
	}

	public void ad_close() {
		if (layout != null && close_adj != null) {

			// The hide animation starts, but the window is removed right after without waiting for
			// it to finish.
			layout.startAnimation(hideAnim);
			close_adj.startAnimation(hideAnim);
		}
		removeFloatView();
	}

	public void createAdjFloat(OnOpenAdPage closeNotify) {

		if (rootLayout == null || windowManager == null || layoutParams == null) {
			// 使用LayoutInflater得到自定义的组件
			rootLayout = (RelativeLayout) LayoutInflater.from(app).inflate(
					R.layout.ad_float, null);
			layout = (LinearLayout) rootLayout.findViewById(R.id.AdLayout);
			close_adj = (ImageView) rootLayout.findViewById(R.id.ad_close);
			layout.startAnimation(showAnim);
			close_adj.startAnimation(showAnim);
			// 使用WindowManager.LayoutParams 使用LayoutParams建立一个窗口
			windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
			layoutParams = new WindowManager.LayoutParams();
			layoutParams.alpha = 1.0f; // 表面是否透明
			// TYPE_PHONE places the window above application windows and needs the overlay
			// permission. The window service comes from the app context, not the activity.
			layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE; // 窗口的类型，有system
																		// ,toast之分
			layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
			layoutParams.gravity = Gravity.BOTTOM; // 对齐方式
			layoutParams.x = 0; // 初始位置
			layoutParams.y = 0;

			layoutParams.format = PixelFormat.TRANSPARENT;
			// This assignment replaces the FLAG_FULLSCREEN set above. NOT_TOUCH_MODAL lets touches
			// outside the window reach the windows behind it, and NOT_FOCUSABLE keeps key input
			// with the window underneath.
			layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
					| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

			app.getSystemService(Context.WINDOW_SERVICE);
			layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
			layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			windowManager.addView(rootLayout, layoutParams);
			close_adj.setOnClickListener(new CloseClickListener(this));

			// playerAdToggle starts false, so the first build uses setPlayerAd with the close
			// button hidden. The next uses setPlayerAd1 with it visible, and the two keep
			// alternating.
			if (playerAdToggle) {
				Ad.getInstanceFromAd().setPlayerAd1(activity, layout, new OnClickDomob(closeNotify));
				playerAdToggle = false;
				close_adj.setVisibility(View.VISIBLE);
			} else {
				close_adj.setVisibility(View.GONE);
				Ad.getInstanceFromAd().setPlayerAd(activity, layout, new OnClickDomob(closeNotify));
				playerAdToggle = true;
			}

		}

	}

	/**
	 * Builds the same window as createAdjFloat, but without ad content or the toggle and with a
	 * different close listener. When a dialog was given, it also adds a key listener to that
	 * dialog.
	 */
	public void createAdjFloat1() {

		if (rootLayout == null || windowManager == null || layoutParams == null) {
			// 使用LayoutInflater得到自定义的组件
			rootLayout = (RelativeLayout) LayoutInflater.from(app).inflate(
					R.layout.ad_float, null);
			layout = (LinearLayout) rootLayout.findViewById(R.id.AdLayout);
			close_adj = (ImageView) rootLayout.findViewById(R.id.ad_close);
			layout.startAnimation(showAnim);
			close_adj.startAnimation(showAnim);
			// 使用WindowManager.LayoutParams 使用LayoutParams建立一个窗口
			windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
			layoutParams = new WindowManager.LayoutParams();
			layoutParams.alpha = 1.0f; // 表面是否透明
			layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE; // 窗口的类型
			layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
			layoutParams.gravity = Gravity.BOTTOM; // 对齐方式
			layoutParams.x = 0; // 初始位置
			layoutParams.y = 0;

			layoutParams.format = PixelFormat.TRANSPARENT;
			layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
					| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

			app.getSystemService(Context.WINDOW_SERVICE);
			layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
			layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			windowManager.addView(rootLayout, layoutParams);
			close_adj.setOnClickListener(new AdjCloseClickListener(this));

			if (dialog != null) {
				dialog.setOnKeyListener(new KeyDismissListener(this));
			}

		}

	}

	/**
	 * Static entry to the private updateAdVisibility, passing the instance's own OnOpenAdPage.
	 */
	static void callUpdateAdVisibility(AdFloat adFloat) {
		adFloat.updateAdVisibility(adFloat.openAdPage);
	}

	public Boolean getIsGo() {
		return isGo;
	}

	public void setIsGo(Boolean isGo) {
		this.isGo = isGo;
	}

	public void setTimeCancel() {
		// Setting the timer to null makes a second call do nothing.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

}
