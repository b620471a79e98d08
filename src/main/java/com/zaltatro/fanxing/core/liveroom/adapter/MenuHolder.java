/*
 * Caches a menu cell's icon and title views so getView looks them up once.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * ViewHolder class 
 * Menu的缓存
 */
final class MenuHolder {
	public ImageView icon;

	public TextView title;
}
