/*
 * Holds a chat row's text view so ChatMessageAdapter can reuse it from the view tag.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.widget.TextView;

/** ViewHolder class，聊天列表中的视图缓存 */
class ChatMessageHolder {
	public TextView text;
}
