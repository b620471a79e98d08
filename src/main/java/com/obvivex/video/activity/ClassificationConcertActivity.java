package com.obvivex.video.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.adapter.VideoListAdapter;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.asynctask.MVConcertTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

/**
 * 音乐：MV演唱会
 */

public class ClassificationConcertActivity extends BaseMainActivity {
    private RelativeLayout backLayout;
    private ImageButton searchButton;
    private TextView titleView;
    private ImageButton screeningButton;
    private GridView gridView;
    private int pageIndex = 0;
    private int pageSize = 10;
    boolean hasMore = true;
    VideoBasePageInfo pageInfo;
    String tag;
    VideoListAdapter adapter;
    ArrayList<VideoItem2> items = new ArrayList<VideoItem2>();
    private RelativeLayout titleBar;
    ProgressBar progressBar;

    /**
     * Paging here is driven by a scroll listener rather than pull-to-refresh.
     */
    private void bindScrollListener() {
        gridView.setOnScrollListener(new ConcertScrollListener(this));
    }

    /**
     * A refresh resets to page 0 and empties the list. pageIndex is pre-incremented, so the first
     * request is page 1.
     */
    private void loadConcerts(boolean refresh) {
        if (refresh) {
            pageIndex = 0;
            items.clear();
            adapter.setData(items);
            progressBar.setVisibility(View.VISIBLE);
        }
        // Every query argument except the page number is fixed, so each call differs only by page.
        new MVConcertTask(this, "", ++pageIndex, pageSize, "", "", "演唱会", "",
                "", "publishTime", "", "-1", 0l,
                new ConcertDataCallback(this, refresh)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    private void bindClickListeners() {
        ConcertClickListener listener = new ConcertClickListener(this);
        backLayout.setOnClickListener(listener);
        searchButton.setOnClickListener(listener);
        screeningButton.setOnClickListener(listener);
    }

    public void init() {
        super.init();
        backLayout = (RelativeLayout) findViewById(R.id.allBackBtn);
        searchButton = (ImageButton) findViewById(R.id.mscSearch1Btn);
        titleView = (TextView) findViewById(R.id.musicTitleName);
        screeningButton = (ImageButton) findViewById(R.id.mscScreening1Btn);
        gridView = (GridView) findViewById(R.id.musicConcertLv);
        titleBar = (RelativeLayout) findViewById(R.id.musicTitleBar);
        progressBar = (ProgressBar) findViewById(R.id.musicConcertload);

        titleView.setText("演唱会");

        adapter = new VideoListAdapter(this);
        gridView.setAdapter(adapter);
        adapter.setVideoTag("MV演唱会");
        adapter.setVideoSecTag("");
    }

    public void nextPage() {
        // Loads only while there is no page info yet or the current page is below the total page
        // count. Both values are parsed as integers, so a non-numeric value throws
        // NumberFormatException.
        if (null == pageInfo || Integer.parseInt(pageInfo.getCurrentPage()) < Integer.parseInt(pageInfo
                .getTotalPage())) {
            hasMore = true;
            loadConcerts(false);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_concert_layout);
        // init runs before loadConcerts, because that method uses the adapter and progress bar.
        // Listeners are bound only after the views are found.
        init();
        bindClickListeners();
        bindScrollListener();
        loadConcerts(true);
    }
}
