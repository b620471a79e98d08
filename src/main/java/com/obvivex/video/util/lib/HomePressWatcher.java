package com.obvivex.video.util.lib;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Home 键、最近任务和锁屏的监听：startWatch 注册 SystemDialogReceiver，stopWatch 注销。
 */
public class HomePressWatcher {
	private final Context context;
	private final IntentFilter filter;
	private final SystemDialogReceiver receiver;
	HomeKeyListener listener;

	public HomePressWatcher(Context context) {
		this.context = context;
		this.filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		this.receiver = new SystemDialogReceiver(this);
	}

	public void setOnHomePressedListener(HomeKeyListener listener) {
		this.listener = listener;
	}

	public void startWatch() {
		context.registerReceiver(receiver, filter);
	}

	public void stopWatch() {
		context.unregisterReceiver(receiver);
	}
}
