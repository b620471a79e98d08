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

/**
 * One group per home section, each with exactly one child row: a two-column grid holding all of
 * that section's hot videos.
 */
public class RecommendExpandableAdapter extends BaseExpandableListAdapter
{
  private Context context;
  private VideoBasePageInfo pageInfo;

  public RecommendExpandableAdapter(Context paramContext)
  {
    this.context = paramContext;
    this.pageInfo = new VideoBasePageInfo();
  }

  /**
   * Child positions index the section's hot video list, though getChildrenCount reports only child
   * 0 per group.
   */
  public Object getChild(int paramInt1, int paramInt2)
  {
    return this.pageInfo.getVideoBase().get(paramInt1).getHotVideoInfo().get(paramInt2);
  }

  public long getChildId(int paramInt1, int paramInt2)
  {
    return paramInt2;
  }

  public View getChildView(int paramInt1, int paramInt2, boolean paramBoolean, View paramView, ViewGroup paramViewGroup)
  {
    // Inflated fresh on every call; the view passed in is not reused.
    View localView = LayoutInflater.from(this.context).inflate(R.layout.rec_gv_toolbar, null);
    MyGridView localMyGridView = (MyGridView)localView.findViewById(R.id.myGvToolBar);
    HomeSection localHomeSection = this.pageInfo.getVideoBase().get(paramInt1);
    // A null section leaves the grid with no adapter, so the child row stays empty.
    if (localHomeSection != null)
    {
      localMyGridView.setNumColumns(2);
      localMyGridView.setAdapter(new NewsAdapter2(this, this.context, localHomeSection.getHotVideoInfo()));
    }
    return localView;
  }

  public int getChildrenCount(int paramInt)
  {
    return 1;
  }

  public Object getGroup(int paramInt)
  {
    return this.pageInfo.getVideoBase().get(paramInt);
  }

  public int getGroupCount()
  {
    return this.pageInfo.getVideoBase().size();
  }

  public long getGroupId(int paramInt)
  {
    return paramInt;
  }

  public View getGroupView(int paramInt, boolean paramBoolean, View paramView, ViewGroup paramViewGroup)
  {
    View localView = LayoutInflater.from(this.context).inflate(R.layout.rec_parent_item, null);
    ImageView localImageView = (ImageView)localView.findViewById(R.id.newIconTitle);
    TextView localTextView1 = (TextView)localView.findViewById(R.id.recTitleName);
    // With an empty page the title keeps the layout's text. The icon is always hidden (8 is
    // View.GONE).
    if (this.pageInfo.getVideoBase().size() > 0)
      localTextView1.setText(this.pageInfo.getVideoBase().get(paramInt).getName_zh());
    TextView localTextView2 = (TextView)localView.findViewById(R.id.recTilteMore);
    localImageView.setVisibility(View.GONE);
    localTextView2.setText("更多");
    return localView;
  }

  public boolean hasStableIds()
  {
    return false;
  }

  public boolean isChildSelectable(int paramInt1, int paramInt2)
  {
    return true;
  }

  /**
   * A null argument keeps the current page but still refreshes the list.
   */
  public void setData(VideoBasePageInfo paramVideoBasePageInfo)
  {
    if (paramVideoBasePageInfo != null)
      this.pageInfo = paramVideoBasePageInfo;
    notifyDataSetChanged();
  }
}
