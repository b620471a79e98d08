/*
 * Shared screen for video channels: a left menu, a hideable filter panel with four filter grids,
 * and a paged video grid with loading, empty and content states. Subclasses set navigateItems,
 * menuType, channelType and channelName before onCreate checks them, fill the filter lists in
 * loadMetaData, and answer menu changes in onTabChanged, usually by calling a load method. Most
 * loaders reset paging on refresh, stamp lastRequestTime, send pageIndex and advance it, and pass
 * a callback built with this activity. onListLoaded ignores results whose token is not the latest,
 * appends the rest to videoList and refreshes pageCount.
 */
package com.obvivex.video;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvivex.video.pe.BitmapFunManager;
import com.obvivex.bitmap.KeepBackgroundActivity;
import com.obvivex.video.data.LoginManager;
import com.obvivex.video.data.PageManager;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.dialog.MovieDialog;
import com.obvivex.video.meta.MetaManager;
import com.obvivex.video.meta.PersonalInfo;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.movie.FilmImageAdapter;
import com.obvivex.video.movie.FilterAdapter;
import com.obvivex.video.movie.FilterGridView;
import com.obvivex.video.movie.SelectableListView;
import com.obvivex.video.movie.TypeSelectAdapter;
import com.obvivex.video.simplecontent.SimpleContentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is itself the focus, click and selection listener for the menu, the filter grids
 * and the video grid; each handler tells the source apart by comparing the view it receives.
 */
public abstract class BaseChannelActivity extends KeepBackgroundActivity implements View.OnFocusChangeListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemSelectedListener {

    /**
     * Typed as Object; it is only handed to BitmapFunManager statics and FilmImageAdapter.
     */
    Object bitmapLoader;
    // 布局
    protected View filterPanel, clearTextLayout, rightPanel, smartTagsView, updatePasswordLayout, myDataView;
    private View homeBgView;
    /**
     * Each filter grid uses a FilterAdapter whose selected index is sent with every filtered
     * request; index 0 is what resetFilters restores.
     */
    protected FilterGridView typeGrid, regionGrid, yearGrid, sourceGrid;
    /**
     * Shown only in the content state; showState hides it while loading or when there is no data.
     */
    protected OnceGridView dataGrid;
    public SelectableListView menuList;
    protected TextView channelNameView;
    protected ImageView searchButton;
    TextView loadDataText, noDataText;
    public View userLoginLayout, userRegisterLayout, friendDataView;
    public LinearLayout smartTagsLinear;
    ProgressBar progressBar;

    protected FilmImageAdapter gridAdapter;
    /**
     * These and navigateItems must be set before onCreate's null check. A menuType of "RCT" picks
     * the children source list and request, and several loaders send "RE" to the server as "RA".
     */
    protected String channelType, channelName, menuType;
    protected String[] navigateItems;
    /**
     * Set only by onListLoaded, from PageManager for the second menu item of the "CT" channel and
     * otherwise by parsing VideoDataManager.getPage().
     */
    protected int pageCount;
    /**
     * Expected to be filled by loadMetaData before onCreate builds the filter adapters from them;
     * rctSourceList feeds the source grid only when menuType is "RCT".
     */
    protected List<String> defaultSourceList, typeList, regionList, yearList, rctSourceList;
    protected MetaManager metaData;
    /**
     * Percent-encoded tag values sent as they are; in this class only FILTER_TAG_M, N and O are
     * read, by loadNetHotList.
     */
    protected static final String FILTER_TAG_A = "%E5%8D%8E%E8%AF%AD";
    protected static final String FILTER_TAG_B = "%E6%AC%A7%E7%BE%8E";
    protected static final String FILTER_TAG_C = "%E6%97%A5%E9%9F%A9";
    protected static final String FILTER_TAG_D = "%E5%86%85%E5%9C%B0";
    protected static final String FILTER_TAG_E = "%E6%B8%AF%E5%8F%B0";
    protected static final String FILTER_TAG_F = "%E6%B5%B7%E5%A4%96";
    protected static final String FILTER_TAG_G = "%E8%B4%A2%E7%BB%8F";
    protected static final String FILTER_TAG_H = "%E5%9B%BD%E4%BA%A7";
    protected static final String FILTER_TAG_I = "%e6%8e%a2%e7%b4%a2%e5%8f%91%e7%8e%b0";
    protected static final String FILTER_TAG_J = "%e5%86%9b%e4%ba%8b%e9%a3%8e%e4%ba%91";
    protected static final String FILTER_TAG_K = "%e4%ba%ba%e7%89%a9%e4%bc%a0%e5%a5%87";
    protected static final String FILTER_TAG_L = "%E7%B2%BE%E5%93%81%E6%8E%A8%E8%8D%90";
    protected static final String FILTER_TAG_M = "%e7%bd%91%e7%bb%9c%e9%a6%96%e6%92%ad";
    protected static final String FILTER_TAG_N = "%E5%90%8C%E6%AD%A5%E8%BF%BD%E5%89%A7";
    protected static final String FILTER_TAG_O = "%E6%9C%80%E6%96%B0%E7%83%AD%E6%92%AD";
    protected static final String FILTER_TAG_P = "%E5%8E%86%E5%8F%B2%E6%96%87%E5%8C%96";

