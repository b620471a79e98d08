package com.zaltatro.fanxing.core.protocol.index;

import com.zaltatro.fanxing.core.protocol.index.entity.UserStarNoticeEntity;

import java.util.List;

/**
 * Shared by the live list, my-info list, star-notice and message callbacks. Result may be null
 * when parsing fails.
 */
public interface IndexResultListener {
	void onSuccess(List<UserStarNoticeEntity> result);

	void onFailure(String result);
}
