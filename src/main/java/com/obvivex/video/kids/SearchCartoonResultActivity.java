/*
 * Runs a keyword search for cartoon videos and shows the results in a grid, backed by a
 * SearchListAdapter over videoList. onCreate reads the keyword, topic, category and search keys
 * from the launching Intent, binds the views and listeners, then requests page 0. The show*
 * methods switch between the loading, content and empty layouts as requests start and finish. The
 * static access$ helpers let code outside this class run the private steps for finishing a load,
 * paging and opening a video's details. Thumbnails come from the shared ThumbnailGenerator,
 * limited to the grid's visible range.
 */
package com.obvivex.video.kids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.search.SearchListAdapter;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;
import java.util.List;

public class SearchCartoonResultActivity extends Activity implements AbsListView.OnScrollListener{

	
	
	/**
	 * Each activity instance keeps its own grid and adapter.
	 */
	private 	GridView 			   gridView;	//gridView视图;
	SearchListAdapter    adapter;		//gridView list适配器
	ThumbnailGenerator             			   thumbnailGenerator; // 背景优先加载类
	
	RelativeLayout						       contentLayout;//加载内容布局;
	RelativeLayout                             loadingLayout;//正在加载布局;
	LinearLayout                               emptyLayout;//没有结果布局;
	TextView								   emptyTextView;//没有结果TextView
	TextView									tipView;//N条结果;
	TextView								   loadMoreView;//加载更多;
	
	VideoBasicInfo					  		   basicInfo;
	
	
	private ImageButton							backButton;//返回按钮;
	private TextView						    titleView;//标题;
	private TextView							subTitleView;//关键字;
	
	
	boolean                                    autoLoad = true;//自动;
	private boolean                            firstLoad = true;
	/**
	 * Each request sends pageNumber - 1: the first loadNextPage raises it to 1 and asks for page
	 * 0, the next raises it to 2 and asks for page 1.
	 */
	int                                        pageNumber = 0;//页 默认0;
	int                                        lastPage = 0; //最大页;
	int                                        resultCount;//结果条数;
	private String                             searchKeys = "F";//搜索关键字
	private int                                category;//分类
	/**
	 * The adapter is built over this same list in findSearchView, and loadVideoDetail reads
	 * entries from it by grid position.
	 */
	List                                       videoList = new ArrayList();//视频集合;
	
	
	
	/**
	 * "A" takes the unfiltered path in loadNextPage; any other value is sent as the filter.
	 */
	String filterType = "A";//默认 all
	String searchKey;//搜索关键字;
	
	String topic = "";//专题
	
	
	Activity activity=this;
	
	/**
	 * Built during field initialization, before onCreate runs, with this activity as its argument.
	 */
	private SQLiteUtil dbUtil = new SQLiteUtil(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kids_cartoon_result_search);
		
		this.thumbnailGenerator = ThumbnailGenerator.getInstance();
		thumbnailGenerator.restore();
		
		Intent intent = getIntent();
		// Any of these extras may be absent: the string fields are then null, and category falls
		// back to 0.
		String keyword = intent.getStringExtra("SearchKey");
		topic = intent.getStringExtra("ZhuanTi");
		category = intent.getIntExtra("category", 0);
		searchKeys  = intent.getStringExtra("searchkeys");
		
		searchKey = keyword;
		// Must run before setSearchListener and startSearch, which use gridView, adapter and the
		// layouts that this call assigns.
		findSearchView();
		
