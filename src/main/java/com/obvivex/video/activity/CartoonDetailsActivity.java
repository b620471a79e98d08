package com.obvivex.video.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.SearchTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

/**
 * @describe: 查看所有节目
 */
public class CartoonDetailsActivity extends BaseMainActivity {
    private RelativeLayout backLayout;
    PullToRefreshGridView refreshGrid;
    private String cartoonName;
    private int pageIndex = 0;
    private int pageSize = 10;
    boolean loading;

    VideoBasePageInfo pageInfo;
    String category;


    com.obvivex.video.adapter.CartoonDetailsAdapter3 adapter;
    ArrayList<VideoBaseInfo> items = new ArrayList<VideoBaseInfo>();
    long requestTime;
    ProgressBar progressBar;

    private void bindListeners() {
        BackClickListener backLister = new BackClickListener(this);
        backLayout.setOnClickListener(backLister);

        refreshGrid.setOnRefreshListener(new CartoonDetailsRefreshListener(this));
    }

    /**
     * A refresh resets to page 0 and empties the list. Since pageIndex is pre-incremented, the
     * first request always asks for page 1.
     */
    private void loadVideos(boolean refresh, String category, String catname) {
        if (refresh) {
            pageIndex = 0;
            items.clear();
            adapter.setData(items);
            progressBar.setVisibility(View.VISIBLE);
        }
        // A fresh timestamp is taken for every request and handed to the task.
        requestTime = System.currentTimeMillis();
        new SearchTask(this, ++pageIndex, pageSize, category, catname, requestTime, refreshGrid, new CartoonListCallback(this), new
                CartoonPageInfoCallback(this, refresh)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    public void init() {
        super.init();
        backLayout = (RelativeLayout) findViewById(R.id.catoonDetailsBackLayout);
        refreshGrid = (PullToRefreshGridView) findViewById(R.id.catoonDetailsGv);
        progressBar = (ProgressBar) findViewById(R.id.video_cartoondetail_pd_load);
        adapter = new com.obvivex.video.adapter.CartoonDetailsAdapter3(this);
        refreshGrid.setAdapter(adapter);
    }

    /**
     * Marks a load in progress, then requests the next page of the "all" category for the cartoon
     * name taken from the intent.
     */
    public void nextPage() {
        loading = true;
        loadVideos(false, "all", cartoonName);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cartoon_details_layout);
        cartoonName = getIntent().getStringExtra("carToonName");
        // init must come first, because loadVideos uses the adapter and progress bar. Listeners
        // are bound only after the first load has started.
        init();
        loadVideos(true, "all", cartoonName);
        bindListeners();
    }

}
