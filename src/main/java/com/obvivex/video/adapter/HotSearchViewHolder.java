package com.obvivex.video.adapter;

import android.widget.TextView;

/**
 * 热搜一行（一个类别的前八个热词）的视图。
 */
class HotSearchViewHolder {
	final HotSearchAdapter adapter;

	TextView typeText;
	TextView topOneText;
	TextView topTwoText;
	TextView topThreeText;
	TextView topFourText;
	TextView topFiveText;
	TextView topSixText;
	TextView topSevenText;
	TextView topEightText;

	HotSearchViewHolder(HotSearchAdapter adapter) {
		this.adapter = adapter;
	}
}
