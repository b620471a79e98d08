package com.zaltatro.fanxing.core.information.adapter;

/**
 * 点击私信回复中提交按钮时的event处理
 */
public interface SubmitListener {
	/**
	 * Receives the ids of the photo and the comment that the reply belongs to.
	 */
	void onSubmit(String photoId, String commentId);
}
