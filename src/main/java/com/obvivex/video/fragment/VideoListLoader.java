/*
 * Loads paged video lists for one video type and category into a grid with an optional header. The
 * constructor calls loadData at once, which sets up the adapter and scroll listener and then loads
 * the first page. When ChannelData is still empty, it first runs the feature and category requests
 * through TitleLoadCallback and ColumnsReadyCallback. Types ending in 明星秀 load through
 * loadStarData; the others bind the header and load through loadVideos. Later pages come from
 * nextPage, and the callbacks share currentTime, loading, page, items and pageInfo with this
 * class.
 */
package com.obvivex.video.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.adapter.VideoListAdapter2;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.VideoInfoListParser;
import com.obvivex.video.task.ChannelCategoryTask;
import com.obvivex.video.task.ChannelFeatureTask;
import com.obvivex.video.task.ChannelFeatureVideoTask;
import com.obvivex.video.task.ChannelStarFilterTask;
import com.obvivex.video.task.SpecialVideoInfoTask;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.VideoTypeName;
import com.obvivex.video.view.HeaderFooterGridView;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class VideoListLoader {

	String totalRecords;
	/**
	 * Time stamp of the newest request; the list callbacks apply only a reply carrying the same
	 * value.
	 */
	public long currentTime;
	Context context;
	RelativeLayout emptyLayout;

    RelativeLayout errorLayout;

	ProgressBar progressBar;
	VideoListAdapter2 adapter;
	private HeaderFooterGridView listView;
	/**
	 * Page size for regular videos; star pages ask for 20.
	 */
	private int pageSize = 10;
	private String category = "";
	private String videoType = "";
	/**
	 * Starts true so the scroll listener requests nothing before the first reply clears it.
	 */
	boolean loading = true;

	ArrayList<VideoBaseInfo> items = new ArrayList<VideoBaseInfo>();
	/**
	 * Incremented before each request, so the first request after a reset asks for page 1.
	 */
	int page = 0;// 初始化是0 表示从0开始
	int lastScrollPosition = 0;
	ArrayList<VideoBaseInfo> arrayList = null;
	VideoBasePageInfo pageInfo;
	private View headerView;
	private TextView titleText;
	private ImageView posterImage;
	private TextView playCountText;
	private String filterType = "";// 类型
	private String filterYear = "";// 年代
	private String filterRegion = "";// 地域
	/**
	 * Nothing here changes state, so loadVideos always shows the header.
	 */
	private int state = FOR_ALL;
	private static final int FOR_ALL = 0;
	private static final String KEY_TYPE = "type";
	private static final String KEY_YEAR = "year";
	private static final String KEY_REGION = "region";
	private static final String KEY_FIRST_LETTER = "firstLetter";
	private static final String KEY_AGE_SEG = "ageSeg";
	private static final String KEY_SOURCE = "source";

	public VideoListLoader(Context context, ProgressBar progressBar, ImageView posterMpdih,
			TextView name, TextView playCount, HeaderFooterGridView listView, String videoType, String category,
			View view, RelativeLayout emptyLayout, RelativeLayout errorLayout) {
		this.headerView = view;
		this.context = context;
		this.progressBar = progressBar;
		this.posterImage = posterMpdih;
		this.titleText = name;
		this.playCountText = playCount;
		this.videoType = videoType;
		this.category = category;
		this.listView = listView;
		this.emptyLayout = emptyLayout;

		this.errorLayout = errorLayout;

		// An exception from loadData is only printed; the loader is still returned, possibly
		// without its adapter or scroll listener.
		try {
			loadData();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	final void loadFirstPage() {
		// The star filter uses the category as its region value; type and year stay empty.
		filterRegion = category;
		if (videoType.endsWith("明星秀")) {
			loadStarData(true);
		} else {
			bindHeaderInfo();
			loadVideos(true);
		}
	}

	private void loadVideos(final boolean clear) {
		String token = AppPreferences.getSharedPreferences(context,
				"token");
		// A reset restarts at page 0, empties the list and adapter, and shows the progress bar; a
		// next-page load keeps the items.
		if (clear) {
			page = 0;
			items.clear();
			adapter.setData(items);
			progressBar.setVisibility(View.VISIBLE);
		}
		if (state == FOR_ALL) {
			headerView.setVisibility(View.VISIBLE);
		} else {
			headerView.setVisibility(View.GONE);
		}
		// Stamped just before the task starts, so any reply to an older request fails the
		// callback's time check.
		currentTime = System.currentTimeMillis();
		// ++page sends the new value: after a reset page 0 becomes "1", and the next call sends
		// "2".
		new ChannelFeatureVideoTask(context, VideoTypeName.getVideoType(
				videoType).trim(), category, String.valueOf(++page),
				String.valueOf(pageSize), token, currentTime,
				new VideoListCallback(this, clear)).executeAsyncTask(
				AppPreferences.FULL_TASK_EXECUTOR);

	}

	final void bindHeaderInfo() {
		try {
			// An empty cached entry triggers a fresh request, yet parsing below still runs on that
			// value; on success CachedInfoCallback calls this method again.
			if (TextUtils.isEmpty(ChannelData.mSpecialImageVideoInfo
					.videoTypeZjson(videoType))) {
				loadHeaderInfo();
			}
			arrayList = VideoInfoListParser
					.jsonParseBaseVideoInfo(ChannelData.mSpecialImageVideoInfo
							.videoTypeZjson(videoType));
		} catch (Exception e) {
			// A parse failure also requests the info again.
			loadHeaderInfo();
			e.printStackTrace();
		}

		// Only the first parsed video fills the header; a missing title, play count or image
		// leaves that view unchanged.
		if (arrayList != null && arrayList.size() > 0) {
			String name = arrayList.get(0).title;
			String postersc = arrayList.get(0).score;
			String playNum = ClickUtil.getPlayCount(arrayList.get(0).playCount);
			String posterUrl = arrayList.get(0).imageLink;
			if (!TextUtils.isEmpty(name)) {
				titleText.setText(name);
			}

			if (!TextUtils.isEmpty(playNum)) {
				playCountText.setText(playNum);
			}
			if (!TextUtils.isEmpty(posterUrl)) {
				ImageLoader2.setDisplayImager(
						R.drawable.title_top_default_bg, posterImage,
						posterUrl, true);
			}

			posterImage.setOnTouchListener(new PosterTouchListener(this,
					arrayList.get(0)));

		}
	}

	final void loadHeaderInfo() {
		new SpecialVideoInfoTask(context, new CachedInfoCallback(this))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	public void initListeners() {

		listView.setOnScrollListener(new PagingScrollListener(this));
	}

	/**
	 * 加载数据
	 */
	public void loadData() {

		// Only these two categories add the header row to the grid, though the adapter gets the
		// header view for every category.
		if (category.equals("热门播放") || category.equals("同步热播")) {
			listView.addHeaderView(headerView);
		}
		adapter = new VideoListAdapter2(context, videoType);
		adapter.setView(headerView);
		listView.setAdapter(adapter);
		// Only the 卡通人物 category passes its name to the adapter; all others pass an empty string.
		if (category.equals("卡通人物")) {
			adapter.setCurtoonType(category);
		} else {
			adapter.setCurtoonType("");
		}
		initListeners();
		progressBar.setVisibility(View.VISIBLE);
		// With both ChannelData collections already filled, the first page loads at once.
		// Otherwise the feature request runs, TitleLoadCallback then requests the categories, and
		// ColumnsReadyCallback starts the first page.
		if (ChannelData.channelColumns.size() > 0
				&& ChannelData.channelFeatureHashMap.size() > 0) {
			loadFirstPage();

		} else {
			new ChannelFeatureTask(context, "all", new TitleLoadCallback(this))
					.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}
	}

	public void loadDataTitle() {
		new ChannelCategoryTask(context,
				new ColumnsReadyCallback(this)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	public void loadStarData(final boolean clear) {
		headerView.setVisibility(View.GONE);
		if (clear) {
			page = 0;
			items.clear();
			adapter.setData(items);
			progressBar.setVisibility(View.VISIBLE);
		}
		currentTime = System.currentTimeMillis();
		// Star pages hold 20 entries; filterType and filterYear are never set here, so only the
		// region filter carries a value.
		new ChannelStarFilterTask(context, VideoTypeName.getVideoType(
				videoType).trim(), String.valueOf(++page),
				String.valueOf(20), filterType, filterYear, filterRegion,
				currentTime, new StarListCallback(this, clear)).executeAsyncTask(
				AppPreferences.FULL_TASK_EXECUTOR);

	}

	public void nextPage() {
		// With no page yet (null pageInfo) a load always starts; otherwise current "2" of total
		// "5" requests another page while "5" of "5" stops. Both values must be numeric strings or
		// parseInt throws.
		if (pageInfo == null
				|| Integer.parseInt(pageInfo.getCurrentPage()) < Integer
						.parseInt(pageInfo.getTotalPage())) {
			loading = true;
			if (videoType.endsWith("明星秀")) {
				loadStarData(false);
			} else {
				loadVideos(false);
			}
		}
	}
}
