/*
 * Drives a paged video grid, with an optional header poster, for one video type and category. The
 * constructor binds the views and calls loadData, which sets up the adapter and the pull-up
 * listener. If ChannelData already holds channel columns and features, loadData calls
 * loadInitialData; if not, it chains channel feature and category tasks whose callbacks lead back
 * there. Pages are requested either as star filter pages or as channel pages, and the package's
 * callback classes read and write fields such as videoList, pageInfo, loading and currentTime
 * directly.
 */
package com.obvivex.video.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obvivex.video.R;
import com.obvivex.video.adapter.VideoListAdapter2;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.VideoInfoListParser;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.VideoTypeName;
import com.obvivex.video.view.HeaderFooterGridView;

import java.util.ArrayList;

public class VideoListPresenter2 {
    private static final String FIRST_LETTER_KEY = "firstLetter";
    private static final String AGE_SEG_KEY     = "ageSeg";
    private static final String TYPE_KEY        = "type";
    private static final String YEAR_KEY        = "year";
    private static final String REGION_KEY      = "region";
    private static final String SOURCE_KEY      = "source";
    /**
     * Stamp of the latest page request. Result callbacks apply a reply only when its time equals
     * this value, so earlier replies that arrive late are dropped.
     */
    public         long currentTime;
    private        String      token;
    /**
     * Total record count taken from the first page of a fresh list, set by the result callbacks.
     */
    String      totalRecords;

    VideoListAdapter2   adapter;
    Context             context;
    ProgressBar         progressBar;
    /**
     * Items accumulated across pages; the adapter is given this same list after each change.
     */
    ArrayList<VideoBaseInfo> videoList          = new ArrayList<VideoBaseInfo>();
    ArrayList<VideoBaseInfo> specialVideoList   = null;
    VideoBasePageInfo   pageInfo;

    private String videoType     = "";
    private String category     = "";
    private String ageSegFilter = "";
    private String regionFilter = "";
    private String typeFilter   = "";
    /**
     * Number of the last page requested. It is pre-incremented when a request is sent, so after a
     * reset the first request asks for page "1".
     */
    private int    pageIndex    = 0;
    private int    pageSize     = 10;
    private int    totalPage    = 0;
    /**
     * Starts true; nextPage sets it, and the result callbacks clear it.
     */
    boolean loading = true;
    private int    filterIndex  = 0;
    private int    sortIndex    = 0;

