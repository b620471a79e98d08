/*
 * Renders the sent-gift list. Rows alternate background colour by position and show the sender
 * name, the send time as HH:mm:ss and the gift image. Views are cached in a GiftViewHolder kept in
 * the row's tag.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.protocol.gift.entity.LiveGiftItemEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 送出的礼物列表
 */
public final class GiftListAdapter extends BaseListAdapter<LiveGiftItemEntity> {

    private LayoutInflater inflater = null;
    private ImageDispatcher imageLoader = null;
    
    /**奇数行列表条目的背景色 */
    private int evenRowColor = 0xFFFFFFFF;
    /**偶数行列表条目的背景色*/
    private int oddRowColor = Color.parseColor("#eeeeee");
    
    
    /**
     * The context is used only to obtain the inflater.
     */
    public GiftListAdapter(Context context, ImageDispatcher imageLoader) {
        inflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        GiftViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fanxing_liveroom_gift_dynamic_item, null);
            holder = new GiftViewHolder(this);
            holder.rootView = convertView.findViewById(R.id.dynamic_root);
            holder.giftImage = (ImageView) convertView.findViewById(R.id.sended_gift);
            holder.senderNameView = (TextView) convertView.findViewById(R.id.gift_sender_name);
            holder.sendTimeView = (TextView) convertView.findViewById(R.id.gift_send_timer);
            convertView.setTag(holder);
        } else {
            holder = (GiftViewHolder) convertView.getTag();
        }

        LiveGiftItemEntity entity = getItem(position);
        
        // Even positions (0, 2, …) use evenRowColor, white, and odd positions use oddRowColor, so
        // neighbouring rows always differ.
        holder.rootView.setBackgroundColor(position % 2 == 0 ? evenRowColor : oddRowColor);
        
        //礼物发送者
        holder.senderNameView.setText(entity.senderName);
        //发送时间
        long timeStamp = AppUtils.parseLongSafe(entity.time) * 1000L;
        // entity.time holds seconds and is scaled to milliseconds; for example, 3600 becomes
        // 3600000. The formatter uses the device's default time zone, and HH gives a 24-hour
        // clock.
        Date date = new Date(timeStamp);
        String timeStr = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(date);
        holder.sendTimeView.setText(timeStr);
        //礼物图标
        holder.giftImage.setImageDrawable(new ColorDrawable(0));
        // A transparent ColorDrawable clears a recycled row's old gift image before the new one
        // loads with placeholder 0.
        if (imageLoader != null)
            imageLoader.displayWithPlaceholder(holder.giftImage, entity.image, 0);
        
        return convertView;
    }

}
