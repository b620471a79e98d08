/*
 * Builds one row per photo entity, showing its thumbnail through the shared ImageDispatcher with a
 * placeholder drawable.
 */
package com.zaltatro.fanxing.core.information.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView.LayoutParams;
import android.widget.ImageView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoInfoEntity;

/**
 * 头像列表的adapter
 */
public final class PhotoListAdapter extends BaseListAdapter<PhotoInfoEntity> {

    private Context context;
    private ImageDispatcher imageLoader;

    /**
     * @param context
     *            activity的上下文环境
     * @param imageLoader
     *            图片加载方法
     */
    public PhotoListAdapter(Context context, ImageDispatcher imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoViewHolder holder;
        // The last position always gets a freshly inflated view instead of a recycled one; e.g.
        // with 5 items, position 4 inflates every time while positions 0 to 3 reuse convertView.
        if (convertView == null || position == getCount() - 1) {
            // Inflated without a parent, so the row's layout params are set here: full width and a
            // height from a dimension resource, truncated from float to int.
            convertView = LayoutInflater.from(context).inflate(R.layout.fanxing_photo_list_item, null);
            convertView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) context.getResources()
                    .getDimension(R.dimen.fanxing_photo_item_height)));
            holder = new PhotoViewHolder();
            holder.photo = (ImageView) convertView.findViewById(R.id.photo_item_iv);
            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }

        PhotoInfoEntity info = getItem(position);
        // A null item keeps the row but hides its image; without an ImageDispatcher the image view
        // is shown but nothing is loaded into it.
        if (info != null) {
            holder.photo.setVisibility(View.VISIBLE);
            if (imageLoader != null) {
                imageLoader.displayWithPlaceholder(holder.photo, info.urlThumb, R.drawable.fanxing_photo_item_bg_default);
            }
        } else {
            holder.photo.setVisibility(View.GONE);
        }
        return convertView;
    }

}
