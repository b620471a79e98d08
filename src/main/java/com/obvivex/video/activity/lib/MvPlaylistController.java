/*
 * Runs the MV playlist shown beside the player. It keeps the items, the paging counters and the
 * current index, fetches further pages for the section named by sectionName, and starts playback
 * of the selected item. The constructor binds the list listeners, seeds dataList from an optional
 * VideoPagedList and calls refresh, which either plays positionID or, on an empty list, requests
 * the first page. Page replies come back in the per-section callback classes, which write
 * dataList, the counters and loadingMore. Play addresses come back through PlayUrlHandler;
 * requestTime and requestTag let those callbacks drop replies to superseded requests.
 */
package com.obvivex.video.activity.lib;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.adapter2.PlayVideoFeatureAdapter;
import com.obvivex.video.adapter2.TvSourceAdapter;
import com.obvivex.video.asynctask.MVCollectAddTask;
import com.obvivex.video.asynctask.MVConcertTask;
import com.obvivex.video.asynctask.MVFilterTask;
import com.obvivex.video.asynctask.MVRadioTask;
import com.obvivex.video.asynctask.MVRankingListTask;
import com.obvivex.video.asynctask.MVSearchTask;
import com.obvivex.video.asynctask.PremiereTask;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.entities.lib.VideoPagedList;
import com.obvivex.video.entities.lib.VideoPlayResourceInfo;
import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.UiUtils;

import java.util.ArrayList;
import obvivex.android.common.otherapk.ApkLoader;

/**
 * MV列表页面控制器，包装搜索/电台/首播/演唱会/榜单/筛选等列表的分页加载和播放交互
 */
public class MvPlaylistController {
	/**
	 * Items are only ever appended, one page at a time, so an index such as positionID keeps
	 * pointing at the same item while more pages load.
	 */
	public ArrayList<VideoItem2> dataList = new ArrayList<VideoItem2>(); //数据列表
	public VideoPagedList radioMusicinfo;
	/**
	 * Index into dataList of the playing item. It is 0 when no videoId was given or none matched,
	 * and it wraps to 0 in playNextEpisodes.
	 */
	public int positionID;// 当前选中的是哪一个数据
	private VideoBasePageInfo pageInfo;
	public VideoPlayUrl mPlayUrl;
	public VideoPlayUrl mPlayUrlOld;

	/**
	 * loadPage compares these against sectionName. SY and SC have no branch there, so for those
	 * sections loadPage only stamps requestTime and sends nothing.
	 */
	public static final String SY = "MV首页";
	public static final String SS="MV搜索";
	public static final String SX="MV筛选";
	public static final String DT="MV电台";
	public static final String SB="MV首播";
	public static final String YCH="MV演唱会";
	public static final String BD ="MV榜单";
	public static final String SC="MV收藏";

	/**
	 * loadPage pre-increments currentPage for each request, so from 0 the first request asks for
	 * page 1; the reply callback then overwrites it with the server's value.
	 */
	int currentPage = 0;// 当前是第几页
	int pageSize = 10;// 每页加载多少个数据
	int totalPage = 0;// 总共多少页
	int totalRecords = 0;

	private ProgressBar progressBar;
	TvSourceAdapter selectAdapter;
	private String category ="mv"; //category
	private String sectionName = ""; //sectionName
	public String videoSecTag = ""; //tag
	private String videoId ="";//videoId
	public String links ="";

	int selectedIndex;

	Toast toast;
	TextView linkView;
	ListView listView;
	TextView titleView;
	PlayVideoFeatureActivity activity;
	PlayVideoFeatureAdapter adapter;

	/**
	 * MV
	 */
	public MvPlaylistController(PlayVideoFeatureActivity activity, VideoPagedList pageInfo,
								ProgressBar progressBar, String category, String sectionName,ListView listview,String videoId,TvSourceAdapter selectAdapter,TextView titleView,String videoSecTag,TextView linkView) {

		this.activity = activity;
		this.videoSecTag = videoSecTag;
		toast = new Toast(activity);
		this.progressBar = progressBar;
		this.category = category;
		this.sectionName = sectionName;
		this.videoId = videoId;
		this.listView = listview;
		this.titleView = titleView;
		this.selectAdapter = selectAdapter;
		this.linkView = linkView;

		bindListeners();
		// pageInfo here is the VideoPagedList parameter, which hides the field of the same name.
		if (pageInfo != null) {
			dataList.addAll(pageInfo.totalList);
			pageSize = pageInfo.pageSize;
			currentPage = pageInfo.currentPage;
			totalPage = pageInfo.totalPage;
			totalRecords = pageInfo.totalrecords;
		} else {
			pageSize = 10;
			currentPage = 0;
			totalPage = 0;
			totalRecords = 0;
		}

		// searchPosition must run after dataList is seeded, or it would find no match.
		if(TextUtils.isEmpty(videoId)) {
			positionID = 0;
		}else {
			searchPosition(videoId);
		}

		refresh();
	}

