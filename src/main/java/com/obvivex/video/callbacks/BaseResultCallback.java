/*
 * Callback pair: one method receives a UserInfo, the other a ResponseStatus.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;

public interface BaseResultCallback {
	void back(UserInfo userinfo);

	void backBase(ResponseStatus status);
}
