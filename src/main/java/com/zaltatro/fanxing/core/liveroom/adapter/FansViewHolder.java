/*
 * Caches the five views of one fan row so getView avoids repeated lookups; its constructor ignores
 * the adapter it is passed.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class FansViewHolder {
    /**头像左上角的 序号*/
    TextView indexView;
    //用户头像
    ImageView iconView;
    //用户名
    TextView nicknameView;
    //用户等级
    ImageView levelView;
    //送出的总数
    TextView coinView;

    FansViewHolder(FansListAdapter adapter) {}
}
