/*
 * Renders the fan ranking list: each row gets a rank badge, a two-digit rank number, nickname, an
 * abbreviated gift total, rich-level icon and avatar. replaceData swaps in a new list and redraws.
 * Row views are found once and cached in a FansViewHolder stored as the view's tag.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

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
import com.zaltatro.fanxing.core.protocol.fans.entity.FansEntity;

import java.util.List;

public final class FansListAdapter extends BaseListAdapter<FansEntity> {

    private Context context;
    private ImageDispatcher imageLoader;
    private LayoutInflater inflater = null;

    public FansListAdapter(Context context, ImageDispatcher imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Text that Integer.parseInt rejects, null and values beyond int range included, is returned
     * unchanged. Traces: 9999 gives "9999"; 123456 gives i = 12 and "12万+"; 12345678 gives i =
     * 1234, then 1, and "1千万+"; 123456789 gives i = 12345, then 12, and "1亿+". Negative values
     * fall into the first branch and print as is.
     */
    private static String formatCount(String count) {
        int value = 0;
        try {
            value = Integer.parseInt(count);
        } catch (Exception e) {
            return count;
        }

        int i = value / 10000;
        String str = "";
        if (i <= 0) {
            str = String.valueOf(value);
        } else if (i < 1000) {
            str = i + "万+";
        } else {
            i /= 1000;
            if (i < 10)
                str = i + "千万+";
            else
                str = i / 10 + "亿+";
        }
        return str;
    }

    public final void replaceData(List<FansEntity> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        FansViewHolder holder;
        if (convertView == null) {
            holder = new FansViewHolder(this);
            convertView = inflater.inflate(R.layout.fanxing_liveroom_fans_list_item, null);
            holder.indexView = (TextView) convertView.findViewById(R.id.liveroom_fans_item_index);
            holder.iconView = (ImageView) convertView.findViewById(R.id.liveroom_fans_item_icon);
            holder.nicknameView = (TextView) convertView.findViewById(R.id.liveroom_fans_item_nickname);
            holder.levelView = (ImageView) convertView.findViewById(R.id.liveroom_fans_item_level);
            holder.coinView = (TextView) convertView.findViewById(R.id.liveroom_fans_item_coin);
            convertView.setTag(holder);
        } else {
            holder = (FansViewHolder) convertView.getTag();
        }

        FansEntity entity = getItem(position);
        // The first three rows get their own badge backgrounds, and every later row shares the
        // fourth.
        switch (position) {
            case 0:
                holder.indexView.setBackgroundResource(R.drawable.fanxing_liveroom_fan_top1);
                break;
            case 1:
                holder.indexView.setBackgroundResource(R.drawable.fanxing_liveroom_fan_top2);
                break;
            case 2:
                holder.indexView.setBackgroundResource(R.drawable.fanxing_liveroom_fan_top3);
                break;
            default:
                holder.indexView.setBackgroundResource(R.drawable.fanxing_liveroom_fan_top4);
                break;
        }

        //序号
        String indexStr = String.format("%02d", position + 1);
        holder.indexView.setText(indexStr);
        //用户昵称
        holder.nicknameView.setText(entity.nickName);
        //送出的总数
        holder.coinView.setText(formatCount(entity.total));
        //用户等级图标
        int level = AppUtils.parseIntSafe(entity.richLevel);
        int resId = LevelUtils.richIconId(context, level);
        holder.levelView.setImageResource(resId);
        //用户头像
        holder.iconView.setImageResource(R.drawable.fanxing_user_head_default);
        if (imageLoader != null)
            imageLoader.display(holder.iconView, entity.userLogo);

        return convertView;
    }

}
