/*
 * Shows a list for one category, identified by the position string passed in through newInstance's
 * arguments. onCreate reads that string back. onCreateView inflates the layout, finds the list,
 * the progress bar and the two empty-state layouts, and hands them all to a PagedListLoader, which
 * fills the list. The fragment keeps no reference to the loader.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.activity.PagedListLoader;

/**
 * 分类列表_自定义 专题布局
 */

public class ClassificationTopicFragment extends Fragment {

    private ListView listView;
    private String position;
    private View rootView;
    private static final String KEY_POSITION = "position";

    /**
     * The value is stored in the arguments Bundle so that it is kept when the system recreates the
     * fragment, which a constructor parameter would not be.
     */
    public static ClassificationTopicFragment newInstance(String position) {
        ClassificationTopicFragment mClassificationTopicFragment = new ClassificationTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_POSITION, position);
        mClassificationTopicFragment.setArguments(bundle);
        return mClassificationTopicFragment;
    }

    private RelativeLayout noContentLayout, wifiNoLayout;
    // 没有内容的加载progress;
    private ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance; without arguments, getArguments() returns null
        // and this line throws.
        position = getArguments().getString(KEY_POSITION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getActivity()).inflate(
                R.layout.classification_topic_fragment, null);
        noContentLayout = (RelativeLayout) rootView.findViewById(R.id.contentNoLayout);
        wifiNoLayout = (RelativeLayout) rootView.findViewById(R.id.WifiNoLayout);
        listView = (ListView) rootView.findViewById(R.id.classificationTopicLst);
        progressBar = (ProgressBar) rootView.findViewById(R.id.video_specialtopic_pd_load);
        new PagedListLoader(getActivity(), progressBar, listView, position, noContentLayout, wifiNoLayout);
        return rootView;
    }
}
