/*
 * Listener with the same two methods as BaseResultCallback, taking a UserInfo and a
 * ResponseStatus.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;

public interface BaseResultListener {
	void back(UserInfo userinfo);// 用于登陆响应

	void backBase(ResponseStatus status);
}