		setSearchListener();//监听;
		startSearch(searchKey);//开始;
		
	}
	
	/**
	 * 
	 *  函数名：showLoadMore 功能描述：是否显示正在加载更多
	 */
	private void showLoadMore(){
		
		loadMoreView.setVisibility(View.VISIBLE);
		
	}
	
	/**
	 * 
	 *  函数名：hideLoadMore 功能描述：隐藏加载更多
	 */
	private void hideLoadMore(){
		
		loadMoreView.setVisibility(View.GONE);
		
	}
	

	/**
	 * 
	 *  函数名：reloadSearch 功能描述：重新搜索
	 */
	private void reloadSearch(){
		showLoading();
		// Asks again for page pageNumber - 1 with the unfiltered callback, that is, the page most
		// recently requested by loadNextPage.
		GetInfoFromServer.getInstance().getSearchResult(searchKey, pageNumber- 1,topic ,new CartoonMoreResultCallback(this));
		
	}
	
	
	/**
	 * 
	 *  函数名：showContent 功能描述：设置内容布局显示;搜索完成后调用
	 */
	private void showContent(){
		
		loadingLayout.setVisibility(View.GONE);
		contentLayout.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
	}
	
	/**
	 * 
	 *  函数名：showLoading 功能描述：正在加载布局;显示...loading
	 */
	final void showLoading(){
		
		// Unlike showEmpty, this leaves contentLayout's visibility unchanged, so results already
		// on screen keep their state.
		loadingLayout.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
	}
	
	/**
	 * 
	 *  函数名：showEmpty 功能描述：没有结果提示;<br>
	 *  显示....
	 */
	final void showEmpty(){
		
		loadingLayout.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);
		
	}
	
	/**
	 * 
	 *  函数名：SameString 功能描述：是否相同字符串
	 *  @param title
	 *  @param items
	 *  @return boolean
	 */
	public boolean SameString(String title, String[] items) {
		// Returns false on the first exact match of title in items; otherwise true. A null title
		// or a null array gives true.
		boolean flag = true;
		for (int i = 0; items != null && i < items.length; i++) {
			if (title != null && title.equals(items[i])) {
				flag = false; break;
			}
		}
		return flag;
	}
	
	/**
	 *  函数名：setSearchListener 功能描述：给视图添加监听
	 */
	public void setSearchListener(){
		//条目监听
		if(gridView != null){
			gridView.setOnItemClickListener(new CartoonItemClickListener(this));
		}
		//上拉加载更多(滚动监听);
		gridView.setOnScrollListener(new CartoonScrollListener(this));
		
	}
	

	
	/**
	 * 
	 *  函数名：startSearch 功能描述：开始搜索
	 *	@param key
	 */
	private void startSearch(String key){
			
		showLoading();
		// A null or empty key sends no request and goes straight to the empty-state message.
		if (key != null && !"".equals(key)) {
			GetInfoFromServer.getInstance().getSearchResult(key, 0,topic, new CartoonSearchCallback(this));
		} else {
			// The adapter already exists here because onCreate calls findSearchView first.
			adapter.notifyDataSetChanged();
			emptyTextView.setText(R.string.search_content_empty);
			showEmpty();
		}
	
		
	}
	
	

	/**
	 * 
	 *  函数名：loadNextPage 功能描述：加载下一页;
	 */
	private void loadNextPage(){
		pageNumber ++;//滚动加载--page++;
	
		showLoading();//正在加载提示;
		
		// Both branches request page pageNumber - 1; only a filter other than "A" adds the filter
		// argument and uses the filter callback.
		if(!this.filterType.equals("A")) {//筛选结果加载更多;
			
			String filter = this.filterType;
			
			showLoading();//显示正在加载!
			
			GetInfoFromServer.getInstance().getSearchResult(searchKey, pageNumber - 1,filter,topic ,new CartoonFilterResultCallback(this));
		}
		else {
			
			showLoading();//显示正在加载!
			GetInfoFromServer.getInstance().getSearchResult(searchKey, pageNumber - 1,topic,new CartoonMoreResultCallback(this));
		}
	}
	
	/**
	 * 
	 *  函数名：loadFilterResult 功能描述：按筛选类型加载当前页
	 *	@param filter
	 */
	private void loadFilterResult(String filter){
		showLoading();
		GetInfoFromServer.getInstance().getSearchResult(searchKey, pageNumber - 1,filter,topic ,new CartoonFilterResultCallback(this));
	}

	
	/**
	 * 
	 *  函数名：loadVideoDetail 功能描述：加载电影详细
	 *	@param position
	 */
	private void loadVideoDetail(int position) {
		
		VideoBriefInfo brief_info = null;
		if(videoList != null){
			// The position indexes videoList directly, so it must be within the list's bounds, and
			// its entry must be a VideoBriefInfo.
			brief_info = (VideoBriefInfo) videoList.get(position);
		}
		GetInfoFromServer.getInstance().getVideoInfo(brief_info, new CartoonVideoInfoCallback(this));

	}
	
	/**
	 * 
	 *  函数名：findSearchView 功能描述：查找组件id
	 */
	public void findSearchView(){
		
		loadingLayout = (RelativeLayout)findViewById(R.id.searchResultLoading);
		contentLayout = (RelativeLayout)findViewById(R.id.searchResultContent);
		emptyLayout   = (LinearLayout)findViewById(R.id.searchResultEmpty);
		emptyTextView = (TextView)findViewById(R.id.showEmpty);
		gridView    = (GridView)findViewById(R.id.gridview);
		tipView = (TextView)findViewById(R.id.tipView);
		loadMoreView = (TextView)findViewById(R.id.loadmore_text_id);
		
		adapter = new SearchListAdapter(SearchCartoonResultActivity.this,this, videoList);
		gridView.setAdapter(adapter);
		
	}
	
	
	
	/**
	 * 
	 *  函数名：loadImage 功能描述：加载图片
	 */
	public void loadImage(){
		
		if (gridView != null && adapter != null) {
		    int start = gridView.getFirstVisiblePosition();
		    int end = gridView.getLastVisiblePosition();
		    // Example: if rows 4 to 15 are reported visible but the adapter holds 12 items, end is
		    // clamped to 11.
		    if (end >= adapter.getCount()) {
		    	end = adapter.getCount() - 1;
		    }
		    thumbnailGenerator.setLoadLimit(start, end);
		}
		
		// Runs even when the grid or adapter is null, in which case loading is released without
		// updating the range.
		thumbnailGenerator.unlock();
	}

	static void access$000(SearchCartoonResultActivity activity) {
		// Finishes a load step: hides the load-more footer and shows the content layout.
		activity.hideLoadMore();
		activity.showContent();
	}

	static void access$100(SearchCartoonResultActivity activity) {
		// Shows the footer first, then advances the page and requests it.
		activity.showLoadMore();
		activity.loadNextPage();
	}

	static void access$200(SearchCartoonResultActivity activity, int position) {
		// Opens the details for a grid position by fetching that entry's full video info.
		activity.loadVideoDetail(position);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each time the screen returns, this re-applies the visible-range limit and unlocks
		// thumbnail loading before the grid redraws.
		loadImage();//加载图片;
		if(adapter != null){
		adapter.notifyDataSetChanged();
	}
	}


	/**
	 * Both scroll methods are empty; the grid's scroll listener is the CartoonScrollListener
	 * installed in setSearchListener, not this activity.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		
	}


	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	
	}
}
