/*
 * Caches the views of one channel row so a recycled row skips findViewById; ChannelListAdapter
 * stores it in the row's tag.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ChannelViewHolder2 {
	final ChannelListAdapter adapter;

	ChannelViewHolder2(ChannelListAdapter adapter) {
		this.adapter = adapter;
	}

	ImageView logo; // 节目图片
	TextView name; // 节目名称
	TextView episode; // 节目第一期
	TextView episodeTwo; // 节目第二期
	TextView times; // 节目时间
	TextView timesTwo; // 节目第二期时间
}
