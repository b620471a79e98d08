/*
 * Shows a paged, pull-to-refresh list of a user's fans, the user id coming from the uid intent
 * extra. onCreate binds the views and listeners, then calls reload, which sets loadState to NORMAL
 * and runs loadFans. loadFans asks FansListRequest for one page and hands the answer to
 * FansListCallbackImpl. The static show helpers let the callback and listeners make exactly one of
 * the loading, refresh, empty and list views visible.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase.Mode;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshListView;
import com.zaltatro.fanxing.core.information.adapter.FansAdapter;
import com.zaltatro.fanxing.core.protocol.user.FansListRequest;

/**
 * 粉丝
 */
public class InformationFansActivity extends BaseTitleActivity {
    
    PullToRefreshListView listView;
    View noDataView;
    View loadingView;
    View refreshView;
    FansAdapter adapter;
    LoadState loadState;
    
    Toast toast;
    
    /**
     * Pages count from 1; loadFans resets it to 1 for a first load or refresh and otherwise sends
     * the current value.
     */
    int pageIndex;
    /**
     * Fixed at 20 rows per request by the constructor.
     */
    private int pageSize;
    
    private String uid;
    
    private ImageDispatcher imageLoader;

    static {
        InformationFansActivity.class.getSimpleName();
    }
    
    public InformationFansActivity() {
        pageIndex = 1;
        pageSize = 20;
        // NORMAL makes the first loadFans call show the full-screen loading view.
        loadState = LoadState.NORMAL;
    }
    
    /**
     * 加载列表数据
     */
    final void loadFans() {
        //首次加载
        if (loadState == LoadState.NORMAL) {
            // Only a NORMAL load hides everything else behind the loading view; REFRESH or any
            // other state leaves the current views as they are.
            loadingView.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        }
        
        if (loadState == LoadState.NORMAL || loadState == LoadState.REFRESH) {//首次加载或重新加载
            pageIndex = 1;
        }
        
        FansListRequest request = new FansListRequest(this.activityContext);
        // Sends the viewed user's uid together with the logged-in user's id from UserManager; e.g.
        // on refresh the call asks for page 1 with 20 rows.
        request.load(uid, UserManager.getInstance().getUserId(), pageIndex, pageSize, null, new FansListCallbackImpl(this));
    }
    
    /**
     * 重新加载列表
     */
    final void reload() {
        // Forcing NORMAL both shows the loading view and restarts from page 1.
        loadState = LoadState.NORMAL;
        loadFans();
    }

    /**
     * 只显示无数据视图
     */
    static void showNoDataView(InformationFansActivity activity) {
        activity.loadingView.setVisibility(View.GONE);
        activity.refreshView.setVisibility(View.GONE);
        activity.noDataView.setVisibility(View.VISIBLE);
        activity.listView.setVisibility(View.GONE);
    }

    /**
     * 只显示列表
     */
    static void showListView(InformationFansActivity activity) {
        activity.loadingView.setVisibility(View.GONE);
        activity.refreshView.setVisibility(View.GONE);
        activity.noDataView.setVisibility(View.GONE);
        activity.listView.setVisibility(View.VISIBLE);
    }

    /**
     * 只显示重新加载视图
     */
    static void showRefreshView(InformationFansActivity activity) {
        activity.loadingView.setVisibility(View.GONE);
        activity.refreshView.setVisibility(View.VISIBLE);
        activity.noDataView.setVisibility(View.GONE);
        activity.listView.setVisibility(View.GONE);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fanxing_common_listview_activity);
        
        uid = getIntent().getStringExtra("uid");
        
        imageLoader = new ImageDispatcher(activityContext);
        adapter = new FansAdapter(activityContext, imageLoader);
        
        CommonTitleEntity titleEntity = new CommonTitleEntity();
        titleEntity.title = getString(R.string.fanxing_my_followers_title);
        bindTitle(titleEntity);
        
        loadingView = findViewById(R.id.loading_view);
        refreshView = findViewById(R.id.refresh_view);
        noDataView = findViewById(R.id.nodata_view);
        listView = (PullToRefreshListView) findViewById(R.id.list_view);
        // BOTH enables pulling from the top and from the bottom, both handled by
        // FansRefreshListener.
        listView.setMode(Mode.BOTH);
        listView.setAdapter(adapter);
        
        listView.setOnItemClickListener(new FansItemClickListener(this));
        listView.setOnRefreshListener(new FansRefreshListener(this));
        TextView refreshText = (TextView) refreshView.findViewById(R.id.refresh_text);
        // Tapping the text in the refresh view retries through FansActivityClickListener.
        refreshText.setOnClickListener(new FansActivityClickListener(this));
        
        // Must come after all views are found, because loadFans changes their visibility.
        reload();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (toast != null) {
            toast.cancel();
        }
    }

}
