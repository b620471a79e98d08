/*
 * Loads a page of news or sports items into a grid through an async task, marks the item whose url
 * matches the starting url, and resolves that item's playable address with ApkLoader before
 * sending it to the saved DLNA device. The constructor stores the views and fills in defaults,
 * then calls initOnItemOnClickLsn, which sets the adapters, starts the first load and wires both
 * click listeners. The items, the current index, the parsed play urls and the chosen source index
 * are shared fields that several callbacks change. Two timestamps, one for list requests and one
 * for address parsing, let late callbacks be dropped. Quality clicks read the result of a finished
 * loadAPKUrl.
 */
package com.obvivex.dlna.remote;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.syvorix.avtransport.DlnaPlaybackController;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.adapter2.DefinitionAdapter;
import com.obvivex.video.adapter2.VideoFeatureAdapter;
import com.obvivex.video.asynctask.InformationTask;
import com.obvivex.video.asynctask.SportsDataTask;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.entities.lib.VideoPlayResourceInfo;
import com.obvivex.video.parse.PlayDataParser;
import com.obvivex.video.util.lib.DeviceInfo;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.VideoUtil;

import java.util.ArrayList;

import obvivex.android.common.otherapk.ApkLoader;
import obvivex.android.common.otherapk.LoadCallback;

/**
 * 获取 焦点新闻/体育/ 的方法实现， 获取焦点新闻数据
 */
public class RemoteOnFeatureGetDataFromAsync {

	/**
	 * Pre-incremented when each task is built, so the first request after a reset asks for page 1.
	 */
	private int intCurrentPage = 0; // 当前页数
	private int PAGE_SIZE = 300; // 每页多少数据

	/**
	 * Each successful callback appends to this list, and the adapter is handed this same list.
	 * positionID indexes into it.
	 */
	public ArrayList<HotVideoInfo> dataList = new ArrayList<HotVideoInfo>();
	private String videoType = "information", tags = "焦点新闻"; // videoType:类型
																// information:资讯
																// sports:体育
	String currentTime = "";
	RemoteDlnaControlActivity activity;
	VideoBasePageInfo baseVideos;
	Toast toast;
	/**
	 * Time of the latest list request. Callbacks whose requestTime differs are ignored.
	 */
	long currenttTime;

	public RemoteOnFeatureGetDataFromAsync(RemoteDlnaControlActivity activity, String videoType, String tags, GridView listView, String initialUrl, ListView mListView, TextView tv,

	TextView definition_btn, PopupWindow definitionPopupWindow,

	PopupWindow episodePopupWindow) {
		this.activity = activity;
		// One Toast instance is reused by every UiUtils.ToastTextShort call in this class.
		toast = new Toast(activity);
		this.videoType = videoType;
		this.tags = tags;
		url = initialUrl; // 初始化Url
		this.listView = listView;
		this.videoLandPlayName = tv;
		this.listView2 = mListView;
		this.defiPopupWindow = definitionPopupWindow;
		this.EpisodePopupWindow = episodePopupWindow;
		this.remote_definition_btn = definition_btn;

		if (TextUtils.isEmpty(tags)) { // 判断tags
			this.tags = "焦点新闻";
		}

		if (TextUtils.isEmpty(videoType)) {// 判断videoType
			this.videoType = "information";
		}

		// With no starting url, the first item is current unless getUrlPosition later finds a
		// match.
		if (TextUtils.isEmpty(initialUrl)) {// 判断Url
			positionID = 0;
		}
		// Must come after the assignments above, because it uses the views and starts loading at
		// once.
		initOnItemOnClickLsn(); // 调用初始化数据请求
	}

	// 选取最优清晰度
	int sourceId;
	/**
	 * mPlayUrlOld keeps the parsed sources. mPlayUrl is VideoUtil.setPlayUrl applied to it, and
	 * its url lists are indexed by the same position as videoResourceInfos.
	 */
	public VideoPlayUrl mPlayUrl;
	public VideoPlayUrl mPlayUrlOld;

	private ListView listView2;

	PopupWindow defiPopupWindow;
	PopupWindow EpisodePopupWindow;

