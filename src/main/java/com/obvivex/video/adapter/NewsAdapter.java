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

/**
 * Grid of hot news videos. Tapping a poster opens PlayVideoFeatureActivity with the adapter's
 * videoType and the item's mark and url.
 */
public class NewsAdapter extends BaseAdapter
{
  Context context;
  private ArrayList<HotVideoInfo> items = null;
  private LayoutInflater inflater = null;
  String videoType = "";
  private String videoTag = "";
  private String videoPosition = "0";
  boolean pressed = true;

  public NewsAdapter(Context paramContext)
  {
    this.context = paramContext;
    this.items = new ArrayList();
    this.inflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
  }

  public int getCount()
  {
    return this.items.size();
  }

  public Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  public long getItemId(int paramInt)
  {
    return paramInt;
  }

  /**
   * Rows are recycled through NewsViewHolder. A row whose new title is empty keeps the title it
   * showed before.
   */
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    NewsViewHolder localNewsViewHolder;
    if (paramView == null)
    {
      localNewsViewHolder = new NewsViewHolder(this);
      paramView = LayoutInflater.from(this.context).inflate(R.layout.home_news_item_layout, null);
      localNewsViewHolder.poster = ((ImageView)paramView.findViewById(R.id.homeNewsPoster));
      localNewsViewHolder.name = ((TextView)paramView.findViewById(R.id.homeNewsName));
      localNewsViewHolder.playAmount = ((TextView)paramView.findViewById(R.id.homeNewsPlayAmount));
      paramView.setTag(localNewsViewHolder);
    }
    else
    {
      localNewsViewHolder = (NewsViewHolder)paramView.getTag();
    }
    HotVideoInfo localHotVideoInfo = this.items.get(paramInt);
    String str = localHotVideoInfo.title;
    if (!TextUtils.isEmpty(str))
      localNewsViewHolder.name.setText(str);
    // With no image url the default drawable is set directly. Otherwise the url goes in the poster
    // tag and the loader gets the same default drawable.
    if (TextUtils.isEmpty(localHotVideoInfo.image))
    {
      localNewsViewHolder.poster.setImageResource(R.drawable.news_default_bg);
    }
    else
    {
      localNewsViewHolder.poster.setTag(localHotVideoInfo.image);
      ImageLoader2.setDisplayImager(R.drawable.news_default_bg, localNewsViewHolder.poster, localHotVideoInfo.image, true);
    }
    // A new listener on every bind, so it carries this row's position and item, not those of a
    // recycled row.
    localNewsViewHolder.poster.setOnTouchListener(new PlayNewsTouchListener(this, paramInt, localHotVideoInfo));
    return paramView;
  }

  /**
   * A null list empties the grid. Items are copied, so later adds or removes on the caller's list
   * do not show.
   */
  public void setData(List<HotVideoInfo> paramList)
  {
    this.items.clear();
    if (paramList != null)
      this.items.addAll(paramList);
    notifyDataSetChanged();
  }

  public void setVideoPosition(String paramString)
  {
    this.videoPosition = paramString;
  }

  public void setVideoTag(String paramString)
  {
    this.videoTag = paramString;
  }

  public void setVideoType(String paramString)
  {
    this.videoType = paramString;
  }
}
