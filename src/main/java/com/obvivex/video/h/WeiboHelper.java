package com.obvivex.video.h;

import com.weibo.net.Weibo;

/**
 * Posts a status line to the signed-in Weibo account. Weibo sign-in is a stand-in here
 * (com.weibo.net.Weibo) that holds no account, so there is never anyone to post as.
 */
public class WeiboHelper {

	public static void update(String status) {
		if (Weibo.getInstance().getAccessToken() == null) {
			return;
		}
		System.out.println("weibo: " + status);
	}
}
