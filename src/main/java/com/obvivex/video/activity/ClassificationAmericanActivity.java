package com.obvivex.video.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.R;
import com.obvivex.video.entities.MusicInfo;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.ChannelVideoTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

/**
 * @describe: 按分类分页展示节目
 */
public class ClassificationAmericanActivity extends BaseTitleBarActivity {

    private TextView titleView;
    private MusicInfo classification;
    PullToRefreshGridView refreshGrid;
    RelativeLayout contentNoLayout;
    RelativeLayout wifiNoLayout;
    ProgressBar progressBar;
    VideoBasePageInfo pageInfo;
    long requestTime;
    private int pageIndex = 0;
    private int pageSize = 10;
    boolean hasMore = true;
    com.obvivex.video.adapter.VideoListAdapter2 adapter;
    private int offset = 0;
    ArrayList<VideoBaseInfo> items = new ArrayList<VideoBaseInfo>();
    String tag;

    /**
     * A refresh resets to page 0 and empties the list. pageIndex is pre-incremented, so the first
     * request is page 1. The page number and page size are sent as strings.
     */
    private void loadVideos(boolean refresh) {
        if (refresh) {
            pageIndex = 0;
            items.clear();
            adapter.setData(items);
            progressBar.setVisibility(View.VISIBLE);
        }
        String type = classification.type;
        String url = classification.url;
        requestTime = System.currentTimeMillis();
        new ChannelVideoTask(this, url, type, String.valueOf(++pageIndex), String.valueOf
                (pageSize), requestTime, refreshGrid, new AmericanDataCallback(this, refresh)).executeAsyncTask(AppPreferences
                .FULL_TASK_EXECUTOR);
    }

    public void init() {
        super.init();

        RelativeLayout screeningLayout = (RelativeLayout) findViewById(R.id.allScreeningLayout);
        screeningLayout.setVisibility(View.GONE);

        wifiNoLayout = (RelativeLayout) findViewById(R.id.WifiNoLayout);
        contentNoLayout = (RelativeLayout) findViewById(R.id.contentNoLayout);
        progressBar = (ProgressBar) findViewById(R.id.video_live_show_pd_load);
        // The "ClassificationName" extra is required. Its name becomes the title, and its type and
        // url are reused for every page request.
        classification = (MusicInfo) getIntent().getSerializableExtra("ClassificationName");
        titleView = (TextView) findViewById(R.id.AllTitleName);

        refreshGrid = (PullToRefreshGridView) findViewById(R.id.classificationamericaGV);
        // Only pulling up at the end of the grid triggers the refresh listener.
        refreshGrid.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        titleView.setText(classification.name);

        adapter = new com.obvivex.video.adapter.VideoListAdapter2(this, "");
        refreshGrid.setAdapter(adapter);
    }

    public void initListeners() {
        refreshGrid.setOnRefreshListener(new AmericanRefreshListener(this));
    }

    public void nextPage() {
        // hasMore is set back to true before every next-page request.
        hasMore = true;
        loadVideos(false);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classification_america_layout);
        // Order matters: views and the adapter come first, then the listener, then the first load.
        init();
        initListeners();
        loadVideos(true);
    }
}
