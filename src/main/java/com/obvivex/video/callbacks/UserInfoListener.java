/*
 * Single-method callback receiving a UserInfo, like the back method of BaseResultListener.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.lib.UserInfo;

public interface UserInfoListener {
	void back(UserInfo userinfo);
}