    // ======================分页====================
    public int pageIndex = 0;
    /**
     * Item count of the video grid, refreshed together with selectedPosition whenever a grid item
     * is selected.
     */
    protected int itemCount = 0;
    public List<VideoInfo> videoList;
    /**
     * filtersInitialized stays true until the first toggleFilterPanel, which uses it to reset the
     * filters once; dataLoaded is set true when any result arrives and when the menu tab changes.
     */
    protected boolean autoLoad = true, filtersInitialized = true, dataLoaded = true;
    protected static final int STATE_LOADING = 0;
    protected static final int STATE_EMPTY = 1;
    protected static final int STATE_CONTENT = 2;
    /**
     * Token of the newest request. onListLoaded drops results whose token differs, so only the
     * latest request is shown.
     */
    public long lastRequestTime;
    public int selectedPosition = 0;

    protected Intent intent;
    /**
     * Kept across calls: loadSmartTags overwrites it only when someone is logged in.
     */
    String userId = "";
    public MovieDialog infoDialog;
    /**
     * Extra filter for getChannelTop; empty unless a subclass sets it.
     */
    protected String topFilter = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below.
        setContentView(R.layout.channel_home);
        // 初始化图片加载器
        bitmapLoader = BitmapFunManager.initBitmapLoading(this, R.drawable.images_br);
        // 设置背景
        homeBgView = findViewById(R.id.home_bg);
        // Runs before the required fields are checked, so the background is applied even when the
        // check then throws.
        applyBackground(homeBgView);

        /* 取得屏幕显示方式 */
        DisplayMetrics dm = new DisplayMetrics();
        // Stores the screen size in static fields of ObvivexTVApp.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ObvivexTVApp.mScreenWidth = dm.widthPixels;
        ObvivexTVApp.mScreenHeight = dm.heightPixels;

        // intent中的tab标识用于选择初始菜单
        intent = getIntent();
        // Subclasses must assign these before this point, for example in field initializers or
        // before calling super.onCreate; otherwise the activity fails here with the layout already
        // set.
        if (navigateItems == null || menuType == null || channelType == null || channelName == null) {
            throw new NullPointerException("navigate,menuType,channelType need to init");
        }

