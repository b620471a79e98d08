package com.weibo.net;

/** Stand-in for the Weibo SDK session. Weibo sign-in is not available, so there is no token. */
public class Weibo {

	private static final Weibo INSTANCE = new Weibo();

	public static Weibo getInstance() {
		return INSTANCE;
	}

	public Object getAccessToken() {
		return null;
	}
}
