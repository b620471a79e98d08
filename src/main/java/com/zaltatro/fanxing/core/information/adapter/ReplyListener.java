package com.zaltatro.fanxing.core.information.adapter;

/**
 * 点击留言的回复按钮时的event处理
 */
public interface ReplyListener {
	/**
	 * Receives the id and nickname of the user the reply goes to.
	 */
	void onReply(String userId, String name);
}
