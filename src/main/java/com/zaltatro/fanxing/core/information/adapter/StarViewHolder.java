/*
 * Caches the views of one followed-star row so StarNoticeAdapter looks them up only when a row is
 * inflated.
 */
package com.zaltatro.fanxing.core.information.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 关注的明星列表的view holder
 */
final class StarViewHolder {

	ImageView avatar;
	TextView nicknameText;
	ImageView expIcon;
	ImageView moneyIcon;
	Button unfollowButton;
    View playStateLayout;
}