	/**
	 * Chooses which definition to play. Preferences are tried in order (the saved definition
	 * first, then the fixed labels from 标清 to 1080P), and for each one the resource list is
	 * scanned. The first resource whose high label equals the current preference wins, and 0 is
	 * the fallback. Example: resources [高清, 标清] with no saved match return 1, because 标清 is tried
	 * before 高清.
	 */
	int findDefinitionIndex(VideoPlayUrl playUrl) {
		ArrayList<VideoPlayResourceInfo> dataList = playUrl.videoResourceInfos;
		ArrayList<String> list = new ArrayList<String>();
		list.add(AppPreferences.getSharedPreferences(activity, "definition")); //以上次最后一次保存的清晰度为标准
		list.add("标清");
		list.add("流畅");
		list.add("高清");
		list.add("超清");
		list.add("720P");
		list.add("1080P");
		for(int i=0;i<list.size();i++){
			for(int j=0;j<dataList.size();j++){
				if(dataList.get(j).high.equals(list.get(i))||
						dataList.get(j).high.equals(list.get(i))||dataList.get(j).high.equals(list.get(i))||
						dataList.get(j).high.equals(list.get(i))||dataList.get(j).high.equals(list.get(i))||
						dataList.get(j).high.equals(list.get(i))){
					return j;
				}
			}
		}
		return 0;

	}

	/**
	 * 绑定处理器
	 */
	private void bindListeners() {
		// 初始化list
		adapter = new PlayVideoFeatureAdapter(activity);
		// The adapter is created and attached before any data arrives, so refresh and the page
		// callbacks can call setData on it.
		listView.setAdapter(adapter);

		// 绑定监听
		listView.setOnScrollListener(new ScrollPagingListener(this));
		listView.setOnItemClickListener(new ItemClickHandler(this));
		linkView.setOnClickListener(new OpenInBrowserHandler(this));
	}

	/**
	 * 查找指定的视频，进行播放
	 * @param videoUrl
	 */
	private void searchPosition(String videoUrl){
		// The loop does not stop at a hit, so with duplicate webUrls the last match wins. With no
		// match, positionID keeps its default of 0.
		int size = dataList.size();
		for (int i = 0; i < size; i++) {
			if (dataList.get(i).webUrl.equals(videoUrl)) { // 找到videoId
				positionID = i;
			}
		}

	}

	private long lastPlayTime;
	public BooleanCallback onInterResult;


	/**
	 * Set by nextPage and cleared only by a page callback that receives items;
	 * ScrollPagingListener requests nothing while it is true.
	 */
	boolean loadingMore = false; // loading lock
	long requestTime = 0;

