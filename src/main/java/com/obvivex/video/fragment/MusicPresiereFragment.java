/*
 * Shows a paged grid of music videos for one tag. newInstance stores the tag in the arguments,
 * onCreate reads it back, and onCreateView builds the adapter and loads page one.
 * onActivityCreated then attaches MusicScrollListener, which calls nextPage when the grid reaches
 * its end. Each load runs a PremiereTask, whose MusicPageLoadCallback writes back into the
 * package-private fields pageInfo, totalRecords, musicList and isLoading.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.obvivex.video.R;
import com.obvivex.video.adapter.VideoListAdapter;
import com.obvivex.video.asynctask.PremiereTask;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class MusicPresiereFragment extends Fragment {
    private View rootView;
    private GridView gridView;
    ProgressBar loadingBar;
    VideoListAdapter musicAdapter;
    VideoBasePageInfo pageInfo;
    String totalRecords;
    String tags = "";


    private String extraTag = "";

    private int pageIndex = 0;
    private int pageSize = 10;

    /**
     * Starts true, so scrolling requests nothing until the first page arrives; nextPage sets it
     * again and the callback clears it.
     */
    boolean isLoading = true;
    ArrayList<VideoItem2> musicList = new ArrayList<VideoItem2>();

    public static MusicPresiereFragment newInstance(String tags) {
        MusicPresiereFragment fragment = new MusicPresiereFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tags", tags);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tags = getArguments().getString("tags");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.music_presiere_fragment_layout, null);
        gridView = (GridView) rootView.findViewById(R.id.musicListGv);
        loadingBar = (ProgressBar) rootView.findViewById(R.id.musicPresiereload);

        musicAdapter = new VideoListAdapter(getActivity());
        gridView.setAdapter(musicAdapter);
        musicAdapter.setVideoTag("MV首播");
        musicAdapter.setVideoSecTag(tags);

        loadMusic(true);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // gridView is assigned in onCreateView, which runs before onActivityCreated, so it is
        // ready to take the listener here.
        bindScrollListener();
    }

    private void bindScrollListener() {
        gridView.setOnScrollListener(new MusicScrollListener(this));
    }

    /**
     * A fresh load resets to page 0, empties musicList and shows the empty list in the adapter
     * before sending the request.
     */
    private void loadMusic(boolean clearOnLoad) {
        if (clearOnLoad) {
            pageIndex = 0;
            musicList.clear();
            musicAdapter.setData(musicList);
            loadingBar.setVisibility(View.VISIBLE);
        }

        // ++pageIndex makes the first request page 1; the fifth argument is passed as 0L.
        new PremiereTask(getActivity(), ++pageIndex, pageSize, tags, 0L,
                new MusicPageLoadCallback(this, clearOnLoad))
                .executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    /**
     * Requests the next page when no page info exists yet or the current page is below the total;
     * for example, page 1 of 4 loads page 2. Both strings must parse as integers.
     */
    public void nextPage() {

        if (pageInfo == null || Integer.parseInt(pageInfo.getCurrentPage()) < Integer.parseInt(pageInfo.getTotalPage())) {
            isLoading = true;
            loadMusic(false);
        }
    }

}
