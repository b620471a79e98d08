/*
 * Hosts the source list for a video detail screen and coordinates parsing, playback and download
 * of those sources. onCreate reads the detail info and preferred key from the arguments,
 * onCreateView builds the list and wires the click listeners, and onActivityCreated parses the
 * sources and selects the matching one. ApkLoadCallback and DownloadApkLoadCallback write
 * playInfo, sourceId and newPlayUrl, which PlayHandler and the download path read later.
 * apkTimestamp ties each callback to its request. Fields are package-visible so that these helper
 * classes can share this state.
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

import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.database.DownloadVideoDao;
import com.obvivex.video.activity.lib.VideoActionHelper;
import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.adapter2.DownloadPopupAdapter;
import com.obvivex.video.adapter2.VideoSourceAdapter;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;
import com.obvivex.video.entities.lib.VideoPlayResourceInfo;
import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.parse.DetailResourceParser;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.ApkUpdater;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.UiUtils;

import java.util.ArrayList;

import obvivex.android.common.otherapk.ApkLoader;

/**
 * 选集界面的fragment
 */
public class OnDemandFragment extends Fragment {
	private ListView episodeListView;//剧集列表的view
	private ProgressBar loadingProgress;//加载进度条
	public DownloadPopupAdapter downLoadMovieAdapter;//下载选集的适配器
	
	VideoDetailActivity activity;  //播放页面的activity
	Toast toast;
	VideoDetailInfo videoDetailInfo; //详细的实体
	protected VideoPlayUrl playInfo;


	View rootView;
	/**
	 * Millisecond time of the latest parse request, as a string; a callback carrying any other
	 * value is ignored.
	 */
	String apkTimestamp;
	
	/**
	 * Parsed sources; indexes match the episode list rows, and the listeners use row positions
	 * directly as indexes here.
	 */
	public ArrayList<VideoDetailResourceInfo> resourceInfoList = new ArrayList<VideoDetailResourceInfo>();
	public VideoSourceAdapter videoEpisodesSourceAdapter;//选集的适配器
	private String keyEns = "";
	/**
	 * selectedIndex is the current source and the point loadNextSource steps from;
	 * onDemandPosition is the row passed to the player.
	 */
	int selectedIndex = 0,onDemandPosition;//选集的位置
	/**
	 * Counts automatic switches; loadNextSource gives up once it equals the list size.
	 */
	private int switchCount = 0;
	public VideoDetailResourceInfo detailResourceInfo;
	String currentSource = "";
	
	DownloadInfo downloadInfo = null;
	protected VideoPlayUrl newPlayUrl;  // 用于传递到播放界面的参数
	String originalUrl = "";
	VideoActionHelper behavioralHelper;
	
	/**
	 * Bound to the looper of the thread that creates the fragment; it receives CHECKURL from
	 * UrlCheckTask, so the cache save does not run on the worker thread.
	 */
	public final Handler handler = new Handler(new UrlCheckCallback(this));
	
	public static final int CHECKURL = 0x123;//检查URL

    Handler playHandler=new PlayHandler(this);
	
	/**
	 * Index into playInfo.videoResourceInfos chosen by findPreferredDefinition and sent to the
	 * player as sourceId.
	 */
	int sourceId =0;//选中的清晰度位置


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One Toast is created here and reused by every UiUtils call in this fragment and its
		// helpers.
		toast=new Toast(getActivity());
		/**
		 * 判断数据是否为空
		 */
		if (getArguments() != null) {
			videoDetailInfo = (VideoDetailInfo) getArguments().getSerializable("videodetailinfo");
			keyEns = getArguments().getString("key_ens");

			activity = (VideoDetailActivity) getActivity();
			// A missing key becomes "" so the equals comparisons in getPlayResourceInfo compare
			// against a value and not null.
			if(keyEns==null){
				keyEns = "";
			}
			if (videoDetailInfo != null && activity == null) {
				UiUtils.ToastTextShort(getActivity(), this.toast,"参数为空");
			}
		} else {
			activity = (VideoDetailActivity) getActivity();
			UiUtils.ToastTextShort(activity, this.toast,"参数为空");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(LayoutIds.video_ondemand_fragment, null);
		// Views are set up only when a host activity exists; otherwise loadingProgress and the
		// adapters stay null.
		if (activity != null) {
			initViews();  //初始化界面
		}
		return rootView;
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if(activity !=null){
			getPlayResourceInfo(keyEns);//根据名字来获得当前的电影播放源
		}else{
			UiUtils.ToastTextShort(getActivity(), this.toast,"获取数据失败...");
		}

		// If the activity has not loaded its name list yet, message 3333 makes PlayHandler check
		// again every 200 ms until it has.
		if(activity.isGetNameList){
			if (null != videoEpisodesSourceAdapter) {
				videoEpisodesSourceAdapter.setNameList(activity.nameList);
			}
		}else{
			playHandler.sendEmptyMessageDelayed(3333, 200);
		}

	}

