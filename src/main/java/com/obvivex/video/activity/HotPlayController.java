/*
 * Drives a pull-to-refresh list of hot-play channel entries, one page at a time. The controller
 * registers itself as the list's refresh and load-more listener. Each gesture posts a
 * RefreshRunnable or LoadMoreRunnable on the handler with a 2-second delay, and that runnable
 * calls doTask0 with page type 1 or 2 to start a HotPlayLoadTask. The task writes currentPage,
 * totalPage and fetchedList back into this controller, then calls refreshList and finishLoading.
 * The adapter is bound to displayList, so fetched data reaches the screen only when it is copied
 * into displayList.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.os.Handler;

import com.obvivex.video.adapter.HotPlayAdapter;
import com.obvivex.video.entities.ChannelEpg;
import com.obvivex.video.view.OnRefreshLoadMoreListener;
import com.obvivex.video.view.PullToRefreshListView;

import java.util.ArrayList;

public class HotPlayController implements OnRefreshLoadMoreListener{
	private Context context;
	private PullToRefreshListView listView;
    private HotPlayAdapter adapter;
    private HotPlayLoadTask loadTask;
    
    private Handler handler;
    
    /**
     * HotPlayLoadTask sets currentPage before each request: 1 on refresh, plus one on load-more.
     * totalPage comes from the response and gates onLoadMore.
     */
    int currentPage = 0;
    int pageSize = 10;
    int totalPage;
    
    ArrayList<ChannelEpg> fetchedList = new ArrayList<ChannelEpg>();
	/**
	 * The adapter holds this same list object, so it is changed in place and never reassigned.
	 */
	private ArrayList<ChannelEpg> displayList = new ArrayList<ChannelEpg>();
	
	Runnable loadMoreRunnable = new LoadMoreRunnable(this);
	Runnable refreshRunnable = new RefreshRunnable(this);
	
	public HotPlayController(Context context, PullToRefreshListView listView) {
		super();
		this.context = context;
		this.listView = listView;
		
		 // initView must run before initData, because the first load's result goes through
		 // refreshList, which uses the adapter.
		 initView();
		 initData();
	}
	
	
	
	private void initView() {
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);

		adapter = new HotPlayAdapter(context, displayList);
		listView.setAdapter(adapter);
		
		listView.setPullToRefreshListViewListener(this);
	}
	
	/**根据业务更新本地待显示数据集合
	 * @param pageType 刷新类型1还是加载更多2
	 */
	final void refreshList(int pageType){
		// Type 1 replaces the contents and type 2 appends to them; any other value leaves the list
		// as it is.
		if(pageType == 1){
			displayList.clear();
			displayList.addAll(fetchedList);
			adapter.notifyDataSetChanged();
		}else if(pageType == 2){
			displayList.addAll(fetchedList);
			adapter.notifyDataSetChanged();
		}
	}
	
	final void finishLoading(){
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	public void doTask0(int pageType) {
		// The running task is cancelled before the new one starts, and a fresh task is built each
		// time because an AsyncTask instance can execute only once.
		if (loadTask != null) {
			loadTask.cancel(true);
			loadTask = new HotPlayLoadTask(this,pageType); // 注意 一个异步任务只能执行一次
			loadTask.execute();
		} else {
			loadTask =new HotPlayLoadTask(this,pageType);// 注意 一个异步任务只能执行一次
			loadTask.execute();
		}
	}
	
	public void initData() {
		// The handler is created here, and onLoadMore and onRefresh post to it, so they rely on
		// initData having already run.
		handler = new Handler();
		doTask0(1);
	}
	
	
	@Override
	public void onLoadMore() {
		// totalPage starts at 0, so before the first response arrives load-more goes to the else
		// branch. Example: with totalPage 3 and currentPage 3, no request is made and the no-more
		// text is shown.
		if (currentPage < totalPage) {
			// Removing both pending runnables means only the latest gesture runs: a refresh drops
			// a pending load-more, and a load-more drops a pending refresh.
			handler.removeCallbacks(refreshRunnable);
			handler.removeCallbacks(loadMoreRunnable);
			handler.postDelayed(loadMoreRunnable, 2000);
		} else {
			finishLoading();
			listView.setNoMore("没有更多了");
		}
	}

	@Override
	public void onRefresh() {
		handler.removeCallbacks(loadMoreRunnable);
		handler.removeCallbacks(refreshRunnable);
		handler.postDelayed(refreshRunnable, 2000);
	}

}
