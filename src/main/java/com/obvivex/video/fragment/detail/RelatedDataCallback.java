/*
 * Receives one page of related videos from a RecommendItiTask and merges it into the
 * RelatedVideoController that started the request. Each request gets its own callback, and
 * isRefresh says whether the page starts a fresh list or extends it. A response counts only if its
 * time matches the controller's latest requestTime.
 */
package com.obvivex.video.fragment.detail;

import android.view.View;

import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.util.lib.UiUtils;

class RelatedDataCallback implements PageInfoLongListener
{
	private final boolean isRefresh;
	final RelatedVideoController controller;
	
	RelatedDataCallback(RelatedVideoController relatedvideocontroller,boolean refresh)
	{
		this.controller = relatedvideocontroller;
		this.isRefresh = refresh;
	}
	
	@Override
	public void back(VideoBasePageInfo videobasepageinfo, long r)
	{
		// Ignore responses to requests that have since been superseded
		if (r == controller.requestTime)
		{
			controller.loadingBar.setVisibility(View.GONE);
			if (videobasepageinfo != null)
			{
				// isLoading is cleared for every current response, so scrolling can call nextPage
				// again after a null response too.
				controller.isLoading = false;
				if (controller.pageInfo != null)
				{
					if (isRefresh)
					{
						controller.pageInfo.getVideoBaseInfo().clear();
					}
					controller.pageInfo = videobasepageinfo;
				} else
				{
					controller.pageInfo = videobasepageinfo;
				}
				if (isRefresh)
				{
					// totalRecords is taken only on a refresh, that is from the first page of a
					// list.
					controller.totalRecords = controller.pageInfo.getTotalrecords();
				}
				if (controller.pageInfo != null && controller.pageInfo.getVideoBaseInfo() != null && controller.pageInfo.getVideoBaseInfo().size() > 0)
				{
					// Pages build up in videoList, and the whole list is handed to the adapter
					// each time; on a refresh the list is already empty because loadData cleared
					// it.
					controller.videoList.addAll(controller.pageInfo.getVideoBaseInfo());
					controller.adapter.setData(controller.videoList);
				} else
				{
					// The toast appears only when the controller was created with showEmptyInfo
					// true.
					if (controller.showEmptyToast)
					{
						UiUtils.ToastTextShort(controller.context, controller.toast, "没有数据");
					}
				}
			} else
			{
				controller.isLoading = false;
				if (controller.showEmptyToast)
				{
					UiUtils.ToastTextShort(controller.context, controller.toast, "没有数据");
				}
			}
		}
	}
}