	/**
	 * 	初始化界面
	 */
	private void initViews() {
		episodeListView = (ListView) rootView.findViewById(ViewIds.videoOndemandList);
		loadingProgress = (ProgressBar) rootView.findViewById(ViewIds.video_ondemand_pd_load);
		loadingProgress.setVisibility(View.VISIBLE);//显示进度条
		this.videoEpisodesSourceAdapter = new VideoSourceAdapter(getActivity(),activity);
		episodeListView.setAdapter(videoEpisodesSourceAdapter);//获取选集
		downLoadMovieAdapter=new DownloadPopupAdapter(getActivity());//获取下载的选集
		if(activity!=null&&  activity.playDownLoadMlv!=null){
			activity.playDownLoadMlv.setAdapter(downLoadMovieAdapter);
		}
		episodeListView.setOnItemClickListener(new EpisodeClickListener(this));
		
		if(activity!=null && activity.playDownLoadMlv!=null){
			activity.playDownLoadMlv.setOnItemClickListener(new DownloadClickListener(this));
		}
	}

	/**
	 * 保存视频到离线目录
	 * @param videoType
	 */
	protected void saveToDownloadCache(String videoType) {
		// Expects downloadInfo to have been created by DownloadClickListener and activity.uri_Url
		// to hold the address to download.
		downloadInfo.videoId=videoDetailInfo.id;
		downloadInfo.classId=videoDetailInfo.classId;
		downloadInfo.source=currentSource;
		downloadInfo.subTitle="";
		downloadInfo.subTitleId="";
		downloadInfo.breakpoint="0";
		downloadInfo.imagerUrl=videoDetailInfo.lpic;
		downloadInfo.filename="";
		downloadInfo.isDown="false";
		downloadInfo.videoType=""+videoType;
		downloadInfo.urlString=activity.uri_Url;//设置下载的地址
		
		if(activity.downLoadMPopupWindow.isShowing()){
			activity.downLoadMPopupWindow.dismiss();
		}
		boolean isFlag= DownloadVideoDao.getIntance(activity).isHasInfors(downloadInfo.videoId,downloadInfo.classId,downloadInfo.source,downloadInfo.subTitleId);//检查数据库是否已经存在这部电影
		// A false result from isHasInfors leads to the "already cached" toast and a true result to
		// an insert, so the flag is read as permission to add.
		if(!isFlag){
			UiUtils.ToastTextShort(getActivity(), this.toast,downloadInfo.title+"已经缓存");
		}else{
			DownloadVideoDao.getIntance(activity).InsertDownVideoInfoData(downloadInfo.videoId,
					downloadInfo.classId,downloadInfo.title, downloadInfo.source,downloadInfo.subTitle,
					downloadInfo.subTitleId, downloadInfo.breakpoint, downloadInfo.imagerUrl,
					"",downloadInfo.isDown,downloadInfo.urlString,downloadInfo.videoType);
			UiUtils.ToastTextShort(getActivity(), this.toast,"加入缓存成功!");
		}
	}
	
	public void checkDownUrl(String url){
		// The URL check runs on a new thread, and its result comes back through handler as a
		// CHECKURL message.
		new Thread(new UrlCheckTask(this, url)).start();	
	}

	/**
	 * 下载更新apk
	 */
	public void dowlondApk(boolean success) {
		ApkUpdater apkUpdater=new ApkUpdater(getActivity());
		apkUpdater.downLoadingPlayerParsApk("http://client.example/IService/IService_getAdsInfo.do?key=YOUR_API_KEY&position=apk");
	   // Once the download is started, FirstSourceCallback is registered so that parsing restarts
	   // with the first source.
	   apkUpdater.setDowlondApkCallback(new FirstSourceCallback(this));
	}

	/**
	 * 设置下载清晰度
	 * @param videoPlayUrl
	 * @return
	 */
	int findPreferredDefinition(VideoPlayUrl videoPlayUrl) {
        ArrayList<VideoPlayResourceInfo> list = videoPlayUrl.videoResourceInfos;
        ArrayList<String> ql = new ArrayList<String>();// 偏好清晰度
        String json = AppPreferences.getSharedPreferences(activity, "definition");
        ql.add(json);// 首先添加首选参数的
        ql.add("标清");
        ql.add("流畅");
        ql.add("高清");
        ql.add("超清");
        ql.add("720P");
        ql.add("1080P");

        // Preferences are tried in order, with the saved definition first, and for each one the
        // lowest matching index wins. For example, a saved "高清" with entries [超清, 高清] returns 1.
        // If nothing matches, the result is 0.
        for (int i = 0; i < ql.size(); i++) {
            for (int y = 0; y < list.size(); y++) {
                if (list.get(y).high.equals(ql.get(i))) {
                    return y;
                }
                if (list.get(y).high.equals(ql.get(i))) {
                    return y;
                }
                if (list.get(y).high.equals(ql.get(i))) {
                    return y;
                }
                if (list.get(y).high.equals(ql.get(i))) {
                    return y;
                }
                if (list.get(y).high.equals(ql.get(i))) {
                    return y;
                }
                if (list.get(y).high.equals(ql.get(i))) {
                    return y;
                }
            }
        }
		return 0;
	}

