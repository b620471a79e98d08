/*
 * Keeps one DownloadReceiver in a static field and registers it for RECEIVERACTION on the most
 * recently supplied Context, forwarding its events to callback. getInstence replaces the static
 * context on every call, so registering and unregistering use whichever context came last.
 */
package com.torvalia.service;

import android.content.Context;
import android.content.IntentFilter;

public class ReceiverManager {
	private static ReceiverManager instance;
	private static Context context;
	private static DownloadReceiver receiver;
	ReceiverCallback callback;
	/**
	 * Used by getInstence; leaves the static context as it already was.
	 */
	public ReceiverManager() {
	}

	/**
	 * Writes the shared static context, which affects every instance.
	 */
	public ReceiverManager(Context context) {
		ReceiverManager.context = context;
	}

	public static ReceiverManager getInstence(Context context) {
		ReceiverManager.context = context;
		if (instance == null) {
			instance = new ReceiverManager();
		}
		return instance;
	}

	public void ObvivexReceiverFilter() {
		if (receiver == null) {
			// The receiver is bound to the first manager that creates it, and later managers reuse
			// it, so events reach that first manager's callback.
			receiver = new DownloadReceiver(this);
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction(ObvivexDownLoadApkService.RECEIVERACTION);
		context.registerReceiver(receiver, filter);
	}
	
	public void setInterfaceData(ReceiverCallback receiverCallback) {
		callback=receiverCallback;
	}

	/**
	 * Unregisters the same static receiver that ObvivexReceiverFilter registered.
	 */
	public void unregisterReceiver() {
		if (receiver == null) {
			receiver = new DownloadReceiver(this);
		}
		// Uses the current static context, which must be the one the receiver was registered on.
		context.unregisterReceiver(receiver);
	}
}
