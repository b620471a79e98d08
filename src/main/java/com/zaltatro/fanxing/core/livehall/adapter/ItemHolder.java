/*
 * Holds the six view references of one live hall cell; all start null, and getView fills them once
 * per inflated row.
 */
package com.zaltatro.fanxing.core.livehall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ItemHolder {
	public View container;
	public ImageView image;
	public View liveTag;
	public TextView countText;
	public ImageView levelIcon;
	public TextView nicknameText;

	ItemHolder(LiveHallAdapter adapter) {
		container = null;
		image = null;
		liveTag = null;
		countText = null;
		levelIcon = null;
		nicknameText = null;
	}
}
