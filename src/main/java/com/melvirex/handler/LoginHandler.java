/*
 * Drives the login exchange from the server's Status header. START makes it send the credentials
 * and the keepalive time. SUCCESS marks the session as retryable and starts a keepalive thread.
 * LOGOUT closes the client so it does not reconnect. PushService.start always registers it first,
 * and the retry flag it sets on the client decides whether connectLoop reconnects.
 */
package com.melvirex.handler;

import com.melvirex.constant.ConnectState;
import com.melvirex.constant.HeaderKey;
import com.melvirex.constant.PushType;
import com.melvirex.client.PushClient;
import com.melvirex.message.Header2;
import com.melvirex.message.Message2;

public class LoginHandler extends PushHandler {

	private static final String START_VALUE = "START";
	private static final String SUCCESS_VALUE = "SUCCESS";
	private static final String LOGOUT_VALUE = "LOGOUT";
	long keepalive = 60 * 1000;
	/**
	 * Shared with KeepAliveThread, which runs its loop only while this is true; netBreak and
	 * LOGOUT clear it.
	 */
	boolean active = true;
	private String username;
	private String password;

	public LoginHandler(String username, String password) {
		this.username = username;
		this.password = password;
	}

	@Override
	public PushType getPushType() {
		return PushType.LOGIN;
	}

	@Override
	public void netBreak() {
		this.active = false;
	}

	private void startKeepalive(final PushClient client) {
		new KeepAliveThread(this, client).start();
	}

	@Override
	public void receive(Message2 message, final PushClient client) {
		// A message without a Status header throws here, and ClientListener prints and drops it.
		String status = message.getHeader(HeaderKey.Status.name());
		if (status.equals(START_VALUE)) {// 发送登录请求
			Message2 loginMsg = new Message2();
			loginMsg.setHeaders(new Header2[] {
					new Header2(HeaderKey.Type.name(), PushType.LOGIN.name()),
					new Header2(HeaderKey.Username.name(), username),
					new Header2(HeaderKey.Password.name(), password),
					new Header2(HeaderKey.Time.name(), keepalive + "") });
			
			client.setIsretry(false);
			client.SendMsg(loginMsg);
			client.connectInfo(ConnectState.STARTLOGIN);
		}
		if (status.equals(SUCCESS_VALUE)) { // 登录成功
			client.setIsretry(true);
			active = true;
			startKeepalive(client);
			client.connectInfo(ConnectState.LOGINSUCCESS);
		}
		if (status.equals(LOGOUT_VALUE)) {// 远程踢人
			active=false;
			client.setIsretry(false);
			client.close();
			client.connectInfo(ConnectState.LOGOUT);

		}
	}

	public void setKeeplive(long keeplive) {
		this.keepalive = keeplive;
	}
}
