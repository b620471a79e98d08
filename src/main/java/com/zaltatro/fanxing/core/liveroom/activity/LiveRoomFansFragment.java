/*
 * Fan list screen with three tabs for the current anchor. Each tab has its own frame with loading,
 * empty, retry and list views, and its own switch method that shows one of them. onViewCreated
 * binds the views and gives the three lists separate adapters that share one image loader and one
 * scroll listener. Each load method reads the anchor id from RoomInfoHolder, shows its tab's
 * loading state and sends a request with a callback built around this fragment. A Handler runs a
 * timed task fifteen seconds after the first view creation, and onDetach removes it.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.liveroom.adapter.FansListAdapter;
import com.zaltatro.fanxing.core.protocol.fans.LiveFansProtocol;
import com.zaltatro.fanxing.core.protocol.fans.SuperFansProtocol;
import com.zaltatro.fanxing.core.protocol.fans.ThirtyDaysFansProtocol;

// 房间观众列表Fragment
public class LiveRoomFansFragment extends BaseFragment {
    // 点击Tab切换监听
    private RadioGroup.OnCheckedChangeListener tabCheckListener;
    // 当前房间粉丝Tab
    private RadioGroup tabRadioGroup;
    // 当前房间Fragment框布局
    FrameLayout liveFansFrame;
    // 30天粉丝Fragment框布局
    FrameLayout thirtyFansFrame;
    //超级粉丝Fragment框布局
    FrameLayout superFansFrame;
    // 当前房间加载提示
    private LinearLayout liveFansLoading;
    // 30天粉丝加载提示
    private LinearLayout thirtyFansLoading;
    // 超级粉丝加载提示
    private LinearLayout superFansLoading;
    // 当前房间暂无粉丝提示
    private LinearLayout liveFansNoData;
    // 30天粉丝暂无粉丝提示
    private LinearLayout thirtyFansNoData;
    // 超级粉丝暂无粉丝提示
    private LinearLayout superFansNoData;
    // 当前房间刷新提示
    private LinearLayout liveFansRefresh;
    // 30天粉丝刷新提示
    private LinearLayout thirtyFansRefresh;
    // 超级粉丝刷新提示
    private LinearLayout superFansRefresh;
    // 当前房间粉丝列表
    private ListView liveFansList;
    // 30天粉丝列表
    private ListView thirtyFansList;
    // 超级粉丝列表
    private ListView superFansList;
    // 当前房间粉丝列表适配器
    FansListAdapter liveFansAdapter;
    // 30天粉丝列表适配器
    FansListAdapter thirtyFansAdapter;
    // 超级粉丝列表适配器
    FansListAdapter superFansAdapter;
    // 列表滚动监听
    private AbsListView.OnScrollListener scrollListener;
    // 图片载入器
    ImageDispatcher imageLoader = null;
    // 定时任务使用的Handler
    Handler handler;
    // 定时任务
    private Runnable refreshRunnable;

    // 初始化各个监听器
    public LiveRoomFansFragment() {
        // Tab, scroll and timed-task objects are built once per fragment and hold this fragment,
        // so they can reach its package-visible fields and load methods.
        tabCheckListener = new FansTabCheckedListener(this);
        scrollListener = new FansScrollListener(this);
        refreshRunnable = new FansRefreshTask(this);
    }

    /**
     * Adds nothing to the base class.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the view to the container itself.
        return inflater.inflate(R.layout.fanxing_liveroom_fans_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The image loader is created before the adapters below, which all receive this single
        // instance.
        super.onViewCreated(view, savedInstanceState);
        // 图片载入器
        imageLoader = new ImageDispatcher(activity);
        // Tab栏
        tabRadioGroup = (RadioGroup) view.findViewById(R.id.fans_tab_radiogroup);
        // 各个Tab列表框
        liveFansFrame = (FrameLayout) view.findViewById(R.id.live_fans_layout);
        thirtyFansFrame = (FrameLayout) view.findViewById(R.id.thirty_fans_layout);
        superFansFrame = (FrameLayout) view.findViewById(R.id.super_fans_layout);
        // 当前房间粉丝列表加载中布局
        liveFansLoading = (LinearLayout) view.findViewById(R.id.live_fans_loading);
        liveFansRefresh = (LinearLayout) view.findViewById(R.id.live_fans_refresh);
        liveFansNoData = (LinearLayout) view.findViewById(R.id.live_fans_nodata);
        // 30天粉丝列表加载中布局
        thirtyFansLoading = (LinearLayout) view.findViewById(R.id.thirty_fans_loading);
        thirtyFansRefresh = (LinearLayout) view.findViewById(R.id.thirty_fans_refresh);
        thirtyFansNoData = (LinearLayout) view.findViewById(R.id.thirty_fans_nodata);
        // 超级粉丝粉丝列表加载中布局
        superFansLoading = (LinearLayout) view.findViewById(R.id.super_fans_loading);
        superFansRefresh = (LinearLayout) view.findViewById(R.id.super_fans_refresh);
        superFansNoData = (LinearLayout) view.findViewById(R.id.super_fans_nodata);

        // 粉丝列表
        liveFansList = (ListView) view.findViewById(R.id.live_fans_list);
        thirtyFansList = (ListView) view.findViewById(R.id.thirty_fans_list);
        superFansList = (ListView) view.findViewById(R.id.super_fans_list);
        // 列表适配器
        liveFansAdapter = new FansListAdapter(activity, imageLoader);
        thirtyFansAdapter = new FansListAdapter(activity, imageLoader);
        superFansAdapter = new FansListAdapter(activity, imageLoader);
        // 设置适配器
        liveFansList.setAdapter(liveFansAdapter);
        thirtyFansList.setAdapter(thirtyFansAdapter);
        superFansList.setAdapter(superFansAdapter);

        // 设置Tab切换监听
        tabRadioGroup.setOnCheckedChangeListener(tabCheckListener);
        // 设置列表滚动监听
        liveFansList.setOnScrollListener(scrollListener);
        // One scroll listener object serves all three lists.
        thirtyFansList.setOnScrollListener(scrollListener);
        superFansList.setOnScrollListener(scrollListener);

        // The handler is created only on the first onViewCreated of this instance, so a rebuilt
        // view does not post the task a second time.
        if (handler == null) {
            handler = new Handler();
            // 15秒后启动定时任务
            handler.postDelayed(refreshRunnable, 15 * 1000);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the pending task so it does not run after detach.
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }
    }

    // 状态：1 加载中，2 无数据，3 加载失败，4 显示列表
    final void showLiveFansState(int state) {
        liveFansLoading.setVisibility(View.GONE);
        liveFansNoData.setVisibility(View.GONE);
        liveFansRefresh.setVisibility(View.GONE);
        liveFansList.setVisibility(View.GONE);

        switch (state) {
            case 1:
                liveFansLoading.setVisibility(View.VISIBLE);
                break;
            case 2:
                liveFansNoData.setVisibility(View.VISIBLE);
                break;
            case 3:
                liveFansRefresh.setVisibility(View.VISIBLE);
                break;
            case 4:
                liveFansList.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Same four-state switch for the thirty-day tab.
     */
    final void showThirtyFansState(int state) {
        thirtyFansLoading.setVisibility(View.GONE);
        thirtyFansNoData.setVisibility(View.GONE);
        thirtyFansRefresh.setVisibility(View.GONE);
        thirtyFansList.setVisibility(View.GONE);

        switch (state) {
            case 1:
                thirtyFansLoading.setVisibility(View.VISIBLE);
                break;
            case 2:
                thirtyFansNoData.setVisibility(View.VISIBLE);
                break;
            case 3:
                thirtyFansRefresh.setVisibility(View.VISIBLE);
                break;
            case 4:
                thirtyFansList.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Same four-state switch for the super fans tab.
     */
    final void showSuperFansState(int state) {
        superFansLoading.setVisibility(View.GONE);
        superFansNoData.setVisibility(View.GONE);
        superFansRefresh.setVisibility(View.GONE);
        superFansList.setVisibility(View.GONE);

        switch (state) {
            case 1:
                superFansLoading.setVisibility(View.VISIBLE);
                break;
            case 2:
                superFansNoData.setVisibility(View.VISIBLE);
                break;
            case 3:
                superFansRefresh.setVisibility(View.VISIBLE);
                break;
            case 4:
                superFansList.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * A missing id, an empty id or "0" returns at once, leaving the tab's current state as it is;
     * otherwise the tab shows loading and the live fans request is sent.
     */
    public final void loadLiveFans() {
        String anchorId = null;
        try {
            anchorId = RoomInfoHolder.liveInfo.starData.userId;
        } catch (Exception e) {
            anchorId = null;
        }

        if (TextUtils.isEmpty(anchorId) || anchorId.equals("0")) {
            return;
        }
        // 显示加载中状态
        showLiveFansState(1);
        // 加载当前房间观众
        LiveFansProtocol protocol = new LiveFansProtocol(activity);
        protocol.requestLiveFans(anchorId, new FansCurrentRoomCallback(this));
    }

    /**
     * Built on every call from two string resources, with the second part coloured blue by
     * Html.fromHtml.
     */
    private Spanned getNetworkErrorText() {
        return Html.fromHtml(activity.getString(R.string.fanxing_network_faild_1)
                + "<font color=blue>" + activity.getString(R.string.fanxing_network_faild_2)
                + "</font>");
    }

    /**
     * Fills the live tab's retry text and sets a new click listener each time, replacing any
     * earlier one.
     */
    protected final void setupLiveFansRetry() {
        TextView textView = (TextView) liveFansRefresh.findViewById(R.id.refresh_text);
        textView.setText(getNetworkErrorText());
        textView.setOnClickListener(new FansRetryClickListener(this));
    }

    /**
     * The thirty-day tab's retry text uses its own listener class, FansPageClickListener.
     */
    protected final void setupThirtyFansRetry() {
        TextView textView = (TextView) thirtyFansRefresh.findViewById(R.id.refresh_text);
        textView.setText(getNetworkErrorText());
        textView.setOnClickListener(new FansPageClickListener(this));
    }

    /**
     * The super fans tab's retry text uses FansReloadClickListener.
     */
    protected final void setupSuperFansRetry() {
        TextView textView = (TextView) superFansRefresh.findViewById(R.id.refresh_text);
        textView.setText(getNetworkErrorText());
        textView.setOnClickListener(new FansReloadClickListener(this));
    }

    /**
     * Same id guard as loadLiveFans, including the rejection of "0", before the thirty-day
     * request.
     */
    public final void loadThirtyFans() {
        String anchorId = null;
        try {
            anchorId = RoomInfoHolder.liveInfo.starData.userId;
        } catch (Exception e) {
            anchorId = null;
        }

        if (TextUtils.isEmpty(anchorId) || anchorId.equals("0")) {
            return;
        }

        // 显示加载中状态
        showThirtyFansState(1);
        // 加载30天粉丝
        ThirtyDaysFansProtocol protocol = new ThirtyDaysFansProtocol(activity);
        protocol.requestThirtyDaysFans(anchorId, new FansThirtyDaysCallback(this));
    }

    /**
     * Same id guard again before the super fans request.
     */
    public final void loadSuperFans() {
        String anchorId = null;
        try {
            anchorId = RoomInfoHolder.liveInfo.starData.userId;
        } catch (Exception e) {
            anchorId = null;
        }

        if (TextUtils.isEmpty(anchorId) || anchorId.equals("0")) {
            return;
        }
        // 显示加载中状态
        showSuperFansState(1);
        // 加载超级粉丝
        SuperFansProtocol protocol = new SuperFansProtocol(activity);
        protocol.requestSuperFans(anchorId, new FansSuperCallback(this));
    }
}
