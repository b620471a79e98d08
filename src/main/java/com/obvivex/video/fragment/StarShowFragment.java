/*
 * Shows the stars of a video, their profiles and a grid of their videos. onCreate reads the
 * VideoDetailInfo argument, onCreateView inflates the layout and wires the views, and
 * onActivityCreated starts loadStarList, whose StarDetailsTask result goes to StarListHandler.
 * That handler builds three-star pages for the ViewPager and calls loadVideos for the first star;
 * page changes and star picks call loadVideos again with another name. Video pages arrive in
 * VideoPageHandler, which appends them to videoList, and footer pulls call nextPage for more. The
 * package-private fields are the state these helper classes read and write.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.adapter2.HomeMovieAdapter;
import com.obvivex.video.asynctask.RecommendPeopleTask;
import com.obvivex.video.asynctask.StarDetailsTask;
import com.obvivex.video.entities.lib.StarInfo2;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.VideoTypeCode;
import com.obvivex.video.view.lib.OnFooterRefreshListener;
import com.obvivex.video.view.lib.OnHeaderRefreshListener;
import com.obvivex.video.view.lib.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class StarShowFragment extends Fragment implements
		OnHeaderRefreshListener, OnFooterRefreshListener {

	GridView starGridView;

	TextView starNameView, starContentView;

	ImageView labelOne, labelTwo, labelThree;

	private VideoDetailInfo videoDetailInfo;
	private ViewPager viewPager;

	// 明星seek-fragments->所有项目
	ArrayList<VideoStarFragment> pageFragments = new ArrayList<VideoStarFragment>();

	// 明星列表详细信息
	List<StarInfo2> starDetailInfos = new ArrayList<StarInfo2>();

	View rootView;
	/**
	 * Number of three-star pages, set by StarListHandler.
	 */
	int pageCount = 0;

	private PullToRefreshView refreshView;
	private int pageNumber = 0;
	private int pageSize = 20;
	RelativeLayout showLayout;

	int starIndex = 0;
	int selectedIndex = 0;
	/**
	 * Name whose videos are shown; nextPage reuses it when asking for the next page.
	 */
	String currentStarName = "";

	private List<String> actorNames = new ArrayList<String>();

	/**
	 * Set when nextPage requests more, cleared by VideoPageHandler on a non-null response.
	 */
	boolean loading;
	VideoBasePageInfo videoPageInfo;
	ArrayList<VideoBaseInfo> videoList = new ArrayList<VideoBaseInfo>();

	HomeMovieAdapter videoGridAdapter;
	/**
	 * Taken from the response on each refresh.
	 */
	String totalRecords;
	ProgressBar loadingView;

	StarPagerAdapter pagerAdapter;
	/**
	 * Timestamp of the latest video request; VideoPageHandler drops responses carrying another
	 * time, so answers to earlier requests are ignored.
	 */
	long lastRequestTime;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			// Without this argument videoDetailInfo stays null, and loadStarList then shows a
			// toast and stops.
			videoDetailInfo = (VideoDetailInfo) getArguments().getSerializable(
					"videodetailinfo");
		} else {
			AppUiUtil.ToastTextShort("参数为空");
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.video_star_show_fragment, null);
		initViews();
		return rootView;
	}

	/*************************************************************************
	 * 
	 * 初始化控件
	 * 
	 *************************************************************************
	 */
	private void initViews() {
		viewPager = (ViewPager) rootView.findViewById(R.id.videoStarViewPager);
		labelOne = (ImageView) rootView.findViewById(R.id.labelOne);
		labelTwo = (ImageView) rootView.findViewById(R.id.labelTwo);
		labelThree = (ImageView) rootView.findViewById(R.id.labelThree);
		showLayout = (RelativeLayout) rootView
				.findViewById(R.id.video_star_show_relative);
		starContentView = (TextView) rootView
				.findViewById(R.id.videoStarContent);
		starNameView = (TextView) rootView.findViewById(R.id.videoStarName);
		starGridView = (GridView) rootView
				.findViewById(R.id.videoStarRecGv);

		loadingView = (ProgressBar) rootView
				.findViewById(R.id.video_star_show_pd_load);

		// Stores "1" under "star_show" when this view is built and the value is not already "1".
		if (!AppPreferences.getSharedPreferences(getActivity(), "star_show")
				.equals("1")) {
			AppPreferences.setSharedPreferences(getActivity(), "star_show",
					"1");
		}

		starContentView.setOnClickListener(new StarContentExpandListener(this));

		// 明星的seek-item项目
		pagerAdapter = new StarPagerAdapter(this, getFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new StarPageChangeListener(this));

		videoGridAdapter = new HomeMovieAdapter(getActivity(), 0);
		starGridView.setAdapter(videoGridAdapter);
		videoGridAdapter.setFlag(true);

	}

	/**
	 * 
	 * 加载视频信息
	 * 
	 * @param isRefresh
	 *            是否刷新
	 */
	final void loadVideos(final boolean isRefresh, String starName) {
		// A refresh restarts paging and empties the grid before the request is sent.
		if (isRefresh)
			pageNumber = 0;
		if (isRefresh) {
			videoList.clear();
			videoGridAdapter.setData(videoList);
		}

		// Stamped before the task starts and passed to it, so VideoPageHandler can match the
		// response to this request.
		lastRequestTime = System.currentTimeMillis();
		// The page number is incremented before use, so after a refresh pages run 1, 2, 3 across
		// calls; 50 items are asked for per page.
		new RecommendPeopleTask(getActivity(),
				VideoTypeCode.getVideoType(videoDetailInfo.classId),
				String.valueOf((++pageNumber)), String.valueOf(50), starName,
				(lastRequestTime), new VideoPageHandler(this, isRefresh))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	final void hideLabels() {
		labelOne.setVisibility(View.GONE);
		labelTwo.setVisibility(View.GONE);
		labelThree.setVisibility(View.GONE);
	}

	/*****************************************************************
	 * 
	 * 加载明星
	 * 
	 *****************************************************************
	 */
	private void loadStarList() {
		// The spinner stays up until StarListHandler hides it or one of the early exits below
		// does.
		loadingView.setVisibility(View.VISIBLE);
		if (videoDetailInfo == null) {
			AppUiUtil.ToastTextShort("暂无明星推荐");
			showLayout.setVisibility(View.GONE);
			loadingView.setVisibility(View.GONE);
			return;
		}

		if (!TextUtils.isEmpty(videoDetailInfo.actor)) {
			// Actor names are "|"-separated and are joined with commas for the request, e.g.
			// "A|B|C" becomes "A,B,C".
			String[] arr = videoDetailInfo.actor.split("\\|");
			String str = "";
			for (int i = 0; i < arr.length; i++) {
				actorNames.add(arr[i]);
				str += arr[i] + ",";
			}
			// Drops the comma added after the last name.
			String sb = str.substring(0, str.length() - 1);
			new StarDetailsTask(getActivity(), sb, new StarListHandler(this))
					.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		} else {
			AppUiUtil.ToastTextShort("暂无明星推荐");
			loadingView.setVisibility(View.GONE);
			showLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		loadStarList();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {

	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {

		nextPage();
	}

	public void nextPage() {
		// Without page info yet, the next page is requested without any check.
		if (videoPageInfo != null) {
			int curPage = Integer.parseInt(videoPageInfo.getCurrentPage());
			int totalPage = Integer.parseInt(videoPageInfo.getTotalPage());
			// At or past the last page no request is made; more than zero pages toasts that all
			// data is loaded, zero pages toasts that there is no data.
			if (curPage >= totalPage) {
				if (totalPage > 0) {
					AppUiUtil.ToastTextShort("明星数据已加载完成");
					return;
				} else {
					AppUiUtil.ToastTextShort("明星秀没有数据");
					return;
				}

			}
		}

		loading = true;
		// Not a refresh, so pageNumber is kept and the following page of the current star is
		// fetched.
		loadVideos(false, currentStarName);

	}
}
