/*
 * Drives a paged grid of video items for a keyword. It binds a VideoListAdapter2 to the grid,
 * fetches pages with PrivatePersonByIdTask and collects them in items. The constructor loads page
 * 1 at once and installs the scroll and click listeners. PagedScrollListener2 calls nextPage near
 * the end of the grid, and PagedResultCallback merges each reply into these fields, using
 * requestTime to drop outdated replies.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvivex.video.adapter.VideoListAdapter2;
import com.obvivex.video.callbacks.player.CustomItemListener;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.PrivatePersonByIdTask;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.view.HeaderFooterGridView;

import java.util.ArrayList;

public class PagedGridLoader
{
    ProgressBar progressBar;
    RelativeLayout emptyView;
    RelativeLayout errorView;
    /**
     * Holds the last page requested. loadData increments it before sending, so 0 means nothing has
     * been requested yet and the first request asks for page 1.
     */
    private int currentPage = 0;
    private String keyword = "";
    private HeaderFooterGridView gridView;
    private Context context;
    private PrivatePersonByIdTask pageTask;
    VideoListAdapter2 adapter;
    String totalRecords;
    VideoBasePageInfo pageInfo;
    boolean loading;
    /**
     * Timestamp of the latest request; PagedResultCallback ignores any reply carrying a different
     * time.
     */
    long requestTime;
    int pageSize = 30;
    ArrayList<VideoBaseInfo> items = new ArrayList<VideoBaseInfo>();
    private CustomItemListener listener;

    public PagedGridLoader(Context context, ProgressBar progressBar, HeaderFooterGridView gridView, String keyword, RelativeLayout emptyView, RelativeLayout errorView)
    {
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.context = context;
        this.gridView = gridView;
        this.progressBar = progressBar;
        this.keyword = keyword;
        adapter = new VideoListAdapter2(context, "");
        gridView.setFocusable(false);
        gridView.setAdapter(adapter);
        loadData(true);
        initListeners();
    }

    public void initListeners()
    {
        gridView.setOnScrollListener(new PagedScrollListener2(this));
        gridView.setOnItemClickListener(new PagedItemClickListener(this));
    }

    public void loadData(boolean refresh)
    {
        // A refresh restarts at page 1 and empties items before giving that list to the adapter,
        // so old rows vanish while the progress bar shows.
        if (refresh)
        {
            currentPage = 0;
            items.clear();
            adapter.setData(items);
            progressBar.setVisibility(View.VISIBLE);
        }
        requestTime = System.currentTimeMillis();
        pageTask = new PrivatePersonByIdTask(context, keyword, String.valueOf(++currentPage), String.valueOf(pageSize), requestTime, new PagedLoadCallback(this), new PagedResultCallback(this, refresh));
        pageTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    public void nextPage()
    {
        // Loads more while no page has arrived yet or the current page is below the total. For
        // example, page 2 of 5 continues but page 5 of 5 stops. Page strings that are not numbers
        // make parseInt throw NumberFormatException.
        if (pageInfo == null || Integer.parseInt(pageInfo.getCurrentPage()) < Integer.parseInt(pageInfo.getTotalPage()))
        {
            loading = true;
            loadData(false);
        }
    }

    public void setOnPrivateCustomInter(CustomItemListener listener)
    {
        this.listener = listener;
    }
}
