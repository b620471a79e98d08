/*
 * View references of one search result row, cached as the row view's tag.
 */
package com.zaltatro.fanxing.core.livehall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class SearchViewHolder {
    ImageView avatar;
    ImageView levelIcon;
    TextView nameText;
    TextView roomIdText;
}
