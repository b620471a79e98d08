/*
 * Backs a list or grid of news rows. setData fills an owned list, getView binds each item's title
 * and poster into a recycled row, and every bound poster gets a PlayNewsTouchListener that
 * launches playback. That listener reads the package-private context, videoType and pressed fields
 * directly, so pressed is one flag shared by all rows.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends BaseAdapter
{
  Context context;
  /**
   * This is the adapter's own list; setData replaces its contents rather than keeping the caller's
   * list.
   */
  private ArrayList<HotVideoInfo> items = null;
  private LayoutInflater inflater = null;
  String videoType = "";
  private String videoTag = "";
  private String videoPosition = "0";
  /**
   * PlayNewsTouchListener sets this on touch-down and clears it after a launch, so one press
   * starts at most one activity.
   */
  boolean pressed = true;

  public NewsAdapter(Context context)
  {
    this.context = context;
    this.items = new ArrayList();
    this.inflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
  }

  public int getCount()
  {
    return this.items.size();
  }

  public Object getItem(int position)
  {
    return this.items.get(position);
  }

  public long getItemId(int position)
  {
    return position;
  }

  public View getView(int position, View convertView, ViewGroup parent)
  {
    NewsViewHolder holder;
    // Views are looked up once per inflated row and cached in the tag, so recycled rows reuse the
    // holder.
    if (convertView == null)
    {
      holder = new NewsViewHolder(this);
      convertView = LayoutInflater.from(this.context).inflate(R.layout.home_news_item_layout, null);
      holder.poster = ((ImageView)convertView.findViewById(R.id.homeNewsPoster));
      holder.name = ((TextView)convertView.findViewById(R.id.homeNewsName));
      holder.playAmount = ((TextView)convertView.findViewById(R.id.homeNewsPlayAmount));
      convertView.setTag(holder);
    }
    else
    {
      holder = (NewsViewHolder)convertView.getTag();
    }
    HotVideoInfo info = this.items.get(position);
    String str = info.title;
    // An empty title leaves whatever text the reused row already showed.
    if (!TextUtils.isEmpty(str))
      holder.name.setText(str);
    if (TextUtils.isEmpty(info.image))
    {
      holder.poster.setImageResource(R.drawable.news_default_bg);
    }
    else
    {
      holder.poster.setTag(info.image);
      ImageLoader2.setDisplayImager(R.drawable.news_default_bg, holder.poster, info.image, true);
    }
    // A fresh listener is bound on each call so it captures this row's current position and item.
    holder.poster.setOnTouchListener(new PlayNewsTouchListener(this, position, info));
    return convertView;
  }

  public void setData(List<HotVideoInfo> list)
  {
    this.items.clear();
    if (list != null)
      this.items.addAll(list);
    notifyDataSetChanged();
  }

  public void setVideoPosition(String videoPosition)
  {
    this.videoPosition = videoPosition;
  }

  public void setVideoTag(String videoTag)
  {
    this.videoTag = videoTag;
  }

  public void setVideoType(String videoType)
  {
    this.videoType = videoType;
  }
}
