/*
 * Bridges a push client's connection-state callbacks to the owning PushService, so service
 * subclasses see every state change.
 */
package com.melvirex.client;

import com.melvirex.constant.ConnectState;

class ClientImpl extends PushClient {
	final PushService service;
	ClientImpl(PushService service,String host,int port){
		super(host,port);
		this.service=service;
	}
	@Override
	public void connectInfo(ConnectState info) {
		this.service.connectInfo(info);
	}
	

}