	/**
	 * 获取下载用的视频源并加载解析
	 */
	public void getPlayDownLoadResourceInfo(String key_ens) {
		try {
			// Unlike getPlayResourceInfo, this clears the list before refilling it; the last entry
			// whose key matches wins, and index 0 is the default. An empty list throws, and the
			// catch shows the "no source" toast.
			if(!videoDetailInfo.details.equals("[]")){
				VideoDetailResourcePageInfo videoDetailResourcePageInfo = DetailResourceParser.parseDataResource(videoDetailInfo.details);//返回剧集集合地址
				resourceInfoList.clear();
				resourceInfoList.addAll(videoDetailResourcePageInfo.videoDetailResourceInfo);//获得剧集集合地址
				int downloadIndex = 0;
				for (int i = 0; i < resourceInfoList.size(); i++) {
					if (key_ens.equals(resourceInfoList.get(i).key_en)) {
						downloadIndex = i;
					}
				}
				currentSource = resourceInfoList.get(downloadIndex).key_en;
				loadApkDownLoadUrl(resourceInfoList.get(downloadIndex));
			}else{
				UiUtils.ToastTextShort(getActivity(), this.toast,"暂无下载视频源");
			}
		} catch (Exception e) {
			UiUtils.ToastTextShort(getActivity(), this.toast,"暂无下载视频源");
			e.printStackTrace();
		}
	}

	public void getPlayResourceInfo(String key_ens) {
		// The progress bar is hidden before parsing, whatever the outcome.
		loadingProgress.setVisibility(View.GONE);
		try {
			if(videoDetailInfo != null && !videoDetailInfo.details.equals("[]")){
				VideoDetailResourcePageInfo videoDetailResourcePageInfo = DetailResourceParser.parseDataResource(videoDetailInfo.details);//返回剧集集合地址
				resourceInfoList.addAll(videoDetailResourcePageInfo.videoDetailResourceInfo);//获得剧集集合地址
				// The last entry whose key_en matches wins; with no match, selectedIndex keeps its
				// previous value, which starts at 0.
				for (int i = 0; i < resourceInfoList.size(); i++) {
					if (key_ens.equals(resourceInfoList.get(i).key_en)) {
						selectedIndex = i;
					}
				}
				videoEpisodesSourceAdapter.setSelectItem(resourceInfoList.get(selectedIndex).key_en);
				currentSource = resourceInfoList.get(selectedIndex).key_en;
				detailResourceInfo = resourceInfoList.get(selectedIndex);
				activity.videoBaseInfo.source=currentSource;
				videoEpisodesSourceAdapter.setData(resourceInfoList);
                activity.setTabSelection(0);

				// The named sources only set the activity's current resource; any other key also
				// starts local parsing of the selected source.
				if (currentSource.equals("iqiyi") || currentSource.equals("qiyi")) {//爱奇艺
					activity.videoDetailResourceInfo = resourceInfoList.get(selectedIndex);
				} else if (currentSource.equals("youku")) {//优酷
					activity.videoDetailResourceInfo = resourceInfoList.get(selectedIndex);
				} else if (currentSource.equals("letv")) {
					activity.videoDetailResourceInfo = resourceInfoList.get(selectedIndex);
				} else if (currentSource.equals("qq")) {
					activity.videoDetailResourceInfo = resourceInfoList.get(selectedIndex);
				} else if (currentSource.equals("sohu")) {
					activity.videoDetailResourceInfo = resourceInfoList.get(selectedIndex);
				} else if (currentSource.equals("mangguo")) {
					activity.videoDetailResourceInfo = resourceInfoList.get(selectedIndex);
				}else if (currentSource.equals("tudou") || currentSource.equals("pptv")) {
					activity.videoDetailResourceInfo = resourceInfoList.get(selectedIndex);
				}  else{//默认为其他
					loadApkUrl(resourceInfoList.get(selectedIndex));
					activity.videoDetailResourceInfo = resourceInfoList.get(selectedIndex);
				}
			}else{
				UiUtils.ToastTextShort(getActivity(), this.toast,"暂无视频源");
			}
		} catch (Exception e) {
			// On any failure, the whole fragment view is hidden.
			rootView.setVisibility(View.GONE);
            if(activity!=null){
            	e.printStackTrace();
            }
		}
	}

