/*
 * Merges one parsed page reply into PagedGridLoader, accepting only the reply to the latest
 * request. Pages with data are appended to the loader's items and pushed to the adapter. Empty
 * pages or failures hide the progress bar, and show the empty or error view only when nothing has
 * been loaded yet.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

import java.util.ArrayList;

class PagedResultCallback implements PageInfoLongListener
{
    final PagedGridLoader owner;
    private final boolean refresh;

    PagedResultCallback(PagedGridLoader owner, boolean refresh)
    {
        this.owner = owner;
        this.refresh = refresh;
    }

    public void back(VideoBasePageInfo result, long time)
    {
        // A reply whose time differs from the loader's requestTime is ignored entirely, so a slow
        // earlier request cannot add rows after a refresh or clear the loading flag.
        if (time == owner.requestTime)
        {
            owner.loading = false;
            if (result != null)
            {
                owner.progressBar.setVisibility(View.GONE);
                if (owner.pageInfo != null)
                {
                    if (refresh)
                        owner.pageInfo.getVideoBaseInfo().clear();
                    owner.pageInfo = result;
                }
                else
                {
                    owner.pageInfo = result;
                }
                // totalRecords is taken only from the first page of a refresh; later pages leave
                // it unchanged.
                if (refresh)
                {
                    owner.totalRecords = owner.pageInfo.getTotalrecords();
                }
                if (owner.pageInfo != null && owner.pageInfo.getVideoBaseInfo() != null && owner.pageInfo.getVideoBaseInfo().size() > 0)
                {
                    owner.items.addAll(owner.pageInfo.getVideoBaseInfo());
                    owner.adapter.setData(owner.items);
                }
                else
                {
                    AppUiUtil.ToastTextShort("没有数据");
                    if (owner.items.size() <= 0)
                    {
                        owner.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
            else
            {
                owner.adapter.setData(owner.items);
                owner.progressBar.setVisibility(View.GONE);
                if (owner.items.size() <= 0)
                {
                    owner.errorView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
