/*
 * Binds a list of live channels. Each row shows the channel name, the start-end time, the current
 * programme title, a progress bar and the channel icon. Missing text fields are shown as empty
 * strings, and a missing percentage as 0. One PressFeedbackListener instance is shared by every
 * row's icon to dim it while pressed.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvivex.video.entities.lib.OnlineEpgInfo;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;

/**
 * 视频在线直播 页的热播适配器
 *
 */
public class OnliveHotAdapter extends ArrayAdapter<OnlineEpgInfo> {

    private static final int hotItemLayoutId = LayoutIds.play_onlive_hot_item;
    private LayoutInflater inflater = null;
    private ArrayList<OnlineEpgInfo> items = null;
    /**
     * Starts with an empty list, so getCount is zero until setData is called.
     */
    public OnliveHotAdapter(Context context) {
        super(context, hotItemLayoutId);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = new ArrayList<OnlineEpgInfo>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public OnlineEpgInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OnliveHotViewHolder holder = null;
        // A recycled view keeps its holder in the tag, so the findViewById lookups run only when a
        // row view is first inflated.
        if (convertView == null) {
            holder = new OnliveHotViewHolder(this);
            convertView = inflater.inflate(hotItemLayoutId, null);
            holder.image = (ImageView) convertView.findViewById(ViewIds.onliveHotImg);
            holder.nameText = (TextView) convertView.findViewById(ViewIds.onliveHotName);
            holder.currentNameText = (TextView) convertView.findViewById(ViewIds.onliveHotCurrentName);
            holder.timeText = (TextView) convertView.findViewById(ViewIds.onliveHotTime);
            holder.progressBar = (ProgressBar) convertView.findViewById(ViewIds.onliveHotProBar);
            convertView.setTag(holder);
        } else {
            holder = (OnliveHotViewHolder) convertView.getTag();
        }

        OnlineEpgInfo epgInfo = this.items.get(position);
        String chaneseName = epgInfo.chaneseName;
        chaneseName = TextUtils.isEmpty(chaneseName) ? "" : chaneseName;
        holder.nameText.setText(chaneseName);
        String startTime = epgInfo.startTime;
        startTime = TextUtils.isEmpty(startTime) ? "" : startTime;
        String endTime = epgInfo.endTime;
        endTime = TextUtils.isEmpty(endTime) ? "" : endTime;
        // For example, "20:00" and an empty end time give "20:00-".
        String timeString = startTime + "-" + endTime;

        holder.timeText.setText(timeString);
        String nameText = epgInfo.title;
        nameText = TextUtils.isEmpty(nameText) ? "" : nameText;
        holder.currentNameText.setText("正在播：" + nameText);
        // Integer.parseInt needs a whole number: "45" sets the bar to 45 and an empty value
        // becomes "0", but text like "45.5" or "45%" throws NumberFormatException.
        String percentage = epgInfo.percentage;
        percentage = TextUtils.isEmpty(percentage) ? "0" : percentage;
        holder.progressBar.setProgress(Integer.parseInt(percentage));

        // An empty icon URL shows the default drawable directly; otherwise ImageLoader2 gets the
        // URL with that same drawable.
        if (TextUtils.isEmpty(epgInfo.icon)) {
            holder.image.setImageResource(DrawableResources.onlive_defualt_icon);
        } else {
            ImageLoader2.setDisplayImager(DrawableResources.onlive_defualt_icon, holder.image, epgInfo.icon, true);
        }

        // This is the single listener from the onTouchListener field. Its onTouch returns true, so
        // it consumes these image touches.
        holder.image.setOnTouchListener(onTouchListener);

        return convertView;
    }

    /*
     * 图片点击监听
     */
    public View.OnTouchListener onTouchListener = new PressFeedbackListener(this);

    /**
     * A null list leaves the adapter empty. Otherwise the elements are copied into the adapter's
     * own list, so later changes to the passed list are not seen.
     */
    public void setData(ArrayList<OnlineEpgInfo> list) {
        this.items.clear();
        if (null != list)
            this.items.addAll(list);
        this.notifyDataSetChanged();
    }
}
