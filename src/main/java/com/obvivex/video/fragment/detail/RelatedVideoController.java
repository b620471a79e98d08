/*
 * Loads videos related to one VideoBaseInfo into a GridView page by page, and can start playback
 * of the next one. The constructor sets up the adapter, fires the first refreshing load and
 * attaches the scroll listener. Later pages come from RelatedScrollListener calling nextPage.
 * RelatedDataCallback writes the results back into the package-visible fields here. requestTime
 * ties each response to the latest request, so older responses are dropped.
 */
package com.obvivex.video.fragment.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.obvivex.video.activity.lib.PlayVideoActivity;
import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.adapter2.HomeMovieAdapter;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.asynctask.RecommendItiTask;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoTypeCode;

import java.util.ArrayList;

public class RelatedVideoController
{
	/**
	 * Used both as the page size sent with each request and as the scroll distance from the end
	 * that triggers the next page.
	 */
	int pageSize;
	private int currentPage;
	HomeMovieAdapter adapter;
	private VideoBaseInfo videoInfo;
	VideoBasePageInfo pageInfo;
	long requestTime;
	private GridView gridView;
	ArrayList<VideoBaseInfo> videoList;
	ProgressBar loadingBar;
	boolean isLoading;
	private VideoDetailActivity detailActivity;
	private PlayVideoActivity playActivity;
	private VideoDetailInfo relatedInfo;
	private Activity activity;
	Context context;
	String totalRecords;
	boolean showEmptyToast = false;
	Toast toast;
	/**
	 * Index of the next video getNextRecDataload plays; it advances after each start.
	 */
	int playIndex = 0;
	
	public RelatedVideoController(Context context, ProgressBar loadingBar, GridView gridView, VideoBaseInfo videoInfo, Activity activity, boolean showEmptyInfo)
	{
		pageSize = 9;
		currentPage = 0;
		videoList = new ArrayList<VideoBaseInfo>();
		this.context = context;
		this.toast = new Toast(context);
		this.gridView = gridView;
		this.videoInfo = videoInfo;
		this.loadingBar = loadingBar;
		// Only a VideoDetailActivity or a PlayVideoActivity is kept; for any other activity the
		// activity field stays null.
		if (activity instanceof VideoDetailActivity)
		{
			detailActivity = (VideoDetailActivity) activity;
			this.activity = detailActivity;
		}
		if (activity instanceof PlayVideoActivity)
		{
			playActivity = (PlayVideoActivity) activity;
			this.activity = playActivity;
		}
		setup(showEmptyInfo);
		showEmptyToast = showEmptyInfo;
	}
	
	private void setup(boolean showEmptyInfo)
	{
		adapter = new HomeMovieAdapter(context, 0);
		gridView.setAdapter(adapter);
		adapter.setFlag(showEmptyInfo);
		loadData(true);
		initListeners();
	}
	
	public void getNextRecDataload()
	{
		if (videoList.size() > 0)
		{
			// Wraps around: with 3 videos, indexes 0, 1 and 2 play, then the fourth call resets to
			// 0.
			if (playIndex == videoList.size())
			{
				playIndex = 0;
			}
			// Casts the context, so this works only when the controller was built with a
			// PlayVideoActivity context; any other context throws ClassCastException.
			PlayVideoActivity relatedActivity = (PlayVideoActivity) context;
			relatedActivity.vlc_videoview.setSTATE_BACK_AGAIN(110889);
			relatedActivity.stopPause();
			if (null != relatedActivity.downLoadStarShowPopupWindow && relatedActivity.downLoadStarShowPopupWindow.isShowing())
			{
				relatedActivity.downLoadStarShowPopupWindow.dismiss();
			}
			Intent intent = new Intent(context, PlayVideoActivity.class);
			intent.putExtra("videoinfo", videoList.get(playIndex));
			intent.putExtra("deviceID", 1);
			context.startActivity(intent);
			playIndex++;
			UiUtils.ToastTextShort(context, toast, "播放下一节目");
		} else
		{
			UiUtils.ToastTextShort(context, toast, "暂无相关推荐");
		}
	}
	
	public boolean getRecDataload()
	{
		if (videoList.size() > 0)
		{
			return true;
		}
		return false;
	}
	
	public void initListeners()
	{
		gridView.setOnScrollListener(new RelatedScrollListener(this));
	}
	
	public void loadData(boolean isRefresh)
	{
		if (isRefresh)
		{
			currentPage = 0;
			videoList.clear();
			adapter.setData(videoList);
			loadingBar.setVisibility(View.VISIBLE);
		}
		String tmpId = videoInfo.id;
		if (TextUtils.isEmpty(tmpId))
		{
			tmpId = videoInfo.videoId;
		}
		// Set before the task starts, so the callback built here matches; a newer load overwrites
		// it and any older response is ignored.
		requestTime = System.currentTimeMillis();
		// ++currentPage sends the next page number; after a refresh resets it to 0, the first
		// request asks for page 1.
		new RecommendItiTask(context, VideoTypeCode.getVideoType(videoInfo.classId), String.valueOf(++currentPage), String.valueOf(pageSize), tmpId, requestTime, new RelatedDataCallback(this,isRefresh)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	public void nextPage()
	{
		// With no page received yet it always loads; otherwise it compares page numbers parsed
		// from strings, so a non-numeric value throws NumberFormatException. isLoading is set here
		// and cleared by the callback.
		if (pageInfo == null || Integer.parseInt(pageInfo.getCurrentPage()) < Integer.parseInt(pageInfo.getTotalPage()))
		{
			isLoading = true;
			loadData(false);
		}
	}
}
