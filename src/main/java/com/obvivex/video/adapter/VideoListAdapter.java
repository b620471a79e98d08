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

/**
 * category "MV首页" switches every count, item and row lookup to mvItems; any other value uses
 * items.
 */
public class VideoListAdapter extends BaseAdapter
{
  private String category = "";
  Context context;
  String currentPosition = "1";
  ArrayList<VideoItem2> items = null;
  private LayoutInflater inflater = null;
  private ArrayList<VideoItem2> mvItems = null;
  boolean pressed = true;
  String videoSecTag = "";
  String videoTag = "";

  public VideoListAdapter(Context paramContext)
  {
    this.context = paramContext;
    this.items = new ArrayList();
    this.mvItems = new ArrayList();
    this.inflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
  }

  public int getCount()
  {
    return this.category.equals("MV首页") ? this.mvItems.size() : this.items.size();
  }

  public Object getItem(int paramInt)
  {
    return this.category.equals("MV首页") ? this.mvItems.get(paramInt) : this.items.get(paramInt);
  }

  public long getItemId(int paramInt)
  {
    return paramInt;
  }

  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    VideoListViewHolder localVideoListViewHolder;
    if (paramView == null)
    {
      localVideoListViewHolder = new VideoListViewHolder(this);
      paramView = LayoutInflater.from(this.context).inflate(R.layout.home_news_item_layout, null);
      localVideoListViewHolder.poster = ((ImageView)paramView.findViewById(R.id.homeNewsPoster));
      localVideoListViewHolder.name = ((TextView)paramView.findViewById(R.id.homeNewsName));
      localVideoListViewHolder.playAmount = ((TextView)paramView.findViewById(R.id.homeNewsPlayAmount));
      paramView.setTag(localVideoListViewHolder);
    }
    else
    {
      localVideoListViewHolder = (VideoListViewHolder)paramView.getTag();
    }
    VideoItem2 localVideoItem2;
    if (this.category.equals("MV首页"))
      localVideoItem2 = this.mvItems.get(paramInt);
    else
      localVideoItem2 = this.items.get(paramInt);
    String str = localVideoItem2.title;
    if (!TextUtils.isEmpty(str))
      localVideoListViewHolder.name.setText(str);
    // bpic is preferred; image is used only when bpic is empty.
    if (TextUtils.isEmpty(localVideoItem2.bpic))
      ImageLoader2.setDisplayImager(R.drawable.news_default_bg, localVideoListViewHolder.poster, localVideoItem2.image, true);
    else
      ImageLoader2.setDisplayImager(R.drawable.news_default_bg, localVideoListViewHolder.poster, localVideoItem2.bpic, true);
    localVideoListViewHolder.poster.setOnTouchListener(new PlayVideoTouchListener(this, paramInt, localVideoItem2));
    return paramView;
  }

  /**
   * Replaces items only. mvItems and category stay, so in MV mode the shown rows do not change. A
   * null list only triggers a refresh.
   */
  public void setData(List<VideoItem2> paramList)
  {
    if (paramList != null)
    {
      this.items.clear();
      this.items.addAll(paramList);
    }
    notifyDataSetChanged();
  }

  public void setData1(String paramString, List<VideoItem2> paramList)
  {
    if (paramList != null)
    {
      this.items.clear();
      this.mvItems.clear();
      // category, videoTag and videoSecTag all take the same string, overriding earlier
      // setVideoTag or setVideoSecTag calls.
      this.category = paramString;
      this.videoTag = paramString;
      this.videoSecTag = paramString;
      this.items.addAll(paramList);
      // Starts at 1, so mvItems is the list without its first entry. With 5 items under "MV首页",
      // the count is 4 and row 0 shows item 1; a one-item list shows nothing.
      for (int i = 1; i < paramList.size(); i++)
        this.mvItems.add(paramList.get(i));
    }
    notifyDataSetChanged();
  }

  /**
   * Parsed with Integer.parseInt when a poster is tapped, so it must hold a decimal integer.
   */
  public void setIntCurrentPosition(String paramString)
  {
    this.currentPosition = paramString;
  }

  public void setVideoSecTag(String paramString)
  {
    this.videoSecTag = paramString;
  }

  public void setVideoTag(String paramString)
  {
    this.videoTag = paramString;
  }
}
