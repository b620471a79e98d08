/*
 * Caches the four text views of one requested-song row so getView looks them up only once per
 * inflated view.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.widget.TextView;

/** ViewHolder class, 在已点歌曲界面使用 */
final class AlreadyDemandSongHolder {
	TextView nameText;
	TextView fansText;
	TextView stateText;
	TextView timeText;
}