	/**
	 * Walks the quality labels in the listed order and returns the index of the first source
	 * matching the earliest label. For sources ["高清", "流畅"], "标清" matches nothing, then "流畅"
	 * matches index 1, so the result is 1.
	 */
	final int getGoodSource(VideoPlayUrl mPlayUr) {
		ArrayList<VideoPlayResourceInfo> mLinks = mPlayUr.videoResourceInfos;
		ArrayList<String> strList = new ArrayList<String>();
		strList.add("标清");
		strList.add("流畅");
		strList.add("高清");
		strList.add("超清");
		strList.add("720P");
		strList.add("1080P");
		for (int i = 0; i < strList.size(); i++) {
			for (int j = 0; j < mLinks.size(); j++) {
				if (mLinks.get(j).high.equals(strList.get(i))
						|| mLinks.get(j).high.equals(strList.get(i))
						|| mLinks.get(j).high.equals(strList.get(i))
						|| mLinks.get(j).high.equals(strList.get(i))
						|| mLinks.get(j).high.equals(strList.get(i))
						|| mLinks.get(j).high.equals(strList.get(i))) {
					return j;
				}
			}
		}
		// Returned when no source label is in the list, and also when there are no sources.
		return 0;
	}

	// 集数列表函数
	public int positionID; // 标示点击集数的位置
	GridView listView;
	String url;
	TextView videoLandPlayName;
	VideoFeatureAdapter playFetureVideoListAdapter;

	/**
	 * Checks every item, so with duplicate urls the last match wins. With no match, positionID
	 * keeps its old value.
	 */
	final void getUrlPosition(String url) {
		int len = dataList.size();
		for (int i = 0; i < len; i++) {
			if (dataList.get(i).url.equals(url)) {
				positionID = i;
			}
		}
	}

	// 清晰度列表函数
	TextView remote_definition_btn;
	DefinitionAdapter remoteDefinListAdatper;