        // 元数据初始化
        metaData = MetaManager.getInstance();
        // loadMetaData runs only when a MetaManager instance exists; the filter lists it fills are
        // used a few lines below.
        if (metaData != null) {
            loadMetaData();
        }
        // 界面初始化
        // 顶部标志
        channelNameView = (TextView) findViewById(R.id.channel_name);
        channelNameView.setText(channelName);
        // 加载中的提示及进度
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        noDataText = (TextView) findViewById(R.id.text_no_data);
        loadDataText = (TextView) findViewById(R.id.text_load_data);
        // 左侧菜单
        menuList = (SelectableListView) findViewById(R.id.list);
        // Menu rows come straight from navigateItems, so a tab index is a position in that array.
        TypeSelectAdapter typeAdapter = new TypeSelectAdapter(navigateItems, this);
        menuList.setAdapter(typeAdapter);
        // 发现好友
        friendDataView = findViewById(R.id.friend_data);
        // 我的记录
        myDataView = findViewById(R.id.my_data);
        updatePasswordLayout = findViewById(R.id.update_password_layout);
        userRegisterLayout = findViewById(R.id.user_register_layout);
        userLoginLayout = findViewById(R.id.user_login_layout);
        // 热词
        smartTagsView = findViewById(R.id.smart_tags);
        smartTagsLinear = (LinearLayout) findViewById(R.id.smart_tags_linear);
        // 右侧所有的控件
        rightPanel = findViewById(R.id.right_panel);
        // 列表
        dataGrid = (OnceGridView) findViewById(R.id.data_gridview);
        // 搜索框
        searchButton = (ImageView) findViewById(R.id.search_button);
        // The grid adapter shares the image loader created above.
        gridAdapter = new FilmImageAdapter(BaseChannelActivity.this, bitmapLoader);
        clearTextLayout = findViewById(R.id.clear_text_layout);
        // 本频道的视频列表
        videoList = new ArrayList<VideoInfo>();

        // 筛选面板
        filterPanel = findViewById(R.id.filt_panel);
        // 类型筛选条件
        typeGrid = (FilterGridView) findViewById(R.id.type_grid);
        // 地区筛选条件
        regionGrid = (FilterGridView) findViewById(R.id.region_grid);
        // 年份筛选条件
        yearGrid = (FilterGridView) findViewById(R.id.year_grid);
        // 来源筛选条件
        sourceGrid = (FilterGridView) findViewById(R.id.source_grid);
        

        // 搜索输入框的清除事件
        clearTextLayout.setOnClickListener(new ClickListener(this));
        // The clear area and the search button each get their own ClickListener.
        searchButton.setOnClickListener(new ClickListener(this));

        // 数据初始化
        FilterAdapter typeGridAdapter = new FilterAdapter(typeList, this);
        typeGrid.setAdapter(typeGridAdapter);
        FilterAdapter regionAdapter = new FilterAdapter(regionList, this);
        regionGrid.setAdapter(regionAdapter);
        FilterAdapter yearAdapter = new FilterAdapter(yearList, this);
        yearGrid.setAdapter(yearAdapter);
        // The "RCT" menu type uses rctSourceList for the source grid, any other type
        // defaultSourceList.
        if (menuType.equals("RCT")) {
            FilterAdapter sourceAdapter = new FilterAdapter(rctSourceList, this);
            sourceGrid.setAdapter(sourceAdapter);
        } else {
            FilterAdapter sourceAdapter = new FilterAdapter(defaultSourceList, this);
            sourceGrid.setAdapter(sourceAdapter);
        }
        // Focus changes come from the video grid, menu, search button and type grid; clicks come
        // from the menu, video grid and all four filter grids.
        menuList.setOnItemClickListener(this);   
        dataGrid.setAdapter(gridAdapter);
        dataGrid.setOnFocusChangeListener(this);
        dataGrid.setOnItemSelectedListener(this);
        dataGrid.setOnItemClickListener(this);
        dataGrid.setOnScrollListener(new ScrollListener(this));
        menuList.setOnFocusChangeListener(this);
        searchButton.setOnFocusChangeListener(this);
        typeGrid.setOnFocusChangeListener(this);
        typeGrid.setOnItemClickListener(this);
        regionGrid.setOnItemClickListener(this);
        yearGrid.setOnItemClickListener(this);
        sourceGrid.setOnItemClickListener(this);
        menuList.setOnItemSelectedListener(this);

