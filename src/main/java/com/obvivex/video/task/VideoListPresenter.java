/*
 * Drives one channel's video grid and its header poster. The constructor calls loadData, which
 * makes sure the shared ChannelData tables are filled before refresh: if they are empty, it first
 * fetches features, then categories. refresh fills the header and loads the first page, or
 * switches to the star-filter list for channels ending in "明星秀". The package-private fields
 * (videoList, pageInfo, adapter, views, hasMore, currentTime) are the state the callback classes
 * read and write when tasks finish. Each page request stamps currentTime, and the callbacks
 * discard replies carrying an older stamp.
 */
package com.obvivex.video.task;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.R;
import com.obvivex.video.adapter.VideoListAdapter2;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.VideoInfoListParser;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.VideoTypeName;

import java.util.ArrayList;

public class VideoListPresenter{
	RelativeLayout networkErrorView;	//网络异常显示页
	RelativeLayout emptyView;					//数据为空显示页
	private ImageView thumbView;
	private TextView titleView;
	private TextView scoreView;
	private RelativeLayout errorLayout;

	private static final String REGION_KEY = "region";
	private static final String SOURCE_KEY = "source";
	private static final String YEAR_KEY = "year";
	private static final String AGE_SEG_KEY = "ageSeg";
	private static final String FIRST_LETTER_KEY = "firstLetter";
	private static final String TYPE_KEY = "type";

	Context context;
	private String type = "";								// 类型
	/**
	 * Holds the last requested page. Loaders pre-increment it, so the first request after a reset
	 * to 0 asks for page 1.
	 */
	int pageIndex = 0;										// 页码
	private int pageSize = 10;								// 每页显示数目
	/**
	 * Set true by nextPage before a load; the page callbacks set it back to false.
	 */
	boolean hasMore = true;
	/**
	 * Accumulates items across pages. The callbacks append to it, and a refresh clears it before
	 * requesting.
	 */
	ArrayList<VideoBaseInfo> videoList = new ArrayList<VideoBaseInfo>();
	VideoBasePageInfo pageInfo;
	VideoListAdapter2 adapter;
	private PullToRefreshGridView refreshView;
	ProgressBar progressBar;
	private String channel = "";					           // 栏目

	private String genre = "";
	private String yearFilter = "";
	private String sourceFilter = "";
	/**
	 * Filled by the callbacks only on refresh, from the first page's total.
	 */
	String totalRecords;
	private int footerState = 0; 							   // 底部加载状态
	private int starPageIndex = 0;
	/**
	 * Stamp of the latest page request. VideoPageCallback and StarDataCallback ignore replies
	 * whose stamp differs.
	 */
	public long currentTime;
	private View loadingView;
	/**
	 * Header candidates parsed from ChannelData; only the first entry is shown.
	 */
	ArrayList<VideoBaseInfo> cachedVideos = null;

