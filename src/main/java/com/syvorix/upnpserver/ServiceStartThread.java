/*
 * Starts the DLNA service on its own thread, calling startService only while the static started
 * flag is false and printing any ServiceException.
 */
package com.syvorix.upnpserver;

/**
 * 启动服务的任务线程
 * @ClassName: ServiceStartThread 
 */
class ServiceStartThread extends Thread {
	
	/**持有DLNA服务实例*/
	final DlnaUpnpService service;
	
	
	/**以服务做为参数的构造函数*/
	ServiceStartThread(DlnaUpnpService service) {
		this.service = service;
	}
	
	
	@Override
	public void run() {
		try {
			// 容错，防止碰巧没有判断
			if (!DlnaUpnpService.started) {
				// 开启服务
				service.startService();
			}
		} catch (ServiceException e) {
			e.printStackTrace();
		}
	}
}