    private ImageView posterImage;
    private TextView titleView;
    private TextView playCountView;
    private RelativeLayout progressLayout;
    RelativeLayout emptyLayout,errorLayout;
    private View headView;
    private HeaderFooterGridView gridView;
    PullToRefreshScrollView refreshView;
    public VideoListPresenter2(Context context, ProgressBar progressBar, ImageView posterImage,
                               TextView titleView, TextView playCountView, HeaderFooterGridView gridView,
                               String videoType, String category,
                               View headView, RelativeLayout emptyLayout,RelativeLayout errorLayout,
                               PullToRefreshScrollView refreshView) {
        this.headView = headView;
        this.context = context;
        this.progressBar = progressBar;
        this.posterImage = posterImage;
        this.titleView = titleView;
        this.playCountView = playCountView;
        this.videoType = videoType;
        this.category = category;
        this.gridView = gridView;
        this.emptyLayout=emptyLayout;
        this.errorLayout=errorLayout;
        this.refreshView=refreshView;
        this.gridView.setFocusable(false);
        // loadData runs from the constructor, and any exception it throws is only printed.
        try {
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void loadInitialData() {
        Log.d("abc", "getInitMoiveData()----");
        // The category doubles as the type filter sent with star filter requests.
        typeFilter = category;
        if (videoType.endsWith("明星秀")) {
            loadStarData(true);
        } else {
            if (category.equals("热门播放")||category.equals("同步热播")) {
                loadSpecialBigData();
            }else{
                headView.setVisibility(View.GONE);
            }
            requestPage(true);
        }
    }

    private boolean initialized = false;

    private void requestPage(final boolean resetList) {
        // The token is reread from preferences on each request, so the next page uses whatever
        // token is stored at that moment.
        token =  AppPreferences.getSharedPreferences(context, "token");
        // A reset empties the list and shows the spinner before the request is sent, so the old
        // items disappear at once.
        if (resetList) {
            pageIndex = 0;
            videoList.clear();
            adapter.setData(videoList);
            progressBar.setVisibility(View.VISIBLE);

        }
        currentTime = System.currentTimeMillis();
        // Channel pages ask for pageSize, 10 items, while star pages ask for 20.
        ChannelFeatureVideoTask task = new ChannelFeatureVideoTask(context,
                VideoTypeName.getVideoType(videoType).trim(),category, String
                .valueOf(++pageIndex), String.valueOf(pageSize), token,currentTime,refreshView,new PageResultCallback(this,resetList));
        task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);

    }

    final void loadSpecialBigData() {
        Log.d("abc", "getFristBigData()----");
        try {
            // When no special JSON is cached for this type, a fetch is started and its callback
            // calls this method again. This call still goes on to parse whatever the cache holds
            // now.
            if (TextUtils.isEmpty(ChannelData.mSpecialImageVideoInfo.videoTypeZjson(videoType))) {
                loadZjsonData();
            }
            specialVideoList = VideoInfoListParser.jsonParseBaseVideoInfo(ChannelData.mSpecialImageVideoInfo.videoTypeZjson(videoType));
        } catch (Exception e) {
            loadZjsonData();
            e.printStackTrace();
        }

        // Only the first special item fills the header. Its title, play count and poster are each
        // set only when non-empty, and the touch listener that opens the item is attached.
        if (specialVideoList != null && specialVideoList.size() > 0) {
            String title = specialVideoList.get(0).title;
            String playcount = ClickUtil.getPlayCount(specialVideoList.get(0).playCount);
            String bigImage = specialVideoList.get(0).imageLink;
            if (!TextUtils.isEmpty(title))
                titleView.setText(title);
            if (!TextUtils.isEmpty(playcount))
                playCountView.setText(playcount);
            if (!TextUtils.isEmpty(bigImage))
                ImageLoader2.setDisplayImager(R.drawable.title_top_default_bg, posterImage, bigImage, true);
            posterImage.setOnTouchListener(new PosterTouchListener2(this,specialVideoList.get(0)));

        }
    }

    final void loadZjsonData() {
        SpecialVideoInfoTask specialTask = new SpecialVideoInfoTask(context, new ZjsonResultCallback(this));
        specialTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }
	
	
	
	
	/*********************************************************
     * 初始化控件监听
     *********************************************************/

    public void initListeners() {
        refreshView.setOnRefreshListener(new PullUpRefreshListener(this));
    }

    public void loadData() {
        if (category.equals("热门播放") || category.equals("同步热播")) {
            Log.d("abc", "loadData--headView, VISIBLE");
            headView.setVisibility(View.VISIBLE);
        }
        adapter = new VideoListAdapter2(context, videoType);
        adapter.setView(headView);
        gridView.setAdapter(adapter);
        // Only the 卡通人物 category passes its name to the adapter; every other category passes an
        // empty string.
        if (category.equals("卡通人物")) {
            adapter.setCurtoonType(category);
        } else {
            adapter.setCurtoonType("");
        }
        initListeners();
        progressBar.setVisibility(View.VISIBLE);
        // Channel tables that are already loaded skip the network. Otherwise ChannelFeatureTask
        // runs first, and its callback continues to loadDataTitle and then, on success, to
        // loadInitialData.
        if (ChannelData.channelColumns.size() > 0 && ChannelData.channelFeatureHashMap.size() > 0) {
            loadInitialData();
        } else {
            ChannelFeatureTask task = new ChannelFeatureTask(context, "all", new TitleRetryCallback(this));
            task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);

        }

    }

    public void loadDataTitle() {
        // On success with both channel tables filled, InitDataCallback calls loadInitialData;
        // otherwise nothing further happens.
        ChannelCategoryTask task = new ChannelCategoryTask(context, new InitDataCallback(this));
        task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

	
	
	
	public void loadStarData(final boolean resetList) {
        // Star pages never show the header. They request 20 items per page and send the age,
        // region and type filters.
        headView.setVisibility(View.GONE);
        if (resetList) {
            pageIndex = 0;
            videoList.clear();
            adapter.setData(videoList);
            progressBar.setVisibility(View.VISIBLE);

        }
        currentTime = System.currentTimeMillis();
        ChannelStarFilterTask task = new ChannelStarFilterTask(context, VideoTypeName.getVideoType(videoType).trim(),  String.valueOf(++pageIndex),String.valueOf(20), ageSegFilter, regionFilter, typeFilter,currentTime,refreshView,new StarPageResultCallback(this, resetList));
        task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    /**
     * Marks loading and requests the next page of whichever list this presenter shows, keeping the
     * current items.
     */
    public void nextPage() {
        loading = true;
        if (videoType.endsWith("明星秀")) {
            loadStarData(false);
        } else {
            requestPage(false);
        }
    }

}
