/*
 * Shows albums, each with a poster, a title and a site label, and highlights the row whose
 * position equals videoId. setVideoType and setVideoTag only store values that
 * VideoFeatureTouchListener reads when it opens PlayVideoFeatureActivity. clickArmed is the flag
 * those listeners share to start one activity per press.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频专辑适配器
 *
 */
public class VideoFeatureAdapter extends BaseAdapter {
    /**
     * Compared with row positions, not video ids; it starts at 0, so the first row is highlighted
     * until setVideoId is called.
     */
    private int videoId;
    private ArrayList<HotVideoInfo> items = null;
    private LayoutInflater inflater = null;
    String videoType = "";
    String videoTag = "";
    /**
     * Shared by every VideoFeatureTouchListener of this adapter: set on an accepted press and
     * cleared once an activity is started.
     */
    boolean clickArmed = true;
    Context context;

    public VideoFeatureAdapter(Context context) {
        this.context = context;
        items = new ArrayList<HotVideoInfo>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 获取当前选中影片ID
     */
    public int getVideoId() {
        return videoId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        VideoFeatureViewHolder holder = null;
        // Only a newly inflated view gets its lookups; a recycled one reuses the holder from its
        // tag.
        if (convertView == null) {
            holder = new VideoFeatureViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(LayoutIds.play_video_feature_item, null);
            holder.posterView = (ImageView) convertView.findViewById(ViewIds.playVideoFeaturePoster);
            holder.titleText = (TextView) convertView.findViewById(ViewIds.playVideoFeatureTitle);
            holder.numText = (TextView) convertView.findViewById(ViewIds.playVideoFeatureNum);
            convertView.setTag(holder);
        } else {
            holder = (VideoFeatureViewHolder) convertView.getTag();
        }

        HotVideoInfo album = this.items.get(position);

        // An empty title or site label leaves that text view unchanged, so a recycled row keeps
        // its previous text there.
        String title = album.title;
        if (!TextUtils.isEmpty(title)) {
            holder.titleText.setText(title);
        }
        if (!TextUtils.isEmpty(album.website_en)) {
            holder.numText.setText(album.website_en);
        }

        // An empty image URL shows news_default_bg directly; otherwise the URL goes to
        // ImageLoader2 with that same drawable.
        if (TextUtils.isEmpty(album.image)) {
            holder.posterView.setImageResource(DrawableResources.news_default_bg);
        } else {
            ImageLoader2.setDisplayImager(DrawableResources.news_default_bg, holder.posterView, album.image, true);
        }

        // Colors are set in both branches because a recycled view may still carry the highlight of
        // its previous row; for example, setVideoId(2) makes only position 2 blue.
        if (videoId == position) {
            holder.titleText.setTextColor(Color.parseColor("#1786ff"));
            holder.numText.setTextColor(Color.parseColor("#1786ff"));
        } else {
            holder.titleText.setTextColor(Color.parseColor("#2b2b2b"));
            holder.numText.setTextColor(Color.parseColor("#2b2b2b"));
        }
        return convertView;
    }

    public void setData(List<HotVideoInfo> list) {
        this.items.clear();
        if (null != list)
            this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * 设置当前选中影片ID
     */
    public void setVideoId(int videoId) {
        this.videoId = videoId;
        this.notifyDataSetChanged();
    }

    /**
     * Neither setter refreshes the list; the value is read only when a touch starts the activity.
     */
    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;

    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;

    }
}
