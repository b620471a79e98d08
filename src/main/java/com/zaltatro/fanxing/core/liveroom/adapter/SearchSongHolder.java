package com.zaltatro.fanxing.core.liveroom.adapter;

import android.widget.TextView;

/** ViewHolder class, 在歌名搜索界面使用 */
final class SearchSongHolder {
	/**
	 * Text view of one search result row.
	 */
	TextView text;
}
