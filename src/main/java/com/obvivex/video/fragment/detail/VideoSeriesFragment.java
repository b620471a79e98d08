/*
 * Lists a video's play sources and splits the chosen source's episodes into pages of 30 for a play
 * grid and a download grid, then starts playback of a picked episode. onCreate reads the fragment
 * arguments, onCreateView builds views and adapters, and onActivityCreated calls
 * getPlayResourceInfo, which parses the sources and calls getDramaTotal. getDramaTotal either
 * pages an episode list already held in sourceForEpisodes or starts a VideoDetailTask whose
 * callback supplies the list. The fields episodesId, pageIndex and playPosition are shared state
 * that updatePageIndex keeps in step. selectEpisode either loads a player through ApkLoader and
 * posts a delayed handler message, or opens WebPlayViewActivity.
 */
package com.obvivex.video.fragment.detail;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.obvivex.video.adapter2.EpisodeSourceAdapter;
import com.obvivex.video.adapter2.EpisodeSourceListAdapter;
import com.obvivex.video.adapter2.EpisodesAdapter;
import com.obvivex.video.adapter2.PlayDetailAdapter;
import com.obvivex.video.activity.lib.PlayVideoActivity;
import com.obvivex.video.activity.lib.VideoActionHelper;
import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.activity.lib.WebPlayViewActivity;
import com.obvivex.video.asynctask.VideoDetailTask;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.entities.lib.VideoPlayResourceInfo;
import com.obvivex.video.parse.DetailResourceParser;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.ApkUpdater;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoTypeCode;
import com.obvivex.video.view.lib.HorizontalListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import obvivex.android.common.otherapk.ApkLoader;

