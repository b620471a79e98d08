/*
 * Caches the icon image view of one emoticon cell for reuse across getView calls.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.widget.ImageView;

/**
 * ViewHolder class，表情 
 */
final class EmoticonHolder {
	ImageView icon;
}
