/*
 * Lays out gift-rank entries two per row: row p shows entry 2p on the left and entry 2p+1 on the
 * right. Each half loads its gift image through an optional ImageDispatcher and formats the rank
 * with a string resource. Rows are recycled through a holder kept in the view's tag.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.protocol.user.entity.UserGiftRankEntity;

/**
 * 每行显示两个礼物排名
 */
public final class GiftRankAdapter extends BaseListAdapter<UserGiftRankEntity> {

    private Context context = null;

    private LayoutInflater inflater = null;

    private ImageDispatcher imageLoader = null;

    public GiftRankAdapter(Context context, ImageDispatcher imageLoader) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.imageLoader = imageLoader;
    }

    @Override
    public final int getCount() {
        // The count is the number of rows, rounded up: 5 entries give (5+1)/2 = 3 rows, and 4 give
        // 2.
        if (this.items == null || this.items.size() == 0) {
            return 0;
        }
        return (this.items.size() + 1) / 2;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final MixedItemHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.fanxing_liveroom_week_dynamic_item, null);
            // The holder maps icon and title to the left half, and image, text and container to
            // the right half.
            holder = new MixedItemHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.gift_left);
            holder.title = (TextView) convertView.findViewById(R.id.rank_left);
            holder.image = (ImageView) convertView.findViewById(R.id.gift_right);
            holder.text = (TextView) convertView.findViewById(R.id.rank_right);
            holder.container = convertView.findViewById(R.id.gift_right_layout);
            convertView.setTag(holder);
        }
        else {
            holder = (MixedItemHolder) convertView.getTag();
        }

        // Shifting left by one doubles the row number, so row 2 reads indices 4 and 5. Under
        // getCount the left index is always in range.
        final UserGiftRankEntity topItem = (position << 1) < this.items.size() ? getItem(position << 1) : null;
        final UserGiftRankEntity bottomItem = ((position << 1) + 1) < this.items.size() ? getItem((position << 1) + 1) : null;

        if (topItem != null) {
            // Clearing the image to transparent first stops a recycled row from showing the
            // previous gift until the new image is set.
            holder.icon.setImageDrawable(new ColorDrawable(0x00000000));
            if (this.imageLoader != null) {
                this.imageLoader.displayResized(holder.icon, topItem.giftImg, 0);
            }
            holder.title.setText(this.context.getString(R.string.fanxing_liveroom_week_dynamic_rank, topItem.rank));
        }
        // With 5 entries, row 2 has no right entry, so that half becomes INVISIBLE; unlike GONE,
        // this keeps the row's spacing.
        if (bottomItem != null) {
            holder.container.setVisibility(View.VISIBLE);
            holder.image.setImageDrawable(new ColorDrawable(0x00000000));
            if (this.imageLoader != null) {
                this.imageLoader.displayResized(holder.image, bottomItem.giftImg, 0);
            }
            holder.text.setText(this.context.getString(R.string.fanxing_liveroom_week_dynamic_rank, bottomItem.rank));
        }
        else {
            holder.container.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

}
