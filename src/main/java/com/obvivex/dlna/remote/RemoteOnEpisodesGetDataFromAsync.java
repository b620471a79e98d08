/*
 * Drives a remote-control screen that sends a title's episodes to a DLNA renderer: it fills the
 * source, definition, page and episode lists, and sends the chosen play address to
 * AppPreferences.dlnaDevice. The constructor stores the views and calls InitData, which binds the
 * adapters and then calls getPlayResourceInfo. That picks a source, and getDramaTotal loads the
 * source's episode list from the sourceForEpisodes cache or through a VideoDetailTask. Each
 * episode choice goes through loadApkUrl, which asks an ApkLoader for play data, picks a
 * definition with getGoodSource, fills the definition list through setDefualtSource and sends the
 * address. episodesId, pageOfNumber, key_en and source_k are shared state that each click handler
 * updates before it reloads.
 */
package com.obvivex.dlna.remote;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.syvorix.avtransport.DlnaPlaybackController;
import com.obvivex.video.adapter2.DefinitionAdapter;
import com.obvivex.video.adapter2.EpisodeAdapter;
import com.obvivex.video.adapter2.EpisodeSourceAdapter;
import com.obvivex.video.adapter2.KeyValueAdapter;
import com.obvivex.video.asynctask.VideoDetailTask;
import com.obvivex.video.callbacks.player.ApResultListener;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;
import com.obvivex.video.entities.lib.VideoPlayResourceInfo;
import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.parse.DetailResourceParser;
import com.obvivex.video.parse.PlayDataParser;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.DeviceInfo;
import com.obvivex.video.util.lib.RemoteCommands;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoTypeCode;
import com.obvivex.video.util.lib.VideoUtil;
import com.obvivex.video.view.lib.HorizontalListView;

import java.util.ArrayList;
import java.util.HashMap;

import obvivex.android.common.otherapk.ApkLoader;
import obvivex.android.common.otherapk.LoadCallback;

public class RemoteOnEpisodesGetDataFromAsync {

	KeyValueAdapter remoteSourceListAdapter;
	DefinitionAdapter remoteDefinListAdatper;

	private ListView listview_source;
	private ListView senceListview;
	TextView remote_definition_btn;
	TextView remote_source_btn;
	PopupWindow defiPopupWindow;
	PopupWindow sourcePopupWindow;

	private PopupWindow episodePopupWindow; // 集数弹出控件显示
	private TextView filmTitleAndNumber; // 标题名
	public EpisodeAdapter videoEpisodesCountNumberAdapter; // 播放集数标题
	GridView gridview_episode; // 播放集数标题
	HorizontalListView remotevideoSeriesList; // 集数系列化
	EpisodeSourceAdapter videoEpisodesAdapter; // 集数分类父类
	/**
	 * Timestamp of the latest loadApkUrl request; a callback that carries any other stamp is
	 * ignored.
	 */
	String currentTime;

	public String uri_Url;

	String keyName;
	String keyName_id;
	/**
	 * Zero-based index of the page label that contains episodesId, kept in step by
	 * getHorizEpisodesIndex.
	 */
	int pageOfNumber = 0;
	/**
	 * Episodes per page: it sets the page labels, the slicing in getAllDrama and the page size
	 * sent with each request.
	 */
	int PAGESIZE = 30;

	/**
	 * Position of the current episode in episodesInfoList, not its id.
	 */
	public int episodesId = 0; 
	/**
	 * Full episode list for each source key_en, stored after a successful "all" request and reused
	 * when that source is chosen again.
	 */
	public HashMap<String, ArrayList<VideoDetailResourceInfo>> sourceForEpisodes; // 剧集集数源
	public ArrayList<VideoDetailResourceInfo> episodesInfoList; // 只有id的集数信息集合源

	public ArrayList<VideoDetailResourceInfo> resourceInfoList; // 来源信息
	public ArrayList<String> episodesPage; // 集数页集合
	/**
	 * The current page's slice of episodesInfoList, shown in the episode grid.
	 */
	ArrayList<VideoDetailResourceInfo> episodesInfoListForPage; // 集数信息集合

	protected VideoPlayUrl mPlayUrl;

	/**
	 * Index of the chosen source in resourceInfoList; it is sent with every play command.
	 */
	int source_k = 0;
	/**
	 * Index into the play data's resource lists, chosen by getGoodSource and used to pick the play
	 * address.
	 */
	int sourceId = 0;
	/**
	 * Key of the source in use; key_ens keeps the one passed to the constructor.
	 */
	String key_en;

	String subTitle;
	VideoDetailInfo videoDetailInfo;

