/*
 * Relays router and network events to the listener held by the holder's service, and does nothing
 * when no listener is registered. A network change first makes the service refresh its network
 * state.
 */
package com.syvorix.upnpserver;

import com.syvorix.receiver.RouterStateListener;

import java.net.NetworkInterface;

/**
 * 路由器事件监听器
 * @ClassName: RouterEventRelay 
 */
class RouterEventRelay implements RouterStateListener{
	/**持有者引用*/
	final DlnaUpnpServiceImpl holder;
	
	
	
	/**以持有者作为参数的构造函数*/
	RouterEventRelay(DlnaUpnpServiceImpl holder) {
		this.holder = holder;
	}
	
	
	/**
	 * 当网络发生变化时的回调 
	 */
	@Override
	public void onNetworkChanged(NetworkInterface ni) {
		// 更新网络状态
		try {
			// A ServiceException here is only printed, so the listener is still told about the
			// change.
			holder.service.updateNetwork();
		} catch (ServiceException e) {
			e.printStackTrace();
		}
		// 调用其已注册的监听器
		if (holder.service.listener != null) {
			holder.service.listener.onNetworkChanged(ni);
		}
	}
			

	/**
	 * 当路由器断开时的回调 
	 */
	@Override
	public void onRouterDisabled() {
		// 调用其注册的监听器
		if (holder.service.listener != null) {
			holder.service.listener.onRouterDisabled();
		}
	}

	/**
	 * 当有可用网络链接时的回调
	 */
	@Override
	public void onRouterEnabled() {
		// 调用其注册的监听器
		if (holder.service.listener != null) {
			holder.service.listener.onRouterEnabled();
		}
	}

	/**
	 * 当发生错误时的回调 
	 */
	@Override
	public void onRouterError(String error) {
		// 调用其注册的监听器
		if (holder.service.listener != null) {
			// The received error text is not passed on; the listener always gets this fixed
			// message.
			holder.service.listener.onRouterError("No network found");
		}
	}
	
}
