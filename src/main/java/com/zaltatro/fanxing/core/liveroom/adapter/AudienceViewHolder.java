package com.zaltatro.fanxing.core.liveroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** 观众列表一行的视图 */
final class AudienceViewHolder {
	View itemView;
	ImageView iconView;
	ImageView stateView;
	TextView nicknameView;
	ImageView levelView;
	View managerIconView;
	View popWindowView;
	View archivesButton;
	View chatButton;
	View gagButton;
	View giftButton;
	View kickButton;

	AudienceViewHolder(AudienceListAdapter adapter) {
	}
}