	private VideoDetailTask mAsyncGetDrama;
	private String key_ens;
	Context context;
	Toast toast;

	public RemoteOnEpisodesGetDataFromAsync(Activity context, String subTitle,
			VideoDetailInfo videoDetailInfo, String key_en,
			TextView remote_source_btn, ListView listview_source,
			TextView remote_definition_btn, ListView senceListview,
			PopupWindow defiPopupWindow, PopupWindow sourcePopupWindow,
			PopupWindow episodePopupWindow, GridView gridview_episode,
			HorizontalListView remotevideoSeriesList, TextView filmTitleAndNumber) {

		this.episodesInfoListForPage = new ArrayList<VideoDetailResourceInfo>();
		this.context = context;
		toast = new Toast(context);
		resourceInfoList = new ArrayList<VideoDetailResourceInfo>();
		sourceForEpisodes = new HashMap<String, ArrayList<VideoDetailResourceInfo>>();
		episodesInfoList = new ArrayList<VideoDetailResourceInfo>();
		episodesPage = new ArrayList<String>();
		this.listview_source = listview_source;
		this.senceListview = senceListview;
		this.remote_definition_btn = remote_definition_btn;
		this.remote_source_btn = remote_source_btn;
		this.videoDetailInfo = videoDetailInfo;
		this.defiPopupWindow = defiPopupWindow;
		this.sourcePopupWindow = sourcePopupWindow;
		this.episodePopupWindow = episodePopupWindow;
		this.filmTitleAndNumber = filmTitleAndNumber;
		this.gridview_episode = gridview_episode;
		this.remotevideoSeriesList = remotevideoSeriesList;
		this.key_ens = key_en;
		this.subTitle = subTitle;
		// Null or empty key and subtitle become "", so the later equals calls on them cannot
		// throw.
		if (TextUtils.isEmpty(key_ens)) {
			this.key_ens = "";
		}
		if (TextUtils.isEmpty(subTitle)) {
			this.subTitle = "";
		}
		// Runs last, so every view and list field is set before loading touches them.
		InitData();
	}

