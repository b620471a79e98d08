/*
 * Lists programmes as rows of start time, title and channel name taken from OnlineEpgInfo items.
 * setData replaces the contents and refreshes the list, and rows reuse a holder kept in each
 * recycled view's tag.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvivex.video.entities.lib.OnlineEpgInfo;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频在线播放页的节目单适配器
 *
 */
public class VideoFollowAdapter extends ArrayAdapter<OnlineEpgInfo> {

    private ArrayList<OnlineEpgInfo> items = null;
    private LayoutInflater inflater = null;
    private static final int followItemLayoutId = LayoutIds.video_follow_list_item;

    /**
     * The list starts empty, so getCount is zero until setData is called.
     */
    public VideoFollowAdapter(Context context) {
        super(context, followItemLayoutId);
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
        VideoFollowViewHolder holder = null;
        if (convertView == null) {
            holder = new VideoFollowViewHolder(this);
            convertView = inflater.inflate(followItemLayoutId, null);
            holder.timeText = (TextView) convertView.findViewById(ViewIds.videoFollowTime);
            holder.nameText = (TextView) convertView.findViewById(ViewIds.videoFollowName);
            holder.channelText = (TextView) convertView.findViewById(ViewIds.videoFollowChannel);
            convertView.setTag(holder);
        } else {
            holder = (VideoFollowViewHolder) convertView.getTag();
        }

        // Each text view is set only when its field is non-empty, so an empty field leaves the
        // text a recycled view showed for an earlier row; for example, an item with no title shows
        // the previous title.
        OnlineEpgInfo epg = this.items.get(position);
        String startTime = epg.startTime;
        if (!TextUtils.isEmpty(startTime)) {
            holder.timeText.setText(startTime);
        }
        String title = epg.title;
        if (!TextUtils.isEmpty(title)) {
            holder.nameText.setText(title);
        }
        String chaneseName = epg.chaneseName;
        if (!TextUtils.isEmpty(chaneseName)) {
            holder.channelText.setText(chaneseName);
        }
        return convertView;
    }

    /**
     * A null list empties the adapter. Otherwise the elements are copied into the adapter's own
     * list, and notifyDataSetChanged redraws the rows.
     */
    public void setData(List<OnlineEpgInfo> list) {
        this.items.clear();
        if (null != list)
            this.items.addAll(list);
        this.notifyDataSetChanged();
    }
}