/**
 * The host must be a VideoDetailActivity: onCreate casts getActivity() to it, and initViews
 * attaches adapters and listeners to that activity's download list, download grid, select-all text
 * and confirm button.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
@SuppressLint("NewApi")
public class VideoSeriesFragment extends Fragment {
	/**
	 * Inflated in onCreateView; getPlayResourceInfo hides the whole view when parsing the sources
	 * throws.
	 */
	private View rootView;
	private HorizontalListView sourceList;// 源集合
	HorizontalListView seriesList;
	ImageView privativeImage;
	/**
	 * Read from the "videodetailinfo" argument; its details string supplies the sources, and its
	 * classId sets the grid column count and the request type.
	 */
	VideoDetailInfo videoDetailInfo;// 视频详情信息实体类
	String episodeTitle;
	/**
	 * Id of the current episode. It starts as the "subTitle" argument and is matched against
	 * episode ids to restore the selection after paging.
	 */
	public String keyName_id;
	/**
	 * Key of the selected source. It is the lookup key into sourceForEpisodes and is sent with
	 * each request; the value "other1" sends playback through ApkLoader instead of the web player.
	 */
	public String key_en;
	ProgressBar loadProgress;
	public com.obvivex.video.adapter2.TvSourceEpisodeAdapter videoEpisodesSourceAdapter;// 来源适配器
	public PlayDetailAdapter videoPlayEpisodesCountNumberAdapter;// 该来源的所有集数的播放适配器
	public com.obvivex.video.adapter2.EpisodeAdapter videoEpisodesCountNumberAdapter;// 集数播放适配器
	public com.obvivex.video.adapter2.EpisodeDownloadAdapter videoEpisodesCountNumberDownLoadAdapter;// 集数下载适配器
	public ArrayList<VideoDetailResourceInfo> resourceInfoList = new ArrayList<VideoDetailResourceInfo>();// 源列表信息集合
	VideoDetailActivity activity;
	/**
	 * Full episode list per source key. getDramaTotal reads it first and only issues a network
	 * request when the entry is missing or empty.
	 */
	public HashMap<String, ArrayList<VideoDetailResourceInfo>> sourceForEpisodes = new HashMap<String, ArrayList<VideoDetailResourceInfo>>();// 此源对应的所有剧集列表
	/**
	 * Full episode list of the current source; the page slices are index ranges into it, so
	 * episodesId and every page start refer to positions in this list.
	 */
	public ArrayList<VideoDetailResourceInfo> episodesInfoList = new ArrayList<VideoDetailResourceInfo>();// 所有剧集
	/**
	 * One label per page, such as "1-30"; the position of a label in this list equals the
	 * pageIndex of that page.
	 */
	public ArrayList<String> episodesPage = new ArrayList<String>();// 所有集页，
	com.obvivex.video.adapter2.EpisodeSourceAdapter pageAdapter;
	com.obvivex.video.adapter2.EpisodesAdapter pageSelectAdapter;
	com.obvivex.video.adapter2.EpisodeSourceListAdapter downloadPageAdapter;
	GridView seriesGrid;
	/**
	 * Slice for the current page in the play grid, with at most episodesPerPage entries;
	 * selectEpisode receives positions within this slice.
	 */
	ArrayList<VideoDetailResourceInfo> episodesInfoListForPage = new ArrayList<VideoDetailResourceInfo>();// 所有剧集中的每页的信息默认30集
	Context context;
	private boolean isVisible = true;
	private VideoDetailTask dramaTask;
	private String subTitle;
	Toast toast;
	public VideoDetailResourceInfo detailResourceInfo;

	public ArrayList<String> episodesDownLoadPage = new ArrayList<String>();// 所有集页，
	/**
	 * Slice shown in the download grid, cut from episodesInfoList the same way as the play slice.
	 */
	ArrayList<VideoDetailResourceInfo> downloadInfoList = new ArrayList<VideoDetailResourceInfo>();; // 当前下载的集数
	public ArrayList<String> episodesDownLoadId = new ArrayList<String>();// 集数下载
	public ArrayList<String> episodesInfoID = new ArrayList<String>(); // 所有集数的Id

	public ArrayList<String> newCache = new ArrayList<String>(); // 选框cache值

	private int startPage = 1; // 从第几页开始加载数据
	/**
	 * Page size used by all paging arithmetic. The first-page fill in buildEpisodePages and
	 * getDramaTotal compares the list size against the literal 30, so that literal and this field
	 * must stay equal.
	 */
	int episodesPerPage = 30;// 每页的的集数

	/**
	 * Zero-based index into episodesInfoList.
	 */
	public int episodesId = 0;// 当前集在所有剧集中的位置
	/**
	 * Zero-based index into episodesPage and episodesDownLoadPage, set from a one-based episode
	 * number by updatePageIndex.
	 */
	int pageIndex = 0;// 剧集的所有分页中的页数
	protected boolean isLoading = false;
	protected VideoPlayUrl urlInfo; // 解析过的播放地址对象
	String playUrl = "";// 存放原播放地址
	protected VideoPlayUrl newPlayUrl;// 新播放地址对象
	public boolean isSelectAll = true;// 判断是否被选中
	int sourceIndex = 0; // 记录源的位置，点击剧集时用
	/**
	 * Receives message 111, posted from onResume, and message 1234561, posted from selectEpisode;
	 * startPlayActivity removes any 1234561 that is still pending.
	 */
	public Handler videoSeriesHandler = new VideoSeriesHandler(this);
	/**
	 * While true and a history record exists, updatePageIndex and selectEpisode take the episode
	 * number from the history record instead of from episodesId.
	 */
	boolean useHistory = true;
	
	private String keyEns; // 源名称集合
	
	/**
	 * Refreshed on each loadApkUrl call and passed to ApkLoader with the request.
	 */
	String loadTimestamp ;

	// 播放历史中的集数
	public int subTitleName;
	String subTitleSuffix;
	/**
	 * Preference order decides the result: the user's saved definition is tried first, then the
	 * fixed labels in list order, and for each label the resources are scanned front to back. For
	 * example, with resources [高清, 标清] and a saved value matching neither, "标清" is tried before
	 * "高清", so index 1 is returned. Returns 0 when nothing matches or the list is empty.
	 */
	int findDefinitionIndex(VideoPlayUrl videoPlayUrl) {
		int position = 0;
		ArrayList<VideoPlayResourceInfo> videoResourceInfos = videoPlayUrl.videoResourceInfos;
		List<String> definitions = new ArrayList<String>();
		definitions.add(AppPreferences.getSharedPreferences(activity,"definition"));// 用户的默认码率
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
						|| videoResourceInfos.get(j).high.equals(definitions.get(i))) {
					position = j;
					return j;
				}
			}
		}
		return position;
	}
	
	int playPosition = 0;// 当前播放集在页中的位置
	int sourceId = 0; // 源名称的位置
	int sourcePlayId = 0;
	
	/**
	 * position is an index within the current page slice. The episode is located in the full list
	 * by id, its page is derived, both play adapters and both page adapters are marked, and then
	 * the episode is played.
	 */
	void selectEpisode(int position) {
		for(int i = 0 ; i < episodesInfoList.size() ; i++){
			if(episodesInfoListForPage.get(position).id.equals(episodesInfoList.get(i).id)){
				episodesId = i;
				break;
			}
		}
		// 当前集数
		int subTitleId = episodesId + 1;
		if (activity.histroyVideoBaseInfo != null && useHistory) {
			subTitleId = subTitleName;
		}
		// 当前集数页
		if (subTitleId > episodesPerPage) {
			pageIndex = subTitleId / episodesPerPage;
			if (subTitleId % episodesPerPage > 0) {
				playPosition = subTitleId - 1;
				pageIndex = pageIndex + 1;
			}
			pageIndex = pageIndex - 1;
		} else {
			// On the first page the slice position and the overall position are the same, so
			// position is used directly.
			pageIndex = 0;
			playPosition = position;
		}
		videoEpisodesCountNumberAdapter.setSelectItem(episodesInfoList.get(episodesId).id);
		videoEpisodesCountNumberAdapter.setTitleItem(episodesInfoList.get(episodesId).deTitle);
		videoPlayEpisodesCountNumberAdapter.setSelectItem(episodesInfoList.get(episodesId).id);
		videoPlayEpisodesCountNumberAdapter.setTitleItem(episodesInfoList.get(episodesId).deTitle);

		// Captured from the full list by episodesId. When the id search above matches, this is the
		// same episode that the page slice holds at position.
		final VideoDetailResourceInfo info = episodesInfoList.get(episodesId);
		seriesGrid.setSelection(position);
		seriesList.setSelection(pageIndex);
		episodeTitle = episodesInfoList.get(episodesId).deTitle;
		keyName_id = episodesInfoList.get(episodesId).id;
		activity.subTitle = keyName_id;
		
		// Reassigned from the page slice at position; this equals the full-list values whenever
		// the id search above found a match.
		episodeTitle = episodesInfoListForPage.get(position).deTitle;
		keyName_id = episodesInfoListForPage.get(position).id;
		pageAdapter.setSelectItem(episodesPage.get(pageIndex));
		pageAdapter.setData(episodesPage);// 设置页面集数
		downloadPageAdapter.setSelectItem(episodesDownLoadPage.get(pageIndex));
		downloadPageAdapter.setData(episodesDownLoadPage);// 设置下载页面集数
		detailResourceInfo = info;
		System.out.println("当前的播放信息："+"info="+info+" key_en="+key_en);
		// For "other1" the loading dialog is shown, the player is requested through ApkLoader, and
		// message 1234561 is posted with this episode as obj after 200 ms. startPlayActivity
		// removes that message if it runs first.
		if(key_en.equals("other1")){
			activity.loadingDialogLib.show();
			playUrl = activity.uri_Url;
			activity.videoDetailResourceInfo = detailResourceInfo;
			loadApkUrl(info);//点击
			Message msg = videoSeriesHandler.obtainMessage();
			msg.obj = info;
			msg.what = 1234561;
			videoSeriesHandler.sendMessageDelayed(msg, 200);
		}else{
			
			// Any other source logs a "history" action for the video, then opens the web player on
			// the episode link and waits for result code 562.
			behavioralHelper = new VideoActionHelper(activity, activity.videoBaseInfo);
			// Uses the base info's id, falling back to videoId when id is empty.
			String id = TextUtils.isEmpty(activity.videoBaseInfo.id) ? activity.videoBaseInfo.videoId
					: activity.videoBaseInfo.id;
			behavioralHelper.addBehavioral(behavioralHelper.getBehavioralJsonParam(
					id, activity.videoBaseInfo.classId, activity.videoBaseInfo.subTitle, activity.videoBaseInfo.source, "0", "0", "0"), "history", null);
			activity.videoDetailResourceInfo=detailResourceInfo;
			Intent intent = new Intent(getActivity(), WebPlayViewActivity.class);
			intent .putExtra("videoUrl", info.link);
			intent.putExtra("title", videoDetailInfo.title);
			intent.putExtra("key_en", key_en);
			startActivityForResult(intent, 562);
			activity.isClickDemand = true;
		}
	}
	
	int onDemandPosition;
	/**
	 * The history subTitle must have the form "number-suffix": Integer.parseInt throws on a
	 * non-numeric head, and sub[1] throws when no "-" is present. This runs in onCreateView before
	 * the first updatePageIndex call.
	 */
	private void parseHistorySubTitle() {
		if (activity.histroyVideoBaseInfo != null) {
			String[] sub = activity.histroyVideoBaseInfo.subTitle.split("-");
			subTitleName = Integer.parseInt(sub[0]);// 第？集
			subTitleSuffix = sub[1];
		}
	}
	
	private ArrayList<String> definitionList;
	private String onDemandKeyEn;

	/**
	 * Collects the distinct high values in first-seen order, so a value shared by several
	 * resources is listed once at its earliest position.
	 */
	private void collectDefinitions(VideoPlayUrl videoPlayUrl) {
		definitionList = new ArrayList<String>();
		for (int i = 0; i < videoPlayUrl.videoResourceInfos.size(); i++) {
			if (!definitionList.contains(videoPlayUrl.videoResourceInfos.get(i).high)) {
				definitionList.add(videoPlayUrl.videoResourceInfos.get(i).high);
			}
		}
	}
	/**
	 * When true, buildEpisodePages labels pages counting down from the last episode.
	 */
	boolean reversed = false;
	
	/**
	 * Must run after rootView is inflated and activity is set in onCreate. The adapters created
	 * here are placeholders; buildEpisodePages replaces the page adapters with new instances.
	 */
	private void initViews() {
		sourceList = (HorizontalListView) rootView.findViewById(ViewIds.videoSeriesSourceList);
		seriesList = (HorizontalListView) rootView.findViewById(ViewIds.videoSeriesList);
		privativeImage = (ImageView) rootView.findViewById(ViewIds.imageprivative);
		seriesGrid = (GridView) rootView.findViewById(ViewIds.videoSeriesGv);
		loadProgress = (ProgressBar) rootView.findViewById(ViewIds.video_series_pd_load);
		// Stays visible until episodes arrive; buildEpisodePages, getDramaTotal and both failure
		// paths of getPlayResourceInfo hide it.
		loadProgress.setVisibility(View.VISIBLE);

		videoEpisodesSourceAdapter = new com.obvivex.video.adapter2.TvSourceEpisodeAdapter(getActivity());
		setVideoEpisodesSourceAdapter(videoEpisodesSourceAdapter);
		setVideoEpisodesSourceAdapter(videoEpisodesSourceAdapter);
		sourceList.setAdapter(videoEpisodesSourceAdapter);

		pageAdapter = new com.obvivex.video.adapter2.EpisodeSourceAdapter(getActivity());
		downloadPageAdapter = new com.obvivex.video.adapter2.EpisodeSourceListAdapter(getActivity());
		seriesList.setAdapter(pageAdapter);

		pageSelectAdapter = new EpisodesAdapter(getActivity());
		activity.videoDownLoadSeriesList.setAdapter(downloadPageAdapter);
		
		videoEpisodesCountNumberAdapter = new com.obvivex.video.adapter2.EpisodeAdapter(getActivity());
		videoPlayEpisodesCountNumberAdapter = new PlayDetailAdapter(getActivity());
		videoEpisodesCountNumberDownLoadAdapter = new com.obvivex.video.adapter2.EpisodeDownloadAdapter(getActivity());
		
		seriesGrid.setAdapter(videoEpisodesCountNumberAdapter);
		activity.videoDownLoadSeriesGv.setAdapter(videoEpisodesCountNumberDownLoadAdapter);

		// 按钮的监听事件
		privativeImage.setOnClickListener(new SortToggleClickListener(this));// 正倒序
		sourceList.setOnItemClickListener(new SourceItemClickListener(this));// 来源
		seriesList.setOnItemClickListener(new EpisodePageClickListener(this));// 剧集的分页
		activity.videoDownLoadSeriesList.setOnItemClickListener(new DownloadPageClickListener(this));
		activity.videoDownLoadSeriesGv.setOnItemClickListener(new DownloadEpisodeClickListener(this));

		activity.SelectAllText.setOnClickListener(new SelectAllDownloadClickListener(this));
		seriesGrid.setOnItemClickListener(new IndexItemClickListener(this));// 剧集
		activity.playDownLoadOk.setOnClickListener(new DownloadStartClickListener(this));
	}

	/**
	 * 生成集页
	 */
	final void buildEpisodePages() {
		// 把剧集集合反序一下
		Collections.reverse(episodesInfoList); 
		// The reverse above changes episodesInfoList in place, so each call flips the stored
		// order. The method then rebuilds the page labels, clears both slices, sets the grid
		// columns by classId, creates fresh page adapters, restores the selection through
		// keyName_id, and loads the play slice at pageIndex and the download slice for page 0.
		int beginPos;
		if (episodesInfoList.size() > 0) {
			loadProgress.setVisibility(View.GONE);
			// 当前来源的集的数量
			int episodesCount = episodesInfoList.size();

			episodesPage.clear();
			episodesDownLoadPage.clear();
			episodesInfoListForPage.clear();
			downloadInfoList.clear();
			// 反序时从最后一集开始
			beginPos = 0;
			if (reversed) {
				beginPos = episodesCount;
			}
			// Forward example with 75 episodes: pass 0 adds "1-30" and sets beginPos to 30; pass 1
			// adds "31-60" and sets beginPos to 60; 60+30 > 75, so "61-75" is added and the loop
			// stops. With exactly 60 episodes, beginPos reaches 60, which equals the count, and
			// the loop stops after two pages.
			for (int i = 0; i < episodesCount / episodesPerPage + 1; i++) {
				// 如果集的数量小于每页的数量，存入播放集和下载集两个集数
				if (episodesCount <= episodesPerPage) {
					episodesPage.add((!reversed ? (beginPos + 1) : beginPos) + "-" 
							+ (!reversed ? episodesCount : 1));
					episodesDownLoadPage.add((!reversed ? (beginPos + 1) : beginPos)
							+ "-" + (reversed ? 1 : episodesCount));
					break;
				}
				// 添加一整页
				episodesPage.add((!reversed ? (beginPos + 1) : beginPos) + "-" 
						+ (!reversed ? episodesPerPage * (i + 1) : beginPos - episodesPerPage + 1));
				episodesDownLoadPage.add((!reversed ? (beginPos + 1) : beginPos)
						+ "-" + (!reversed ? episodesPerPage * (i + 1) : beginPos - episodesPerPage + 1));
				if (!reversed) {
					beginPos = episodesPerPage * (i + 1);
				} else {
					// Reversed example with 75 episodes: beginPos starts at 75, pass 0 adds
					// "75-46" and sets beginPos to 45; pass 1 adds "45-16" and sets beginPos to
					// 15; 15 <= 30, so "15-1" is added and the loop stops.
					beginPos = episodesCount - episodesPerPage * (i + 1);
				}
				// 正序时判断
				if (!reversed) {
					if (beginPos == episodesCount) {
						break;
					} else if ((beginPos + episodesPerPage) > episodesCount) {
						// 不足一页的显示剩余集数
						episodesPage.add((!reversed ? (beginPos + 1) : beginPos) + "-" 
								+ (!reversed ? episodesCount : 1));
						episodesDownLoadPage.add((!reversed ? (beginPos + 1) : beginPos)
								+ "-" + (reversed ? 1 : episodesCount));
						break;
					}
				} else {
					// 倒序
					if (beginPos <= 0) {
						break;
					} else if (beginPos <= episodesPerPage) {
						episodesPage.add((!reversed ? (beginPos + 1) : beginPos) + "-" 
								+ (!reversed ? episodesCount : 1));
						episodesDownLoadPage.add((!reversed ? (beginPos + 1) : beginPos)
								+ "-" + (reversed ? 1 : episodesCount));
						break;
					}
				}
			}

			// 生成各类视频集数之前的判断(E：综艺,D：动漫,T：电视剧,C：电影,S：纪录片)
			if ("E".equals(videoDetailInfo.classId)
					|| "D".equals(videoDetailInfo.classId)) {
				seriesGrid.setNumColumns(1);
				activity.videoDownLoadSeriesGv.setNumColumns(1);
				videoEpisodesCountNumberAdapter.setEorD(true);
				videoEpisodesCountNumberDownLoadAdapter.setEorD(true);
				videoPlayEpisodesCountNumberAdapter.setEorD(true);
			} else if ("T".equals(videoDetailInfo.classId)
					|| "C".equals(videoDetailInfo.classId)
					|| "S".equals(videoDetailInfo.classId)) {
				seriesGrid.setNumColumns(5);
				activity.videoDownLoadSeriesGv.setNumColumns(5);
				videoEpisodesCountNumberAdapter.setEorD(false);
				videoEpisodesCountNumberDownLoadAdapter.setEorD(false);
				videoPlayEpisodesCountNumberAdapter.setEorD(false);
			}

			// Guards the get(0) calls below.
			if (episodesPage.size() <= 0) {
				UiUtils.ToastTextShort(getActivity(), toast,"获取集数失败");
				return;
			}
			// 生成集页适配集，并定位到历史位置
			pageAdapter = new EpisodeSourceAdapter(getActivity());
			seriesList.setAdapter(pageAdapter);
			pageAdapter.setSelectItem(episodesPage.get(0));
			pageAdapter.setData(episodesPage);
			downloadPageAdapter = new EpisodeSourceListAdapter(getActivity());
			activity.videoDownLoadSeriesList.setAdapter(downloadPageAdapter);
			downloadPageAdapter.setSelectItem(episodesDownLoadPage.get(0));
			downloadPageAdapter.setData(episodesDownLoadPage);

			pageSelectAdapter = new EpisodesAdapter(getActivity());
			pageSelectAdapter.setSelectItem(episodesPage.get(0));
			pageSelectAdapter.setData(episodesPage);
			// Fills page 0 first; getAllDrama at the end replaces the play slice with the page at
			// pageIndex.
			if (episodesInfoList.size() > 30) {
				for (int i = 0; i < episodesPerPage; i++) {
					episodesInfoListForPage.add(episodesInfoList.get(i));
					downloadInfoList.add(episodesInfoList.get(i));
				}
			} else {
				for (int i = 0; i < episodesInfoList.size(); i++) {
					episodesInfoListForPage.add(episodesInfoList.get(i));
					downloadInfoList.add(episodesInfoList.get(i));
				}
			}
			videoEpisodesCountNumberAdapter.setData(episodesInfoListForPage);
			videoPlayEpisodesCountNumberAdapter.setData(episodesInfoListForPage);
			videoEpisodesCountNumberDownLoadAdapter.setData(downloadInfoList);
			videoEpisodesCountNumberDownLoadAdapter.setvideoDetailInfo(videoDetailInfo);
			videoEpisodesCountNumberDownLoadAdapter.setSource(key_en);
			// 自动选择历史集数
			for (int i = 0; i < episodesInfoList.size(); i++) {
				if (keyName_id.equals(episodesInfoList.get(i).id)) {
					episodesId = i;
					updatePageIndex();
					break;
				}
			}
			// sourceForEpisodes must hold key_en here. An episodesId past the end of that list
			// falls back to the first episode.
			if (sourceForEpisodes.get(key_en).size() <= episodesId) {
				UiUtils.ToastTextShort(getActivity(), toast,"没有该集");
				episodesId = 0;
				updatePageIndex();
			}

			keyName_id = episodesInfoList.get(episodesId).id;
			videoEpisodesCountNumberAdapter.setSelectItem(episodesInfoList.get(episodesId).id);
			videoEpisodesCountNumberAdapter.setTitleItem(episodesInfoList.get(episodesId).deTitle);

			String pageI = episodesPage.get(pageIndex);
			seriesList.setSelection(pageIndex);
			pageAdapter.setSelectItem(pageI);
			pageSelectAdapter.setSelectItem(pageI);
			downloadPageAdapter.setSelectItem(episodesDownLoadPage.get(pageIndex));
			getAllDrama(pageIndex);
			// The download grid is reset to page 0 while the play grid shows pageIndex.
			getAllDownLoadDrama(0);
		}
	}

	/**
	 * Converts a one-based episode number to a zero-based page: 31 gives 31/30 = 1, remainder 1
	 * adds a page to make 2, and the decrement gives 1; 60 gives 2-1 = 1; 30 or less gives 0.
	 * playPosition becomes number-1, an index over all episodes rather than within the page.
	 */
	final void updatePageIndex() {
		// 当前集数
		int subTitleId = episodesId + 1;
		if (activity.histroyVideoBaseInfo != null && useHistory) {
			subTitleId = subTitleName;
			
		}
		playPosition = subTitleId - 1;
		// 当前集数页
		if (subTitleId > episodesPerPage) {
			pageIndex = subTitleId / episodesPerPage;
			if (subTitleId % episodesPerPage > 0) {
				pageIndex = pageIndex + 1;
			}
			pageIndex = pageIndex - 1;
		} else {
			pageIndex = 0;
		}
	}
	
	protected void startPlayActivity() {
		// Cancels the delayed message from selectEpisode so it cannot run after this call.
		videoSeriesHandler.removeMessages(1234561);
		Intent intent = new Intent(getActivity(), PlayVideoActivity.class);
		intent.putExtra("videoinfo", activity.videoBaseInfo);
		intent.putExtra("VideoDetailResourceInfo", detailResourceInfo);
		intent.putExtra("videoSubTitle", keyName_id);
		intent.putExtra("keyName", episodeTitle);
		intent.putExtra("play_Url", activity.uri_Url);
		intent.putExtra("pageOfNumber", pageIndex);
		intent.putExtra("episodesPage", episodesPage);
		intent.putExtra("episodesInfoListForPage", episodesInfoListForPage);
		intent.putExtra("resourceInfoList", resourceInfoList);
		intent.putExtra("key_ens", keyEns);
		intent.putExtra("key_en", key_en);
		intent.putExtra("position", playPosition);
		intent.putExtra("mPlayUrl", newPlayUrl);
		intent.putExtra("sourceId", sourceId);
		intent.putExtra("episodesId", episodesId);
		intent.putExtra("sourcePlayId", sourcePlayId);
		intent.putExtra("isVideoSerisesFragmentPush", 1);
		// columnType is set only on the network branch of getDramaTotal.
		intent.putExtra("columnType", columnType);
		intent.putExtra("VideoDetailInfoId", videoDetailInfo.id);
		intent.putExtra("VideoOnDemandPosition", onDemandPosition);
		System.out.println("当前的播放信息："+"detailResourceInfo="+detailResourceInfo+" key_en="+key_en+" play_Url="+activity.uri_Url+" playPosition"+playPosition);
		// Only the "other1" source starts PlayVideoActivity from here; other sources open their
		// player in selectEpisode.
		if(!key_en.equals("other1")){
			
			videoSeriesHandler.removeMessages(1234561);
		}else{
			startActivity(intent);
		}
		// The dialog is cancelled in both branches; any exception from cancel is ignored.
		try{
			if(activity.loadingDialogLib != null){
				activity.loadingDialogLib.cancel();
			}
		}catch(Exception e){
		}
	}

	private String columnType;

	/**
	 * Starts the player download through ApkUpdater, then registers ResourceSuccessCallback on the
	 * same instance.
	 */
	public void dowlondApk(boolean b) {
		// 正在下载
		ApkUpdater apkUpdater = new ApkUpdater(getActivity());
		apkUpdater.downLoadingPlayerParsApk("http://client.video.example/IService/IService_getAdsInfo.do?key=YOUR_API_KEY&position=apk");
		apkUpdater.setDowlondApkCallback(new ResourceSuccessCallback(this));
		
	}

	/**
	 * Builds the download slice for page id, covering start id*30 up to min(start+30, size). For
	 * example, with 75 episodes, id 2 yields entries 60 to 74, which is 15 items. The adapter null
	 * check covers calls made after onDestroy has cleared it.
	 */
	public void getAllDownLoadDrama(int id) {
		downloadInfoList.clear(); // 当前下载的集数
		int i = id * episodesPerPage;
		if ((i + episodesPerPage) > episodesInfoList.size()) {
			for (int j = i; j < episodesInfoList.size(); j++) {
				downloadInfoList.add(episodesInfoList.get(j));
			}
		} else {
			for (int j = i; j < (i + episodesPerPage); j++) {
				downloadInfoList.add(episodesInfoList.get(j));
			}
		}
		if (videoEpisodesCountNumberDownLoadAdapter != null) {
			videoEpisodesCountNumberDownLoadAdapter.setData(downloadInfoList);
		}
	}

	/**
	 * Same slicing as getAllDownLoadDrama, but it fills the play slice and gives it to both play
	 * adapters. A start past the end leaves the slice empty.
	 */
	public void getAllDrama(int id) {
		episodesInfoListForPage.clear();
		int i = id * episodesPerPage;
		if ((i + episodesPerPage) > episodesInfoList.size()) {
			for (int j = i; j < episodesInfoList.size(); j++) {
				episodesInfoListForPage.add(episodesInfoList.get(j));
			}
		} else {
			for (int j = i; j < (i + episodesPerPage); j++) {
				episodesInfoListForPage.add(episodesInfoList.get(j));
			}
		}
		videoEpisodesCountNumberAdapter.setData(episodesInfoListForPage);
		videoPlayEpisodesCountNumberAdapter.setData(episodesInfoListForPage);
	}

	/**
	 * Requests page j with page size episodesPerPage in "page" mode; the result goes to
	 * EpisodeRefreshCallback.
	 */
	public void getDrama(boolean flag, int j) {
		String s = VideoTypeCode.getVideoType(videoDetailInfo.classId);
		dramaTask = new VideoDetailTask(activity, s, videoDetailInfo.id, 
				String.valueOf(j), new StringBuilder(String.valueOf(episodesPerPage)).toString(), key_en, "page", new EpisodeRefreshCallback(this));
		dramaTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	/**
	 * Sets episodesId and its page first. A non-empty cached list for key_en is paged here in
	 * forward order with no reversal, and the method returns. Otherwise all episodes are requested
	 * in "all" mode and EpisodeListCallback handles the result.
	 */
	public void getDramaTotal(final int episodeId) {
		episodesId = episodeId;
		updatePageIndex();
		if (sourceForEpisodes.size() > 0
				&& sourceForEpisodes.get(key_en) != null) {
			if (sourceForEpisodes.get(key_en).size() > 0) {
				loadProgress.setVisibility(View.GONE);
				// 当前来源的集的数量
				int episodesCount = sourceForEpisodes.get(key_en).size();

				episodesPage.clear();
				episodesDownLoadPage.clear();
				episodesInfoListForPage.clear();
				downloadInfoList.clear();
				episodesInfoList.clear();
				// num2 holds the count of episodes already placed on earlier pages. The download
				// label pre-increments it so both labels get the same start. For example, 45
				// episodes give "1-30", then num2 is 30, 60 > 45 adds "31-45", and the loop stops.
				int num2 = 0;
				for (int i = 0; i < episodesCount; i++) {
					// 如果集的数量小于每页的数量，存入播放集和下载集两个集数
					if (episodesCount <= episodesPerPage) {
						episodesPage.add((num2 + 1) + "-" + episodesCount);
						episodesDownLoadPage.add((++num2) + "-" + episodesCount);
						break;
					}
					// 添加一整页
					episodesPage.add((num2 + 1) + "-"
							+ (episodesPerPage * (i + 1)));
					episodesDownLoadPage.add((++num2) + "-"
							+ (episodesPerPage * (i + 1)));
					num2 = episodesPerPage * (i + 1);
					if (num2 == episodesCount) {
						break;
					} else if ((num2 + episodesPerPage) > episodesCount) {
						// 不足一页的显示剩余集数
						episodesPage.add((num2 + 1) + "-" + episodesCount);
						episodesDownLoadPage.add((++num2) + "-"
								+ episodesCount);
						break;
					}
				}
				// 生成各类视频集数之前的判断(E：综艺,D：动漫,T：电视剧,C：电影,S：纪录片)
				if ("E".equals(videoDetailInfo.classId)
						|| "D".equals(videoDetailInfo.classId)) {
					seriesGrid.setNumColumns(1);
					activity.videoDownLoadSeriesGv.setNumColumns(1);
					videoEpisodesCountNumberAdapter.setEorD(true);
					videoEpisodesCountNumberDownLoadAdapter.setEorD(true);
					videoPlayEpisodesCountNumberAdapter.setEorD(true);
				} else if ("T".equals(videoDetailInfo.classId)
						|| "C".equals(videoDetailInfo.classId)
						|| "S".equals(videoDetailInfo.classId)) {
					seriesGrid.setNumColumns(5);
					activity.videoDownLoadSeriesGv.setNumColumns(5);
					videoEpisodesCountNumberAdapter.setEorD(false);
					videoEpisodesCountNumberDownLoadAdapter.setEorD(false);
					videoPlayEpisodesCountNumberAdapter.setEorD(false);
				}
				if (episodesPage.size() <= 0) {
					UiUtils.ToastTextShort(getActivity(), toast,"获取集数失败");
					return;
				}
				// pageIndex here still comes from the updatePageIndex call at the top, so it must
				// be less than the number of pages just built.
				pageAdapter.setSelectItem(episodesPage.get(pageIndex));
				pageAdapter.setData(episodesPage);
				downloadPageAdapter
						.setSelectItem(episodesDownLoadPage.get(pageIndex));
				downloadPageAdapter.setData(episodesDownLoadPage);

				pageSelectAdapter.setSelectItem(episodesPage.get(0));
				pageSelectAdapter.setData(episodesPage);

				// Copies the cached list's entries into episodesInfoList. The clear above and any
				// later clear therefore leave the cache in sourceForEpisodes untouched.
				episodesInfoList.addAll(sourceForEpisodes.get(key_en));
				// 自动选择历史集数
				for (int i = 0; i < episodesInfoList.size(); i++) {
					if (keyName_id.equals(episodesInfoList.get(i).id)) {
						episodesId = i;
						updatePageIndex();
						break;
					}
				}
				if (episodesInfoList.size() > 30) {
					for (int i = 0; i < episodesPerPage; i++) {
						episodesInfoListForPage.add(episodesInfoList.get(i));
						downloadInfoList.add(episodesInfoList.get(i));
					}
				} else {
					for (int i = 0; i < episodesInfoList.size(); i++) {
						episodesInfoListForPage.add(episodesInfoList.get(i));
						downloadInfoList.add(episodesInfoList.get(i));
					}
				}
				videoEpisodesCountNumberAdapter
						.setData(episodesInfoListForPage);
				videoPlayEpisodesCountNumberAdapter
				.setData(episodesInfoListForPage);
				videoEpisodesCountNumberDownLoadAdapter.setData(downloadInfoList);
				videoEpisodesCountNumberDownLoadAdapter.setvideoDetailInfo(videoDetailInfo);
				videoEpisodesCountNumberDownLoadAdapter.setSource(key_en);
				// If the restored index is past the end of the source, playback falls back to the
				// first episode.
				if (sourceForEpisodes.get(key_en).size() <= this.episodesId) {
					UiUtils.ToastTextShort(getActivity(), toast,"没有该集");
					episodesId = 0;
					updatePageIndex();
				}

				videoEpisodesCountNumberAdapter.setSelectItem(episodesInfoList.get(episodesId).id);
				videoEpisodesCountNumberAdapter.setTitleItem(episodesInfoList.get(episodesId).deTitle);

				episodeTitle = episodesInfoList.get(episodesId).deTitle;
				keyName_id = episodesInfoList.get(episodesId).id;
				String pageI = episodesPage.get(pageIndex);
				seriesList.setSelection(pageIndex);
				pageAdapter.setSelectItem(pageI);
				pageSelectAdapter.setSelectItem(pageI);
				downloadPageAdapter.setSelectItem(episodesDownLoadPage.get(pageIndex));
				getAllDrama(pageIndex);
				getAllDownLoadDrama(pageIndex);
				detailResourceInfo = episodesInfoList.get(episodesId);
				// For "other1" the player request through ApkLoader starts at once for the
				// restored episode.
				if(!key_en.equals("other1")){
					activity.videoDetailResourceInfo=detailResourceInfo;
				}else{
					loadApkUrl(episodesInfoList.get(episodesId));
					activity.videoDetailResourceInfo=episodesInfoList.get(episodesId);
				}
				return;
			}
		}
		// Reached when there is no cached list for key_en, or when that list is empty.
		columnType = VideoTypeCode.getVideoType(videoDetailInfo.classId);
		dramaTask = new VideoDetailTask(activity,
				columnType, videoDetailInfo.id, String.valueOf(1),
				new StringBuilder(String.valueOf(episodesPerPage)).toString(),
				key_en, "all", new EpisodeListCallback(this)); // 请求所有剧集!
		dramaTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	/**
	 * The getters return the live fields, so a caller that changes a returned list changes this
	 * fragment's state.
	 */
	public ArrayList<VideoDetailResourceInfo> getEpisodesInfoList() {
		return episodesInfoList;
	}

	public ArrayList<VideoDetailResourceInfo> getEpisodesInfoListForPage() {
		return episodesInfoListForPage;
	}

	public ArrayList<String> getEpisodesPage() {
		return episodesPage;
	}

	public String getKey_ens() {
		return keyEns;
	}

	public VideoPlayUrl getNewPlayUrl() {
		return newPlayUrl;
	}

	public int getPageOfNumber() {
		return pageIndex;
	}

	public int getPlayPosition() {
		return playPosition;
	}

	/**
	 * 获取视频播放源
	 */
	public void getPlayResourceInfo(String key_en) {
		// The parameter key_en shadows the field, and the local playPosition shadows the field of
		// the same name; this.key_en is the field that gets assigned.
		try {
			int playPosition = 0;
			// A details value of "[]" means there are no sources; a short toast is shown and
			// loading stops.
			if (!(videoDetailInfo.details.equals("[]"))) {
				VideoDetailResourcePageInfo detailPageInfo = DetailResourceParser.parseDataResource(videoDetailInfo.details);
				// 视频的源的集合
				resourceInfoList.addAll(detailPageInfo.videoDetailResourceInfo);
				// Picks the last source whose key equals the parameter; with no match, index 0 is
				// used.
				for (int j = 0; j < resourceInfoList.size(); j++) {
					if (key_en.equals(resourceInfoList.get(j).key_en)) {
						playPosition = j;
					}
				}
				// A non-empty on-demand key from the arguments takes priority over the matched
				// source.
				if (!TextUtils.isEmpty(onDemandKeyEn)) {
					videoEpisodesSourceAdapter.setSelectItem(onDemandKeyEn);
					this.key_en = onDemandKeyEn;
				} else {
					videoEpisodesSourceAdapter.setSelectItem(resourceInfoList.get(playPosition).key_en);
					this.key_en = resourceInfoList.get(playPosition).key_en;
				}
				// Publishes the chosen source to the host activity before the episodes are
				// fetched.
				activity.fragmentSource = this.key_en;
				videoEpisodesSourceAdapter.setData(resourceInfoList);
				// 获取剧集集合
				getDramaTotal(episodesId);
			}else{
				Toast.makeText(getActivity(), "暂无视频源", Toast.LENGTH_SHORT).show();
				loadProgress.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			rootView.setVisibility(View.GONE);
			loadProgress.setVisibility(View.GONE);
			UiUtils.ToastTextShort(getActivity(), toast, "该视频无法播放");
			e.printStackTrace();
		}
	}

	public ArrayList<VideoDetailResourceInfo> getResourceInfoList() {
		return resourceInfoList;
	}

	public HashMap<String, ArrayList<VideoDetailResourceInfo>> getSourceForEpisodes() {
		return sourceForEpisodes;
	}

	public int getSourceId() {
		return sourceId;
	}

	public int getSourcePlayId() {
		return sourcePlayId;
	}

	public com.obvivex.video.adapter2.TvSourceEpisodeAdapter getVideoEpisodesSourceAdapter() {
		return videoEpisodesSourceAdapter;
	}

	VideoActionHelper behavioralHelper;

	


	/**
	 * A playerParam that is null or the text "null" is sent as an empty string. The episode itself
	 * is passed to ApkPlayCallback along with this fragment.
	 */
	public void loadApkUrl(VideoDetailResourceInfo info){
		ApkLoader apk = new ApkLoader(activity);
		String playerParam = info.playerParam;
		if(playerParam==null || "null".equals(playerParam)){
			playerParam="";
		}
		loadTimestamp = String.valueOf(System.currentTimeMillis());
		apk.loadingApkRunMethodNew(info.link, "",videoDetailInfo.classId,info.id,playerParam,loadTimestamp, new ApkPlayCallback(this,info));
		
	
	}

	
	@Override
	public void onActivityCreated(Bundle arg0) {
		// Runs after onCreateView, so the views and adapters already exist when
		// getPlayResourceInfo fills them.
		super.onActivityCreated(arg0);
		getPlayResourceInfo(keyEns);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Arguments are required: activity and context are set only when they are present, and
		// most other methods dereference activity.
		super.onCreate(savedInstanceState);
		toast = new Toast(getActivity());
		if (getArguments() != null) {
			videoDetailInfo = (VideoDetailInfo) getArguments().getSerializable("videodetailinfo");
			keyEns = getArguments().getString("key_ens");
			subTitle = getArguments().getString("subTitle");
			onDemandKeyEn = getArguments().getString("VideoOnDemandOnliveFragmentKey_en");
			
			// keyEns and subTitle default to an empty string, so the later equals calls on
			// keyName_id never see null from these arguments.
			if (keyEns == null) {
				keyEns = "";
			}
			if (TextUtils.isEmpty(subTitle)) {
				subTitle = "";
			}
			keyName_id = subTitle;
			activity = (VideoDetailActivity) getActivity();
			context = getActivity();
		} else {
			UiUtils.ToastTextShort(getActivity(), toast, "参数为空");
			loadProgress.setVisibility(View.GONE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The order matters: views first, then the history episode number, then updatePageIndex,
		// so pageIndex reflects history before any data arrives.
		rootView = inflater.inflate(LayoutIds.video_series_fragment, null);
		initViews();
		parseHistorySubTitle();
		updatePageIndex();
		return rootView;
	}
	
	@Override
	public void onDestroy() {
		// Clears the shared lists and drops adapter references; getAllDownLoadDrama checks for the
		// null download adapter.
		super.onDestroy();
		resourceInfoList.clear();
		pageSelectAdapter = null;
		episodesDownLoadPage.clear();
		downloadPageAdapter = null;
		downloadInfoList.clear();
		videoEpisodesSourceAdapter = null;
		videoEpisodesCountNumberDownLoadAdapter = null;
		episodesDownLoadId.clear();
		dramaTask = null;
		sourceForEpisodes.clear();
		episodesInfoList.clear();
		episodesPage.clear();
		pageAdapter = null;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Marks that the fragment was paused, so the next onResume re-marks the current episode.
		isVisible = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		// isVisible starts true, so the first resume skips this step.
		if (!isVisible) {
			videoEpisodesCountNumberAdapter.setSelectItem(keyName_id);
		}
		// Until the host activity has its name list, message 111 is posted after 200 ms; once the
		// list is present, it is passed to the source adapter.
		if (!activity.isGetNameList) {
			videoSeriesHandler.sendEmptyMessageDelayed(111, 200);
		} else {
			getVideoEpisodesSourceAdapter().setNameList(activity.nameList);
		}
	}

	/**
	 * 重新定位当前集所在的集页
	 */
	public void setEpisodesBug() {
		// Returns without change when there are no episodes or no pages yet.
		if (episodesInfoList == null || episodesInfoList.size() == 0) {
			return;
		}
		if (episodesPage == null || episodesPage.size() == 0) {
			return;
		}
		// 自动选择历史集数
		for (int i = 0; i < episodesInfoList.size(); i++) {
			if (keyName_id.equals(episodesInfoList.get(i).id)) {
				episodesId = i;
				updatePageIndex();
				break;
			}
		}

		// Only the page strip is rebuilt; the play and download slices stay unchanged.
		pageAdapter = new com.obvivex.video.adapter2.EpisodeSourceAdapter(getActivity());
		seriesList.setAdapter(pageAdapter);

		pageAdapter.setData(episodesPage);// 设置页面集数
		String pageI = episodesPage.get(pageIndex);
		pageAdapter.setSelectItem(pageI);
	}

	/**
	 * These setters replace the field reference; later paging reads the new object.
	 */
	public void setEpisodesInfoList(ArrayList<VideoDetailResourceInfo> episodesInfoList) {
		this.episodesInfoList = episodesInfoList;
	}

	public void setEpisodesInfoListForPage(ArrayList<VideoDetailResourceInfo> episodesInfoListForPage) {
		this.episodesInfoListForPage = episodesInfoListForPage;
	}

	public void setEpisodesPage(ArrayList<String> episodesPage) {
		this.episodesPage = episodesPage;
	}

	public void setKey_ens(String key_ens) {
		this.keyEns = key_ens;
	}

	public void setMstMet(boolean loadedMp4, boolean loadedMstMet) {
		if (!urlInfo.getMst().isEmpty()) {
			String mstUrl = urlInfo.getMst().get(0);
		}
		if (!urlInfo.getMet().isEmpty()) {
			String metUrl = urlInfo.getMet().get(0);
		}
	}

	public void setNewPlayUrl(VideoPlayUrl newPlayUrl) {
		this.newPlayUrl = newPlayUrl;
	}

	/**
	 * Sets pageIndex directly without updatePageIndex, so playPosition is left as it was.
	 */
	public void setPageOfNumber(int pageOfNumber) {
		this.pageIndex = pageOfNumber;
	}

	public void setPlayPosition(int playPosition) {
		this.playPosition = playPosition;
	}

	public void setResourceInfoList(ArrayList<VideoDetailResourceInfo> resourceInfoList) {
		this.resourceInfoList = resourceInfoList;
	}

	public void setSourceForEpisodes(HashMap<String, ArrayList<VideoDetailResourceInfo>> sourceForEpisodes) {
		this.sourceForEpisodes = sourceForEpisodes;
	}

	public void setSourceId(int sourceId) {
		this.sourceId = sourceId;
	}

	public void setSourcePlayId(int sourcePlayId) {
		this.sourcePlayId = sourcePlayId;
	}

	public void setVideoEpisodesSourceAdapter(com.obvivex.video.adapter2.TvSourceEpisodeAdapter videoEpisodesSourceAdapter) {
		this.videoEpisodesSourceAdapter = videoEpisodesSourceAdapter;
	}
}
