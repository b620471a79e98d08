/*
 * Loads and plays a paged feed of feature videos for the activity. The constructor normalises
 * category, keyword and paging, then setupViews binds the adapter and listeners and loads the
 * first page. Sports feeds go through SportsDataTask and others through InformationTask, each with
 * a callback built from this playlist and the first-page flag. Scrolling to the end calls
 * nextPage, and playing an item goes through loadAPKUrl, which arms the PLAY_BUFFER watchdog and
 * asks ApkLoader to resolve the play URL. positionID is the current index shared by the adapter,
 * the click listener and playNextEpisodes.
 */
package com.obvivex.video.activity.lib;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.adapter2.TvSourceAdapter;
import com.obvivex.video.adapter2.VideoFeatureAdapter;
import com.obvivex.video.asynctask.InformationTask;
import com.obvivex.video.asynctask.SportsDataTask;
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoPlayResourceInfo;
import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.UiUtils;

import obvivex.android.common.otherapk.ApkLoader;

import java.util.ArrayList;

/**
 * 获取视频播放列表页
 *
 */
public class VideoPlaylist{
	
	private int dataOffset = 0;
	/**
	 * Sent with each request: 300 when positionLoadID arrives as "-1", otherwise 100.
	 */
	private int pageSize = 300;
	
	ProgressBar progressBar;
	/**
	 * Index into dataList of the current item, set by findPositionByUrl, row clicks and
	 * playNextEpisodes.
	 */
	public int positionID;
	VideoBasePageInfo videoInfo;
	public String links = "";
	public VideoPlayUrl mPlayUrl,mPlayUrlOld;
	ListView listView;
	TextView titleView;
	/**
	 * Page number to request, kept as a string; nextPage raises it from the last page info.
	 */
	public String positionLoadID = "1";
	VideoFeatureAdapter adapter;
	TvSourceAdapter sourceAdapter;
	long lastLoadTime;
	/**
	 * Blocks PlaylistScrollListener from paging while true; it starts true and nextPage sets it
	 * again.
	 */
	boolean loading = true;
	public ArrayList<HotVideoInfo> dataList = new ArrayList<HotVideoInfo>();
	String sourceUrl;
	String requestTag = "";
	int pageIndex;
	String channelId;
	private String category = "information";
	private String keyword = "焦点新闻";
	Toast toast;   
	
	TextView urlView;//视频路径
	
	/**所在活动**/
	PlayVideoFeatureActivity activity;

	/**
	 * Order matters: the page size is chosen from the raw positionLoadID before "-1" is rewritten.
	 * For example, "-1" requests page 1 with 300 items, while "3" requests page 3 with 100.
	 * positionLoadID is dereferenced, so it must not be null; empty keyword and category fall back
	 * to the defaults.
	 */
	public VideoPlaylist(PlayVideoFeatureActivity activity, ProgressBar progressBar, String category, String keyword, 
						 ListView listView, String channelId, TvSourceAdapter sourceAdapter,
						 TextView titleView, String positionLoadID, TextView urlView)
	{
		this.activity = activity;
		this.positionLoadID = positionLoadID;
		toast=new Toast(activity);
		this.progressBar = progressBar;
		this.category = category;
		this.keyword = keyword;
		this.channelId = channelId;
		this.listView = listView;
		this.titleView = titleView;
		this.sourceAdapter = sourceAdapter;
		this.urlView = urlView;
		if(TextUtils.isEmpty(keyword)){
			this.keyword = "焦点新闻";
		}
		if(TextUtils.isEmpty(category)){
			this.category = "information";
		}
		if(TextUtils.isEmpty(channelId)){
			positionID = 0;
		}
		if(!positionLoadID.equals("-1")){
			pageSize = 100;
		}
		if(positionLoadID.equals("-1")){
			this.positionLoadID = "1";
		}
		// Runs last because it starts loading with the normalised fields.
		setupViews();
	}

	/**
		 * 先按用户设置的清晰度，再按固定顺序查找可用的清晰度，找不到时返回0
		 */
		int findDefinitionIndex(VideoPlayUrl playUrl) {
			ArrayList<VideoPlayResourceInfo> videoResourceInfos = playUrl.videoResourceInfos;
			ArrayList<String> definitions = new ArrayList<String>();
			definitions.add(AppPreferences.getSharedPreferences(activity, "definition"));
			definitions.add("标清");
			definitions.add("流畅");
			definitions.add("高清");
			definitions.add("超清");
			definitions.add("720P");
			definitions.add("1080P");
			for (int i = 0; i < definitions.size(); i++) {
				for (int j = 0; j < videoResourceInfos.size(); j++) {
					if (videoResourceInfos.get(j).high.equals(definitions.get(i))
							|| videoResourceInfos.get(j).high.equals(definitions.get(i))
							|| videoResourceInfos.get(j).high.equals(definitions.get(i))
							|| videoResourceInfos.get(j).high.equals(definitions.get(i))
							|| videoResourceInfos.get(j).high.equals(definitions.get(i))
							|| videoResourceInfos.get(j).high.equals(definitions.get(i)))
						return j;
				}
			}
			return 0;
		}

