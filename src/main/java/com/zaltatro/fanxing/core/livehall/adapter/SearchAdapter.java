/*
 * Lists star search results one per row, with avatar, star level icon, nickname and room number,
 * and reuses views through SearchViewHolder tags.
 */
package com.zaltatro.fanxing.core.livehall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.utils.LevelUtils;
import com.zaltatro.fanxing.core.protocol.star.entity.SomeStarInfoEntity;

public final class SearchAdapter extends BaseListAdapter<SomeStarInfoEntity> {

    private Context context;
    private ImageDispatcher imageLoader;

    public SearchAdapter(Context context, ImageDispatcher imageLoader) {
        super();
        this.context = context;
        this.imageLoader = imageLoader;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SearchViewHolder holder;

        if (convertView == null) {
            // Inflating against the parent without attaching keeps the layout's root params.
            convertView = LayoutInflater.from(context).inflate(R.layout.fanxing_search_list_item, parent, false);
            holder = new SearchViewHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.search_user_icon);
            holder.levelIcon = (ImageView) convertView.findViewById(R.id.search_userlevel);
            holder.nameText = (TextView) convertView.findViewById(R.id.search_username);
            holder.roomIdText = (TextView) convertView.findViewById(R.id.search_roomid);

            convertView.setTag(holder);
        } else {
            holder = (SearchViewHolder) convertView.getTag();
        }

        SomeStarInfoEntity item = getItem(position);
        // The avatar is only loaded when an image loader was given; userLogo goes through it with
        // a default head drawable.
        if (imageLoader != null) {
            imageLoader.displayResized(holder.avatar, item.userLogo, R.drawable.fanxing_user_head_default);
        }
        // starLevel is a string, parsed to an int to choose the level icon resource.
        holder.levelIcon.setImageResource(LevelUtils.starIconId(context,
        		AppUtils.parseIntSafe(item.starLevel)));
        holder.nameText.setText(item.nickName);
        // The room prefix is a literal string here, not a resource.
        holder.roomIdText.setText("房间号:" + item.roomId);

        return convertView;
    }

}