	/**
	 * The adapters are attached before getPlayResourceInfo runs, because that call fills them and
	 * can start playback.
	 */
	private void InitData() {
		remoteDefinListAdatper = new DefinitionAdapter(
				DeviceInfo.getScreenWidth(context), context);

		remoteSourceListAdapter = new KeyValueAdapter(
				DeviceInfo.getScreenWidth(context), context);

		
		/************************************************* 遥控控制播放界面 ***********************************************/
		// 电影和寸屏ListView填充载入实例
		listview_source.setAdapter(remoteSourceListAdapter);
		senceListview.setAdapter(remoteDefinListAdatper);

		// 电视剧集数填充实例
		videoEpisodesCountNumberAdapter = new EpisodeAdapter(context);
		gridview_episode.setAdapter(videoEpisodesCountNumberAdapter);

		// 电视剧分页选择填充实例
		videoEpisodesAdapter = new EpisodeSourceAdapter(context);
		remotevideoSeriesList.setAdapter(videoEpisodesAdapter);
		// 处理数据，设置源和默认选择
		getPlayResourceInfo(key_ens);
		

		// A grid click gives a position within the current page; loadNextEpisodes maps it to an
		// episode in the full list.
		gridview_episode.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				loadNextEpisodes(position); // 处理选中项
			}
		});

		remotevideoSeriesList.setOnItemClickListener(
				new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Page click: empties the grid, marks the page label, then refills the
						// grid with that page through getAllDrama. episodesId does not change
						// until an episode is clicked.
						episodesInfoListForPage.clear();
						videoEpisodesCountNumberAdapter
								.setData(episodesInfoListForPage);
						
						String pageLabel = episodesPage.get(position);
						videoEpisodesAdapter.setSelectItem(pageLabel);
						remotevideoSeriesList.setSelection(position);
						getAllDrama(position);
					}
				});
	}
	
	/**
	 * Returns the index of the first resource whose high label matches, trying the six labels in
	 * list order, so an earlier label wins whatever the order of the resources. For example,
	 * resources labelled [third label, first label] give 1. Returns 0 when nothing matches or the
	 * list is empty.
	 */
	final int getGoodSource(VideoPlayUrl result) {
		ArrayList<VideoPlayResourceInfo> list = result.videoResourceInfos;
		ArrayList<String> qxdList = new ArrayList<String>();
		qxdList.add("标清");
		qxdList.add("流畅");
		qxdList.add("高清");
		qxdList.add("超清");
		qxdList.add("720P");
		qxdList.add("1080P");

		// 按清晰度顺序返回第一个匹配的资源下标
		for (int sq = 0; sq < qxdList.size(); sq++) {
			for (int vr_d = 0; vr_d < list.size(); vr_d++) {
				if (list.get(vr_d).high.equals(qxdList.get(sq))
						|| list.get(vr_d).high.equals(qxdList.get(sq))
						|| list.get(vr_d).high.equals(qxdList.get(sq))
						|| list.get(vr_d).high.equals(qxdList.get(sq))
						|| list.get(vr_d).high.equals(qxdList.get(sq))
						|| list.get(vr_d).high.equals(qxdList.get(sq))) {
					return vr_d;
				}
			}
		}
		return 0;
	} 
	
	/**
	 * Sets pageOfNumber to the zero-based page of episodesId, which works out to episodesId /
	 * PAGESIZE. With 30 per page, episodesId 29 gives 0. Index 30 gives 31/30 = 1 with a
	 * remainder, so page 2 and index 1. Index 59 gives 60/30 = 2 with no remainder, so index 1.
	 */
	final void getHorizEpisodesIndex() {
		if ((episodesId + 1) > PAGESIZE) {
			int page = (episodesId + 1) / PAGESIZE;
			int remainder = (episodesId + 1) % PAGESIZE;
			if (remainder > 0)
				page++;

			pageOfNumber = page - 1;
		} else {
			pageOfNumber = 0;
		}
	}
	
	/**
	 * Resolves a playable address for one episode through ApkLoader and sends it to the DLNA
	 * device. A playerParam of null or the text "null" is passed as "".
	 */
	final void loadApkUrl(final VideoDetailResourceInfo vrInfo) {
		ApkLoader loader = new ApkLoader(context);
		String pa = vrInfo.playerParam;
		if (pa == null || "null".equals(pa))
			pa = "";
		// Stamps this request. The callback compares the stamp it returns with this field, so the
		// reply to an older request is dropped once a newer one has started.
		currentTime = String.valueOf(System.currentTimeMillis());
		loader.loadingApkRunMethodNew(vrInfo.link, "", videoDetailInfo.classId,
				vrInfo.id, pa, currentTime, new LoadCallback() {
					@Override
					public void end(String result, boolean success,
							String oldcurrentTime) {
						if (oldcurrentTime.equals(currentTime)) {
							if (success) {
								// On success, the texts "error" and "[]" mean there is no play
								// data and lead to the cannot-play message.
								if (!result.equals("error") && !result.equals("[]")) {
									try {
										mPlayUrl = PlayDataParser.parseLocalAPKDataPlay(result);
										if (mPlayUrl != null) {
											// The definition is chosen before VideoUtil.setPlayUrl
											// runs, and sourceId then indexes the address lists
											// that call builds.
											sourceId = getGoodSource(mPlayUrl);
											setDefualtSource(mPlayUrl, sourceId,vrInfo.id,vrInfo.deTitle);
											mPlayUrl = VideoUtil.setPlayUrl(mPlayUrl);
										} 
										
										if (mPlayUrl != null) {
											String uri = null;
											// The first non-empty address list wins, in this
											// order. Each list is indexed by the chosen
											// definition, and the nested list gives its first
											// entry.
											if (!mPlayUrl.getmIphone().isEmpty()) {
												uri = mPlayUrl.getmIphone().get(sourceId);
											} else if (!mPlayUrl.getmLink().isEmpty()) {
												uri = mPlayUrl.getmLink().get(sourceId);
											} else if (!mPlayUrl.getmLinksList().isEmpty()) {
												uri = mPlayUrl.getmLinksList().get(sourceId).get(0);
											} else if (!mPlayUrl.getmClientUrl().isEmpty()) {
												uri = mPlayUrl.getmClientUrl().get(sourceId);
											}
											if (uri != null && !TextUtils.isEmpty(uri)) {
												// With no renderer selected, only a no-device
												// message is shown.
												if (AppPreferences.dlnaDevice != null) {
													DlnaPlaybackController.toSendDlnaMsgplay(
															AppPreferences.dlnaDevice, uri,
															RemoteCommands.playVideoConfig(context,
																			vrInfo.link,
																			videoDetailInfo.classId,
																			videoDetailInfo.id,
																			vrInfo.id,
																			videoDetailInfo.title,
																			vrInfo.deTitle,
																			String.valueOf(source_k),
																			String.valueOf(episodesId),
																			uri, vrInfo.high,"0"));
												} else {
													UiUtils.ToastTextShort(context, toast, "没有设备");
												}
											}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								} else {
									UiUtils.ToastTextShort(context, toast,
											"该片无法播放!");
								}
							}
						}
					}
				});
	}

	/**
	 * Handles a grid click. The loop finds the episode in the full list with the same id as the
	 * clicked page item and makes its index episodesId; if none matches, episodesId keeps its
	 * earlier value.
	 */
	final void loadNextEpisodes(int position) {
		RemoteDlnaControlActivity.nextEpisodesFlag = true;
		// 查询获取播放集所对应的ID
		for (int j = 0; j < episodesInfoList.size(); j++) {
			if (episodesInfoListForPage.get(position).id
					.equals(episodesInfoList.get(j).id)) {
				episodesId = j;
				break;
			}
		}
		// The page index is recomputed from the new episodesId before both lists move their
		// selection.
		episodePopupWindow.dismiss();
		getHorizEpisodesIndex();
		videoEpisodesCountNumberAdapter
				.setSelectItem(episodesInfoList.get(episodesId).id);
		loadApkUrl(episodesInfoList.get(episodesId));

		gridview_episode.setSelection(position);
		remotevideoSeriesList.setSelection(pageOfNumber);

		keyName = episodesInfoList.get(episodesId).deTitle;
		keyName_id = episodesInfoList.get(episodesId).id;
		AppPreferences.subTitle = keyName_id;
		setTitle(keyName);
	}

	/**
	 * 获得数据，并显示数据和加载
	 * 
	 * @param k
	 *            页序号
	 */
	public void getAllDrama(int k) { 
		// Copies the episodes from ph = k × PAGESIZE, at most PAGESIZE of them, stopping at the
		// end of the list. With 75 episodes, k = 2 gives indexes 60 to 74; a k past the end leaves
		// the grid empty.
		episodesInfoListForPage.clear();
		int ph = k * PAGESIZE;
		if (ph + PAGESIZE > episodesInfoList.size()) {
			for (int j = ph; j < episodesInfoList.size(); j++) {
				episodesInfoListForPage.add(episodesInfoList.get(j));
			}
		} else {
			for (int j = ph; j < (ph + PAGESIZE); j++) {
				episodesInfoListForPage.add(episodesInfoList.get(j));
			}
		} 
		videoEpisodesCountNumberAdapter.setData(episodesInfoListForPage);
	}

	/**
	 * 获得当前集数所对应的分页的数据
	 * 
	 * @param index
	 *            页码
	 */
	public void getDrama(boolean isRefresh ,int index ) {
		// Requests one page of episodes in "page" mode. For series classes the reply replaces the
		// grid contents and marks its first item.
		String type = VideoTypeCode.getVideoType(videoDetailInfo.classId);
		 mAsyncGetDrama = new VideoDetailTask(context, type, videoDetailInfo.id, String.valueOf(index),
				 String.valueOf(PAGESIZE), key_en, "page", new ApResultListener() {
					 @Override
					 public void back(
							 VideoDetailResourcePageInfo videoDetailResourcePageInfo) {
						 if (videoDetailResourcePageInfo != null) {
							 if("T".equals(videoDetailInfo.classId) || "E".equals(videoDetailInfo.classId) 
									 || "C".equals(videoDetailInfo.classId)
									 || "D".equals(videoDetailInfo.classId) || "S".equals(videoDetailInfo.classId)){
							 episodesInfoListForPage.clear();
							 episodesInfoListForPage.addAll(videoDetailResourcePageInfo.videoDetailResourceInfo); 
							 videoEpisodesCountNumberAdapter
							 .setSelectItem(episodesInfoListForPage.get(0).id);
							 videoEpisodesCountNumberAdapter
							 .setData(episodesInfoListForPage); 
							 }else if("M".equals(videoDetailInfo.classId)){
								 if(!videoDetailResourcePageInfo.videoDetailResourceInfo.isEmpty()){
								 }
							 }
						 }
					 }
				 });
		 mAsyncGetDrama.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	/**
	 * Loads the episode list for source key_en and selects episode epIndex, unless an episode's id
	 * equals subTitle. subTitle is the value given to the constructor, so it can override epIndex
	 * on every reload, including after a source switch.
	 */
	public void getDramaTotal(final int epIndex) {
		episodesId = epIndex;
		getHorizEpisodesIndex();
		// A non-empty cached list for key_en avoids the network request. Otherwise the else branch
		// fetches every episode in "all" mode and caches the result.
		if (sourceForEpisodes.size() > 0 && sourceForEpisodes.get(key_en)!=null
				&& sourceForEpisodes.get(key_en).size()>0) {// 使用已缓存的集数源
				
			int total = sourceForEpisodes.get(key_en).size();
			
			episodesPage.clear();
			episodesInfoListForPage.clear();
			episodesInfoList.clear();
			
			int i =0;
			// Builds page labels of PAGESIZE episodes each. With total 75: "1-30" and i = 30, then
			// "31-60" and i = 60; since 90 > 75 it adds "61-75" and stops. With 60, the loop stops
			// when i equals total, giving two labels. With 20 it gives the single label "1-20";
			// with 0 it gives none, which leads to the failure message below.
			for(int j = 0; j<total;j++){
				if(total<=PAGESIZE){
					episodesPage.add((i+1)+ "-" + total);
					break;
				}else{
					episodesPage.add((i+1)+"-"+PAGESIZE * (j + 1));
					
					i = PAGESIZE * (j + 1);
					if(i == total)
						break;
					if(i+PAGESIZE > total){
						episodesPage.add((i+1)+ "-" + total);
						break;
					}
				}
			}
			
			// Classes E and D use one column and the adapter's EorD mode; T, C and S use five
			// columns. Other classes leave the grid as it is.
			if ("E".equals(videoDetailInfo.classId)||"D".equals(videoDetailInfo.classId)) {
				gridview_episode.setNumColumns(1); // 设置GridView的列数
				videoEpisodesCountNumberAdapter.setEorD(true);
			}else{ 
				if("T".equals(videoDetailInfo.classId)||"C".equals(videoDetailInfo.classId)||"S".equals(videoDetailInfo.classId)){
					gridview_episode.setNumColumns(5); // 设置GridView的列数
					videoEpisodesCountNumberAdapter.setEorD(false);
				}
			}
			
			if (episodesPage.size() > 0) {
				videoEpisodesAdapter.setSelectItem(episodesPage.get(0));
				videoEpisodesAdapter.setData(episodesPage);
				
				episodesInfoList.addAll(sourceForEpisodes.get(key_en));
				
				for (int j = 0; j < episodesInfoList.size(); j++) {
					// If subTitle equals an episode id, that episode's index replaces the epIndex
					// passed in.
					if (subTitle.equals(episodesInfoList.get(j).id)) {
						episodesId = j;
						getHorizEpisodesIndex();
						break;
					}
				}
				
				// Preloads the first page; the literal 30 equals PAGESIZE. getAllDrama later
				// replaces this with the page that holds episodesId.
				if(episodesInfoList.size()>30){ 
					for (int j = 0; j < PAGESIZE; j++) {
						episodesInfoListForPage.add(episodesInfoList.get(j));
					}
				}else{ 
					for (int j = 0; j < episodesInfoList.size(); j++) {
						episodesInfoListForPage.add(episodesInfoList.get(j));
					}
				}  
				
				videoEpisodesCountNumberAdapter.setData(episodesInfoListForPage); 
				// An episode index past the end of the list falls back to the first episode, so
				// the get calls below stay in range.
				if(sourceForEpisodes.get(key_en).size()<=episodesId){
					UiUtils.ToastTextShort(context, toast, "没有该集");
					episodesId = 0;
					getHorizEpisodesIndex();
				}
				
				videoEpisodesCountNumberAdapter
						.setSelectItem(episodesInfoList
								.get(episodesId).id);
				keyName = episodesInfoList.get(episodesId).deTitle;
				keyName_id = episodesInfoList.get(episodesId).id;
				setTitle(keyName);
				// This cached path starts playback without checking AppPreferences.isRemoteFlag,
				// unlike the fetch path.
				loadApkUrl(episodesInfoList.get(episodesId));
				// pageOfNumber must follow the final episodesId, so the label lookup and the grid
				// slice refer to the same page.
				String pageIndex = episodesPage.get(pageOfNumber);
				remotevideoSeriesList.setSelection(pageOfNumber);
				videoEpisodesAdapter.setSelectItem(pageIndex);
				getAllDrama(pageOfNumber);
			} else {
				UiUtils.ToastTextShort(context, toast, "获取集数失败");
			}
		}else{ 
			String type = VideoTypeCode.getVideoType(videoDetailInfo.classId);
			 // Captures the source key at request time. If the source changes before the reply
			 // arrives, the reply is ignored.
			 final String requestKey = key_en;
			 mAsyncGetDrama = new VideoDetailTask(context, type, videoDetailInfo.id, String.valueOf(1),
					 String.valueOf(PAGESIZE), key_en, "all", new ApResultListener() {
						 @Override
						 public void back(
								 VideoDetailResourcePageInfo videoDetailResourcePageInfo) {
							 if (!TextUtils.equals(requestKey, key_en)) {
								 return;
							 }
							 if (videoDetailResourcePageInfo != null) {
								 if("T".equals(videoDetailInfo.classId) || "E".equals(videoDetailInfo.classId) 
										 || "C".equals(videoDetailInfo.classId)
										 || "D".equals(videoDetailInfo.classId) || "S".equals(videoDetailInfo.classId)){
									 int videoDetailTotalPage = Integer
												.parseInt(videoDetailResourcePageInfo.totalPage);
										int videoDetailCurrentPage = Integer
												.parseInt(videoDetailResourcePageInfo.currentPage);
										int videoDetailTotalrecords = Integer
												.parseInt(videoDetailResourcePageInfo.totalrecords); 
										int videoDetailPageSize = Integer
												.parseInt(videoDetailResourcePageInfo.pageSize);
										int episodesPerPage = PAGESIZE;//定义的每页显示集数
										// Page labels come from the size of the returned list, not
										// from the totals the reply reports.
										int total = videoDetailResourcePageInfo.videoDetailResourceInfo.size();
										
										episodesPage.clear();
										episodesInfoListForPage.clear();
										episodesInfoList.clear();
										int i =0;
										for(int j = 0; j<total;j++){
											if(total<=episodesPerPage){
												episodesPage.add((i+1)+ "-" + total);
												break;
											}else{
												episodesPage.add((i+1)+"-"+episodesPerPage * (j + 1));
												
												i = episodesPerPage * (j + 1);
												if(i == total)
													break;
												if(i+episodesPerPage > total){
													episodesPage.add((i+1)+ "-" + total);
													break;
												}
											}
										}
										 
										if ("E".equals(videoDetailInfo.classId)||"D".equals(videoDetailInfo.classId)) {
											gridview_episode.setNumColumns(1); // 设置GridView的列数
											videoEpisodesCountNumberAdapter.setEorD(true);
										}else{ 
											if("T".equals(videoDetailInfo.classId)||"C".equals(videoDetailInfo.classId)||"S".equals(videoDetailInfo.classId)){
												gridview_episode.setNumColumns(5); // 设置GridView的列数
												videoEpisodesCountNumberAdapter.setEorD(false);
											}
										}
										
											if (episodesPage.size() > 0) {
												videoEpisodesAdapter.setSelectItem(episodesPage.get(0));
												videoEpisodesAdapter.setData(episodesPage);
												
												episodesInfoList.addAll(videoDetailResourcePageInfo.videoDetailResourceInfo);
												// Caches the list under the source key, so choosing
												// this source again takes the cached path.
												sourceForEpisodes.put(key_en, videoDetailResourcePageInfo.videoDetailResourceInfo);
												
												for (int j = 0; j < episodesInfoList.size(); j++) {
													if (subTitle.equals(episodesInfoList.get(j).id)) {
														episodesId = j;
														System.out.println("RemoteOnEpisodesGetDataFromAsync:"+episodesInfoList.get(j).id);
														getHorizEpisodesIndex();
														break;
													}
												}
												
												if(episodesInfoList.size()>30){ 
													for (int j = 0; j < PAGESIZE; j++) {
														episodesInfoListForPage.add(episodesInfoList.get(j));
													}
												}else{ 
													for (int j = 0; j < episodesInfoList.size(); j++) {
														episodesInfoListForPage.add(episodesInfoList.get(j));
													}
												}  
												
												videoEpisodesCountNumberAdapter.setData(episodesInfoListForPage); 
												if(total<=episodesId){
													UiUtils.ToastTextShort(context, toast, "没有该集");
													episodesId = 0;
													getHorizEpisodesIndex();
												}
												
												videoEpisodesCountNumberAdapter
														.setSelectItem(episodesInfoList
																.get(episodesId).id);
												keyName = episodesInfoList.get(episodesId).deTitle;
												keyName_id = episodesInfoList.get(episodesId).id;
												setTitle(keyName);
												// Playback starts here only when the remote flag
												// text is "true"; the lists and the title are filled
												// either way.
												if (AppPreferences.isRemoteFlag.equals("true")) {
													loadApkUrl(episodesInfoList.get(episodesId));
												}
												String pageIndex = episodesPage.get(pageOfNumber);
												remotevideoSeriesList.setSelection(pageOfNumber);
												videoEpisodesAdapter.setSelectItem(pageIndex);
												getAllDrama(pageOfNumber);
											} else {
												UiUtils.ToastTextShort(context, toast, "获取集数失败");
											}
								}else if("M".equals(videoDetailInfo.classId)){
									if(!videoDetailResourcePageInfo.videoDetailResourceInfo.isEmpty()){
									}
								}
							 } else {
								 // A null reply shows only a network error message, and the lists
								 // already cleared stay as they were.
								 UiUtils.ToastTextShort(context, toast, "网络错误");
							 }
						 }
					 });
			 mAsyncGetDrama.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR); 
		}  
	}

	/**
	 * 获取剧集源的集数或者播放地址
	 * 
	 * @param key_ens
	 */
	public void getPlayResourceInfo(final String key_ens) {
		// Parses the title's details into sources, selects the one matching key_ens and loads its
		// episodes. Any exception is printed, and the screen stays filled only as far as it got.
		try {
			// A details text of "[]" means there are no sources, so both buttons show the unknown
			// label.
			if (!videoDetailInfo.details.equals("[]")) {
				VideoDetailResourcePageInfo vdRpgeInfo = DetailResourceParser
						.parseDataResource(videoDetailInfo.details);
				resourceInfoList.addAll(vdRpgeInfo.videoDetailResourceInfo);
				// The loop does not break, so the last source with a matching key wins. With no
				// match, source_k keeps its earlier value, which is 0 on the first load.
				for (int i = 0; i < resourceInfoList.size(); i++) {
					if (key_ens.equals(resourceInfoList.get(i).key_en)) {
						source_k = i;
					}
				}

				remoteSourceListAdapter.setSelectItem(resourceInfoList.get(source_k).key_en); // 设置默认选中来源
				remote_source_btn.setText(resourceInfoList.get(source_k).key);
				// 加载实例化
				// 加载视频源（美剧有相关集数的选择，之前用Default填充）
				remoteSourceListAdapter.setData(resourceInfoList);
				// key_en must be set before getDramaTotal, which uses it for both the cache lookup
				// and the request.
				key_en = resourceInfoList.get(source_k).key_en;
				setVideoSource(resourceInfoList, source_k);// 添加视频源监听
				
					getDramaTotal(episodesId); // 集处理数据设置
			} else {
				UiUtils.ToastTextShort(context, toast, "暂无视频源");
				remote_definition_btn.setText("未知");
				remote_source_btn.setText("未知");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Advances to the next episode of the current source. At the end of the list only a finished
	 * message is shown, and episodesId stays one past the last index.
	 */
	public void loadNextEpisodes() {
		episodesId++;
		// Needs a cached list for key_en, which an earlier getDramaTotal stores.
		int total = sourceForEpisodes.get(key_en).size();
		if (episodesId < total) {
			getHorizEpisodesIndex();
			videoEpisodesCountNumberAdapter
					.setSelectItem(episodesInfoList.get(episodesId).id); 
			loadApkUrl(episodesInfoList.get(episodesId));
			videoEpisodesAdapter.setSelectItem(episodesPage.get(pageOfNumber));
			int pageIndex = 0;// 获取对应的页集数的item项的ID
			// The page labels are distinct ranges, so this search returns pageOfNumber itself.
			for (int j = 0; j < episodesPage.size(); j++) {
				if (episodesPage.get(pageOfNumber).equals(episodesPage.get(j))) {
					pageIndex = j;
					break;
				}
			} 
			getAllDrama( pageIndex); 
			// Classes T and C announce the episode title; other classes get a generic next-item
			// message.
			if (videoDetailInfo.classId.equals("T")
					|| videoDetailInfo.classId.equals("C")) {
				UiUtils.ToastTextShort(context, toast, "播放第"+
						episodesInfoList.get(episodesId).deTitle
						+ "集");
			} else {
				UiUtils.ToastTextShort(context, toast, "播放下一节目");
			}
			videoEpisodesCountNumberAdapter
					.setSelectItem(episodesInfoList.get(episodesId).id);
			remotevideoSeriesList.setSelection(pageOfNumber);
			keyName = episodesInfoList.get(episodesId).deTitle;
			keyName_id = episodesInfoList.get(episodesId).id;
			AppPreferences.subTitle = keyName_id; // 获取ID存储下一集的ID值
			setTitle(keyName);
		} else {
			UiUtils.ToastTextShort(context, toast, "播放完毕");
		}
	}

	/**
	 * Fills the definition list from mPlayUrl and marks defaultDefinition. It then replaces the
	 * definition click listener with one bound to this mPlayUrl, videoId and deTitle, so later
	 * clicks replay the episode loaded last.
	 */
	public void setDefualtSource(final VideoPlayUrl mPlayUrl, int defaultDefinition,final String videoId,final String deTitle) {
		remoteDefinListAdatper.setData(mPlayUrl.videoResourceInfos); // 清理源数据，重新添加适配数据
		remoteDefinListAdatper.setSelectItem(mPlayUrl.videoResourceInfos
				.get(defaultDefinition).high); // 设置默认选中的清晰度
		remote_definition_btn
				.setText(mPlayUrl.videoResourceInfos.get(defaultDefinition).high);

		senceListview.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String defi = mPlayUrl.videoResourceInfos.get(position).high;
				RemoteDlnaControlActivity.nextEpisodesFlag = true;
				// Clicking the definition already playing only shows a message and leaves the
				// popup open.
				if (remoteDefinListAdatper.getSelectItem().equals(defi)) {
					UiUtils.ToastTextShort(context, toast, "正在播放该源");
				} else {
					remoteDefinListAdatper.setSelectItem(defi);
					remote_definition_btn
							.setText(mPlayUrl.videoResourceInfos.get(position).high);
					
					// Rebuilds the address lists from mPlayUrl and indexes them by the clicked
					// position, trying the same four lists in the same order as loadApkUrl. If all
					// four are empty, uri_Url keeps its earlier value.
					VideoPlayUrl uriUrls = VideoUtil.setPlayUrl(mPlayUrl);
					if (!uriUrls.getmIphone().isEmpty()) {
						uri_Url = uriUrls.getmIphone().get(position);
					} else if (!uriUrls.getmLink().isEmpty()) {
						uri_Url = uriUrls.getmLink().get(position);
					} else if (!uriUrls.getmLinksList().isEmpty()) {
						uri_Url =  uriUrls.getmLinksList().get(position).get(0);
					} else if (!uriUrls.getmClientUrl().isEmpty()) {
						uri_Url = uriUrls.getmClientUrl().get(position);
					}
					if(!TextUtils.isEmpty(uri_Url)){
						if (AppPreferences.dlnaDevice != null) {
							DlnaPlaybackController.toSendDlnaMsgplay(
									AppPreferences.dlnaDevice,
									uri_Url,
									RemoteCommands.playVideoConfig(context,
													mPlayUrl.videoResourceInfos.get(position).link,
													videoDetailInfo.classId,
													videoDetailInfo.id,
													videoId,
													videoDetailInfo.title,
													deTitle,
													String.valueOf(source_k),
													String.valueOf(episodesId),
													uri_Url,
													mPlayUrl.videoResourceInfos.get(position).high,"0"));
						}else{
							UiUtils.ToastTextShort(context, toast, "没有设备");
						}
					}
					defiPopupWindow.dismiss();
				}
			}
		});
	}

	/**
	 * A null name shows only the title. Otherwise the name follows " / ", so an empty name leaves
	 * a trailing separator.
	 */
	public void setTitle(String subTitle) {
		String episodesName = " ";
		if (subTitle == null) {
			episodesName = "";
		} else {
			episodesName = " / " + subTitle; // name为空不显示横杠
		}
		String title = videoDetailInfo.title;
		filmTitleAndNumber.setText(title + episodesName);
	}
	
	/**
	 * Fills the source list, marks defaultSource and installs the source click listener. When
	 * called from getPlayResourceInfo, response is resourceInfoList.
	 */
	public void setVideoSource(final ArrayList<VideoDetailResourceInfo> response,
			final int defaultSource) {
		remoteSourceListAdapter.setData(response);
		remoteSourceListAdapter.setSelectItem(response.get(defaultSource).key_en); // 设置默认选中来源
		listview_source.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String source = response.get(position).key_en;
				RemoteDlnaControlActivity.nextEpisodesFlag = true;
				// Choosing the source already in use only shows a message.
				if (source.equals(remoteSourceListAdapter.getSelectItem())) {
					UiUtils.ToastTextShort(context, toast, "已选择该源");
				} else {
					// Switching source keeps episodesId, so getDramaTotal tries the same episode
					// index on the new source. It falls back to the first episode if that source
					// is shorter.
					source_k = position;
					remote_definition_btn.setText("未知");
					if (sourcePopupWindow.isShowing()) {
						sourcePopupWindow.dismiss();
					}
					remoteSourceListAdapter.setSelectItem(source);
					remote_source_btn.setText(response.get(position).key);
					// key_en must change before getDramaTotal, so the cache lookup and the request
					// use the new source.
					key_en = resourceInfoList.get(position).key_en;
					episodesPage.clear();
					videoEpisodesAdapter.setData(episodesPage);
					episodesInfoListForPage.clear();
					videoEpisodesCountNumberAdapter.setData(episodesInfoListForPage);
					// A new page adapter replaces the old one on the horizontal list before the
					// reload fills it.
					videoEpisodesAdapter = new EpisodeSourceAdapter(context);
					remotevideoSeriesList.setAdapter(videoEpisodesAdapter);
					getDramaTotal(episodesId);
				}
			}
		});
	}
}
