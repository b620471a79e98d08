/*
 * Shows sports sections in an expandable list. getData stamps a new requestId and runs
 * SportsSecondTask with a PageInfoCallback, which fills pageInfo and the adapter only for the
 * latest request. onCreateView builds the list and adapter. If pageInfo has already arrived, it
 * shows the page at once with every group expanded; otherwise the loading bar stays until the
 * callback. The group indicator is removed, and group taps open the detail screen.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.adapter.RecommendExpandableAdapter;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.SportsSecondTask;
import com.obvivex.video.util.lib.AppPreferences;

/**
 * 体育模块列表
 */
public final class SportsListFragment extends Fragment {
    RecommendExpandableAdapter adapter;
    ExpandableListView listView;
    ProgressBar loadingBar;
    VideoBasePageInfo pageInfo;
    /**
     * Identity of the latest request, compared by reference in PageInfoCallback.
     */
    String requestId;

    public SportsListFragment() {
    }

    public void getData(String parameter) {
        // Builds a new String on each call, so PageInfoCallback rejects older replies even when
        // two calls fall in the same millisecond.
        requestId = (new StringBuilder(String.valueOf(System
                .currentTimeMillis()))).toString();

        SportsSecondTask secondTask = new SportsSecondTask(
                ObvivexTVApp.getContext(), "", parameter, "20", "1",
                requestId, new PageInfoCallback(this));

        secondTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View sportsView = inflater.inflate(R.layout.sportfootball, null);
        listView = (ExpandableListView) sportsView.findViewById(R.id.sportsHorizontalFootballExpanGv);
        listView.setVisibility(View.VISIBLE);
        loadingBar = (ProgressBar) sportsView.findViewById(R.id.video_sportss_pd_load);
        loadingBar.setVisibility(View.VISIBLE);
        adapter = new RecommendExpandableAdapter(ObvivexTVApp.getContext());
        listView.setAdapter(adapter);
        // Reuses a page loaded earlier, so a recreated view shows data without a new request.
        if (pageInfo != null) {
            adapter.setData(pageInfo);
            loadingBar.setVisibility(View.GONE);
            listView.setSelector(android.R.color.white);
            int groupCount = pageInfo.getVideoBase().size();
            for (int i = 0; i < groupCount; i++) {
                listView.expandGroup(i);
            }
        }
        // Removes the expand arrows. Groups are expanded by code and taps open the detail screen.
        listView.setGroupIndicator(null);
        listView.setOnGroupClickListener(new SportsGroupClickListener(this));
        return sportsView;
    }
}
