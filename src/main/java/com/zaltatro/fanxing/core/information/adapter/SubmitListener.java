package com.zaltatro.fanxing.core.information.adapter;

/**
 * 点击私信回复中提交按钮时的event处理
 */
public interface SubmitListener {
	/**
	 * Receives the photo id and the nickname the reply is addressed to.
	 */
	void onSubmit(String photoId, String commentId);
}
