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

import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.ViewIds;
import com.obvivex.video.LayoutResources;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;

/**
 *  播放节目的专题adapter
 */
public class PlayVideoFeatureAdapter extends BaseAdapter {
    private ArrayList<VideoItem2> feature = null;
    private LayoutInflater inflater = null;
    Context context = null;
    String videoType = "";
    String videoTag = "";
    boolean enabled = true;

    /**
     * Position of the highlighted row in the list, not a video id. It starts at 0, so the first
     * row is highlighted until setVideoId is called.
     */
    private int videoId;

    public PlayVideoFeatureAdapter(Context context) {
        this.context = context;
        feature = new ArrayList<VideoItem2>();
        inflater = (LayoutInflater) context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return feature.size();
    }

    @Override
    public Object getItem(int position) {
        return feature.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getVideoId() {
        return videoId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(LayoutResources.play_video_feature_item, null);
            holder.poster = (ImageView) convertView.findViewById(ViewIds.playVideoFeaturePoster);
            holder.titleView = (TextView) convertView.findViewById(ViewIds.playVideoFeatureTitle);
            holder.scoreView = (TextView) convertView.findViewById(ViewIds.playVideoFeatureNum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VideoItem2 videoItem = feature.get(position);

        String title = videoItem.title;
        String score = videoItem.score;
        String image = videoItem.image;


        if (!TextUtils.isEmpty(title))
            holder.titleView.setText(title);
        else
            holder.titleView.setText("");

        if (!TextUtils.isEmpty(score))
            holder.scoreView.setText(score);
        else
            holder.scoreView.setText("");

        // With no image URL the default drawable is set directly. Otherwise the same drawable is
        // passed to the loader along with the URL.
        if (TextUtils.isEmpty(image))
            holder.poster.setImageResource(DrawableResources.news_default_bg);
        else
            ImageLoader2.setDisplayImager(DrawableResources.news_default_bg, holder.poster, image, true);


        // Both branches set the colour because a recycled row keeps whatever colour it was last
        // given.
        if (videoId == position) {
            holder.titleView.setTextColor(Color.parseColor("#1786ff"));
            holder.scoreView.setTextColor(Color.parseColor("#1786ff"));
        } else {
            holder.titleView.setTextColor(Color.parseColor("#2b2b2b"));
            holder.scoreView.setTextColor(Color.parseColor("#2b2b2b"));
        }
        return convertView;
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not show here. Passing null leaves the list empty.
     */
    public void setData(ArrayList<VideoItem2> data) {
        feature.clear();
        if (data != null) {
            feature.addAll(data);
        }
        notifyDataSetChanged();
    }


    /**
     * Redraws every row so the highlight moves to the new position.
     */
    public void setVideoId(int videoId) {
        this.videoId = videoId;
        notifyDataSetChanged();
    }


    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

}
