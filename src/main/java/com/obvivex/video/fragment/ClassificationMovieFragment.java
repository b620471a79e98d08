/*
 * Shows a grid page for one category. newInstance packs the category string into the fragment
 * arguments, onCreate reads it back into tags, and onCreateView inflates the layout and looks up
 * the grid, progress bar and two empty-state layouts. It then passes those views and tags to a new
 * PagedGridLoader. Pull-to-refresh on the surrounding scroll view is switched off.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obvivex.video.R;
import com.obvivex.video.activity.PagedGridLoader;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.view.HeaderFooterGridView;

public class ClassificationMovieFragment extends Fragment {
    /**
     * Argument key shared by newInstance and onCreate; if the two ever use different strings,
     * onCreate reads null.
     */
    private static final String POSITION_ARG = "position";
    /**
     * Per instance: set from this fragment's arguments in onCreate and read in onCreateView.
     */
    private String tags;
    private View rootView;
    private HeaderFooterGridView gridView;
    private RelativeLayout contentNoLayout;
    private RelativeLayout wifiNoLayout;
    private ProgressBar loadingBar;


    /**
     * The value travels in the arguments Bundle rather than a constructor parameter, so it is
     * restored when the system recreates the fragment.
     */
    public static ClassificationMovieFragment newInstance(String position) {
        ClassificationMovieFragment f = new ClassificationMovieFragment();
        Bundle b = new Bundle();
        b.putString(POSITION_ARG, position);
        f.setArguments(b);
        LogUtil.out("newInstance tags=" + position);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when arguments were set, as newInstance does; a fragment
        // created without them throws a NullPointerException here.
        this.tags = getArguments().getString(POSITION_ARG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        rootView = inflater.inflate(R.layout.classification_movie_fragment, null);

        contentNoLayout = (RelativeLayout) rootView.findViewById(R.id.contentNoLayout);
        wifiNoLayout = (RelativeLayout) rootView.findViewById(R.id.WifiNoLayout);

        gridView = (HeaderFooterGridView) rootView.findViewById(R.id.classification_movie_Gv);
        loadingBar = (ProgressBar) rootView.findViewById(R.id.video_movie_pd_load);

        PullToRefreshScrollView pullToRefreshScrollView = (PullToRefreshScrollView) rootView
                .findViewById(R.id.ptr_scrollview);
        // Mode.DISABLED turns off the pull gestures on this scroll view.
        pullToRefreshScrollView.setMode(Mode.DISABLED);
        LogUtil.out("tags=" + tags);

        // The loader is created only for its effect; the fragment keeps no reference to it.
        new PagedGridLoader(getActivity(),loadingBar,gridView, tags,contentNoLayout, wifiNoLayout);

        return rootView;
    }


}
