/*
 * Search button handler for SearchFriendActivity. It trims the input, shows a prompt toast when
 * the input is empty, and otherwise passes the trimmed text to startSearch.
 */
package com.obvivex.video.activity;

import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.util.AppUiUtil;

class SearchClickListener implements View.OnClickListener {
	final SearchFriendActivity activity;

	SearchClickListener(SearchFriendActivity activity) {this.activity = activity;}

	@Override
	public void onClick(View v) {
		String content = activity.searchInput.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			AppUiUtil.ToastTextShort("请输入内容");
		} else {
			activity.startSearch(content);
		}
	}
}
