package com.syvorix.upnpserver;

import java.net.NetworkInterface;

/**
 * 路由器监听接口
 * @ClassName: RouterListener 
 */
public interface RouterListener {
	
	
	/**当网络链接发生变化时*/
	void onNetworkChanged(NetworkInterface ni);
	
	/**有可用路由链接时*/
	void onRouterEnabled();
	/**当路由器被禁用时*/
	void onRouterDisabled();
	/**当发生错误时*/
	void onRouterError(String error);
}
