/*
 * Base fragment that inflates one shared layout and reports page start on resume and page end on
 * pause to StatisticsHelper, passing the host activity.
 */
package com.obvivex.video.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvivex.video.R;

import obvivex.android.stats.StatisticsHelper;

public abstract class BaseFragment extends Fragment
{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A null parent means container's layout parameters are not applied to the root; the
		// fragment system attaches the view itself.
		View contentView = inflater.inflate(R.layout.fragment, null);
		
		return contentView;
	}

	@Override
	public void onPause() {
		super.onPause();
		StatisticsHelper.statisticsOnPageEnd(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		StatisticsHelper.statisticsOnPageStart(getActivity());
	}

}
