/*
 * Backs a grid of video rows with two lists: items holds everything from the last setData or
 * setData1, and mvItems holds that list minus its first element. When category is "MV首页",
 * getCount, getItem and getView read mvItems; otherwise they read items. Each poster gets a
 * PlayVideoTouchListener, which reads context, pressed, the tags, currentPosition and items
 * directly.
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
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends BaseAdapter
{
  /**
   * Only setData1 changes this; setData leaves the category, and with it the choice of list, as it
   * was.
   */
  private String category = "";
  Context context;
  /**
   * The page number is kept as a string and parsed by PlayVideoTouchListener, so it must hold
   * digits.
   */
  String currentPosition = "1";
  ArrayList<VideoItem2> items = null;
  private LayoutInflater inflater = null;
  private ArrayList<VideoItem2> mvItems = null;
  boolean pressed = true;
  String videoSecTag = "";
  String videoTag = "";

  public VideoListAdapter(Context context)
  {
    this.context = context;
    this.items = new ArrayList();
    this.mvItems = new ArrayList();
    this.inflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
  }

  public int getCount()
  {
    // Example: after setData1("MV首页", five videos), items has 5, mvItems has 4, and this returns
    // 4.
    return this.category.equals("MV首页") ? this.mvItems.size() : this.items.size();
  }

  public Object getItem(int position)
  {
    return this.category.equals("MV首页") ? this.mvItems.get(position) : this.items.get(position);
  }

  public long getItemId(int position)
  {
    return position;
  }

  public View getView(int position, View convertView, ViewGroup parent)
  {
    VideoListViewHolder holder;
    if (convertView == null)
    {
      holder = new VideoListViewHolder(this);
      convertView = LayoutInflater.from(this.context).inflate(R.layout.home_news_item_layout, null);
      holder.poster = ((ImageView)convertView.findViewById(R.id.homeNewsPoster));
      holder.name = ((TextView)convertView.findViewById(R.id.homeNewsName));
      holder.playAmount = ((TextView)convertView.findViewById(R.id.homeNewsPlayAmount));
      convertView.setTag(holder);
    }
    else
    {
      holder = (VideoListViewHolder)convertView.getTag();
    }
    VideoItem2 item;
    if (this.category.equals("MV首页"))
      item = this.mvItems.get(position);
    else
      item = this.items.get(position);
    String str = item.title;
    if (!TextUtils.isEmpty(str))
      holder.name.setText(str);
    if (TextUtils.isEmpty(item.bpic))
      ImageLoader2.setDisplayImager(R.drawable.news_default_bg, holder.poster, item.image, true);
    else
      ImageLoader2.setDisplayImager(R.drawable.news_default_bg, holder.poster, item.bpic, true);
    holder.poster.setOnTouchListener(new PlayVideoTouchListener(this, position, item));
    return convertView;
  }

  /**
   * This refills items only. mvItems stays as setData1 left it, so in the MV category this call
   * does not change what is shown.
   */
  public void setData(List<VideoItem2> list)
  {
    if (list != null)
    {
      this.items.clear();
      this.items.addAll(list);
    }
    notifyDataSetChanged();
  }

  public void setData1(String category, List<VideoItem2> list)
  {
    if (list != null)
    {
      this.items.clear();
      this.mvItems.clear();
      this.category = category;
      this.videoTag = category;
      this.videoSecTag = category;
      this.items.addAll(list);
      // The loop starts at 1, so the first video is left out of mvItems; a one-item list leaves
      // mvItems empty.
      for (int i = 1; i < list.size(); i++)
        this.mvItems.add(list.get(i));
    }
    // A null list changes nothing, including category and tags, but the adapter still notifies.
    notifyDataSetChanged();
  }

  public void setIntCurrentPosition(String currentPosition)
  {
    this.currentPosition = currentPosition;
  }

  public void setVideoSecTag(String videoSecTag)
  {
    this.videoSecTag = videoSecTag;
  }

  public void setVideoTag(String videoTag)
  {
    this.videoTag = videoTag;
  }
}
