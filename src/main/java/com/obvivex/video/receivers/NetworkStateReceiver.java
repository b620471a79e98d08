/*
 * Broadcast receiver that, on every broadcast it gets, checks the active network through
 * ConnectivityManager and tells the listener given to its constructor whether a usable network
 * exists. The intent's action is not inspected, so what triggers it depends on how it is
 * registered.
 */
package com.obvivex.video.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;

/**
 * 让app能根据当前的网络状态，采取相应的操作
 * 
 *
 */
public class NetworkStateReceiver extends BroadcastReceiver {
	private NetworkStateListener listener;
	private NetworkInterface networkInterface;

	/**
	 * 监听网络状态的Receiver
	 * 
	 * @param listener
	 *            当网络状态发生变化时，会调用这个接口
	 */
	public NetworkStateReceiver(NetworkStateListener listener) {
		this.listener = listener;
	}

	/**
	 * @return 判断是否有网络可用
	 */
	private boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo current = cm.getActiveNetworkInfo();
		// No active network at all counts as unavailable.
		if (cm == null || current == null) {
			return false;
		} else {
			return current.isAvailable();
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (context == null)
			return;

		boolean netWorkState = isNetworkAvailable(context);
		// A null listener turns the check into a no-op.
		if (listener != null) {
			if (netWorkState) {
				listener.onNetworkEnabled();
			} else {
				listener.onNetworkDisabled();
			}
		}
	}
}
