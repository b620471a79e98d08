/*
 * Caches the single text view of a song row.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.widget.TextView;

/** ViewHolder class, 在歌曲列表中使用 */
final class SongInfoHolder {
	TextView text;
}
