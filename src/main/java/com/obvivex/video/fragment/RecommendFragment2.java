/*
 * Runs the home recommend screen: a swipe-refresh list with a banner header handed to
 * HomePagePresenter, a recent-watch popup, and a check for updated series. History flows from
 * getHistoryData through HistoryLoadCallback into addHistoryData1, which fills the popup and shows
 * it via showShareWindow and ShowPopupRunnable. The update check flows from requestUpdateInfo
 * through UpdateCheckCallback and parseUpdateResponse to updateHandler, which may call
 * loadCollectList, whose result reaches parseCollectList. Helper classes read package fields such
 * as historyPopup, needRefresh and lastRequestTime directly, and views from onCreateView must
 * exist before onActivityCreated uses them.
 */
package com.obvivex.video.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.obvivex.video.R;
import com.obvivex.video.activity.HomeActivity;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.database.HistoryDao;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.BehavioralHistoryTask;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.view.MyExpanListView;
import com.obvivex.video.view.MySwipeRefreshLayout;
import com.obvivex.video.viewflow.CircleFlowIndicator;
import com.obvivex.video.viewflow.ViewFlow;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendFragment2 extends Fragment {

	private View rootView;
	private MySwipeRefreshLayout swipeRefresh;
	private MyExpanListView recommendList;

	private LinearLayout firstTitleBar,firstSubTitleBar,secondSubTitleBar;
	private TextView secondTitle;
	private TextView secondSubTitle;
	/**
	 * Holds "yes" or "no" and is always written together with the collectupdate preference.
	 */
	String collectUpdate;

	View historyView;
	private Button leftButton;
	private Button rightButton;
	private ViewFlow bannerFlow;
	private CircleFlowIndicator bannerIndicator;
	
	private HomeActivity homeActivity;	
	private RecommendFragment2 self;
	private OkHttpClient httpClient;
	private HomePagePresenter privateDataLoader;
	private RelativeLayout secondContainer;
	private TextView historyTitle, historySubTitle;
	protected final int stateLoaded = 1;
	private final int stateDefault = 0;
	PopupWindow historyPopup;
	/**
	 * Last non-empty list given to addHistoryData or addHistoryData1; its first item is what a
	 * popup click opens.
	 */
	VideoBasePageInfo historyPageInfo;

	/**
	 * Starts true so the first onResume skips the presenter reload; parseUpdateResponse then sets
	 * it from the update time.
	 */
	boolean needRefresh = true;
	/**
	 * 0 until addHistoryData1 has shown the popup once; never reset, so there is at most one
	 * automatic showing per fragment instance.
	 */
	private int shareShown = 0;
	ImageView historyIcon;
	
	/**
	 * Sends one asynchronous GET with a new OkHttpClient; UpdateCheckCallback receives the answer
	 * on an OkHttp worker thread.
	 */
	private void requestUpdateInfo() {
		final String updateUrl = "http://203.0.113.10:82/videotv/api/v1/edit/video/updating.json?appKey=YOUR_APP_KEY&appScrect=YOUR_APP_SECRET";
		httpClient = new OkHttpClient();
		Request httpRequest = new Request.Builder().url(updateUrl).build();
		httpClient.newCall(httpRequest).enqueue(new UpdateCheckCallback(this));
	}
	
	/**
	 * The no-argument Handler constructor binds it to the looper of the thread that constructs the
	 * fragment, so messages sent from the OkHttp thread are handled there.
	 */
	Handler updateHandler = new CollectUpdateHandler(this);
	
	/**
	 * Requests page 1 with up to 50 collected videos; CollectListCallback ignores the passed time,
	 * so overlapping requests are all parsed.
	 */
	protected void loadCollectList() {
		long currentTime = System.currentTimeMillis();
		String token = AppPreferences.getSharedPreferences(getActivity(), "token");
		System.out.println("333.获取个人收藏数据和token：----");
		new BehavioralHistoryTask(getActivity(), token, 1 + "", 50 + "", "collect", "all", currentTime, new CollectListCallback(this)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	
	}

	/**
	 * Set from the tv field by parseUpdateResponse before it posts message 0, so it is non-null
	 * whenever loadCollectList is reached through updateHandler.
	 */
	private String updatedTv;
	
	protected void parseCollectList(VideoBasePageInfo pageInfo) {
		if (pageInfo!=null) {
			System.out.println("444.开始解析个人收藏的数据---------");
			ArrayList<VideoBaseInfo> array = pageInfo.getVideoBaseInfo();
			if (array!=null && array.size()>0) {
				for (VideoBaseInfo videoBaseInfo2 : array) {
					if (videoBaseInfo2!=null) {
						System.out.println("收藏的视频id：" + videoBaseInfo2.videoId);
						// a collected video is among the updated series
						if(updatedTv.contains(videoBaseInfo2.videoId)){
							collectUpdate = "yes";
							AppPreferences.setSharedPreferences(getActivity(), "collectupdate", collectUpdate);
							System.out.println("------有更新！-----");
							updateHandler.sendEmptyMessage(1);
							break;
						}
					}
				}
			}
		}

	}
	
	/**
	 * Reads obvivex.list[0].tv and .updateTime. needRefresh becomes true only when updateTime
	 * differs from the stored value, which is saved at that moment. Missing keys or an empty list
	 * throw JSONException, so no message is sent.
	 */
	protected void parseUpdateResponse(String response) {
		try {
			JSONArray array = new JSONObject(response).getJSONObject("obvivex")
					.getJSONArray("list");
			JSONObject jsonObject = array.getJSONObject(0);
			updatedTv = jsonObject.getString("tv");
			System.out.println("111.获取有更新的剧集：" + updatedTv);
			
			String str_updateTime = jsonObject.getString("updateTime");
			String lastupdateTime = AppPreferences.getSharedPreferences(getActivity(), "lastupdatetime");
			System.out.println("222.当前：" + str_updateTime + "-----上次：" + lastupdateTime);
			
			// Equal times mean the handler writes collectupdate "no" instead of loading
			// collections.
			if (str_updateTime.equals(lastupdateTime)) {
				needRefresh = false;
			}else{
				AppPreferences.setSharedPreferences(getActivity(), "lastupdatetime", str_updateTime);
				needRefresh = true; 
			}
			
			// Posting to updateHandler moves the needRefresh decision onto the handler's looper
			// instead of the OkHttp thread.
			updateHandler.sendEmptyMessage(0);	
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Must run after rootView is inflated; the popup is built here, before onActivityCreated binds
	 * its clicks.
	 */
	private void findViews() {
		initHistoryPopup();
		swipeRefresh = (MySwipeRefreshLayout) rootView.findViewById(R.id.rec_swipe);
		recommendList = (MyExpanListView) rootView.findViewById(R.id.recExpandGv);
	}
	
	private void doNothing() {
		
	}
	
	/**
	 * Only the title text and icon are looked up here; bindHistoryClicks later attaches their
	 * listener.
	 */
	private void initHistoryPopup() {
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		historyView = inflater.inflate(R.layout.recent_watch_history_layout, null);
		historyPopup = new PopupWindow(historyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		historyPopup.setFocusable(true);
		historyPopup.setOutsideTouchable(true);
		historyPopup.setAnimationStyle(R.style.popwin_recent_anim_style);
		setPopupBackground();
		historyTitle = (TextView) historyView.findViewById(R.id.homeHisRvName);
		historyIcon = (ImageView)historyView.findViewById(R.id.homeHisRvNameiv2);
	}

	private void setPopupBackground() {
		historyPopup.setBackgroundDrawable(new BitmapDrawable());
	}

	private void bindHistoryClicks() {
		HistoryClickListener listener = new HistoryClickListener(this);
		historyIcon.setOnClickListener(listener);
		historyView.setOnClickListener(listener);
	}
	
	/**
	 * The header is added to recommendList, so findViews must have run; HomePagePresenter then
	 * receives the list, banner views, swipe layout and host activity.
	 */
	private void initBannerHeader() {
		View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.rec_frist_layout, null);
		bannerFlow = (ViewFlow) headerView.findViewById(R.id.viewFlow);
		bannerIndicator = (CircleFlowIndicator) headerView.findViewById(R.id.viewFlowIndic);
		recommendList.addHeaderView(headerView);
		privateDataLoader = new HomePagePresenter(getActivity(), self, homeActivity, recommendList, bannerFlow, bannerIndicator, swipeRefresh);
	}
	
	/**
	 * Fills the inline history rows: the first item's title and watched-to subtitle, then the
	 * second item's, hiding rows whose data is missing. datas must be non-null, since addAll is
	 * called on it.
	 */
	public void addHistoryData(ArrayList<VideoBaseInfo> datas) {
		VideoBasePageInfo pageInfo = new VideoBasePageInfo();
		pageInfo.getVideoBaseInfo().addAll(datas);
		if (pageInfo.getVideoBaseInfo().size() > 0) {
			historyPageInfo = pageInfo;
			if (pageInfo.getVideoBaseInfo().size() > 0) {
				showHistoryItems();
				VideoBaseInfo oneInfo = pageInfo.getVideoBaseInfo().get(0);
				// A local history record replaces the server entry when its videoId is non-empty;
				// queryHistoryByKey must return a non-null object.
				VideoBaseInfo oneHistoryInfo = HistoryDao.getIntance(getActivity()).queryHistoryByKey(oneInfo.videoId);
				if (!TextUtils.isEmpty(oneHistoryInfo.videoId)) {
					oneInfo = oneHistoryInfo;
				}
				if (TextUtils.isEmpty(oneInfo.title)) {
					hideFirstItemTitles();
				}
				historyTitle.setText(oneInfo.title);
				String temp = oneInfo.subTitle;
				String subTitle= "";
				// Keeps the text before the first dash: "12-Finale" gives "12", "-x" has an empty
				// first part and "--" splits to no parts, both giving "noNumber"; a lone "-" or
				// dash-free text is used whole.
				if (temp.contains("-") && !temp.equals("-")) {
					String[] sourceStrArray = temp.split("-");
					if (!(sourceStrArray.length > 0) || TextUtils.isEmpty(sourceStrArray[0])) {
						subTitle = "noNumber";
					}else{
						subTitle = sourceStrArray[0];
					}
				}else {
					subTitle = oneInfo.subTitle;
				}
				
				// Only class T or C shows a watched-to subtitle; with "noNumber" the subtitle is
				// hidden and the title gets a fixed width centred vertically.
				if (oneInfo.classId.equals("T") || oneInfo.classId.equals("C")) {
					if (subTitle.equals("noNumber")) {
						historySubTitle.setVisibility(View.GONE);
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.common_measure_294dp), RelativeLayout.LayoutParams.WRAP_CONTENT);
						params.addRule(RelativeLayout.CENTER_VERTICAL);
						historyTitle.setLayoutParams(params);
					}else{
						historySubTitle.setText("观看至第" + subTitle + "集");
						LogUtil.out("---sss----:" + subTitle);
					}
				} else{
					historySubTitle.setVisibility(View.GONE);
				}
				// The second item follows the same lookup and subtitle rules but keeps its title
				// layout; with one item the second row is hidden.
				if (pageInfo.getVideoBaseInfo().size() > 1) {
					VideoBaseInfo twoInfo = pageInfo.getVideoBaseInfo().get(1);
					VideoBaseInfo historyInfo = HistoryDao.getIntance(getActivity()).queryHistoryByKey(twoInfo.videoId);
					if (!TextUtils.isEmpty(historyInfo.videoId)) {
						twoInfo = historyInfo;
					}
					if (TextUtils.isEmpty(twoInfo.title)) {
						hideSecondItemViews();
					}
					secondTitle.setText(twoInfo.title);
					temp = twoInfo.subTitle;
					if (temp.contains("-") && !temp.equals("-")) {
						String[] sourceStrArray = temp.split("-");
						if (!(sourceStrArray.length > 0) || TextUtils.isEmpty(sourceStrArray[0])) {
							subTitle = "noNumber";
						}else{
							subTitle = sourceStrArray[0];
						}
					}else {
						subTitle = twoInfo.subTitle;
					}
					if (twoInfo.classId.equals("T") || twoInfo.classId.equals("C")) {
						if (subTitle.equals("noNumber")) {
							secondSubTitle.setVisibility(View.GONE);
						}else{
							secondSubTitle.setText("观看至第" + subTitle + "集");
						}
					} else {
						secondSubTitle.setVisibility(View.GONE);
					}
				} else {
					hideSecondItemViews();
				}
			}else {
				hideFirstItemTitles();
			}
		} else {
			hideFirstItemTitles();
		}
	}
	
	/**
	 * Builds the popup text from the first history item and shows the popup at most once per
	 * fragment, when the text differs from the one saved last time. datas must be non-null.
	 */
	public void addHistoryData1(ArrayList<VideoBaseInfo> datas) {
		// Read before being overwritten below, so it holds the text saved by the previous call.
		String str_PreferencData = AppPreferences.getSharedPreferences(getActivity(), "HisRecentWatchWindow");
		VideoBasePageInfo pageInfo = new VideoBasePageInfo();
		pageInfo.getVideoBaseInfo().addAll(datas);
		if (pageInfo.getVideoBaseInfo().size() > 0) {
			historyPageInfo = pageInfo;
			if (pageInfo.getVideoBaseInfo().size() > 0) {
				VideoBaseInfo oneInfo = pageInfo.getVideoBaseInfo().get(0);
				VideoBaseInfo oneHistoryInfo = HistoryDao.getIntance(getActivity()).queryHistoryByKey(oneInfo.videoId);
				if (!TextUtils.isEmpty(oneHistoryInfo.videoId)) {
					oneInfo = oneHistoryInfo;
				}
				if (TextUtils.isEmpty(oneInfo.title)) {
					if (historyPopup.isShowing()) {
						historyPopup.dismiss();
					}
				} else {//显示弹窗
					String title = oneInfo.title;
					String temp = oneInfo.subTitle;
					String subTitle = "";
					if (temp.contains("-") && !temp.equals("-")) {
						String[] sourceStrArray = temp.split("-");
						if (!(sourceStrArray.length > 0) || TextUtils.isEmpty(sourceStrArray[0])) {
							subTitle = "noNumber";
						}else{
							subTitle = sourceStrArray[0];
						}
					}else {
						subTitle = oneInfo.subTitle;
					}
					String ground = "";
					// T or C append the number in one wording, E in another, M nothing; e.g. class
					// T with subtitle "12-Finale" uses "12". Any other class dismisses the popup
					// and returns before anything is saved.
					if (oneInfo.classId.equals("T") || oneInfo.classId.equals("C")) {
						if (!TextUtils.isEmpty(subTitle) && !subTitle.equals("noNumber")) {
							ground = " " + "第" + subTitle + "集";
						}else {
							ground = "";
						}
						
					} else if(oneInfo.classId.equals("E")){
						if (!TextUtils.isEmpty(subTitle) && !subTitle.equals("noNumber")) {
							ground = " "  + "第" + subTitle + "期";
						}else {
							ground = "";
						}
					} else if(oneInfo.classId.equals("M")){
						ground = "";
					} else {
						if (historyPopup.isShowing()) {
							historyPopup.dismiss();
						}
						return;
					}
					
					AppPreferences.setSharedPreferences(getActivity(), "HisRecentWatchWindow", title + ground);//保存观看过的视频
					historyTitle.setText("继续观看 《" + title + "》"+ ground);
					
					// Shows only when the saved text changed and this instance has not shown the
					// popup yet.
					if (!str_PreferencData.equals(title + ground) && shareShown == 0) {
						showShareWindow(recommendList);
						shareShown = 1;
					}
					
				}
			}else {
				if (historyPopup.isShowing()) {
					historyPopup.dismiss();
				}
			}
		} else {
			if (historyPopup.isShowing()) {
				historyPopup.dismiss();
			}
		}
	}
	
	/**
	 * Time of the newest history request; HistoryLoadCallback drops replies carrying another time.
	 */
	long lastRequestTime;
	/**
	 * Requests page 1 with two history items; lastRequestTime is set before the task starts so its
	 * reply is accepted.
	 */
	public void getHistoryData() {
		PageInfoLongListener back = new HistoryLoadCallback(this);
		long currentTime = System.currentTimeMillis();
		String token = AppPreferences.getSharedPreferences(getActivity(), "token");
		lastRequestTime = currentTime;
		new BehavioralHistoryTask(getActivity(), token, 1 + "", 2 + "", "history", "all", currentTime, back).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	/**
	 * Runs after onCreateView: initBannerHeader needs recommendList and bindHistoryClicks needs
	 * the popup views from findViews, and the history request follows once both are ready.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initBannerHeader();
		bindHistoryClicks();
		getHistoryData();
	}
	
	/**
	 * The host activity must be a HomeActivity or the cast throws ClassCastException.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.rec_layout, container, false);
		homeActivity = (HomeActivity)getActivity();
		self = this;
		findViews();
		return  rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * privateDataLoader exists by now, since onActivityCreated precedes onResume; clearing the
	 * flag afterwards makes each later resume reload unless parseUpdateResponse sets it true
	 * meanwhile.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (!needRefresh) {
			privateDataLoader.getPrivateDataFrist();	
		}
		
		needRefresh = false;
	}

	
	@Override
	public void onStart() {
		super.onStart();	
	}
	
	private void showHistoryItems() {
		secondSubTitle.setVisibility(View.VISIBLE);
		historySubTitle.setVisibility(View.VISIBLE);
		firstSubTitleBar.setVisibility(View.VISIBLE);
		firstTitleBar.setVisibility(View.VISIBLE);
		secondSubTitleBar.setVisibility(View.VISIBLE);
		secondContainer.setVisibility(View.VISIBLE);
	}

	private void hideFirstItemTitles() {
		firstSubTitleBar.setVisibility(View.GONE);
		firstTitleBar.setVisibility(View.GONE);
	}
	
	private void hideFirstItemBars() {
		
		firstSubTitleBar.setVisibility(View.GONE);
		firstTitleBar.setVisibility(View.GONE);
	}
	
	private void hideSecondItemViews() {
		secondSubTitleBar.setVisibility(View.GONE);
		secondContainer.setVisibility(View.GONE);
	}
	
	int statusBarHeight=0;
	/**
	 * Computes statusBarHeight, then, if the popup is not already showing, posts ShowPopupRunnable
	 * to run 200 ms later on the current thread's looper; isShowing stays false until then.
	 */
	public void showShareWindow(View layout){
		// status bar height read from the internal dimen resource
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			// The field holds a resource id, converted to pixels; any failure leaves
			// statusBarHeight at its previous value, 0 at first.
			int x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}	
		if(!historyPopup.isShowing()){
			historyPopup.setBackgroundDrawable(new BitmapDrawable());
			new Handler().postDelayed(new ShowPopupRunnable(this, layout), 200L);
		}
	}
}
