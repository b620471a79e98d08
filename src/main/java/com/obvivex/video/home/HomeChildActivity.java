/*
 * Shows a grid of video entries for one top-level tab and one sub-tab, and pages in more entries
 * as the user asks for them. onCreate loads the title string arrays and reads both tab values from
 * the launching intent. If either value is missing it falls back to HOME_HOT_ID or
 * HOME_SUBTAB_MOVIE. It then builds the views, so the arrays and tab fields must be set before
 * initViews runs. Requests go through HomeActivity.getDataFromServer with the current pageIndex
 * and a HomeUiCallback. Package-level static helpers let other classes append a page of videos,
 * rebuild the mood tag row or move the tag highlight.
 */
package com.obvivex.video.home;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.ActivityTab;
import com.obvivex.video.ImageAdapter;
import com.obvivex.video.ListBaseActivity;
import com.obvivex.video.R;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.interfaces.HomeUICallback;
import com.obvivex.video.meta.MindInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.utils.StringUtils;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;
import java.util.List;

public class HomeChildActivity extends ListBaseActivity implements AdapterView.OnItemClickListener{
	private TextView titleText;		//一级标题
	private TextView subTabText;	//二级标题
	private View mindBar;			//心情标签
	LinearLayout tagLayout;	
	LinearLayout loadingLayout;		
	private GridView gridView;		//内容			
	ImageAdapter adapter;

	//----显示不同页面的标志变量
	HomeTab tab = HomeTab.HOME_HOT_ID ;					//一级标签
	private HomeSubTab subTab = HomeSubTab.HOME_SUBTAB_MOVIE;	//二级标签
	/**
	 * Holds every page appended so far; appendVideos adds each new page here and hands the whole
	 * list to the adapter again.
	 */
	protected List<VideoBriefInfo> videoList = new ArrayList<VideoBriefInfo>();
	HomeUICallback uiCallback;		//支持主界面的更新UI主回调
	
	private String[] tabTitles;		//一级标题文字
	private String[] subTabTitles;	//二级标题文字
	private String[] friendSubTabTitles;	//朋友二级标题文字
	
	ThumbnailGenerator thumbnailGenerator;
	Toast toast = null;
	/**
	 * Starts at 0, is raised by rightPage, and is sent with every data request.
	 */
	int pageIndex = 0;
	/**
	 * Set from GetInfoFromServer.getPage() in appendVideos; it keeps its previous value when that
	 * text cannot be parsed as an int.
	 */
	int totalPages = 0;
	Activity activity = this;

	/**
	 * Fetches only when there is no adapter or it holds no items; otherwise it just redraws, so
	 * returning to the screen does not request pages already shown.
	 */
	private void refreshList() {
		if (adapter == null ||  adapter.isEmpty() ) {
			HomeActivity.getDataFromServer(tab, subTab,pageIndex, uiCallback);
		} else adapter.notifyDataSetChanged();
	}
	//从intent 中获得当前一二级标题的类型
	private void readTypeFromIntent(Intent intent) {
		tab = (HomeTab)intent.getSerializableExtra("TYPE");
		if (tab == null) tab = HomeTab.HOME_HOT_ID ;
		subTab = (HomeSubTab)intent.getSerializableExtra("Sub_Type");
		if (subTab == null) subTab = HomeSubTab.HOME_SUBTAB_MOVIE;
	}
	
	/**
	 * The view must be a TextView, or the cast throws ClassCastException.
	 */
	private void highlightView(View v) {	//高亮显示选中的数据
		TextView tv = (TextView)v;
		tv.setTextColor(getResources().getColor(R.color.app_floder_text_colorpre));
	}
	