	/**
	 * loadData runs inside the constructor, so every view passed in must be non-null and usable.
	 * Exceptions from it are printed and swallowed, so construction does not fail because of
	 * loading.
	 */
	public VideoListPresenter(Context context, ProgressBar pro,
			ImageView img, TextView txt, TextView score,
			PullToRefreshGridView gridView, String channel, String type,View loadingView,RelativeLayout emptyView
			                     ,RelativeLayout networkErrorView) {
		this.loadingView = loadingView;
		this.context = context;
		this.progressBar = pro;
		this.thumbView = img;
		this.titleView = txt;
		this.scoreView = score;
		this.channel = channel;
		this.type = type;
		this.refreshView = gridView;
		this.emptyView = emptyView;
		this.networkErrorView=networkErrorView;
		try {
			loadData();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	final void refresh() {
		// sourceFilter mirrors the type before either branch runs; only the star branch passes it
		// on, to ChannelStarFilterTask.
		sourceFilter = type;
		if (channel.endsWith("明星秀")) {
			loadStarData(true);
		} else {
			loadHeaderInfo();
			loadVideoPage(true);
		}
	}

	/**
	 * A refresh resets paging and empties the grid before requesting; a next-page load keeps
	 * existing items and adds to them.
	 */
	private void loadVideoPage(boolean isRefresh) {
		String token = AppPreferences.getSharedPreferences(context,"token");
		if (isRefresh) {
			pageIndex = 0;
			videoList.clear();
			adapter.setData(videoList);
			progressBar.setVisibility(View.VISIBLE);
		}
        if(footerState==0){
        	loadingView.setVisibility(View.VISIBLE);
        }else{
        	loadingView.setVisibility(View.GONE);
        }
		
		currentTime = System.currentTimeMillis();
		// ++pageIndex means a reset presenter requests page "1" and the following nextPage
		// requests "2". isRefresh travels to VideoPageCallback so it knows whether to reset
		// totals.
		new ChannelFeatureVideoTask(context, VideoTypeName.getVideoType(channel).trim(), type,
				String.valueOf(++pageIndex), String.valueOf(pageSize),token, currentTime,
				new VideoPageCallback(this,isRefresh)).executeAsyncTask( 
				AppPreferences.FULL_TASK_EXECUTOR);
	}

	final void loadHeaderInfo() {
		try {
			// An empty cached JSON for this channel starts a reload, but parsing still continues
			// on the current value. Any exception also starts a reload.
			if(TextUtils.isEmpty(ChannelData.mSpecialImageVideoInfo.videoTypeZjson(channel))){
				loadChannelData();
			}
			cachedVideos = VideoInfoListParser.jsonParseBaseVideoInfo(ChannelData.mSpecialImageVideoInfo.videoTypeZjson(channel));
		} catch (Exception e) {
			loadChannelData();
			e.printStackTrace();
		}

		// Only the first cached video fills the header: its title, its play count formatted into
		// scoreView, and its image. Touching the poster opens that video.
		if (cachedVideos != null && cachedVideos.size() > 0) {
			String title =cachedVideos.get(0).title ;
			String score = cachedVideos.get(0).score;
			String views = ClickUtil.getPlayCount(cachedVideos.get(0).playCount);
			String imgurl =  cachedVideos.get(0).imageLink;
			if (!TextUtils.isEmpty(title)) {
				titleView.setText(title);
			}
			if (!TextUtils.isEmpty(views)) {
				scoreView.setText(views);
			}
			if (!TextUtils.isEmpty(imgurl)) {
				ImageLoader2.setDisplayImager(R.drawable.title_top_default_bg, thumbView, imgurl, true);
			}
			thumbView.setOnTouchListener(new PosterTouchListener(this, cachedVideos.get(0)));
		}
	}
	
    /**
     * SpecialVideoInfoTask refetches the header data, and ReloadCallback decides afterward whether
     * to redraw the header or fetch again.
     */
    final void loadChannelData(){
    	new SpecialVideoInfoTask(context,new ReloadCallback(this)).executeAsyncTask( 
				AppPreferences.FULL_TASK_EXECUTOR);
    }
	
	public void initListeners() {
		refreshView.setOnRefreshListener(new PullRefreshListener(this));
	}

	/**
	 * Sets up the adapter and listeners, then either refreshes at once or first loads the channel
	 * tables.
	 */
	public void loadData() {
		// An adapter is created here unless one already exists.
		if(adapter == null){
			adapter = new VideoListAdapter2(context,channel);
		}
		adapter.setView(loadingView);
		// The type "卡通人物" puts the adapter into its cartoon mode; any other type clears that mode
		// with an empty string.
		if(type.equals("卡通人物" )){
			adapter.setCurtoonType(type);
		}else{
			adapter.setCurtoonType("");
		}

		initListeners();
		progressBar.setVisibility(View.VISIBLE);
		// Both ChannelData tables must be non-empty to refresh now. Otherwise features for "all"
		// are fetched; ChannelLoadCallback then calls loadDataTitle, and its ChannelReadyCallback
		// calls refresh.
		if (ChannelData.channelColumns.size() > 0 
				&& ChannelData.channelFeatureHashMap.size() > 0) {
			refresh();
		} else {
			new ChannelFeatureTask(context, "all",
					new ChannelLoadCallback(this)).executeAsyncTask( 
					AppPreferences.FULL_TASK_EXECUTOR);
		}
	}
	
	public void loadDataTitle() {
		new ChannelCategoryTask(context, new ChannelReadyCallback(this)).executeAsyncTask(
				AppPreferences.FULL_TASK_EXECUTOR);
		
	}

	/**
	 * Unlike loadVideoPage, this always hides loadingView and requests 20 items per page instead
	 * of pageSize (10). It shares pageIndex and currentTime with the regular loader.
	 */
	public void loadStarData(boolean isRefresh) {
		loadingView.setVisibility(View.GONE);
		if (isRefresh) {
			pageIndex = 0;
			videoList.clear();
			adapter.setData(videoList);
			progressBar.setVisibility(View.VISIBLE);
		}

		currentTime = System.currentTimeMillis();
		new ChannelStarFilterTask(context, VideoTypeName.getVideoType(channel).trim(),
				String.valueOf(++pageIndex), String.valueOf(20), genre, 
				yearFilter, sourceFilter, currentTime,
				new StarDataCallback(this,isRefresh)).executeAsyncTask(
				AppPreferences.FULL_TASK_EXECUTOR);
	}

	public void nextPage() {
		if (pageInfo != null) {
			// Both values are parsed as ints, so a non-numeric string throws NumberFormatException
			// to the caller.
			int currentPage = Integer.parseInt(pageInfo.getCurrentPage());
			int totalPage = Integer.parseInt(pageInfo.getTotalPage());
			// A further page loads only while currentPage < totalPage. For example, page 3 of 3
			// returns without a request. With no pageInfo yet, loading proceeds.
			if (currentPage < totalPage) {
			} else {
				return;
			}
		}
		hasMore = true;
		if (channel.endsWith("明星秀")) {
			loadStarData(false);
		} else {
			loadVideoPage(false);
		}
	}
}
