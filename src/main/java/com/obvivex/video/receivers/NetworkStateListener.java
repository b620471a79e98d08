package com.obvivex.video.receivers;

/**
 * 网络状态变化的监听器
 *
 */
public interface NetworkStateListener {

	/**
	 * 用户的当前网络状态有效
	 */
	public void onNetworkEnabled();
	
	/**
	 * 用户的当前网络无效
	 */
	public void onNetworkDisabled();
}
