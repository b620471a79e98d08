/*
 * Public entry point that collects credentials, address, timing and handlers. start builds a
 * ClientImpl, registers a LoginHandler ahead of the caller's handlers and runs the client's
 * connect loop on the calling thread. start blocks until that loop ends, which is always by an
 * exception. Other threads send through sendMsg while the loop runs, and connection states come
 * back through the abstract connectInfo.
 */
package com.melvirex.client;

import com.melvirex.constant.ConnectState;
import com.melvirex.constant.HeaderKey;
import com.melvirex.constant.PushType;
import com.melvirex.handler.LoginHandler;
import com.melvirex.handler.PushHandler;
import com.melvirex.message.Header2;
import com.melvirex.message.Message2;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.UUID;

public abstract class PushService {
	private String username, password;
	private String host;
	private int port;
	private PushClient client;
	private long reconnectTime = 0;
	/**
	 * Passed to the LoginHandler; sent to the server in the login Time header and used as the
	 * keepalive interval after login.
	 */
	private long keepalive = 60 * 1000;
	private ArrayList<PushHandler> handlers = new ArrayList<PushHandler>();
	abstract public void connectInfo(ConnectState info);
private  String generateMessageId() {
		// Ids are the first six hex digits of a random UUID with its dashes removed.
		return UUID.randomUUID().toString().replaceAll("-", "").substring(0, 6);
	}
	/**
	 * Handlers added here are copied into the client only by start, so later additions do not
	 * reach a running client.
	 */
	public void addHeadler(PushHandler handler) {
		this.handlers.add(handler);
	}

	public void close() {

		if (client != null) {
			client.setMclose(true);
			client.close();
		}
	}

	public   boolean sendMsg(Message2 message) {
		if (client != null)
			return client.SendMsg(message);
		return false;
	}
public String sengMsgByUserId(String toUserName,String content){
		Message2 message = new Message2();
		String messageId=generateMessageId();
		message.setHeaders(new Header2[] {
				new Header2(HeaderKey.Type.name(), PushType.MESSAGE.name()),
				new Header2(HeaderKey.From.name(), username),
				new Header2(HeaderKey.To.name(), toUserName),
				new Header2(HeaderKey.Messageid.name(),messageId ) });
		try {
			message.setBody(content.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
		// Returns null when the message could not be written, for example before connecting;
		// otherwise returns the id sent in the Messageid header.
		if(!sendMsg(message)){
			messageId=null;
		}
		return messageId;
	}
	public void setKeeplive(long keepalive) {
		this.keepalive = keepalive;
	}

	public PushService setNetInfo(String host, int port) {
		this.host = host;
		this.port = port;
		return this;
	}
	public void setReConnectTime(long reconnectTime) {
		this.reconnectTime = reconnectTime;
	}

	public PushService setUserInfo(String username, String password) {
		this.username = username;
		this.password = password;
		return this;
	}

	/* *
	 * 开始服务
	 * 
	 * @throws Exception
	 */
	public void start() throws Exception {
		client = new ClientImpl(this,host,port);
		LoginHandler loginHandler = new LoginHandler(username, password);
		client.setReConnectTime(reconnectTime);
		loginHandler.setKeeplive(keepalive);

		client.addHeadler(loginHandler);
		if (handlers.size() > 0) {
			for (PushHandler handler : handlers) {
				client.addHeadler(handler);
			}
		}
		client.connectLoop();
	}
}