		/**
		 * 初始化基本View
		 */
		private void setupViews() {
			// The adapter is attached before loadPage, which hands it the cleared list.
			adapter = new VideoFeatureAdapter(activity);
			listView.setAdapter(adapter);
			loadPage(true);
			listView.setOnScrollListener(new PlaylistScrollListener(this));
			listView.setOnItemClickListener(new PlaylistItemClickListener(this));
			urlView.setOnClickListener(new LinkClickListener(this));
		}
		
		/**
		 * 找到连接的位置
		 * @param url 连接
		 */
		void findPositionByUrl(String url) {
			// Scans the whole list without breaking, so with duplicate URLs the last match wins;
			// no match leaves positionID unchanged.
			int size = dataList.size();
			for (int i = 0; i < size; i++) {
				if (dataList.get(i).url.equals(url))
					positionID = i;
			}
		}

		

		/**
		 * 加载播放列表页
		 * @param isFirstPage 是否是第一页
		 */
		private void loadPage(boolean isFirstPage) {
			// Only a first-page load empties the list, rebinds it and shows the progress bar;
			// later pages keep the existing list.
			if (isFirstPage) {
				dataOffset = 0;
				dataList.clear();
				adapter.setData(dataList);
				progressBar.setVisibility(View.VISIBLE);
			}
			lastLoadTime = System.currentTimeMillis();
			if (category.equals("sports")) {
				// Sports keywords are dash-separated ids. "a" gives only the species, and "a-b"
				// gives species and match with an empty league. Three or more parts give species,
				// league and match, and any further parts are ignored.
				String[] keys = keyword.split("-");
				String speciesId = "";
				String leagueId = "";
				String matchId = "";
				
				if(keys.length==1){
					speciesId = keys[0];
					leagueId = "";
					matchId = "";
				}else if(keys.length==2){
					speciesId = keys[0];
					leagueId = "";
					matchId = keys[1];
				}else{
					speciesId = keys[0];
					leagueId = keys[1];
					matchId = keys[2];
				}
				new SportsDataTask(activity, category, speciesId, leagueId, matchId,
						 String.valueOf(pageSize), positionLoadID, lastLoadTime,new VideoPageCallback(this, isFirstPage))
						.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
			} else
				new InformationTask(activity, category, keyword, 
						 String.valueOf(pageSize),positionLoadID, lastLoadTime,new VideoPageLoadCallback(this, isFirstPage))
						.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}

		/**
		 * 加载网页地址
		 * @param info 视频播放信息
		 */
		public void loadAPKUrl(final HotVideoInfo info) {
			// Each request gets a fresh millisecond tag, passed to ApkLoader together with
			// ApkPlayUrlCallback.
			requestTag = String.valueOf(System.currentTimeMillis());
			if(activity.mHandler!=null){
				// 20秒内未准备好则切到下一个
				activity.mHandler.removeMessages(PlayVideoFeatureActivity.PLAY_BUFFER);
				activity.mHandler.sendEmptyMessageDelayed(PlayVideoFeatureActivity.PLAY_BUFFER, PlayVideoFeatureActivity.PLAY_BUFFER_TIME);
			}
			ApkLoader apkLoader = new ApkLoader(activity);
			apkLoader.loadingApkRunMethodNew(info.url, "", "0","play", "html5", requestTag,new ApkPlayUrlCallback(this));
		}

		/**
		 * 加载下一页
		 */
		public void nextPage() {
			// With no page info yet, the current positionLoadID is loaded as is. Otherwise a page
			// is loaded only while currentPage < totalPage: page 2 of 3 requests "3", and page 3
			// of 3 does nothing. Both page strings are parsed as integers.
			if (videoInfo== null || Integer.parseInt(videoInfo.getCurrentPage()) < Integer.parseInt(videoInfo.getTotalPage())) {
				if (videoInfo != null) {
					positionLoadID = String.valueOf(Integer.parseInt(videoInfo.getCurrentPage()) + 1);
				}
				loading = true;
				loadPage(false);
			}
		}
		
		/**
		 * Advances to the next item and wraps to 0 past the end: with 5 items, position 4 becomes
		 * 0. It then stops the active player, resets loading, timer and seek time, updates the
		 * views and requests the URL as a row click does.
		 */
		public void playNextEpisodes(){
			UiUtils.ToastTextShort(activity, toast, "播放下一节目");
			if (activity.softwareFlag) {
				if (activity.vlc_videoview != null) {
					activity.vlc_videoview.setBackgroundColor(Color.BLACK);
					activity.vlc_videoview.release(true);
				}
			} else {
				if (activity.mediaPlayerView != null) {
					activity.mediaPlayerView.stopPlayback();
				}
			}
			activity.setLoadingInit(true);
			activity.stopTime();
			activity.mlSeekToTime = 0;
			positionID += 1;
			if (positionID >= dataList.size()) {
				positionID = 0;
			}
			adapter.setVideoId(positionID);
			links = dataList.get(positionID).url;
			titleView.setText(dataList.get(positionID).title);
			urlView.setText(links);
			activity.play_load_tv.setText(links);
			loadAPKUrl(dataList.get(positionID));
			listView.setSelection(positionID);
		}

	

}
