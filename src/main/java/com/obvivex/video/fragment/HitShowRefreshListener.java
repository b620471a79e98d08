/*
 * Handles the grid's pull gestures: pulling down does nothing, and pulling up asks the presenter
 * for the next page unless the last page is already loaded.
 */
package com.obvivex.video.fragment;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class HitShowRefreshListener
  implements PullToRefreshBase.OnRefreshListener2<GridView>
{
  HitShowRefreshListener(HitShowPresenter hitShowPresenter)
  {
    this.owner = hitShowPresenter;
  }

  public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView)
  {
  }

  public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView)
  {
    // With currentPage "3" and totalPage "3" the pull is refused and the refresh ends; with no
    // pageInfo yet, the next page is loaded.
    if ((this.owner.pageInfo != null) && (Integer.parseInt(this.owner.pageInfo.getCurrentPage()) >= Integer.parseInt(this.owner.pageInfo.getTotalPage())))
    {
      refreshView.getLoadingLayoutProxy().setPullLabel("已经是最后一页");
      refreshView.getLoadingLayoutProxy().setRefreshingLabel("已经是最后一页");
      refreshView.getLoadingLayoutProxy().setReleaseLabel("已经是最后一页");
      this.owner.gridView.onRefreshComplete();
    }
    else
    {
      this.owner.nextPage();
    }
  }
  final HitShowPresenter owner;
}
