/*
 * Receives one page of music search results for MusicSearchCompletActivity and clears its loading
 * state. It appends the page's music items to the activity's videoList and hands that list, with
 * the search tag and current page, to the adapter. A refresh also empties the previous page's
 * video list and records the new total. An empty page or a null result only shows a toast.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class MusicSearchPageCallback2 implements PageInfoLongListener
{
    final MusicSearchCompletActivity activity;
    private final boolean refresh;

    MusicSearchPageCallback2(MusicSearchCompletActivity activity, boolean refresh)
    {
        this.activity = activity;
        this.refresh = refresh;
    }

    public void back(VideoBasePageInfo result, long time)
    {
        // The loading flag is cleared before any result check, so the scroll listener can ask for
        // another page even after an empty or failed one.
        activity.loadingView.setVisibility(View.GONE);
        activity.loading = false;
        if (result != null)
        {
            if (activity.pageInfo != null)
            {
                if (refresh)
                {
                    activity.pageInfo.getVideoBaseInfo().clear();
                }
                activity.pageInfo = result;
            }
            else
            {
                activity.pageInfo = result;
            }

            if (refresh)
            {
                activity.totalRecords = activity.pageInfo.getTotalrecords();
            }
            if (activity.pageInfo != null && activity.pageInfo.getMusicsInfo() != null && activity.pageInfo.getMusicsInfo().size() > 0)
            {
                activity.videoList.addAll(result.getMusicsInfo());
                activity.videoAdapter.setData(activity.videoList);
                activity.videoAdapter.setVideoSecTag(activity.searchTag);
                activity.videoAdapter.setIntCurrentPosition(activity.pageInfo.getCurrentPage());
            }
            else
            {
                AppUiUtil.ToastTextShort("没有数据");
            }
        }
        else
        {
            AppUiUtil.ToastTextShort("网络错误");
        }
    }
}
