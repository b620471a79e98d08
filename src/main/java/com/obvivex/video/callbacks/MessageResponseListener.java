/*
 * Single-method callback that delivers a MessageResponse to whoever implements it.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.MessageResponse;

//评论列表请求接口
public interface MessageResponseListener {
	void back(MessageResponse response);
}
