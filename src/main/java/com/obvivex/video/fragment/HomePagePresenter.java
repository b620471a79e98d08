/*
 * Drives the home screen: a looping poster flow and an expandable list of category groups, filled
 * first from cached JSON and then from network tasks, with a network reload on swipe refresh.
 * Building the presenter runs loadData at once. loadData reads the cache and starts the poster
 * task and the private-recommendation task. When the latest private request answers, its callback
 * resets the groups to the private group and starts the content task, whose sections
 * processPageInfo appends. Every list change reaches the views through handler messages that
 * HomeMessageHandler applies, and the helper classes read and write the package-private fields
 * directly.
 */
package com.obvivex.video.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.adapter.HomeRecExpandableAdapter;
import com.obvivex.video.adapter.PosterAdapter;
import com.obvivex.video.entities.lib.HomeSection;
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.entities.lib.PosterVideoInfo;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.PosterPageParser;
import com.obvivex.video.parser.VideoGroupParser;
import com.obvivex.video.task.ContentAllTask;
import com.obvivex.video.task.HomeVideoTask;
import com.obvivex.video.task.PosterLoadTask;
import com.obvivex.video.task.PrivatePersonByIdTask;
import com.obvivex.video.task.RecommendItuMixTask;
import com.obvivex.video.util.LoginManager;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.view.MyExpanListView;
import com.obvivex.video.view.MySwipeRefreshLayout;
import com.obvivex.video.viewflow.CircleFlowIndicator;
import com.obvivex.video.viewflow.ViewFlow;

import java.util.ArrayList;
import java.util.HashMap;

import obvivex.android.common.otherapk.CacheStore;

