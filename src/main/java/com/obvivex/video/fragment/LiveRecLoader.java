/*
 * Drives a single ListView through four modes, held in currentType as "0" to "3": hot online
 * channels, recommendations, recently watched, and locally saved channels. Each paged mode keeps
 * its own item list and last page info. They share one pageIndex, one requestTime and one
 * loadingMore flag. Loads run as async tasks whose callbacks append to the mode's list, and
 * responses with an older requestTime are dropped. The scroll listener calls nextPage, and the
 * item click listener reads the current mode's list.
 */
package com.obvivex.video.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.obvivex.video.adapter.ChannelListAdapter;
import com.obvivex.video.adapter.RecommendAdapter;
import com.obvivex.video.adapter.RecommendEpgAdapter;
import com.obvivex.video.database.OnliveDao;
import com.obvivex.video.entities.lib.EpgProgramInfo;
import com.obvivex.video.entities.lib.LiveChannelInfo;
import com.obvivex.video.entities.lib.LiveProgramInfo;
import com.obvivex.video.entities.lib.OnlineVideoInfo;
import com.obvivex.video.entities.lib.RecommendEpgInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.LiveCurrentPageParser;
import com.obvivex.video.task.MyChannelTask;
import com.obvivex.video.task.HistoryTask;
import com.obvivex.video.asynctask.HotOnlineTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import obvivex.android.common.otherapk.CacheStore;

public class LiveRecLoader
{
  /**
   * Shared by all paged modes, so each mode's init method restores it from that mode's page info.
   */
  private int pageIndex = 0;
  int pageSize = 50;
  ProgressBar progressBar;
  String currentType = "";
  private HistoryTask historyTask;
  Context context;
  /**
   * Set by nextPage and cleared by the page callbacks; the scroll listener skips paging while it
   * is true.
   */
  boolean loadingMore;
  private MyChannelTask recommendTask;
  VideoBasePageInfo epgPage;
  ArrayList<RecommendEpgInfo> epgItems = new ArrayList();
  /**
   * Recreated on each switch to recommendations or history and shared by both, with the matching
   * list set each time.
   */
  RecommendEpgAdapter epgAdapter;
  ArrayList<RecommendEpgInfo> historyItems = new ArrayList();
  VideoBasePageInfo historyPage;
  private HotOnlineTask onlineTask;
  VideoBasePageInfo onlinePage;
  String totalRecords;
  private ListView listView;
  ArrayList<OnlineVideoInfo> onlineItems = new ArrayList();
  RecommendAdapter onlineAdapter;
  /**
   * Stamped when each request starts; callbacks apply only the response carrying the latest stamp.
   */
  long requestTime;

  public LiveRecLoader(Context context, ListView listView, ProgressBar progressBar)
  {
    this.context = context;
    this.listView = listView;
    this.progressBar = progressBar;
    // Listeners are set before initDatas so the list is wired before the first load begins.
    initListeners();
    initDatas();
  }

  private void loadHistory(boolean reset)
  {
	  
	  String token=AppPreferences.getSharedPreferences(context, "token");
    // A reset returns to page 1 and empties the shown list before the request goes out.
    if (reset)
    {
      this.pageIndex = 0;
      this.historyItems.clear();
      this.epgAdapter.setData(this.historyItems);
      this.progressBar.setVisibility(View.VISIBLE);
    }
    this.requestTime = System.currentTimeMillis();
    // pageIndex is incremented before use: after a reset the first request asks for page "1", and
    // each later call asks for the next page.
    this.historyTask = new HistoryTask(this.context, token, String.valueOf(++this.pageIndex), String.valueOf(this.pageSize), this.requestTime,
                        new HistoryInfoCallback(this, reset));
    historyTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    
  }