	private void initOnItemOnClickLsn() { // 初始化控件设置监听器
		// The adapter must be set before loadData(true), which calls setData on it.
		playFetureVideoListAdapter = new VideoFeatureAdapter(activity); // 建立适配器
		listView.setNumColumns(1);
		listView.setAdapter(playFetureVideoListAdapter);
		loadData(true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				RemoteDlnaControlActivity.nextEpisodesFlag = true;
				// The clicked grid position becomes the current index shared with playNextEpisodes
				// and the load callbacks.
				positionID = position;
				EpisodePopupWindow.dismiss();
				playFetureVideoListAdapter.setVideoId(positionID);
				videoLandPlayName.setText(dataList.get(positionID).title);
				loadAPKUrl(dataList.get(position));
				listView.setSelection(positionID);
				// Records the chosen item's url in the shared preferences holder.
				AppPreferences.fetrueUrl = dataList.get(positionID).url;
			}

		});

		// 清晰度列表 设置
		remoteDefinListAdatper = new DefinitionAdapter(
				DeviceInfo.getScreenWidth(activity), activity);
		listView2.setAdapter(remoteDefinListAdatper);
		listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// The position indexes mPlayUrlOld.videoResourceInfos, so a loadAPKUrl must
				// already have parsed a result.
				VideoPlayResourceInfo s = mPlayUrlOld.videoResourceInfos
						.get(position);
				final String high = s.high;
				String str = "";
				// Choosing the quality already playing leaves str empty, so nothing is sent below.
				// The button and popup are still updated.
				if (remoteDefinListAdatper.getSelectItem().equals(high)) {
					UiUtils.ToastTextShort(activity, toast, "正在播放该源");
				} else {
					RemoteDlnaControlActivity.nextEpisodesFlag = true;
					VideoPlayUrl playUrl = VideoUtil.setPlayUrl(mPlayUrlOld);
					// Uses the first non-empty url list, indexed by the clicked position. For the
					// list of lists, the first url of that entry is used.
					if (!playUrl.getmIphone().isEmpty()) {
						str = playUrl.getmIphone().get(position);
					} else if (!playUrl.getmLink().isEmpty()) {
						str = playUrl.getmLink().get(position);
					} else if (!playUrl.getmLinksList().isEmpty()) {
						str = playUrl.getmLinksList().get(position).get(0);
					} else if (!playUrl.getmClientUrl().isEmpty()) {
						str = playUrl.getmClientUrl().get(position);
					}
				}
				if (AppPreferences.dlnaDevice != null && !TextUtils.isEmpty(str)) {
					DlnaPlaybackController.toSendDlnaMsgplay(AppPreferences.dlnaDevice, str,
							"");
				}
				remote_definition_btn.setText(s.high);
				remoteDefinListAdatper.setSelectItem(high);
				defiPopupWindow.dismiss();

			}

		});

	}

	/**
	 * isFirst resets the page and empties the list, and the adapter shows the empty list before
	 * the request returns.
	 */
	private void loadData(final boolean isFirst) {
		if (isFirst) {
			intCurrentPage = 0;
			dataList.clear();
			playFetureVideoListAdapter.setData(dataList);
		}
		currenttTime = System.currentTimeMillis();
		// Example: "足球-中超" splits into two parts, giving s1 "足球", empty s2 and s3 "中超". With three
		// or more parts, only the first three are used.
		if (videoType.equals("sports")) {// 体育: tags 以 "-" 分隔，最多取三段
			String[] tag = tags.split("-");
			String s1 = "", s2 = "", s3 = "";
			if (tag.length == 1) {
				s1 = tag[0];
				s2 = "";
				s3 = "";
			} else if (tag.length == 2) {
				s1 = tag[0];
				s2 = "";
				s3 = tag[1];
			} else {
				s1 = tag[0];
				s2 = tag[1];
				s3 = tag[2];
			}
			SportsDataTask task = new SportsDataTask(activity, videoType, s1,
					s2, s3, String.valueOf(PAGE_SIZE),
					String.valueOf(++intCurrentPage), currenttTime,
					new PageInfoLongListener() {

						@Override
						public void back(VideoBasePageInfo obj,
								long requestTime) {
							// Drops responses from any request older than the latest one.
							if (requestTime == currenttTime) {
								if (obj != null) {
									if (baseVideos != null) {

										// On a first load, the previous page's base info is
										// cleared before the new result replaces it.
										if (isFirst)// 加入清空操作
										{
											baseVideos.getVideoBaseInfo()
													.clear();
										}
										baseVideos = obj;
									} else {

										baseVideos = obj;
									}
									if (baseVideos != null
											&& baseVideos.getHotVideoInfo() != null
											&& baseVideos.getHotVideoInfo()
													.size() > 0) {
										dataList.addAll(baseVideos
												.getHotVideoInfo());
										playFetureVideoListAdapter.setData(dataList);
										// Runs only after the new items are added, so the starting
										// url can be found in them.
										getUrlPosition(url); 
										playFetureVideoListAdapter
												.setVideoId(positionID);
										// Reads dataList at positionID, so the index must lie
										// within the loaded items.
										videoLandPlayName
												.setText(dataList.get(positionID).title);
										listView.setSelection(positionID);
										
										// 启动远程播放解析。
										if(AppPreferences.isRemoteFlag.equals("true"))
										{
											loadAPKUrl(dataList.get(positionID));
										}
									} else {
										// An empty result leaves dataList as it was and only shows
										// a toast.
										UiUtils.ToastTextShort(activity, toast,
												"没有数据");
									}
								} else {
									UiUtils.ToastTextShort(activity, toast,
											"网络错误");
								}
							}

						}
					});
			task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		} else {

			// Any non-sports type sends tags as one value, with no splitting.
			InformationTask task = new InformationTask(activity, videoType,
					tags, String.valueOf(PAGE_SIZE),
					String.valueOf(++intCurrentPage), currenttTime,
					new PageInfoLongListener() {

						@Override
						public void back(VideoBasePageInfo obj, long requestTime) {
							// Same stale check as the sports branch.
							if (requestTime == currenttTime) {
								if (obj != null) {
									if (baseVideos != null) {
										if (isFirst)// 加入清空操作
										{
											baseVideos.getVideoBaseInfo()
													.clear();
										}
										baseVideos = obj;
									} else {
										baseVideos = obj;
									}
									if (baseVideos != null
											&& baseVideos.getHotVideoInfo() != null
											&& baseVideos.getHotVideoInfo()
													.size() > 0) {
										dataList.addAll(baseVideos
												.getHotVideoInfo());
										playFetureVideoListAdapter.setData(dataList);
										getUrlPosition(url); // 获取当前正播放位置
										playFetureVideoListAdapter
												.setVideoId(positionID);
										videoLandPlayName
												.setText(dataList.get(positionID).title);
										listView.setSelection(positionID);
										
										// 启动远程播放解析。
										if(AppPreferences.isRemoteFlag.equals("true"))
										{
											loadAPKUrl(dataList.get(positionID));
										}
									} else {
										UiUtils.ToastTextShort(activity, toast,
												"没有数据");
									}
								} else {
									UiUtils.ToastTextShort(activity, toast,
											"网络错误");
								}
							}

						}
					});
			task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}

	}

	/**
	 * 获取解析数据
	 * @param item 要解析播放地址的节目
	 */
	// 加载解析的URL
	public void loadAPKUrl(HotVideoInfo item) {
		// The time string serves as the request key. The callback compares it with the isRemote
		// value it gets back.
		currentTime = String.valueOf(System.currentTimeMillis());
		new ApkLoader(activity).loadingApkRunMethodNew(item.url, "", "0", "play",
				"html5", currentTime, new LoadCallback() {
					@Override
					public void end(String jsonData, boolean isSucc, String isRemote) {
						if (jsonData != null) {
							// "error" or "[]" means no playable data. The toast appears even for a
							// stale request, because this check comes before the key check.
							if (jsonData.equals("error") || jsonData.equals("[]")) {
								UiUtils.ToastTextShort(activity, toast,"该影片无法播放！");
								return;
							}
							if (currentTime.equals(isRemote)) {
								try {
									mPlayUrlOld = PlayDataParser
											.parseLocalAPKDataPlay(jsonData);
									if (mPlayUrlOld != null) {
										// The chosen source index both highlights the quality in
										// the list and picks the url sent below.
										sourceId = getGoodSource(mPlayUrlOld);
										remoteDefinListAdatper.setData(mPlayUrlOld.videoResourceInfos);
										remoteDefinListAdatper.setSelectItem(mPlayUrlOld.videoResourceInfos.get(sourceId).high);
										remote_definition_btn.setText(mPlayUrlOld.videoResourceInfos.get(sourceId).high);
										mPlayUrl = VideoUtil
												.setPlayUrl(mPlayUrlOld);
									} else {
										mPlayUrl = null;
										UiUtils.ToastTextShort(activity, toast, "该影片无法播放！");
									}
									// Uses the same list priority as the quality click, but
									// indexes with sourceId.
									String str = null;
									if (mPlayUrl != null) {
										if(!mPlayUrl.getmIphone().isEmpty()){
											str = mPlayUrl.getmIphone().get(sourceId);
										}else if(!mPlayUrl.getmLink().isEmpty()){
											str = mPlayUrl.getmLink().get(sourceId);
										}else if(!mPlayUrl.getmLinksList().isEmpty()){
											str = mPlayUrl.getmLinksList().get(sourceId).get(0);
										}else if(!mPlayUrl.getmClientUrl().isEmpty()){
											str = mPlayUrl.getmClientUrl().get(sourceId);
										}
										if (str != null) {
											if(AppPreferences.dlnaDevice!=null){
												DlnaPlaybackController.toSendDlnaMsgplay(AppPreferences.dlnaDevice, str, "");
											}
										} else {
											// Reached when all four url lists are empty.
											UiUtils.ToastTextShort(activity,toast, "该影片无法播放！");
										}
									}
								} catch (Exception e) {
									// Parsing or index errors are only printed, and nothing is
									// sent.
									e.printStackTrace();
								}
							}
						}
					}
				}); 
	}

	/**
	 * Advances the current index and wraps around. With 3 items at index 2, it becomes 3 and is
	 * reset to 0.
	 */
	public void playNextEpisodes(){
		positionID++;
		UiUtils.ToastTextShort(activity, toast, "播放下一节目");
		RemoteDlnaControlActivity.nextEpisodesFlag = true;
		// Must run before any dataList.get below, or the index would go past the last item.
		if(positionID >= dataList.size()){
			positionID = 0;
		}
		playFetureVideoListAdapter.setVideoId(positionID);
		videoLandPlayName.setText(dataList.get(positionID).title);
		loadAPKUrl(dataList.get(positionID));
		listView.setSelection(positionID);
		AppPreferences.fetrueUrl = dataList.get(positionID).url;
		
		
	}

}
