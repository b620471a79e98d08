/*
 * Process-wide holder of one DownloadReceiver and the DownloadCallback it forwards to. getInstence
 * keeps a single instance but replaces the stored context on every call. ObvivexReceiverFilter
 * registers the receiver for RECEIVERACTION on that stored context, so unregisterReceiver must run
 * while the same context is stored.
 */
package com.download.kanke.download.service;

import android.content.Context;
import android.content.IntentFilter;

public class ReceiverManager {
	private static ReceiverManager instance;
	private static Context appContext;

	private static DownloadReceiver receiver;

	DownloadCallback callback;

	public ReceiverManager() {
		super();
	}

	public ReceiverManager(Context context) {
		super();
		appContext = context;
	}

	public static ReceiverManager getInstence(Context context) {
		appContext = context;
		if (instance == null) {
			instance = new ReceiverManager();
		}

		return instance;
	}

	public void ObvivexReceiverFilter() {
		if (receiver == null) {
			receiver = new DownloadReceiver(this);
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction(ObvivexDownLoadService.RECEIVERACTION);
		appContext.registerReceiver(receiver, filter);
	}

	/**
	 * May be replaced or set to null at any time; the receiver reads this field on each broadcast.
	 */
	public void setInterfaceData(DownloadCallback dataCallback) {
		this.callback = dataCallback;
	}

	public void unregisterReceiver() {
		if (receiver == null) {
			receiver = new DownloadReceiver(this);
		}
		appContext.unregisterReceiver(receiver);
	}
}
