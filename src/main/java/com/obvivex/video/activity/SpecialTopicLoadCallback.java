/*
 * Receives one page of topic detail results and appends the videos of its first topic to the
 * activity's list. It then refreshes the adapter and toggles the empty and no-network layouts.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.AtResultListener;
import com.obvivex.video.callbacks.TopicDetailsListener;
import com.obvivex.video.entities.TopicPageResult;
import com.obvivex.video.util.AppUiUtil;

class SpecialTopicLoadCallback implements AtResultListener, TopicDetailsListener {
	final SpecialTopicDetailsActivity activity;
	private final boolean clearBeforeAdd;

	SpecialTopicLoadCallback(SpecialTopicDetailsActivity activity, boolean clearBeforeAdd) {
		this.activity = activity;
		this.clearBeforeAdd = clearBeforeAdd;
	}

	@Override
	public void back(TopicPageResult result) {

		// hasMore is reset before anything else, even on failure, which lets
		// SpecialTopicScrollListener request another page.
		activity.hasMore = false;
		activity.progressBar.setVisibility(View.GONE);
		if (null != result) {
			if (null != activity.pageInfo) {
				// The clear runs on the previous page object just before it is replaced, so
				// activity.videos keeps every item already shown.
				if (clearBeforeAdd) {
					activity.pageInfo.getTopicList().get(0).videoList.clear();
				}
				activity.pageInfo = result;
			} else {
				activity.pageInfo = result;
			}
			// The result must contain at least one topic; an empty topic list would make get(0)
			// throw.
			if (activity.pageInfo != null && activity.pageInfo.getTopicList().get(0).videoList != null
					&& activity.pageInfo.getTopicList().get(0).videoList.size() > 0) {

				for (int i = 0; i < activity.pageInfo.getTopicList().get(0).videoList.size(); i++) {
					activity.videos.add(activity.pageInfo.getTopicList().get(0).videoList.get(i));
				}
				activity.adapter.setData(activity.videos);
				activity.noContentLayout.setVisibility(View.GONE);
				activity.wifiNoLayout.setVisibility(View.GONE);
			} else {
				AppUiUtil.ToastTextShort("没有数据");
				// The empty and no-network layouts appear only while no videos are held, so a
				// failed later page keeps the current list on screen.
				if (activity.videos.size() <= 0) {
					activity.noContentLayout.setVisibility(View.VISIBLE);
				}
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
			if (activity.videos.size() <= 0) {
				activity.wifiNoLayout.setVisibility(View.VISIBLE);
			}
		}
	}
}