	/**
	 * A null list counts as empty. Entries that are null or have an empty type are skipped but
	 * still use up an index, so tabForNumber counts list positions. For example, with [A, null, C]
	 * and tabForNumber 2, C is highlighted.
	 */
	private void addMindTags(HomeTab tab, HomeSubTab subTab, int tabForNumber, ArrayList<MindInfo> list) {
		int lenList = list == null ? 0 : list.size();
		for (int i = 0; i < lenList; i++) {
			MindInfo mind = list.get(i);
			if (mind == null || StringUtils.isNullOrEmpty(mind.getmType())) continue;
			TextView tv = new TextView(this);
			tv.setGravity(Gravity.CENTER);
			tv.setText(mind.getmType().trim());
			if (tabForNumber == i) highlightView(tv);
			
			// Each tag decodes its own background; when the bitmap carries a nine-patch chunk it
			// stretches as a nine-patch, otherwise it is drawn as a plain bitmap.
			Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.sortmenu_bg);
			byte[] chunk = bmp.getNinePatchChunk();
			if (NinePatch.isNinePatchChunk(chunk)) { 
				NinePatch np = new NinePatch(bmp, chunk,null);  
				tv.setBackgroundDrawable(new NinePatchDrawable(np));
			} else tv.setBackgroundDrawable(new BitmapDrawable(bmp));
			ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Margins are in pixels: 5 left and 15 right, which spaces consecutive tags in the
			// row.
			margin.setMargins(5, 0, 15, 0);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin);
			layoutParams.gravity = Gravity.CENTER;
			tv.setLayoutParams(layoutParams);
			tv.setPadding(5, 3, 5, 3);
			// The listener receives the current selection index and this tag's mind entry.
			tv.setOnClickListener(new MindTagClickListener(this,tab, subTab, tabForNumber,mind));
			tagLayout.addView(tv);
		}
	}

	/**
	 * Builds one tag exactly as addMindTags does; here the caller supplies the index i, and the
	 * tag is highlighted when i equals tabForNumber.
	 */
	private void addMindTag(HomeTab tab, HomeSubTab subTab, int tabForNumber, int i, MindInfo mind) {
		if (mind == null || StringUtils.isNullOrEmpty(mind.getmType())) return;
		TextView tv = new TextView(this);
		tv.setGravity(Gravity.CENTER);
		tv.setText(mind.getmType().trim());
		if (tabForNumber == i) highlightView(tv);
		
		Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.sortmenu_bg);
		byte[] chunk = bmp.getNinePatchChunk();
		if (NinePatch.isNinePatchChunk(chunk)) { 
			NinePatch np = new NinePatch(bmp, chunk,null);  
			tv.setBackgroundDrawable(new NinePatchDrawable(np));
		} else tv.setBackgroundDrawable(new BitmapDrawable(bmp));
		
		ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		margin.setMargins(5, 0, 15, 0);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin);
		layoutParams.gravity = Gravity.CENTER;
		tv.setLayoutParams(layoutParams);
		tv.setPadding(5, 3, 5, 3);
		tv.setOnClickListener(new MindTagClickListener(this,tab,subTab,tabForNumber,mind));
		tagLayout.addView(tv);
	}
	
	/**
	 * Uses adapter and loadingLayout, so it needs initViews to have run. Any parse failure is
	 * ignored. A null page adds nothing but still refreshes the grid and hides the loading row.
	 */
	private void appendVideos(List<VideoBriefInfo> videoList) {
		try {
			String p = GetInfoFromServer.getPage();
			totalPages = Integer.parseInt(p);
		} catch (Exception e) {
		}
		if (videoList != null) this.videoList.addAll(videoList);
		adapter.setItemList(this.videoList);
		adapter.notifyDataSetChanged();
		loadingLayout.setVisibility(View.GONE);		
	}
	
	
	private void loadTabTitles() {
		Resources resources = getResources();
		tabTitles = resources.getStringArray(R.array.tab_nav_names);
		subTabTitles = resources.getStringArray(R.array.tab_movie_names);
		friendSubTabTitles = resources.getStringArray(R.array.tab_friends_names);
	}
	//多个view 选中一个view 取消其它的view高亮状态
	private void resetSiblingColors(View view) {
		LinearLayout root = (LinearLayout)view.getParent();
		int cNum = root.getChildCount();
		for (int j = 0; j < cNum; j++) {
			TextView tv = (TextView)root.getChildAt(j);
			tv.setTextColor(getResources().getColor(android.R.color.darker_gray));
		}
	}
	
	/**
	 * Needs tabTitles, subTabTitles and friendSubTabTitles loaded and tab and subTab set first.
	 */
	private void initViews() {
		titleText = (TextView) findViewById(R.id.home_child_title);
		subTabText = (TextView) findViewById(R.id.home_child_subtab);
		mindBar = findViewById(R.id.home_child_mindbar);
		tagLayout = (LinearLayout) findViewById(R.id.home_child_tags);
		loadingLayout = (LinearLayout) findViewById(R.id.showVideoListLoading);	
		gridView = (GridView) findViewById(R.id.home_child_gridview);
		adapter = new ImageAdapter(this); 
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
		gridView.setOnScrollListener(new HomeScrollListener(this));
		// The mood tag bar is shown only for the mind tab.
		if (tab != HomeTab.HOME_MIND_ID) mindBar.setVisibility(View.GONE);
		// Title indexes: 0 is the hot tab, 1 the mind tab and 2 the friend tab.
		switch (tab) {
			case HOME_MIND_ID : {
				titleText.setText(tabTitles[1]);
				break;
			}
			case HOME_FRIEND_ID : {
				titleText.setText(tabTitles[2]);
				break;
			}
			case HOME_HOT_ID : {
				titleText.setText(tabTitles[0]);
				break;
			}
		}
		// The four friend sub-tabs index friendSubTabTitles 0 to 3, and the other five index
		// subTabTitles 0 to 4. A sub-tab from the other group matches no case and leaves the
		// sub-tab text unchanged.
		if (tab == HomeTab.HOME_FRIEND_ID)
		{
			switch (subTab) {
				case HOME_SUBTAB_FRIEND_RECOMMEND :
					subTabText.setText(friendSubTabTitles[0]);
					break;
				case HOME_SUBTAB_FRIEND_WATCH :
					subTabText.setText(friendSubTabTitles[1]);
					break;
				case HOME_SUBTAB_WEIBO_ATTENTION :
					subTabText.setText(friendSubTabTitles[2]);
					break;
				case HOME_SUBTAB_FILM_RANKING :
					subTabText.setText(friendSubTabTitles[3]);
					break;
			}	
		}
		else
		{
			switch (subTab) {
				case HOME_SUBTAB_MOVIE :
					subTabText.setText(subTabTitles[0]);
					break;
				case HOME_SUBTAB_SERIES :
					subTabText.setText(subTabTitles[1]);
					break;
				case HOME_SUBTAB_ENTERTAINMENT :
					subTabText.setText(subTabTitles[2]);
					break;
				case HOME_SUBTAB_COMIC :
					subTabText.setText(subTabTitles[3]);
					break;
				case HOME_SUBTAB_DOC :
					subTabText.setText(subTabTitles[4]);
					break;
			}
		}
	}
	
	/**
	 * Uses the same tab-to-title index mapping as initViews.
	 */
	private void updateTabTitle() {
		switch (tab) {
		case HOME_MIND_ID : {
			titleText.setText(tabTitles[1]);
			break;
		}
		case HOME_FRIEND_ID : {
			titleText.setText(tabTitles[2]);
			break;
		}
		case HOME_HOT_ID : {
			titleText.setText(tabTitles[0]);
			break;
		}
	}
	}
	
	/**
	 * Uses the same sub-tab mapping as initViews, including leaving the text unchanged for a
	 * sub-tab outside the current group.
	 */
	private void updateSubTabTitle() {
		if (tab == HomeTab.HOME_FRIEND_ID)
		{
			switch (subTab) {
				case HOME_SUBTAB_FRIEND_RECOMMEND :
					subTabText.setText(friendSubTabTitles[0]);
					break;
				case HOME_SUBTAB_FRIEND_WATCH :
					subTabText.setText(friendSubTabTitles[1]);
					break;
				case HOME_SUBTAB_WEIBO_ATTENTION :
					subTabText.setText(friendSubTabTitles[2]);
					break;
				case HOME_SUBTAB_FILM_RANKING :
					subTabText.setText(friendSubTabTitles[3]);
					break;
			}	
		}
		else
		{
			switch (subTab) {
			case HOME_SUBTAB_MOVIE :
				subTabText.setText(subTabTitles[0]);
				break;
			case HOME_SUBTAB_SERIES :
				subTabText.setText(subTabTitles[1]);
				break;
			case HOME_SUBTAB_ENTERTAINMENT :
				subTabText.setText(subTabTitles[2]);
				break;
			case HOME_SUBTAB_COMIC :
				subTabText.setText(subTabTitles[3]);
				break;
			case HOME_SUBTAB_DOC :
				subTabText.setText(subTabTitles[4]);
				break;
		}
		}
	}
	
	/**
	 * Lets other classes append a fetched page to the grid.
	 */
	static void access$000(HomeChildActivity activity, List<VideoBriefInfo> videoList) {
		activity.appendVideos(videoList);
	}

	static void access$100(HomeChildActivity activity, HomeTab tab, HomeSubTab subTab, int tabForNumber,
			ArrayList<MindInfo> list) {
		// Old tags are removed first, so repeated calls replace the row instead of stacking new
		// tags onto it.
		activity.tagLayout.removeAllViews();
		activity.addMindTags(tab, subTab, tabForNumber, list);
	}

	static void access$200(HomeChildActivity activity, View view) {
		// Order matters: resetting grays every sibling, including this view, and only then is this
		// view highlighted.
		activity.resetSiblingColors(view);
		activity.highlightView(view);
	}

	/**
	 * Requests the current page without changing the visibility of the loading row or the grid.
	 */
	private void loadData() {
		HomeActivity.getDataFromServer(tab, subTab,pageIndex, uiCallback);
	}
	
	@Override
	public void onBackPressed() {
		// Passes the current top-level tab back so HomeActivity can reopen on it.
		Intent intent = new Intent(activity,HomeActivity.class);
		intent.putExtra("TYPE", this.tab);
		launchAndFinish(this, intent);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_child_listview);
		
		thumbnailGenerator = ThumbnailGenerator.getInstance();
		// Prepares the shared thumbnail generator before the grid starts asking it for images.
		thumbnailGenerator.restore();
		onTabSelected(ActivityTab.MENU_TAB_HOME_CHILD);
		toast = new Toast(getApplicationContext());
		// Must exist before any request; onResume calls refreshList, which passes it to
		// getDataFromServer.
		uiCallback = new HomeUiCallback(this);
		
		//----载入资源文件的数组
		Resources resources = getResources();
		tabTitles = resources.getStringArray(R.array.tab_nav_names);
		subTabTitles = resources.getStringArray(R.array.tab_movie_names);
		friendSubTabTitles = resources.getStringArray(R.array.tab_friends_names);
		//---------接收一二级标题的值
		Intent intent = getIntent();
		tab = (HomeTab)intent.getSerializableExtra("TYPE");
		if (tab == null) tab = HomeTab.HOME_HOT_ID ;
		subTab = (HomeSubTab)intent.getSerializableExtra("Sub_Type");
		if (subTab == null) subTab = HomeSubTab.HOME_SUBTAB_MOVIE;
		// Runs last because it reads the string arrays and both tab fields set above.
		initViews();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		VideoBriefInfo temp = adapter.getItem(position);		
		// The tapped entry is looked up by grid position and sent for a detail request, with a
		// VideoInfoCallback bound to this activity.
		GetInfoFromServer.getInstance().getVideoInfo(temp,new VideoInfoCallback(this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// On the first resume the adapter is empty, so this triggers the request for page 0.
		refreshList();
	}

	/**
	 * The index is raised before the request, so from page 0 this asks for page 1. The loading row
	 * is shown until appendVideos hides it.
	 */
	public void rightPage() {
		pageIndex++;
		loadingLayout.setVisibility(View.VISIBLE);		
		gridView.setVisibility(View.VISIBLE);		
		HomeActivity.getDataFromServer(tab, subTab,pageIndex, uiCallback);
	}
	
	public void loadImage() {
		if(gridView != null && adapter != null) {
			int start = gridView.getFirstVisiblePosition();
			int end = gridView.getLastVisiblePosition();
			//判断边界值
			if(end >= adapter.getCount()) {
				end = adapter.getCount()-1;
			}
			thumbnailGenerator.setLoadLimit(start, end);
		}
		// Runs even when the grid or adapter is null, so loading is always released.
		thumbnailGenerator.unlock();
	}

		
}
