/*
 * Shows recommended videos in one of two ways: a flat grid for the "WNTJ" type and a grouped,
 * expandable list for every other type. getRecommendItu records a timestamp in requestTime and
 * starts a background task. The task's callback, DefaultDataCallback or RecommendDataCallback,
 * ignores any reply whose timestamp no longer matches. The grouped replies are cached per type in
 * cachedPages and turned into pageInfo by buildExpandableInfo. The grid path flattens replies with
 * flattenPageInfo. The views, adapters, list and timestamp are package fields shared with these
 * callbacks and the group click listener.
 */
package com.obvivex.video.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.obvivex.video.R;
import com.obvivex.video.adapter.CartoonDetailsAdapter;
import com.obvivex.video.adapter.RecExpandableAdapter;
import com.obvivex.video.entities.lib.GroupedVideoBasePageInfo;
import com.obvivex.video.entities.lib.HomeSection;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.RecommendItuMixTask;
import com.obvivex.video.task.RecommendVideoTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class RecommendFragment extends Fragment {
    HashMap<String, GroupedVideoBasePageInfo> cachedPages;
    String currentType = "";
    /**
     * Timestamp of the most recent request; a reply is applied only when its echoed time equals
     * this, so an older request finishing late is ignored.
     */
    long requestTime;
    private RecommendItuMixTask requestTask;
    ArrayList<VideoBaseInfo> videoList;
    private GridView recGridView;
    ExpandableListView expandableList;
    CartoonDetailsAdapter gridAdapter;
    RecExpandableAdapter expandableAdapter;
    VideoBasePageInfo pageInfo;
    ProgressBar loadingBar;

    public RecommendFragment() {
        videoList = new ArrayList<>();
        cachedPages = new HashMap<>();
    }

    /**
     * Turns each key of the ordered map into one group, in map order. The key is split on ";" and
     * rejoined with spaces for the display name, so "A;B" becomes "A B " with a trailing space.
     * The raw key is kept as the group's name for later lookups.
     */
    VideoBasePageInfo buildExpandableInfo(GroupedVideoBasePageInfo result) {
        VideoBasePageInfo expandInfo = new VideoBasePageInfo();
        LinkedHashMap<String, ArrayList<VideoBaseInfo>> hasMapVideoBaseInfo = result.hasMapVideoBaseInfo;
        Iterator<String> iterator = hasMapVideoBaseInfo.keySet().iterator();
        ArrayList<String> key = new ArrayList<>();
        while (iterator.hasNext()) {
            String title = iterator.next();
            key.add(title);
        }

        for (int i = 0; i < key.size(); i++) {
            HomeSection group = new HomeSection();
            String titleCh = key.get(i);
            VideoBaseInfo groupTitle = new VideoBaseInfo();
            ArrayList<VideoBaseInfo> info = hasMapVideoBaseInfo.get(titleCh);
            ArrayList<VideoBaseInfo> expandChildInfo = new ArrayList<>();
            String splits[] = titleCh.split(";");

            StringBuffer sBuf = new StringBuffer();
            for (int pos = 0; pos < splits.length; pos++) {
                sBuf.append(splits[pos] + " ");
            }
            groupTitle.title = sBuf.toString();
            group.setName(titleCh);
            group.setName_zh(sBuf.toString());
            expandInfo.getVideoBase().add(group);

            // each group always shows six children, padded with placeholders
            for (int j = 0; j < 6; j++) {
                if (info.size() < j + 1) {
                    VideoBaseInfo emptyInfo = new VideoBaseInfo();
                    emptyInfo.title = "暂无数据";
                    expandChildInfo.add(emptyInfo);

                } else {
                    expandChildInfo.add(info.get(j));
                }

            }

            expandInfo.getVideoBase().get(i).getVideoBaseInfo().addAll(expandChildInfo);
        }
        // Empty page fields default to "0"; the record count is read from the top-level video
        // list, which this method never fills.
        expandInfo.setCurrentPage(TextUtils.isEmpty(expandInfo.getCurrentPage()) ? "0" : expandInfo.getCurrentPage());
        expandInfo.setTotalPage(TextUtils.isEmpty(expandInfo.getTotalPage()) ? "0" : expandInfo.getTotalPage());
        expandInfo.setTotalrecords(String.valueOf(expandInfo.getVideoBaseInfo().size()));

        return expandInfo;
    }

    /**
     * Concatenates every group's videos in the map's key order into one list. The input must
     * really be a GroupedVideoBasePageInfo, or the cast throws.
     */
    VideoBasePageInfo flattenPageInfo(VideoBasePageInfo parsed) {
        GroupedVideoBasePageInfo result = (GroupedVideoBasePageInfo) parsed;
        int size = 0;
        VideoBasePageInfo res = new VideoBasePageInfo();
        LinkedHashMap<String, ArrayList<VideoBaseInfo>> hasMapVideoBaseInfo = result.hasMapVideoBaseInfo;
        Iterator<String> iterator = hasMapVideoBaseInfo.keySet().iterator();
        ArrayList<String> key = new ArrayList<>();
        while (iterator.hasNext()) {
            String categroy = iterator.next();
            key.add(categroy);
        }
        size = key.size();
        for (int i = 0; i < size; i++) {
            String title = key.get(i);
            ArrayList<VideoBaseInfo> info = hasMapVideoBaseInfo.get(title);
            res.getVideoBaseInfo().addAll(info);
        }
        res.setCurrentPage(TextUtils.isEmpty(res.getCurrentPage()) ? "0" : res.getCurrentPage());
        res.setTotalPage(TextUtils.isEmpty(res.getTotalPage()) ? "0" : res.getTotalPage());
        res.setTotalrecords(String.valueOf(res.getVideoBaseInfo().size()));
        return res;
    }

    /**
     * Requests 50 items and overwrites requestTime again, so only this call's timestamp matches
     * the reply delivered to DefaultDataCallback.
     */
    private void loadWntjPage(Context context) {
        String token = AppPreferences.getSharedPreferences(context, "token");
        requestTime = System.currentTimeMillis();
        requestTask = new RecommendItuMixTask(context, token, String.valueOf(50), requestTime,
                new DefaultDataCallback(this));
        requestTask
                .executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    public void getRecommendItu(Context context, String type) {
        currentType = type;
        String token = AppPreferences.getSharedPreferences(context, "token");
        String num = "30";

        requestTime = System.currentTimeMillis();

        // Only the non-"WNTJ" branch changes visibility, showing the list and hiding the grid; the
        // "WNTJ" branch leaves whatever visibility is current.
        if (type.equals("WNTJ")) {
            loadWntjPage(context);
        } else {
            // Before onCreateView the views are null, so visibility is skipped but the 30-item
            // request is still sent.
            if (expandableList != null && recGridView != null) {
                expandableList.setVisibility(View.VISIBLE);
                recGridView.setVisibility(View.GONE);
            }

            RecommendVideoTask recommendVideoTask = new RecommendVideoTask(
                    getActivity(), token, String.valueOf(num), type,
                    requestTime, new RecommendDataCallback(this, type));
            recommendVideoTask
                    .executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sportfootball, null);

        recGridView = (GridView) view.findViewById(R.id.recHorizontalExpanGv);

        expandableList = (ExpandableListView) view.findViewById(R.id.sportsHorizontalFootballExpanGv);
        loadingBar = (ProgressBar) view.findViewById(R.id.video_sportss_pd_load);
        loadingBar.setVisibility(View.VISIBLE);

        gridAdapter = new CartoonDetailsAdapter(getActivity());
        recGridView.setAdapter(gridAdapter);

        expandableAdapter = new RecExpandableAdapter(getActivity());
        expandableList.setAdapter(expandableAdapter);

        // pageInfo is kept from an earlier response, so when the view is re-created the groups are
        // shown again at once without a new request.
        if (pageInfo != null) {
            expandableAdapter.setData(pageInfo);
            expandableList.setSelector(android.R.color.white);
            int groupCount = pageInfo.getVideoBase().size();
            for (int i = 0; i < groupCount; i++) {
                expandableList.expandGroup(i);
            }
        }
        // A null group indicator removes the expand arrow; groups stay open because clicks are
        // consumed.
        expandableList.setGroupIndicator(null);
        expandableList.setOnGroupClickListener(new RecForYouGroupClickListener(this));
        return view;
    }
}
