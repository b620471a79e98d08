/*
 * View references of one recommended star row, cached as that row's tag.
 */
package com.zaltatro.fanxing.core.livehall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class RecommendViewHolder {
	ImageView avatar;
	TextView nameText;
	TextView roomIdText;
	ImageView levelIcon;
}
