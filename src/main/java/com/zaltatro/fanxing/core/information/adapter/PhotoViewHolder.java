/*
 * Caches the photo image view of one list row for reuse.
 */
package com.zaltatro.fanxing.core.information.adapter;

import android.widget.ImageView;

/**
 * 头像列表的view holder
 */
final class PhotoViewHolder {

	ImageView photo;
	
}
