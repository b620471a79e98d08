/*
 * Caches the four views of one gift row for GiftListAdapter; its constructor ignores the adapter
 * it is passed.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * GiftListAdapter的viewholder
 */
final class GiftViewHolder {
    /** 每个列表条目的根布局对象 **/
    View rootView;
    //送出的礼物
    ImageView giftImage;
    //礼物发送者
    TextView senderNameView;
    //送礼的时间
    TextView sendTimeView;

    GiftViewHolder(GiftListAdapter adapter) {}
}
