/*
 * Tears down the service's UPnP stack on a background thread. It clears local and remote devices
 * from the registry, removes the registry listener, shuts the stack down and drops the reference.
 * Any exception is printed and skips the steps after it.
 */
package com.syvorix.upnpserver;

import android.os.AsyncTask;

/**
 * 停止服务的任务线程
 * @ClassName: ServiceShutdownTask 
 */
class ServiceShutdownTask extends AsyncTask<Void, Void, Void> {
	/**持有DLNA服务实例*/
	final DlnaUpnpService service;
	
	
	/**以服务做为参数的构造函数*/
	ServiceShutdownTask(DlnaUpnpService service) {
		this.service = service;
	}
	
	
	
	/**后台功能实现*/
	@Override
	protected Void doInBackground(Void... params) {
		try {
			
			service.upnpService.getRegistry().removeAllLocalDevices(); 
			service.upnpService.getRegistry().removeAllRemoteDevices(); 
			service.upnpService.getRegistry().removeListener(service.registryListener);
			// 停止服务
			service.upnpService.shutdown();
			// 回收引用
			service.upnpService = null;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**服务停止完成*/
	@Override
	protected void onPostExecute(Void result) {}
}
