/*
 * Lists the video sources for a title inside PlayOnliveVideoActivity. onCreate casts the host
 * activity and reads the serialized VideoDetailInfo argument. onCreateView builds the list,
 * adapter and row listener. onActivityCreated parses the details string into resourceList, then
 * either applies the activity's name list at once or starts NameListHandler polling for it.
 */
package com.obvivex.video.fragment.detail;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.obvivex.video.R;
import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.adapter2.VideoSourceAdapter;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;
import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.parse.DetailResourceParser;
import com.obvivex.video.util.lib.UiUtils;

import java.util.ArrayList;

public class OnliveOnDemandFragment extends Fragment {

	private ListView listView;
	private Toast toast;
	VideoDetailInfo videoDetailInfo;
	protected VideoPlayUrl playInfo;
	ArrayList<VideoDetailResourceInfo> resourceList = new ArrayList<VideoDetailResourceInfo>();
	VideoSourceAdapter adapter;
	private ProgressBar loadingBar;
	private String defaultText = "";

	View rootView;
	PlayOnliveVideoActivity activity;
	/**
	 * NameListHandler gets this fragment so it can reach adapter and activity, and it reposts
	 * through this same field.
	 */
	Handler handler = new NameListHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With a null parent, the root view's layout_* attributes from the XML are not applied.
		rootView = inflater.inflate(R.layout.video_ondemand_fragment, null);
		initViews();
		return rootView;
	}

	private void initViews() {
		listView = (ListView) rootView.findViewById(R.id.videoOndemandList);
		loadingBar = (ProgressBar) rootView.findViewById(R.id.video_ondemand_pd_load);
		loadingBar.setVisibility(View.VISIBLE);
		adapter = new VideoSourceAdapter(getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnDemandItemClickListener(this));
	}

	/**
	 * The loading bar is hidden first, so it goes away even when there are no sources or parsing
	 * fails. Parsed entries replace the previous contents of resourceList.
	 */
	public void getPlayResourceInfo() {
		loadingBar.setVisibility(View.GONE);
		if (videoDetailInfo != null) {
			String details = videoDetailInfo.details;
			try {
				// A null details string throws here and is swallowed by the catch, leaving the
				// list as it was.
				if (details.equals("[]")) {
					UiUtils.ToastTextShort(getActivity(), toast, "暂无视频源");
					return;
				} else {
					VideoDetailResourcePageInfo info = DetailResourceParser.parseDataResource(details);
					// Clearing comes after parsing, so a parse failure keeps the old entries
					// instead of emptying the list.
					resourceList.clear();
					resourceList.addAll(info.videoDetailResourceInfo);
					adapter.setData(resourceList);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getPlayResourceInfo();
		// activity is set in onCreate, which runs before this callback.
		if (activity.isGetNameList) {
			if (adapter != null) {
				adapter.setNameList(activity.nameList);
			}
		} else {
			// Poll until the activity has loaded the name list
			handler.sendEmptyMessageDelayed(3333, 200);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This cast ties the fragment to PlayOnliveVideoActivity; any other host throws
		// ClassCastException.
		activity = (PlayOnliveVideoActivity) getActivity();
		toast = new Toast(getActivity());
		if (getArguments() != null) {
			videoDetailInfo = (VideoDetailInfo) getArguments().getSerializable("videodetailinfo");
		} else {
			UiUtils.ToastTextShort(getActivity(), toast, "参数为空");
		}
	}

}