  private void loadRecommend(boolean reset)
  {
	  String token=AppPreferences.getSharedPreferences(context, "token");
	  if(reset){
		  this.pageIndex = 0;
		  epgItems.clear();
		  epgAdapter.setData(epgItems);
		  progressBar.setVisibility(View.VISIBLE);
	  }
	  requestTime=System.currentTimeMillis();
	  // Recommendations are fetched through MyChannelTask with the same page and size arguments as
	  // history.
	  recommendTask=new MyChannelTask(context, token, String.valueOf(++this.pageIndex), String.valueOf(this.pageSize), this.requestTime, new EpgInfoCallback(this, reset));
	  this.recommendTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	  
  }

  
  private void loadOnline(boolean reset)
  {
    if (reset)
    {
      this.pageIndex = 0;
      this.onlineItems.clear();
      this.onlineAdapter.setData(this.onlineItems);
      this.onlineAdapter.notifyDataSetChanged();
      this.progressBar.setVisibility(View.VISIBLE);
      // On reset, the cached "hotonlive" data is shown first while the network request runs. A
      // parse failure only leaves the list empty.
      String str = CacheStore.read(this.context, "hotonlive");
      try
      {
        VideoBasePageInfo info = LiveCurrentPageParser.JsonParseData(str);
        
         // The adapter briefly shows the cached list, not onlineItems, until the callback fills
         // onlineItems.
         this.onlineAdapter.setData(info.getmOnlineInfos());
        this.onlineAdapter.notifyDataSetChanged();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    this.requestTime = System.currentTimeMillis();
    this.onlineTask = new HotOnlineTask(this.context, String.valueOf(++this.pageIndex), String.valueOf(this.pageSize), this.requestTime, new OnlineInfoCallback(this, reset));
    this.onlineTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
  }

  /**
   * Cancels unfinished online and recommendation tasks and drops the online adapter and items. The
   * online mode then needs a new LiveRecLoader.
   */
  public void AsyncDestroy()
  {
    if ((this.onlineTask != null) && (this.onlineTask.getStatus() != AsyncTask.Status.FINISHED) && (!this.onlineTask.isCancelled()))
    	this.onlineTask.cancel(true);
    this.onlineAdapter = null;
    if ((this.recommendTask != null) && (this.recommendTask.getStatus() != AsyncTask.Status.FINISHED) && (!this.recommendTask.isCancelled()))
        this.recommendTask.cancel(true);
    this.onlineItems = null;
  }

  public void initDatas()
  {
    // A new adapter is made on each switch, because the recommendation and history modes replace
    // the list's adapter.
    this.onlineAdapter = new RecommendAdapter(this.context);
    this.listView.setAdapter(this.onlineAdapter);
    this.onlineAdapter.setData(this.onlineItems);
    this.currentType = "0";
    // With items already loaded, no request is made and the list is shown again as it was.
    if (this.onlineItems.size() > 0)
    {
      this.onlineAdapter.setData(this.onlineItems);
      this.onlineAdapter.notifyDataSetChanged();
      // The shared page counter may hold another list's value; restore it for this list.
      if (this.onlinePage != null)
        this.pageIndex = Integer.parseInt(this.onlinePage.getCurrentPage());
      else
        this.pageIndex = (this.onlineItems.size() + this.pageSize - 1) / this.pageSize;
    }
    else
    {
      // onlinePage is cleared after starting the request, so nextPage treats the mode as unpaged
      // until the callback stores the new page.
      loadOnline(true);
      this.onlinePage = null;
    }
  }

  public void initListeners()
  {
    this.listView.setOnScrollListener(new ListScrollListener(this));
    this.listView.setOnItemClickListener(new ListItemClickListener(this));
  }

  public void loadLiveEPGHistoryInit()
  {
    // Each switch to history rebuilds the shared epgAdapter over historyItems.
    this.epgAdapter = new RecommendEpgAdapter(this.context);
    this.listView.setAdapter(this.epgAdapter);
    this.epgAdapter.setData(this.historyItems);
    this.currentType = "2";
    if (this.historyItems.size() > 0)
    {
      this.epgAdapter.setData(this.historyItems);
      this.epgAdapter.notifyDataSetChanged();
      if (this.historyPage != null)
        this.pageIndex = Integer.parseInt(this.historyPage.getCurrentPage());
    }
    else
    {
      loadHistory(true);
      // Cleared after the request starts; the callback then stores the fresh page without clearing
      // an old one.
      this.historyPage = null;
    }
  }

  public void loadLiveEPGInit()
  {
    // Each switch to recommendations rebuilds the shared epgAdapter over epgItems.
    this.epgAdapter = new RecommendEpgAdapter(this.context);
    this.listView.setAdapter(this.epgAdapter);
    this.epgAdapter.setData(this.epgItems);
    this.currentType = "1";
    if (this.epgItems.size() > 0)
    {
      this.epgAdapter.setData(this.epgItems);
      this.epgAdapter.notifyDataSetChanged();
      if (this.epgPage != null)
        this.pageIndex = Integer.parseInt(this.epgPage.getCurrentPage());
    }
    else
    {
      // A reset load starts from page 1 and clears epgItems first.
      loadRecommend(true);
      this.epgPage = null;
    }
  }

  public void loadLiveEPGMyChannel()
  {
    // Saved channels are read in full from the database; nextPage does nothing in this mode.
    this.currentType = "3";
    // The adapter is local, so the list shows a fresh copy of the saved rows on each call.
    final ChannelListAdapter adapter = new ChannelListAdapter(this.context, 0);
    this.listView.setAdapter(adapter);
    ArrayList<LiveProgramInfo> programs = OnliveDao.getIntance(this.context).queryALLData();
    ArrayList<LiveChannelInfo> channels = new ArrayList<LiveChannelInfo>();
    for (int i = 0; i < programs.size(); i++)
    {
      // Each saved program becomes one channel row carrying a single EPG entry with that program's
      // time and title.
      LiveChannelInfo channel = new LiveChannelInfo();
      LiveProgramInfo program = programs.get(i);
      channel.channelId = program.channelId;
      channel.zh_name = program.zh_name;
      channel.icon = program.icon;
      List epgs = new ArrayList();
      EpgProgramInfo epg = new EpgProgramInfo();
      epg.startTime = program.time;
      epg.title = program.title;
      epgs.add(epg);
      channel.epgsList.addAll(epgs);
      channels.add(channel);
    }
    adapter.setData(channels);
  }

  /**
   * Requests the next page of the current mode only if no page has arrived yet or the current page
   * is below the total. For example, current "2" of total "5" loads page 3, while "5" of "5" does
   * nothing. Mode "3" never pages.
   */
  public void nextPage()
  {
    if (this.currentType.equals("0"))
    {
    	// The page numbers arrive as strings and are parsed here, so they must be numeric.
    	if ((this.onlinePage == null) ||( Integer.parseInt(this.onlinePage.getCurrentPage()) < Integer.parseInt(this.onlinePage.getTotalPage())))
        {
          this.loadingMore = true;
          loadOnline(false);
        }
    }
    else if (this.currentType.equals("1"))
    {
    	if ((this.epgPage == null) || ( Integer.parseInt(this.epgPage.getCurrentPage()) < Integer.parseInt(this.epgPage.getTotalPage())))
        {
          this.loadingMore = true;
          loadRecommend(false);
        }
    }
    else if (this.currentType.equals("2"))
    {
    	if ((this.historyPage == null) ||( Integer.parseInt(this.historyPage.getCurrentPage()) < Integer.parseInt(this.historyPage.getTotalPage())))
        {
          this.loadingMore = true;
          loadHistory(false);
        }
    }
  }
}
