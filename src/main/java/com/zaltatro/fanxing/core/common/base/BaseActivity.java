/*
 * Base activity that connects every screen to shared services. On create it initialises the SDKs
 * and the statistics setup and registers with the default EventBus, and on resume it tries a
 * silent auto-login. BaseFragments add themselves to its listener list on attach and leave on
 * detach, and key presses are offered to them before the default handling. Login-gated work goes
 * through runWhenLoggedIn, which runs the task at once when the user is logged in and otherwise
 * after a successful login.
 */
package com.zaltatro.fanxing.core.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.zaltatro.fanxing.core.common.base.entity.EntityPair;
import com.zaltatro.fanxing.core.common.base.entity.UserInfoChangedEvent;
import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;
import com.zaltatro.fanxing.core.common.login.LoginCallback;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.progress.ProgressManager;

import de.greenrobot.event.EventBus;

import java.util.ListIterator;

/** 应用程序Activity 基类 */
public class BaseActivity extends FragmentActivity {

	/**
	 * These three are set in onCreate and are null before then, so helpers that use them must not
	 * run earlier.
	 */
	public Context activityContext = null;
	public FragmentActivity activity = null;
	public FragmentManager fragmentManager = null;

	/**
	 * Holds the attached BaseFragments; addListener fills it and onDestroy empties it.
	 */
	private ImageProcessor listeners = new ImageProcessor();

	protected final void registerSession() {
		ProgressManager.getInstance().start(activityContext);
	}

	public final void addListener(BaseFragment fragment) {
		if (fragment != null)
			listeners.add(fragment);
	}

	protected final void loginWithCallback(LoginCallback callback) {
		LoginHelper.autoLogin(activityContext, callback);
	}

	/**
	 * When the user is already logged in, the task runs synchronously here; otherwise it runs
	 * later from the login callback, and only if login succeeds.
	 */
	protected final void runWhenLoggedIn(Runnable runnable, Activity activity) {
		if (!LoginHelper.isLoggedIn()) {
			loginWithCallback(new AppUtils(this, runnable, activity));
		} else {
			runnable.run();
		}
	}

	/* 从最后添加的Fragment开始向前分发按键事件，被处理后即停止 */
	protected boolean dispatchKeyToListeners(int keyCode, KeyEvent event) {
		boolean rv = false;
		if (listeners.size() > 0) {
			ListIterator<EntityPair> itr = listeners.listIterator();
			// Walks the list backwards with previous() and stops at the first fragment whose
			// handleKeyDown returns true; null entries and entries without a fragment are skipped.
			while (itr != null && itr.hasPrevious()) {
				EntityPair ep = itr.previous();
				if (ep != null && ep.data != null) {
					rv = ep.data.handleKeyDown(keyCode, event);
				}
				if (rv)
					break;
			}
		}
		return rv;
	}

	protected void onUserInfoChanged() {
	}

	public final void removeListener(BaseFragment fragment) {
		if (fragment != null)
			listeners.remove(fragment);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These fields are assigned before initSdks and AppInitializer.init, which both use
		// activityContext.
		this.activityContext = this;
		this.activity = this;
		this.fragmentManager = getSupportFragmentManager();
		AppUtils.initSdks(activityContext.getApplicationContext());
		
		// EventBus finds the public onEvent, onEventMainThread, onEventBackgroundThread and
		// onEventAsync methods below by their names when this object registers.
		EventBus.getDefault().register(this);
		
		AppInitializer.init(this.activityContext);
	}

	@Override
	public void onDestroy() {
		// Unregistering and clearing before super.onDestroy stops events and key dispatch from
		// reaching a destroyed activity or its fragments.
		EventBus.getDefault().unregister(this);
		listeners.clear();
		super.onDestroy();
	}
	
	public void onEvent(final Object event) {
		
	}

	public void onEventAsync(final Object event) {
		
	}

	public void onEventBackgroundThread(final Object event) {
		
	}

	/**
	 * Each UserInfoChangedEvent posted to the bus reaches this method on the main thread and calls
	 * the onUserInfoChanged hook.
	 */
	public void onEventMainThread(final UserInfoChangedEvent event) {
		onUserInfoChanged();
	}
	
	public void onEventMainThread(final Object event) {
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean rv = dispatchKeyToListeners(keyCode, event);
		// A true result from a fragment consumes the key; otherwise FragmentActivity's default
		// handling runs, for example for the back key.
		return rv ? rv : super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (!LoginHelper.isLoggedIn()) {
			// With a null callback this activity gets no result from the attempt, and the attempt
			// repeats on every resume while the user is logged out.
			LoginHelper.autoLogin(activityContext, null);
		}
	}
	
}
