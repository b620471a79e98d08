/*
 * Applies SportsListView's reply only when its requestTime is the very string instance the owner
 * holds, because == compares references. The progress bar is hidden for every reply. A matching
 * reply clears firstLoad, replaces pageInfo and totalRecords and, when groups exist, loads them
 * into the adapter.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class SportsListCallback implements com.obvivex.video.callbacks.player.PageInfoStringListener
{
	final SportsListView owner;

	SportsListCallback(SportsListView sportslistview)
	{
		owner = sportslistview;
	}

	public void back(VideoBasePageInfo pageInfo, String requestTime)
	{
		owner.progressBar.setVisibility(View.GONE);
		// the task hands back the same string instance it was started with
		if (requestTime == owner.requestTime)
		{
			owner.firstLoad = false;
			if (pageInfo != null)
			{
				if (owner.pageInfo != null)
				{
					owner.pageInfo = pageInfo;
				} else
				{
					owner.pageInfo = pageInfo;
				}
				owner.totalRecords = owner.pageInfo.getTotalrecords();
				if ((owner.pageInfo != null) && (owner.pageInfo.getVideoBase() != null) && (owner.pageInfo.getVideoBase().size() > 0))
				{
					owner.adapter.setData(owner.pageInfo);
                    int size = owner.pageInfo.getVideoBase().size();
                    // Expanding every group shows all children at once; group clicks never toggle
                    // them, as SportsGroupClickListener consumes those clicks.
                    for (int i = 0; i < size; i++) {
                        owner.listView.expandGroup(i);
                    }
				} else
				{
					AppUiUtil.ToastTextShort("没有数据");
				}
			} else
			{
				AppUiUtil.ToastTextShort("网络错误");
			}
		}
	}


}