        // Runs last, so onTabChanged finds every view and listener set up; a missing "tab" extra
        // gives -1, which selects the first item.
        selectMenu(intent.getIntExtra("tab", -1));
    }

    /**
     * Only marks and redraws the selection; it does not reload, so callers load afterwards, as
     * resetFilters does.
     */
    private void setFilterSelection(FilterGridView filterList, int selection){
        FilterAdapter adapter = (FilterAdapter) filterList.getAdapter();
        adapter.setSelectItem(selection);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is not read: any focus change on the menu, gained or lost, gives it the tab
        // selector, and a change on any other registered view gives it the plain colour.
        if (v == menuList) {
            menuList.setSelector(R.drawable.class_tab_select);
        } else {
            menuList.setSelector(R.color.bright);
        }
    }

    /**
     * 左侧菜单改变时处理
     * 
     * @param tabIndex 左侧菜单项的位置
     */
    protected abstract void onTabChanged(int tabIndex);

    /**
     * Marks the adapter's item without notifying the adapter or calling onTabChanged, unlike
     * selectMenu.
     */
    protected void setMenuSelection(int tabIndex) {
        TypeSelectAdapter typeAdapter = (TypeSelectAdapter) menuList.getAdapter();
        typeAdapter.setSelectItem(tabIndex);
    }

    /**
     * 加载元数据，在频道开始阶段调用一次。
     */
    protected abstract void loadMetaData();

    /**
     * 加载频道数据
     */
    protected abstract void loadChannelData();

    /**
     * 加载视频
     */
    protected void loadFilteredVideoList(boolean refresh) {
        // On refresh this empties videoList, restarts at page 0 and shows the loading state;
        // otherwise the next page is appended.
        resetPaging(refresh);

        FilterGridView typeGrid = this.typeGrid;
        FilterGridView regionGrid = this.regionGrid;
        FilterGridView yearGrid = this.yearGrid;
        FilterGridView sourceGrid = this.sourceGrid;

        // The selected indexes, not the item texts, are what these requests send.
        FilterAdapter typeAdapter = (FilterAdapter) typeGrid.getAdapter();
        FilterAdapter regionAdapter = (FilterAdapter) regionGrid.getAdapter();
        FilterAdapter yearAdapter = (FilterAdapter) yearGrid.getAdapter();
        FilterAdapter sourceAdapter = (FilterAdapter) sourceGrid.getAdapter();
        
        // "RA" is sent when the menu type is "RE"; menuType itself is left unchanged.
        String tabType = menuType;
        if (tabType.equals("RE")) {
            tabType = "RA";
        }
        // Post-increment sends the current page and then advances it: after a refresh the first
        // call sends 0 and the next one 1.
        if (menuType.equals("RCT")) {
            // 儿童
            VideoDataManager.getInstance().getChildrenVideoList(updateRequestTime(), 0, typeAdapter.getSelectItem(), regionAdapter.getSelectItem(), yearAdapter.getSelectItem(),
                    0, sourceAdapter.getSelectItem(), pageIndex++, new ChildrenFilterCallback(this, refresh));
        } else {
            VideoDataManager.getInstance().getVideoList(updateRequestTime(), 2, tabType, 0, typeAdapter.getSelectItem(), regionAdapter.getSelectItem(), yearAdapter.getSelectItem(),
                    sourceAdapter.getSelectItem(), pageIndex++, new VideoListCallback(this, refresh));
        }
    }

    /**
     * Each load overwrites the token, so any earlier request still in flight fails the equality
     * test in onListLoaded and its results are dropped.
     */
    protected long updateRequestTime() {
        lastRequestTime = System.currentTimeMillis();
        return lastRequestTime;
    }

    /**
     * Index 0 is chosen in all four grids and the list reloads from page 0.
     */
    protected void resetFilters() {
        setFilterSelection(typeGrid, 0);
        setFilterSelection(regionGrid, 0);
        setFilterSelection(yearGrid, 0);
        setFilterSelection(sourceGrid, 0);
        
        loadFilteredVideoList(true);
    }
    
    /**
     * Without refresh nothing changes, so the next call continues from pageIndex and its results
     * are appended.
     */
    protected void resetPaging(boolean refresh) {
        if (refresh) {
            pageIndex = 0;
            videoList.clear();
            showState(STATE_LOADING);
        }
    }

    /**
     * Any other value leaves all four views as they are.
     */
    protected void showState(int state) {
        switch (state) {
        case STATE_LOADING:
            progressBar.setVisibility(View.VISIBLE);
            loadDataText.setVisibility(View.VISIBLE);
            dataGrid.setVisibility(View.GONE);
            noDataText.setVisibility(View.GONE);
            break;
        case STATE_EMPTY:
            progressBar.setVisibility(View.GONE);
            loadDataText.setVisibility(View.GONE);
            dataGrid.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            break;
        case STATE_CONTENT:
            progressBar.setVisibility(View.GONE);
            loadDataText.setVisibility(View.GONE);
            dataGrid.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
            break;
        }
    }

    protected void loadBigImage(boolean refresh) {
        resetPaging(refresh);
        // No new token is stamped here, unlike most loaders, so lastRequestTime keeps the value of
        // the previous request.
        VideoDataManager.getInstance().getBigImageData(channelType, pageIndex++, new BigImageCallback(this, refresh));
    }

    /**
     * 加载热门排行
     * 
     */
    protected void loadHotRank(boolean refresh) {
        resetPaging(refresh);
        // The pages are counted from 1: a refresh sends page 1 and pageIndex counts the pages
        // asked for, as the channels' page-count check reads it.

        String tabType = menuType;
        if (tabType.equals("RE")) {
            tabType = "RA";
        }

        // Pre-increment: a refresh resets pageIndex to 0 and sends 1; the next call sends 2.
        VideoDataManager.getInstance().getHotRank(updateRequestTime(), 1, tabType, ++pageIndex, new HotRankCallback(this, refresh));
    }

    protected void loadNetHotList(boolean refresh) {
        resetPaging(refresh);
        // 按频道类型选择标签
        String tag = channelType.equals("M") ? FILTER_TAG_M
                : channelType.equals("T") ? FILTER_TAG_N : FILTER_TAG_O;
        // Channel "M" uses FILTER_TAG_M, "T" uses FILTER_TAG_N and every other channel
        // FILTER_TAG_O.
        VideoDataManager.getInstance().getNetHotList(updateRequestTime(), channelType, tag, pageIndex++, new NetHotListCallback(this, refresh));
    }

    /**
     * pageNo is handed on as the size of the first page; pageIndex is left untouched. keyId stays
     * empty when nobody is logged in.
     */
    protected void loadPersonalRecommend(boolean refresh, String type, int pageNo) {
        resetPaging(refresh);
        String keyId = "";
        PersonalInfo personalInfo = LoginManager.getInstance().getMyPersionalInfo();
        if (personalInfo != null) {
            keyId = personalInfo.getMyID();
        }
        VideoDataManager.getInstance().getSmartRecommendVideoList(updateRequestTime(), keyId, pageNo, new PersonalRecommendCallback(this, refresh));
    }

    /**
     * 加载频道置顶
     */
    protected void loadChannelTop(boolean refresh) {
        resetPaging(refresh);
        // topFilter is sent with every page.
        VideoDataManager.getInstance().getChannelTop(updateRequestTime(), channelType, pageIndex++, topFilter, new ChannelTopCallback(this, refresh));
    }

    protected void loadWeiboType(boolean refresh) {
        resetPaging(refresh);
        // No page number is sent; a refresh only clears the list and shows loading.
        VideoDataManager.getInstance().getWBType(updateRequestTime(), channelType, new WbTypeCallback(this, refresh));
    }

    /**
     * 加载儿童视频
     */
    protected void loadChildrenVideoList(String keyId, boolean refresh) {
        resetPaging(refresh);
        VideoDataManager.getInstance().getChildrenVideoList(updateRequestTime(), keyId, pageIndex++, 28, new ChildrenListCallback(this, refresh));
    }

    protected void loadCartoonData(boolean refresh) {
        resetPaging(refresh);
        VideoDataManager.getInstance().getCartoonData(updateRequestTime(), pageIndex++, 28, new CartoonCallback(this, refresh));
    }

    protected void loadZhuanti(boolean refresh) {
        resetPaging(refresh);
        VideoDataManager.getInstance().getZhuanti(updateRequestTime(), channelType, pageIndex++, new ZhuantiCallback(this, refresh));
    }

    /**
     * 加载智能标签
     */
    protected void loadSmartTags() {
        // Shows loading but keeps videoList and pageIndex as they are.
        showState(STATE_LOADING);
        PersonalInfo pi = LoginManager.getInstance().getMyPersionalInfo();
        if (pi != null) {
            userId = pi.getMyID();
        }
        String tabType = menuType;
        if (tabType.equals("RE")) {
            tabType = "RA";
        }
        // The "E" to "A" mapping goes only to the callback; the request sends the mapped tab type,
        // the userId field and "score".
        String channelType = this.channelType;
        if (channelType.equals("E")) {
            channelType = "A";
        }
        VideoDataManager.getInstance().getSmartTag(updateRequestTime(), userId, tabType, "score", new SmartTagsCallback(this, channelType));
    }

    /**
     * 智能标签
     * 
     */
    protected void loadSmartTagData(String smarttagtype, String explain, String tagName) {
        showState(STATE_LOADING);
        // Clears the list without resetting pageIndex.
        videoList.clear();
        VideoDataManager.getInstance().getSmartTagData(updateRequestTime(), smarttagtype, explain, tagName, new SmartTagCallback(this, explain));
    }

    protected void loadSmartRecommend(boolean refresh) {
        resetPaging(refresh);
        // This local userId hides the field, so the field keeps its earlier value.
        String userId = "";
        PersonalInfo pi = LoginManager.getInstance().getMyPersionalInfo();
        if (pi != null) {
            userId = pi.getMyID();
        }
        String tabType = menuType;
        if (tabType.equals("RE")) {
            tabType = "RA";
        }
        VideoDataManager.getInstance().getSmartRecommend(updateRequestTime(), tabType, userId, pageIndex++, 28, new SmartRecommendCallback(this, refresh));
    }

    protected void loadFridRecommend(String keyId, boolean refresh) {
        resetPaging(refresh);
        // The index is bumped early: a refresh sends page 1.
        if (refresh) {
            pageIndex++;
        }
        // With refresh, pageIndex goes from 0 to 1 before the request, which sends 1, and ends at
        // 2; the next call sends 2.
        VideoDataManager.getInstance().getFridRecommendList(updateRequestTime(), keyId, pageIndex++, 28, new FridRecommendCallback(this, refresh));
    }


    protected void openContent(int position) {
        // The position indexes the grid adapter, not videoList directly.
        VideoInfo info = (VideoInfo) gridAdapter.getItem(position);

        Intent intent = new Intent(this, SimpleContentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("videoInfo", info);
        intent.putExtras(bundle);
        intent.putExtra("type", "special");
        startActivity(intent);
    }

    public void loadOldVideoList(String keyId, String years, boolean refresh) {
        resetPaging(refresh);
        VideoDataManager.getInstance().getOldVideoList(updateRequestTime(), pageIndex++, channelType, keyId, years, 28, new OldVideoListCallback(this, refresh));
    }

    protected void selectMenu(int index) {
        TypeSelectAdapter typeAdapter = (TypeSelectAdapter) menuList.getAdapter();
        // Any index other than -1 is used as given and scrolled into view; -1 marks the first item
        // without moving the list.
        if (index != -1) {
            typeAdapter.setSelectItem(index);
            menuList.setSelection(index);
            // 主动调用选择事件
            onTabChanged(index);
        } else {
            typeAdapter.setSelectItem(0);
            onTabChanged(0);
        }
        // Focus ends on the menu in both cases.
        menuList.requestFocus();
    }

    /**
     * 获取左侧菜单当前选中项位置
     */
    public int getSelectedMenu() {
        TypeSelectAdapter typeAdapter = (TypeSelectAdapter) menuList.getAdapter();
        // Reads the adapter's marked item, which onItemClick and selectMenu keep, rather than the
        // list's own selection.
        return typeAdapter.getSelectItem();
    }

    /**
     * 列表加载结束通知事件，通知adapter结束加载
     * 
     */
    public void onListLoaded(boolean refresh, List<VideoInfo> list, long timeMillis) {
        // Set before the token check, so even a dropped stale result marks loading as done.
        dataLoaded = true;
        if (timeMillis != lastRequestTime) {
            return;
        }
        // A null or empty page shows the empty state even when earlier pages are still in
        // videoList.
        if (list == null || list.size() == 0) {
            showState(STATE_EMPTY);
            // 显示没有数据
        } else {
            showState(STATE_CONTENT);
            try {
                // Results are appended; a refresh relies on resetPaging having cleared the list
                // when the request was sent.
                videoList.addAll(list);
                gridAdapter.FilmImageAdapterInit(videoList);
                gridAdapter.notifyDataSetChanged();
                if (refresh) {
                    // Only a refresh moves the selection back to the first item.
                    dataGrid.setSelection(0);
                }
                // The second menu item of the "CT" channel takes its page count from PageManager.
                if (channelType.equals("CT") && menuList.getSelectedItemPosition() == 1) {
                    pageCount = PageManager.getInstance().getPages();
                } else {
                    pageCount = Integer.parseInt(VideoDataManager.getPage());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 菜单项被点击时的事件处理
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == menuList) {
            TypeSelectAdapter adapter = (TypeSelectAdapter) menuList.getAdapter();
            // Clicking the tab that is already marked does nothing.
            if (position == adapter.getSelectItem()) {
                return;
            }
            dataLoaded = true;
            noDataText.setVisibility(View.GONE);
            adapter.setSelectItem(position);
            adapter.notifyDataSetChanged();
            // The filter panel keeps its state only when the last visible menu row is clicked;
            // getChildCount counts rows on screen, not adapter items.
            if (position != menuList.getChildCount() - 1) {
                setFilterVisible(View.GONE);
            }
            // 主动调用选择事件
            onTabChanged(position);
        }
        // Any filter click marks the new choice and reloads from page 0.
        if (parent == typeGrid || parent == regionGrid || parent == yearGrid || parent == sourceGrid) {
            FilterGridView list = (FilterGridView) parent;
            FilterAdapter adapter = (FilterAdapter) list.getAdapter();
            adapter.setSelectItem(position);
            adapter.notifyDataSetChanged();
            loadFilteredVideoList(true);
        }
    }
    
    /**
     * 显示视频信息
     * 
     * @param position
     */
    protected void showVideoInfo(int position) {
        // A new dialog replaces the previous one on every call.
        infoDialog = new MovieDialog(this);
        VideoInfo info = null;
        // If videoList were null, info would stay null and be passed on as such.
        if(videoList != null){
            info = videoList.get(position);
        }
        VideoDataManager.getInstance().getVideoInfo(info, new VideoInfoCallback(this));
    }

    /**
     * Moving right from the menu goes to the type filter while the panel shows, and to the video
     * grid otherwise.
     */
    protected void setFilterVisible(int visiable) {
        filterPanel.setVisibility(visiable);
        if (visiable == View.VISIBLE) {
            menuList.setNextFocusRightId(typeGrid.getId());
        } else {
            menuList.setNextFocusRightId(dataGrid.getId());
        }
    }

    protected void setSmartTagsVisible(boolean isShow) {
        if (isShow) {
            // Old tag views are removed before the block is shown again.
            smartTagsLinear.removeAllViews();
            smartTagsView.setVisibility(View.VISIBLE);
        } else {
            smartTagsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the video grid's selection is tracked; the menu's is ignored.
        if (parent == dataGrid) {
            itemCount = parent.getCount();
            selectedPosition = position;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    protected void toggleFilterPanel() {
        boolean reloaded = false;
        // The first call resets every filter, which already reloads the list, so reloaded stops a
        // second load when the panel opens.
        if (filtersInitialized) {
            filtersInitialized = false;
            
            // 重置筛选条件
            resetFilters();
            reloaded = true;
        }
        if (filterPanel != null) {
            // Opening reloads with the current filters; closing only hides the panel and does not
            // reload.
            if (filterPanel.getVisibility() == View.GONE) {
                setFilterVisible(View.VISIBLE);
                
                // 加载视频列表
                if (!reloaded) {
                    loadFilteredVideoList(true);
                }
                filterPanel.requestFocus();
            } else {
                setFilterVisible(View.GONE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // BACK with the filter panel open closes it, moves focus to the video grid and is
        // consumed; any other case goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (filterPanel != null && filterPanel.getVisibility() == View.VISIBLE) {
                    setFilterVisible(View.GONE);
                    dataGrid.requestFocus();
                    result = true;
                }
            }
        }
        if (!result) {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the image loader after the activity's own teardown has run.
        BitmapFunManager.activityDestory(bitmapLoader);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // super.onPause also ends the statistics page in BitmapActivity before the loader is
        // paused.
        BitmapFunManager.activityPause(bitmapLoader);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BitmapFunManager.activityResume(bitmapLoader);
    }

    /**
     * Hides only the progress bar and its text; the grid and the empty text keep their visibility.
     */
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        loadDataText.setVisibility(View.GONE);
    }
}