	/**
	 * 	加载下载用的解析
	 * @param videoDetailResourceInfo
	 */
	public void loadApkDownLoadUrl(VideoDetailResourceInfo videoDetailResourceInfo) {
		// The new timestamp makes callbacks from any earlier request, whether for download or
		// playback, compare unequal, because both kinds share apkTimestamp.
		apkTimestamp = String.valueOf(System.currentTimeMillis());
		ApkLoader app = new ApkLoader(activity);
		// 解析参数
		String anParam = videoDetailResourceInfo.playerParam;
		// The literal text "null" is treated the same as a missing parameter.
		if (anParam == null || "null".equals(anParam)) {
			anParam = "";
		}
		app.loadingApkRunMethodNew(videoDetailResourceInfo.link, "",videoDetailInfo.classId, videoDetailResourceInfo.id,anParam, apkTimestamp, new DownloadApkLoadCallback(this));

	}
	
	/**
	 * 	加载解析
	 * @param videoDetailResourceInfo
	 */
	public void loadApkUrl(VideoDetailResourceInfo videoDetailResourceInfo) {
		apkTimestamp = String.valueOf(System.currentTimeMillis());
		ApkLoader app = new ApkLoader(activity);
		// 解析参数
		String anParam = videoDetailResourceInfo.playerParam;
		if (anParam == null || "null".equals(anParam)) {
			anParam = "";
		}
		// The callback keeps the resource so its title and key can appear in an error dialog.
		app.loadingApkRunMethodNew(videoDetailResourceInfo.link, "",videoDetailInfo.classId, videoDetailResourceInfo.id,anParam, apkTimestamp, new ApkLoadCallback(this, videoDetailResourceInfo));

	}

	/**
	 * 切换视频源
	 */
	public void loadNextSource() {
		// With zero or one source there is nothing to switch to. With three sources and
		// selectedIndex 2, the first switch gives switchCount 1 and wraps selectedIndex to 0; when
		// switchCount reaches 3, the fragment stops and shows a toast.
		if(resourceInfoList != null && resourceInfoList.size() >1){
			  switchCount ++ ;
			  if(switchCount == resourceInfoList.size()){
				  UiUtils.ToastTextShort(getActivity(), toast,"该片无法播放!");
				  return ;
			  }
				  selectedIndex++;
				  if (selectedIndex >= resourceInfoList.size()) {
                      selectedIndex = 0;
				 }
				  loadApkUrl(resourceInfoList.get(selectedIndex));//其他源的，加载解析，就是本地解析
				  activity.videoDetailResourceInfo = resourceInfoList.get(selectedIndex);
				  currentSource = resourceInfoList.get(selectedIndex).key_en;
				  videoEpisodesSourceAdapter.setSelectItem(currentSource);
				  activity.videoBaseInfo.source =resourceInfoList.get(selectedIndex).key_en;//获取当前正在播放的视频源
				  UiUtils.ToastTextShort(activity, toast,"自动切换到 "+resourceInfoList.get(selectedIndex).key);
		}else{
			  UiUtils.ToastTextShort(activity, toast,"该片无法播放!");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		episodeListView=null;
		videoEpisodesSourceAdapter=null;
		episodeListView=null;
		downLoadMovieAdapter=null;
		// The activity's download list reference is cleared before activity itself is set to null,
		// since that is the last access through it.
		activity.playDownLoadMlv=null;
		resourceInfoList = null;
		videoDetailInfo = null;
		activity = null;
	}

	public VideoPlayUrl getNewPlayUrl() {
		return newPlayUrl;
	}

	public void setNewPlayUrl(VideoPlayUrl newPlayUrl) {
		this.newPlayUrl = newPlayUrl;
	}
	
	public int getSourceId() {
		return sourceId;
	}

	public void setSourceId(int sourceId) {
		this.sourceId = sourceId;
	}
	
	public ArrayList<VideoDetailResourceInfo> getResourceInfoList() {
		return resourceInfoList;
	}

	public void setResourceInfoList(
			ArrayList<VideoDetailResourceInfo> resourceInfoList) {
		this.resourceInfoList = resourceInfoList;
	}
	
	/**
	 * Reads the first mst and met values from playInfo, defaulting to empty strings; playInfo must
	 * be non-null here.
	 */
	public void setMstMet(boolean stateMet, boolean mstMet_boolean){
		String mst ="";
		if(!playInfo.getMst().isEmpty()){
			mst = playInfo.getMst().get(0);
		}
		String met ="";
		if(!playInfo.getMet().isEmpty()){
			met = playInfo.getMet().get(0);
		}

	}

}