	/**
	 * 加载下一个分页数据
	 * @param isChange : 为true的话直接跳到第一个
	 */
	private void loadPage(final boolean isChange) {
		// Each page callback compares its time against this stamp, so only the reply to the most
		// recent request is applied.
		requestTime = System.currentTimeMillis();
		if(sectionName.equals(DT)){
			new MVRadioTask(activity, videoSecTag, ++currentPage, pageSize, requestTime,new TelevisionPageCallback(this,isChange)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}else if(sectionName.equals(SB)){
			new PremiereTask(activity, ++currentPage, pageSize, videoSecTag,requestTime, new BroadcastPageCallback(this,isChange)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}else if(sectionName.equals(YCH)){
			new MVConcertTask(activity, "", ++currentPage, pageSize, "", "", "演唱会", "", "", "", "", "", requestTime,new ConcertPageCallback(this,isChange)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);

		}else if(sectionName.equals(MvPlaylistController.BD)){
			new MVRankingListTask(activity, videoSecTag, ++currentPage, pageSize, requestTime, new MusicFirstPageCallback(this,isChange)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}else if(sectionName.equals(MvPlaylistController.SX)){
			String type = "";
			String category1 = "";
			String category2 = "";
			String text = "";
			// The filter tag is comma-separated as type, category1, category2, text; empty parts
			// and 全部 are sent as empty strings. Example: "a,全部,,b" gives type "a", category1 "",
			// category2 "" and text "b".
			String[] splits = videoSecTag.split(",");
			if(splits.length > 0){
				if(!TextUtils.isEmpty(splits[0]) && !splits[0].equals("全部")){
					type = splits[0];
				}
				if(splits.length > 1 && !TextUtils.isEmpty(splits[1]) && !splits[1].equals("全部")){
					category1 = splits[1];
				}
				if(splits.length > 2 && !TextUtils.isEmpty(splits[2]) && !splits[2].equals("全部")){
					category2 = splits[2];
				}
				if(splits.length > 3 && !TextUtils.isEmpty(splits[3]) && !splits[3].equals("全部")){
					text = splits[3];
				}
			}else{
				text = "";
				category2 = "";
				category1 = "";
				type = "";
			}
			new MVFilterTask(activity, type, category1, category2, text, ++currentPage, pageSize,requestTime, new MusicNextPageCallback(this,isChange)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}else if(sectionName.equals(MvPlaylistController.SS)){   //搜索
			new MVSearchTask(activity, ++currentPage, pageSize, requestTime, videoSecTag, new SearchResultCallback(this,isChange)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}

	}

	/**
	 * 刷新视图
	 */
	private void refresh(){
		// An empty list is loaded with isChange true, so the reply both fills the list and plays
		// item 0.
		if(dataList.size() == 0){ //没有数据
			loadPage(true);
		}else{
			adapter.setData(dataList);
			adapter.setVideoId(positionID);
			loadAPKUrl(dataList.get(positionID));
			links = dataList.get(positionID).webUrl;
			titleView.setText(dataList.get(positionID).title);
			linkView.setText(links);
			activity.play_load_tv.setText(links);
			listView.setFocusable(true);
			// The selection is posted 500 ms later through SelectPositionTask, which reads
			// positionID when it runs.
			new Handler().postDelayed(new SelectPositionTask(this), 500);
		}
	}

	/**
	 * Favourites the item at positionID; with an empty dataList this get throws
	 * IndexOutOfBoundsException, whereas getDataID returns "" in that case.
	 */
	public void addCollectMV(BooleanCallback onInterResult){
		String id = dataList.get(positionID).id;
		new MVCollectAddTask(activity, id, 0L, new CollectResultHandler(this,onInterResult)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}


	public String getDataID() {
		if (dataList.size() == 0) {
			return "";
		}
		return dataList.get(positionID).id;
	}

	String requestTag = "";

	public void loadAPKUrl(VideoItem2 playInfo){
		// A fresh timestamp string is used for each call; PlayUrlHandler accepts only a reply
		// whose returned tag equals the latest value.
		requestTag = String.valueOf(System.currentTimeMillis());
		if(activity.mHandler != null){
			// Removing and re-sending PLAY_BUFFER keeps a single pending buffering timeout, and
			// PlayUrlHandler cancels it when the reply arrives.
			activity.mHandler.removeMessages(PlayVideoFeatureActivity.PLAY_BUFFER);
			activity.mHandler.sendEmptyMessageDelayed(PlayVideoFeatureActivity.PLAY_BUFFER, PlayVideoFeatureActivity.PLAY_BUFFER_TIME);
		}
		new ApkLoader(activity).loadingApkRunMethodNew(playInfo.webUrl, "", "0", "play","html5",requestTag, new PlayUrlHandler(this));

	}

	/**
	 * 加载更多
	 */
	public void nextPage(){
		LogUtil.out("intCurrentPage =" + currentPage + "  totalPage=" + totalPage);
		// A totalPage of 0 means no page has been received yet, so loading is allowed. Example:
		// currentPage 3 and totalPage 3 request nothing, while currentPage 2 requests page 3.
		if (totalPage == 0 || currentPage < totalPage){
			loadingMore = true;
			loadPage(false);
		}
	}

	//播放下一集
	public void playNextEpisodes(){
		UiUtils.ToastTextShort(activity, toast, "播放下一节目");
		if(activity.softwareFlag){
			if (activity.vlc_videoview != null ) {
				activity.vlc_videoview.setBackgroundColor(Color.BLACK);
				activity.vlc_videoview.release(true);
			}
		}else{
			if (activity.mediaPlayerView != null) {
				activity.mediaPlayerView.stopPlayback();
			}
		}
		activity.setLoadingInit(true);
		activity.stopTime();
		activity.mlSeekToTime = 0;

		// Wraps past the end. Example: with 5 items, positionID 4 becomes 5 and is reset to 0.
		positionID++;

		if (positionID >= dataList.size()){
			positionID = 0;//返回第一集
		}

		adapter.setVideoId(positionID);

		links = dataList.get(positionID).webUrl;
		titleView.setText(dataList.get(positionID).title);
		linkView.setText(links);
		activity.play_load_tv.setText(links);

		loadAPKUrl(dataList.get(positionID));
		listView.setSelection(positionID);
	}

}
