/*
 * Shows a paged grid of videos for one tags/videoType pair, given through newInstance, with
 * pull-up loading of more pages. onCreateView attaches the adapter and PullUpRefreshListener and
 * then calls loadData(true). loadData starts an InformationTask for the next page, stamped with
 * requestTime, and PageLoadCallback appends the results to videoList and the adapter. A pull-up
 * calls nextPage, which loads without a reset.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.R;
import com.obvivex.video.adapter.NewsAdapter;
import com.obvivex.video.asynctask.InformationTask;
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

/**
 * 分类列表_自定义
 *
 */
public class VideoClassificationFragment extends Fragment {

    PullToRefreshGridView gridView;
    String tags;

    /**
     * 适配器
     */
    NewsAdapter adapter;

    /**
     * 数据对象
     */
    VideoBasePageInfo pageInfo;
    /**
     * Total record count, taken from pageInfo only when a refresh response arrives.
     */
    String totalRecords;

    /**
     * 当前页
     */
    private int currentPage =0;

    /**
     * 每页加载的条数
     */
    private int pageSize = 10;

    /**
     * Set to true by nextPage and back to false once a page with items arrives.
     */
    boolean needLoad = true;

    ArrayList<HotVideoInfo> videoList = new ArrayList<HotVideoInfo>();

    /**
     * Timestamp of the latest request; PageLoadCallback ignores responses that carry any other
     * value.
     */
    long requestTime;

    /**
     * 视频类型
     */
    private String videoType = "";

    ProgressBar progressBar;

    /**
     * 无内容的提示View
     */
    RelativeLayout noContentLayout;
    RelativeLayout wifiNoLayout;

    private View contentView;


    private void setupRefresh() {

        gridView.setOnRefreshListener(new PullUpRefreshListener(this));

    }

    private void loadData(boolean refresh) {
        if(refresh){
            // The reset makes the following ++currentPage request page 1, and handing the emptied
            // list to the adapter clears the old rows at once.
            currentPage = 0;
            videoList.clear();
            adapter.setData(videoList);
            progressBar.setVisibility(View.VISIBLE);
        }
        // Set before the task starts, so replies to any earlier request no longer match.
        requestTime = System.currentTimeMillis();
        // The page number is pre-incremented, so successive calls request 1, 2, 3; currentPage
        // advances even if that request later fails.
        InformationTask task = new InformationTask(getActivity(), videoType, tags, String.valueOf(pageSize),
                String.valueOf(++currentPage), requestTime
                , gridView, new PageLoadCallback(this,refresh));
        task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    public static VideoClassificationFragment newInstance(String tags,String videoType) {
        VideoClassificationFragment fragment = new VideoClassificationFragment();
        Bundle args = new Bundle();
        args.putString("tags", tags);
        args.putString("videoType",videoType);
        fragment.setArguments(args);
        return fragment;
    }

    public void nextPage() {
        needLoad = true;
        loadData(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tags = getArguments().getString("tags");
        videoType = getArguments().getString("videoType");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.classification_information_fragment, null);
        noContentLayout = (RelativeLayout) contentView.findViewById(R.id.contentNoLayout);
        wifiNoLayout = (RelativeLayout) contentView.findViewById(R.id.WifiNoLayout);
        gridView = (PullToRefreshGridView) contentView.findViewById(R.id.classificationInformationGv);
        progressBar = (ProgressBar) contentView.findViewById(R.id.video_specialtopic_pd_load);
        adapter = new NewsAdapter(getActivity());
        // The adapter must be attached before loadData(true), which clears it; a fresh load runs
        // every time the view is created.
        gridView.setAdapter(adapter);
        adapter.setVideoTag(this.tags);
        adapter.setVideoType(videoType);
        setupRefresh();
        loadData(true);
        return contentView;
    }

}
