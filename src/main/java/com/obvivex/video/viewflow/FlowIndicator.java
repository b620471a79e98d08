package com.obvivex.video.viewflow;

/**
 * 轮播的页码指示：ViewFlow 切换时通知。
 */
public interface FlowIndicator {
	void setViewFlow(ViewFlow view);

	void onSwitched(int position);
}
