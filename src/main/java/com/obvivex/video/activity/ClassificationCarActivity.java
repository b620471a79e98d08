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
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.ChannelVideoTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

/**
 * @describe: 汽车和娱乐
 */
public class ClassificationCarActivity extends BaseTitleBarActivity {

    private TextView titleView;
    private MusicInfo classification;
    PullToRefreshGridView refreshGrid;
    RelativeLayout contentNoLayout;
    RelativeLayout wifiNoLayout;
    ProgressBar progressBar;
    private String categoryName;
    VideoBasePageInfo pageInfo;
    long requestTime;
    /**
     * pageIndex is pre-incremented before each request, so page numbers start at 1 after a
     * refresh.
     */
    int pageIndex = 0;
    private int pageSize = 10;
    boolean hasMore = true;
    private String videoType = "";
    com.obvivex.video.adapter.NewsAdapter adapter;
    private int offset = 0;
    ArrayList<HotVideoInfo> items = new ArrayList<HotVideoInfo>();
    String tag;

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
                (pageSize), requestTime, refreshGrid, new CarDataCallback(this, refresh)).executeAsyncTask(AppPreferences
                .FULL_TASK_EXECUTOR);
    }

    public void init() {
        super.init();
        RelativeLayout screeningLayout = (RelativeLayout) findViewById(R.id.allScreeningLayout);
        screeningLayout.setVisibility(View.GONE);
        wifiNoLayout = (RelativeLayout) findViewById(R.id.WifiNoLayout);
        contentNoLayout = (RelativeLayout) findViewById(R.id.contentNoLayout);
        refreshGrid = (PullToRefreshGridView) findViewById(R.id.classficatoncarGv);
        progressBar = (ProgressBar) findViewById(R.id.video_live_show_pd_load);
        // The "ClassificationName" extra is required. Its type and url drive every request, and
        // its name sets the title and the video type below.
        classification = (MusicInfo) getIntent().getSerializableExtra("ClassificationName");
        categoryName = classification.name;
        titleView = (TextView) findViewById(R.id.AllTitleName);

        titleView.setText(categoryName);

        // Only an exact match of this name selects "information". Every other category name gets
        // "joy".
        if (categoryName.equals("汽车")) {
            videoType = "information";
        } else {
            videoType = "joy";
        }

        adapter = new com.obvivex.video.adapter.NewsAdapter(this);
        // Only pulling up at the end of the grid triggers the refresh listener.
        refreshGrid.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        refreshGrid.setAdapter(adapter);
        // The adapter gets the video type chosen above, after it is attached to the grid.
        adapter.setVideoType("" + videoType);

    }

    public void initListeners() {
        refreshGrid.setOnRefreshListener(new CarRefreshListener(this));
    }

    public void nextPage() {
        // hasMore is set back to true before every next-page request.
        hasMore = true;
        loadVideos(false);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classification_car_layout);
        // init must run before loadVideos, because that method uses the adapter, progress bar and
        // classification.
        init();
        initListeners();
        loadVideos(true);
    }

}
