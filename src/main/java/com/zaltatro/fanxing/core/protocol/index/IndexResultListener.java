package com.zaltatro.fanxing.core.protocol.index;

import java.util.List;

/**
 * Shared by the live list, my-info list, star-notice and message callbacks. Result may be null
 * when parsing fails. T is the item type of the list the callback receives.
 */
public interface IndexResultListener<T> {
	void onSuccess(List<T> result);

	void onFailure(String result);
}
