/*
 * Single-method callback whose back method receives a CommentPageInfo object.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.CommentPageInfo;

/**
 * 
 * 当mComment请求成功后，，将信息回调到在的接口
 * 
 */
public interface CommentPageListener {

	void back(CommentPageInfo cPageinfo);
}
