/*
 * Shows recommendation sections as an expandable list. Each group is one HomeSection of pageInfo
 * and has a single child row: a two-column grid whose NewsAdapter2 lists that section's hot
 * videos. Group and child views are inflated fresh on every call, ignoring convertView. setData
 * swaps in a new page and refreshes the list.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.HomeSection;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.view.lib.MyGridView;

public class RecommendExpandableAdapter extends BaseExpandableListAdapter
{
  private Context context;
  private VideoBasePageInfo pageInfo;

  public RecommendExpandableAdapter(Context context)
  {
    this.context = context;
    // A default page keeps pageInfo non-null before setData is first called.
    this.pageInfo = new VideoBasePageInfo();
  }

  public Object getChild(int groupPosition, int childPosition)
  {
    // getChildrenCount reports one child per group, so the list asks only for index 0. That
    // returns the section's first video, not the grid's content.
    return this.pageInfo.getVideoBase().get(groupPosition).getHotVideoInfo().get(childPosition);
  }

  public long getChildId(int groupPosition, int childPosition)
  {
    return childPosition;
  }

  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
  {
    View view = LayoutInflater.from(this.context).inflate(R.layout.rec_gv_toolbar, null);
    MyGridView gridView = (MyGridView)view.findViewById(R.id.myGvToolBar);
    HomeSection section = this.pageInfo.getVideoBase().get(groupPosition);
    if (section != null)
    {
      // The whole section goes into one grid, two items per row; for example, five videos give
      // three grid rows.
      gridView.setNumColumns(2);
      gridView.setAdapter(new NewsAdapter2(this, this.context, section.getHotVideoInfo()));
    }
    return view;
  }

  public int getChildrenCount(int groupPosition)
  {
    // One child per group, because the grid in getChildView shows all of a section's videos.
    return 1;
  }

  public Object getGroup(int groupPosition)
  {
    return this.pageInfo.getVideoBase().get(groupPosition);
  }

  public int getGroupCount()
  {
    return this.pageInfo.getVideoBase().size();
  }

  public long getGroupId(int groupPosition)
  {
    return groupPosition;
  }

  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
  {
    View view = LayoutInflater.from(this.context).inflate(R.layout.rec_parent_item, null);
    ImageView iconView = (ImageView)view.findViewById(R.id.newIconTitle);
    TextView titleView = (TextView)view.findViewById(R.id.recTitleName);
    if (this.pageInfo.getVideoBase().size() > 0)
      titleView.setText(this.pageInfo.getVideoBase().get(groupPosition).getName_zh());
    TextView moreView = (TextView)view.findViewById(R.id.recTilteMore);
    iconView.setVisibility(View.GONE);
    // The header's icon is hidden and its trailing text is always "更多" ("more"), whatever the
    // section.
    moreView.setText("更多");
    return view;
  }

  public boolean hasStableIds()
  {
    return false;
  }

  public boolean isChildSelectable(int groupPosition, int childPosition)
  {
    return true;
  }

  public void setData(VideoBasePageInfo pageInfo)
  {
    // A null page keeps the current one but still notifies, so the list redraws from the old data.
    if (pageInfo != null)
      this.pageInfo = pageInfo;
    notifyDataSetChanged();
  }
}
