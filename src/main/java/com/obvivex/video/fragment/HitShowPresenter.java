/*
 * Drives a paged grid of video entries by category: it starts background tasks and keeps the state
 * their callbacks update, namely the item list, the last page info, the loading flag and the time
 * of the latest request. The category "all" goes through a task that also reports live state, and
 * its first page is shown from a cached copy before the reply arrives. Other categories go through
 * a plain page task. Each load restamps requestTime, and the callbacks compare against it to
 * discard replies from superseded requests. Construction builds the adapter and starts the first
 * "all" load at once.
 */
package com.obvivex.video.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.adapter.VideoListAdapter2;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.EpgPageParser;
import com.obvivex.video.task.HotProgramTask;
import com.obvivex.video.task.WatchFocusTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

import obvivex.android.common.otherapk.CacheStore;

public class HitShowPresenter
{
  VideoListAdapter2 adapter;
  private HotProgramTask hitShowPageTask;

  ArrayList<VideoBaseInfo> items = null;
  boolean loadingMore;
  VideoBasePageInfo pageInfo;
  PullToRefreshGridView gridView;
  private int page = 0;
  private int pageSize = 10;
  /**
   * Stamp of the newest request; callbacks receive it back and ignore replies carrying any other
   * value.
   */
  long requestTime = 0l;
 
  ProgressBar progressBar;
  String totalRecords;
  private Context context;
  private WatchFocusTask todayTask;
  private String category;
  

  public HitShowPresenter(Context context, ProgressBar progressBar, PullToRefreshGridView gridView,String category)
  {
    this.context = context;
    this.progressBar = progressBar;
    this.gridView = gridView;
    this.category = category;
    this.initDatas();
    this.initListeners();
  }

  /**
   * Cancels any still-running task and drops the item list; the refresh paths call items.clear(),
   * so no load should follow this call.
   */
  public void AsyncDestroy()
  {
    if ((this.hitShowPageTask != null) && (this.hitShowPageTask.getStatus() != AsyncTask.Status.FINISHED) && (!this.hitShowPageTask.isCancelled()))
      this.hitShowPageTask.cancel(true);
    this.hitShowPageTask = null;
    
    if ((this.todayTask != null) && (this.todayTask.getStatus() != AsyncTask.Status.FINISHED) && (!this.todayTask.isCancelled()))
        this.todayTask.cancel(true);
    
      this.todayTask = null;
    this.items = null;
  }

  public void initDatas()
  {
    this.adapter = new VideoListAdapter2(this.context,"");
    this.gridView.setAdapter(this.adapter);
    this.items = new ArrayList();
    this.adapter.setData(this.items);
    this.loadLiveHitShowTodayData(true,this.category);
  }

  public void initListeners()
  {
    this.gridView.setOnRefreshListener(new HitShowRefreshListener(this));
  }

  public void loadLiveHitShowData(boolean refreshTag,String category)
  {
	  this.requestTime = System.currentTimeMillis();
	  
	  this.category=category;
	  
	  if (refreshTag)
	    {
	      // Page is reset to 0 and incremented below, so a refresh asks for page "1" with page
	      // size "10"; each later call asks for the next page.
	      this.page = 0;
	      this.items.clear();
	      this.adapter.setData(this.items);
	      this.adapter.notifyDataSetChanged();
	      this.progressBar.setVisibility(View.VISIBLE);
	    }
	  page++;
	  this.hitShowPageTask = new HotProgramTask(this.context, String.valueOf(this.page), String.valueOf(this.pageSize),category,requestTime,gridView,new HitShowPageLoadCallback(this, refreshTag));
	  this.hitShowPageTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
  }
  
  public void loadLiveHitShowTodayData(boolean refreshTag,String category)
  {
    requestTime = System.currentTimeMillis();
    
	  this.category=category;
    
    if (refreshTag)
    {
      this.page = 0;
      this.items.clear();
      this.adapter.setData(this.items);
      this.adapter.notifyDataSetChanged();
      this.progressBar.setVisibility(View.VISIBLE);
      
      // Cached "watchfocus" content is parsed and shown right away while the network task runs; a
      // parse failure is only printed, and the grid stays empty until the reply.
      String content = CacheStore.read(context, "watchfocus");
	  try {
		  pageInfo = EpgPageParser.JsonParseData(content);
		  adapter.setData(pageInfo.getVideoBaseInfo());
		  adapter.notifyDataSetChanged();
	} catch (Exception e) {
		e.printStackTrace();
	}
    }
    
    page++;
    todayTask = new WatchFocusTask(this.context, String.valueOf(this.page), String.valueOf(this.pageSize),category,requestTime,gridView,new HitShowListCallback(this),new HitShowPageCallback(this, refreshTag));
    this.todayTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
  }

    public void nextPage()
    {
      this.loadingMore = true;
      // Paging follows the route of the current category: "all" continues the today task, and
      // every other category continues the category task.
      if(category.equals("all"))
      {
    	  loadLiveHitShowTodayData(false,category);
      }
      else
      {
    	  loadLiveHitShowData(false,category);
      }
      
    }
    
}
