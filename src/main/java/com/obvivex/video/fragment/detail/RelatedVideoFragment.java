/*
 * Shows videos related to the video passed in its arguments, inside a detail activity. onCreate
 * reads the VideoBaseInfo argument, and onCreateView inflates the grid and the loading bar.
 * onActivityCreated runs after both and builds the RelatedVideoController, which loads and pages
 * the list with the empty-data toast turned on.
 */
package com.obvivex.video.fragment.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.UiUtils;

public class RelatedVideoFragment extends Fragment
{
    private ProgressBar loadingBar;
	private RelatedVideoController loader;
	private View rootView;
	private GridView relatedGrid;
	private Toast toast;
	private VideoBaseInfo videoInfo;
	private VideoDetailActivity detailActivity;
	private VideoDetailInfo pageInfo;
	
	private void initLoader()
	{
		// Needs the grid, the loading bar and videoInfo from the earlier callbacks; if the
		// arguments were missing, videoInfo is null and the controller's first load dereferences
		// it.
		loader = new RelatedVideoController(getActivity(), loadingBar, relatedGrid, videoInfo, detailActivity, true);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		initLoader();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		toast = new Toast(getActivity());
		Bundle args = getArguments();
		if (null != args)
		{
			videoInfo = (VideoBaseInfo) args.getSerializable("videodetailinfo");
			// Casts the host activity, so the fragment must be attached to a VideoDetailActivity.
			detailActivity = (VideoDetailActivity) getActivity();
		} else
		{
			UiUtils.ToastTextShort(getActivity(), toast, "参数为空");
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflated with a null parent, so the root view gets no layout params from the container.
		rootView = inflater.inflate(LayoutIds.video_rec_related_fragment, null);
		relatedGrid = (GridView) rootView.findViewById(ViewIds.videoRecRelatedGv);
		loadingBar = (ProgressBar) rootView.findViewById(ViewIds.video_rec_related_pd_load);
		return rootView;
	}
}