public class HomePagePresenter implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Calls cancel(true) on each task that is not already cancelled. It then drops the references
     * to three tasks, the poster adapter and privateVideoList; contentLoadTask is cancelled but
     * its reference is kept.
     */
    public void destroyAsync() {
        if (null != contentLoadTask && !contentLoadTask.isCancelled()) {
            contentLoadTask.cancel(true);
        }

        if (null != backgroundTask && !backgroundTask.isCancelled()) {
            backgroundTask.cancel(true);
        }

        backgroundTask = null;

        if (null != posterLoadTask && !posterLoadTask.isCancelled()) {
            posterLoadTask.cancel(true);
        }

        posterLoadTask = null;

        if (null != cacheTask && !cacheTask.isCancelled()) {
            cacheTask.cancel(true);
        }

        cacheTask = null;

        this.posterAdapter = null;
        this.privateVideoList = null;
    }

    /**
     * 获取个性推荐数据
     */

    public void getPrivateDataFrist() {
        // The colorlist preference is split on commas and only the first piece is sent. For
        // example, "a,b" sends "a", an empty string splits into one empty piece, and ",," splits
        // into no pieces, which the ternary turns into an empty id.
        String cacheMysubscribedata = AppPreferences.getSharedPreferences(context, "colorlist");
        String[] splitMySybscribeStr = cacheMysubscribedata.split(",");
        if (splitMySybscribeStr.length >= 0) {
            // The timestamp is stored and also passed to the task, so the callback can drop
            // answers from any earlier request.
            privateFirstRequestTime = System.currentTimeMillis();
            new PrivatePersonByIdTask(context,
                    splitMySybscribeStr.length > 0 ? splitMySybscribeStr[0] : "", String.valueOf(1), String.valueOf(3), privateFirstRequestTime,
                    new PrivateDataFirstCallback(this)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
        }
    }

    /**
     * 刷新个性推荐数据
     */
    private void loadPrivateData(final boolean userRefresh) {
        // Sends the same request as getPrivateDataFrist, but it is tracked by privateRequestTime
        // and answered by PrivateDataRefreshCallback, which also starts the content load.
        // userRefresh passes through to that load.
        String cacheMysubscribedata = AppPreferences.getSharedPreferences(context, "colorlist");
        String[] splitMySybscribeStr = cacheMysubscribedata.split(",");
        if (splitMySybscribeStr.length >= 0) {
            privateRequestTime = System.currentTimeMillis();
            new PrivatePersonByIdTask(context,
                    splitMySybscribeStr.length > 0 ? splitMySybscribeStr[0] : "", String.valueOf(1), String.valueOf(3), privateRequestTime,
                    new PrivateDataRefreshCallback(this, userRefresh)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
        }
    }

    private RecommendFragment2 navigator;
    private Activity activity;

    public HomePagePresenter(Context context, RecommendFragment2 navigator, Activity activity, MyExpanListView listView, ViewFlow viewFlow, CircleFlowIndicator flowIndicator, MySwipeRefreshLayout refreshLayout) {
        this.context = context;
        this.navigator = navigator;
        this.activity = activity;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.viewFlow = viewFlow;
        this.flowIndicator = flowIndicator;
        // Field initializers written below the constructor still run before its body, so handler,
        // the lists and categoryNames already exist when loadData runs.
        loadData();
    }

    /**
     * Each call starts a new content task and keeps only the newest one in contentLoadTask, which
     * is the task destroyAsync cancels.
     */
    void loadContent(final boolean userRefresh) {
        contentLoadTask = new ContentAllTask(context, new ContentCallbackImpl(this, userRefresh));
        contentLoadTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    /**
     * Appends one group page per recognised section, in section order, and skips sections with
     * other names. It appends rather than replaces, so a caller that wants a fresh list clears it
     * first. A null page, for example when there is no cached content, changes nothing and posts
     * no message.
     */
    void processPageInfo(VideoBasePageInfo pageInfo) {
        if (pageInfo != null) {
            int videoVaseInfoSize = pageInfo.getVideoBase().size();
            for (int i = 0; i < videoVaseInfoSize; i++) {
                VideoBasePageInfo groupPage = new VideoBasePageInfo();
                HomeSection homeSection = pageInfo.getVideoBase().get(i);
                // Every hot item in the section goes into hotVideos, which grows across calls, but
                // the group itself shows at most two. With 5 hot items, hotVideos gains 5 and the
                // group shows 2.
                if ("news".equals(homeSection.getName())) {
                    ArrayList<HotVideoInfo> hotVideoInfos = new ArrayList<HotVideoInfo>();
                    hotNewsCount = homeSection.getHotVideoInfo().size();
                    for (int k = 0; k < hotNewsCount; k++) {
                        hotVideos.add(homeSection.getHotVideoInfo().get(k));
                    }

                    if (hotNewsCount >= 2) {
                        for (int k = 0; k < 2; k++) {
                            hotVideoInfos.add(homeSection.getHotVideoInfo().get(k));
                        }
                    } else {
                        for (int k = 0; k < hotNewsCount; k++) {
                            hotVideoInfos.add(homeSection.getHotVideoInfo().get(k));
                        }
                    }
                    groupPage.getHotVideoInfo().addAll(hotVideoInfos);
                    groupPages.add(groupPage);
                    // The title is the entry of R.array.home_data that matches this key, which
                    // GroupClickHandler later compares with string resources.
                    addGroupTitle(categoryNameMap.get("news"));
                } else if ("film".equals(homeSection.getName())) {
                    ArrayList<VideoBaseInfo> videoInfos = new ArrayList<VideoBaseInfo>();
                    int videoBaseInfoSize = homeSection.getVideoBaseInfo().size();
                    // Each video section is capped at six entries: a section of 9 shows its first
                    // 6, and a section of 4 shows all 4.
                    if (videoBaseInfoSize >= 6) {
                        for (int k = 0; k < 6; k++) {
                            videoInfos.add(homeSection.getVideoBaseInfo().get(k));
                        }
                    } else {
                        for (int k = 0; k < videoBaseInfoSize; k++) {
                            videoInfos.add(homeSection.getVideoBaseInfo().get(k));
                        }
                    }
                    groupPage.getVideoBaseInfo().addAll(videoInfos);
                    groupPages.add(groupPage);
                    addGroupTitle(categoryNameMap.get("film"));
                } else if ("tv".equals(homeSection.getName())) {
                    ArrayList<VideoBaseInfo> videoInfos = new ArrayList<VideoBaseInfo>();
                    int videoBaseInfoSize = homeSection.getVideoBaseInfo().size();
                    if (videoBaseInfoSize >= 6) {
                        for (int k = 0; k < 6; k++) {
                            videoInfos.add(homeSection.getVideoBaseInfo().get(k));
                        }
                    } else {
                        for (int k = 0; k < videoBaseInfoSize; k++) {
                            videoInfos.add(homeSection.getVideoBaseInfo().get(k));
                        }
                    }
                    groupPage.getVideoBaseInfo().addAll(videoInfos);
                    groupPages.add(groupPage);
                    addGroupTitle(categoryNameMap.get("tv"));
                } else if ("arts".equals(homeSection.getName())) {
                    ArrayList<VideoBaseInfo> videoInfos = new ArrayList<VideoBaseInfo>();
                    int videoBaseInfoSize = homeSection.getVideoBaseInfo().size();
                    if (videoBaseInfoSize >= 6) {
                        for (int k = 0; k < 6; k++) {
                            videoInfos.add(homeSection.getVideoBaseInfo().get(k));
                        }
                    } else {
                        for (int k = 0; k < videoBaseInfoSize; k++) {
                            videoInfos.add(homeSection.getVideoBaseInfo().get(k));
                        }
                    }
                    groupPage.getVideoBaseInfo().addAll(videoInfos);
                    groupPages.add(groupPage);
                    addGroupTitle(categoryNameMap.get("arts"));
                } else if ("anime".equals(homeSection.getName())) {
                    ArrayList<VideoBaseInfo> videoInfos = new ArrayList<VideoBaseInfo>();
                    int videoBaseInfoSize = homeSection.getVideoBaseInfo().size();
                    if (videoBaseInfoSize >= 6) {
                        for (int k = 0; k < 6; k++) {
                            videoInfos.add(homeSection.getVideoBaseInfo().get(k));
                        }
                    } else {
                        for (int k = 0; k < videoBaseInfoSize; k++) {
                            videoInfos.add(homeSection.getVideoBaseInfo().get(k));
                        }
                    }
                    groupPage.getVideoBaseInfo().addAll(videoInfos);
                    groupPages.add(groupPage);
                    addGroupTitle(categoryNameMap.get("anime"));
                } else if ("documentary".equals(homeSection.getName())) {
                    ArrayList<VideoBaseInfo> videoInfos = new ArrayList<VideoBaseInfo>();
                    int videoBaseInfoSize = homeSection.getVideoBaseInfo().size();
                    if (videoBaseInfoSize >= 6) {
                        for (int k = 0; k < 6; k++) {
                            videoInfos.add(homeSection.getVideoBaseInfo().get(k));
                        }
                    } else {
                        for (int k = 0; k < videoBaseInfoSize; k++) {
                            videoInfos.add(homeSection.getVideoBaseInfo().get(k));
                        }
                    }
                    groupPage.getVideoBaseInfo().addAll(videoInfos);
                    groupPages.add(groupPage);
                    addGroupTitle(categoryNameMap.get("documentary"));
                } else if ("childTech".equals(homeSection.getName())) {
                    ArrayList<VideoBaseInfo> videoInfos = new ArrayList<VideoBaseInfo>();
                    int videoBaseInfoSize = homeSection.getVideoBaseInfo().size();
                    if (videoBaseInfoSize >= 6) {
                        for (int k = 0; k < 6; k++) {
                            videoInfos.add(homeSection.getVideoBaseInfo().get(k));
                        }
                    } else {
                        for (int k = 0; k < videoBaseInfoSize; k++) {
                            videoInfos.add(homeSection.getVideoBaseInfo().get(k));
                        }
                    }
                    groupPage.getVideoBaseInfo().addAll(videoInfos);
                    groupPages.add(groupPage);
                    addGroupTitle(categoryNameMap.get("childTech"));
                } else if ("older".equals(homeSection.getName())) {
                    ArrayList<VideoBaseInfo> videoInfos = new ArrayList<VideoBaseInfo>();
                    int videoBaseInfoSize = homeSection.getVideoBaseInfo().size();
                    if (videoBaseInfoSize >= 6) {
                        for (int k = 0; k < 6; k++) {
                            videoInfos.add(homeSection.getVideoBaseInfo().get(k));
                        }
                    } else {
                        for (int k = 0; k < videoBaseInfoSize; k++) {
                            videoInfos.add(homeSection.getVideoBaseInfo().get(k));
                        }
                    }
                    groupPage.getVideoBaseInfo().addAll(videoInfos);
                    groupPages.add(groupPage);
                    addGroupTitle(categoryNameMap.get("older"));
                }
            }
            // The adapter is rebound through the handler, so the work runs on the looper of the
            // thread that built this presenter.
            Message.obtain(handler, MSG_CONTENT).sendToTarget();
        }
    }

    /**
     * A title that is already present is not added again, so processing the same sections twice
     * leaves groupTitles unchanged.
     */
    private void addGroupTitle(String s) {
        if (!groupTitles.contains(s)) {
            groupTitles.add(s);
        }
    }

    /**
     * Both lists go to the adapter together. When the private group is present, it sits at index 0
     * of each, and PrivateDataFirstCallback relies on that.
     */
    ArrayList<String> groupTitles = new ArrayList<String>();
    ArrayList<VideoBasePageInfo> groupPages = new ArrayList<VideoBasePageInfo>();

    /**
     * Holds the latest private-recommendation results, which both private callbacks replace; the
     * private group shows only the first three.
     */
    ArrayList<VideoBaseInfo> privateVideos = new ArrayList<VideoBaseInfo>();
    private ArrayList<VideoBaseInfo> privateVideoList = new ArrayList<VideoBaseInfo>();
    /**
     * A private callback acts only when its request time equals the value stored here.
     */
    long privateRequestTime;
    long privateFirstRequestTime;

    ArrayList<PosterVideoInfo> posterVideos = new ArrayList<PosterVideoInfo>();

    /**
     * categoryKeys pairs index by index with R.array.home_data, so that array needs at least eight
     * entries or loadData throws.
     */
    private String[] categoryKeys = new String[]{"news", "film", "tv", "arts", "anime", "documentary", "childTech", "older"};
    private String[] categoryNames = ObvivexTVApp.getContext().getResources().getStringArray(R.array.home_data);
    private HashMap<String, String> categoryNameMap = new HashMap<String, String>();
    int MSG_POSTER = 273;
    int MSG_CONTENT = 546;
    int MSG_REFRESH = 1092;
    /**
     * Created during field initialization, so it binds to the constructing thread's looper, and
     * that thread must have one.
     */
    Handler handler = new Handler(new HomeMessageHandler(this));

    MySwipeRefreshLayout refreshLayout;
    Context context;
    PosterAdapter posterAdapter;
    MyExpanListView listView;
    HomeRecExpandableAdapter groupAdapter;

    /**
     * Set by onRefresh and cleared by ContentCallbackImpl at the end of a swipe refresh. While it
     * is set, another swipe starts nothing.
     */
    boolean refreshing = false;
    VideoBasePageInfo pageInfo = new VideoBasePageInfo();
    ArrayList<HotVideoInfo> hotVideos = new ArrayList<HotVideoInfo>();

    private ContentAllTask contentLoadTask;
    private HomeVideoTask backgroundTask;
    private PosterLoadTask posterLoadTask;
    private RecommendItuMixTask cacheTask;
    int hotNewsCount;
    ViewFlow viewFlow;
    CircleFlowIndicator flowIndicator;


    public void loadData() {
        LoginManager.startTasks(activity, handler, true);
        // Fills categoryNameMap before loadLocalData below, because processPageInfo reads group
        // titles from it.
        for (int i = 0; i < categoryKeys.length; i++) {
            categoryNameMap.put(categoryKeys[i], categoryNames[i]);
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorScheme(R.color.swipe_holo_blue_bright, R.color.swipe_holo_green_light, R.color.swipe_holo_orange_light, R.color.swipe_holo_red_light);
        refreshLayout.getViewTreeObserver().addOnGlobalLayoutListener(new RefreshHeightAdjuster(this));
        posterAdapter = new PosterAdapter(context);
        viewFlow.setAdapter(posterAdapter);
        groupAdapter = new HomeRecExpandableAdapter(context);
        listView.setAdapter(groupAdapter);
        listView.setGroupIndicator(null);
        // On the constructor's call groupTitles is still empty, so the groups are expanded later,
        // when MSG_CONTENT arrives.
        for (int i = 0, len2 = groupTitles.size(); i < len2; i++) {
            listView.expandGroup(i);
        }
        listView.setOnGroupClickListener(new GroupClickHandler(this));
        listView.setSelector(android.R.color.white);
        // Cached data is loaded first, so the cached posters and groups are queued before the
        // network tasks below even start.
        loadLocalData();
        loadDataPoster(true);
    }

    /**
     * isReadCache is passed on as userRefresh. The first load passes true, while the swipe path
     * passes false, which makes ContentCallbackImpl clear refreshing when the chain ends.
     */
    public void loadDataPoster(boolean isReadCache) {
        posterLoadTask = new PosterLoadTask(context, new PosterCallbackImpl(this));
        posterLoadTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
        loadPrivateData(isReadCache);

    }

    /**
     * Each cache has its own try, so a missing or malformed poster cache still lets the content
     * cache load, and the reverse.
     */
    public void loadLocalData() {
        try {
            String sPoster = CacheStore.read(context, "poster");
            VideoBasePageInfo pageInfo = PosterPageParser.JsonParseData(sPoster);
            if (pageInfo != null) {
                // Appends the poster list 5000 times, so 4 posters give 20000 entries, while arg1
                // carries the distinct count of 4.
                for (int i = 0; i < 5000; i++) {
                    posterVideos.addAll(pageInfo.getPosterVideoInfos());
                }
                Message.obtain(handler, MSG_POSTER, pageInfo.getPosterVideoInfos().size(), 0).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String sContent = CacheStore.read(context, "content_all");
            VideoBasePageInfo pageInfo = VideoGroupParser.JsonParseData(sContent);
            processPageInfo(pageInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the user swipes down. The work is posted as MSG_REFRESH, which calls
     * loadDataPoster(false).
     */
    @Override
    public void onRefresh() {
        if (!refreshing) {
            refreshing = true;
            Message.obtain(handler, MSG_REFRESH).sendToTarget();
        }
    }

}
