/*
 * Shows a pull-to-refresh list of live rooms for one category, which comes from the "type"
 * argument. loadList checks the network, resets paging and sends the first request.
 * LiveHallRequestCallback turns that reply into one of four screens: loading, retry prompt, empty
 * hint or list. Pull gestures go through LiveHallRefreshListener, which records the load mode in
 * page and uses LiveHallPageCallback for later pages. pageIndex and hasMore are shared by all
 * these helpers, the handler ends the pull-to-refresh state after a delay, and the image loader
 * follows the fragment's pause, resume and destroy.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.common.bitmap.ImageCacheParams;
import com.zaltatro.fanxing.core.common.bitmap.ImageLoader;
import com.zaltatro.fanxing.core.common.crop.CropHost;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.fx.FxPullToRefreshListView;
import com.zaltatro.fanxing.core.livehall.adapter.ItemClickCallback;
import com.zaltatro.fanxing.core.livehall.adapter.LiveHallAdapter;
import com.zaltatro.fanxing.core.protocol.index.IndexResultListener;
import com.zaltatro.fanxing.core.protocol.index.LiveListProtocol;
import com.zaltatro.fanxing.core.protocol.index.MyInfoListProtocol;

public class LiveHallListFragment extends BaseFragment {
    /**
     * 列表Adapter
     */
    LiveHallAdapter adapter = null;

    /** 加载方式：1 首次加载，2 下拉刷新，3 上拉加载 */
    int page = 1;
    /** 直播间列表分类 */
    String type = "0";

    /** 刷新页码 */
    int pageIndex = 1;
    /** 是否还有更多直播间 */
    boolean hasMore = false;

    /** 图片加载器 */
    ImageLoader imageLoader;

    private CropHost cacheConfig = null;

    /** 显示空数据 */
    View noDataView;

    /** 显示加载数据，没有可刷新元素 */
    View loadingView;
    /** 显示可刷新元素 */
    View refreshView;

    /**
     * 可刷新列表
     */
    FxPullToRefreshListView refreshListView = null;

    /**
     * Created at construction, so it binds to the Looper of the thread that builds the fragment;
     * the callbacks post message 0 here to end the refresh state after a delay.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new RefreshHandler(this);

    /**
     * 无网络界面
     */
    private View noNetworkView = null;

    private View placeholderView = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fanxing_livehall_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The memory cache gets a quarter of the max heap in KB: with a 64 MB heap, 0.25 *
        // 67108864 / 1024 = 16384. The display width is a third of the screen, for example 1080 /
        // 3 = 360 px.
        ImageCacheParams cacheParams = new ImageCacheParams(getActivity(), "thumbs");
        // 设置内存缓存
        cacheParams.memCacheSize = Math.round(0.25f * Runtime.getRuntime().maxMemory() / 1024);
        // 取屏幕宽度的三分之一作为显示宽度
        int mImageWidth = getResources().getDisplayMetrics().widthPixels / 3;
        // The ImageWorker takes care of loading images into our ImageView
        // children asynchronously
        try {
            // Any failure while setting up the loader leaves imageLoader null. Later uses in this
            // class and in the scroll listener check for null, and the adapter receives the null
            // loader as it is.
            imageLoader = new ImageLoader(getActivity(), mImageWidth);
            imageLoader.setLoadingImage(R.drawable.fanxing_live_hall_item_default);
            imageLoader.addImageCache(getActivity().getSupportFragmentManager(), cacheParams);
            // Passes the time 172,800,000 ms (2 * 24 * 60 * 60 * 1000, two days) before now.
            imageLoader.setCacheExpiry(System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L);
        } catch (Exception e) {
            e.printStackTrace();
            imageLoader = null;
        }

        // Without a "type" argument the category stays "0".
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }

        loadingView = view.findViewById(R.id.livehall_loading);
        refreshView = view.findViewById(R.id.livehall_refresh);
        noDataView = view.findViewById(R.id.livehall_nodata_text);
        noNetworkView = view.findViewById(R.id.livehall_no_network);

        // The retry button is inside the no-network view, so it is found through that view.
        View retry2Btn = noNetworkView.findViewById(R.id.connect_btn);

        retry2Btn.setOnClickListener(new ConnectRetryListener(this));

        refreshListView = (FxPullToRefreshListView) view.findViewById(R.id.fanxing_pull_refresh_list);

        TextView retryView = (TextView) refreshView.findViewById(R.id.refresh_text);
        // The retry prompt joins two strings, each wrapped in its own font color; tapping it
        // restarts a first load.
        retryView.setText(Html.fromHtml("<font color='#5e6166'>" + activity.getString(R.string.fanxing_network_faild_1) + "</font><font color='#5dae05'>" + activity.getString(R.string.fanxing_network_faild_2) + "</font>"));
        retryView.setOnClickListener(new RetryClickListener(this));

        adapter = new LiveHallAdapter(activity, imageLoader);

        refreshListView.setAdapter(adapter);
        // The three listeners are field initializers, so they already exist here even though they
        // are declared further down.
        refreshListView.setOnScrollListener(scrollListener);
        refreshListView.setOnRefreshListener(refreshListener);
        adapter.setOnItemClickListener(itemListener);

        // The initial load runs with page = 1, so the loading view is shown.
        loadList();
    }

    /**
     * 点击监听器
     */
    private ItemClickCallback itemListener = new LiveHallItemListener(this);

    /**
     * 拉动监听器
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new LiveHallRefreshListener(this);

    /** 列表滚动事件监听器 */
    private AbsListView.OnScrollListener scrollListener = new LiveHallScrollListener(this);

    /**
     * 加载数据
     */
    final void loadList() {
        boolean isAvailable = AppUtils.isNetworkAvailable(activity);
        // 网络不可用
        if (!isAvailable) {
            // With no network, only the no-network view stays visible and no request is sent.
            loadingView.setVisibility(View.GONE);
            refreshView.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
            refreshListView.setVisibility(View.INVISIBLE);
            noNetworkView.setVisibility(View.VISIBLE);
        } else {
            noNetworkView.setVisibility(View.GONE);
            isAvailable = true;
        }

        if (isAvailable) {
            // Every call restarts paging at the first page with no further pages known, so a
            // pull-down also starts over. LiveHallPageCallback then drops replies to older page
            // requests whose page no longer matches.
            pageIndex = 1;
            hasMore = false;

            // Only a first load hides the list behind the loading view; during a pull-down (page
            // 2) the current list stays on screen.
            if (page == 1) {
                loadingView.setVisibility(View.VISIBLE);
                refreshView.setVisibility(View.GONE);
                noDataView.setVisibility(View.GONE);
                refreshListView.setVisibility(View.INVISIBLE);
            }

            // The follow, manager and history types go through MyInfoListProtocol with the current
            // user id, and every other type uses LiveListProtocol; both ask for 48 items of
            // pageIndex.
            if (isSpecialType()) {
                String userId = UserManager.getInstance().getUserId();
                MyInfoListProtocol myInfoList = new MyInfoListProtocol(
                        activity);
                myInfoList
                        .loadMyInfoList(userId, type, pageIndex, 48, requestCallback);
            } else {
                LiveListProtocol liveList = new LiveListProtocol(activity);
                liveList.loadLiveList(type, pageIndex, 48, requestCallback);
            }
        }
    }

    /** 在列表中显示直播间的请求回调 */
    private IndexResultListener requestCallback = new LiveHallRequestCallback(this);

    @Override
    public void onPause() {
        super.onPause();
        // Clears any pause set while flinging, tells pending loads to exit early and flushes the
        // cache; onResume lifts the early-exit flag again.
        if (imageLoader != null) {
            imageLoader.setPauseWork(false);
            imageLoader.setExitTasksEarly(true);
            imageLoader.flushCache();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (imageLoader != null) {
            imageLoader.setExitTasksEarly(false);
        }
        if (adapter != null) {
            // Rebinds the list rows after resuming.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageLoader != null) {
            // Closes the image cache when the fragment is destroyed.
            imageLoader.closeCache();
        }
    }

    /**
     * True only for follow, manager and history, which select the user-id request in loadList and
     * the per-type empty hints.
     */
    final boolean isSpecialType() {
        return "follow".equals(type) || "manager".equals(type) || "history".equals(type);
    }
}
