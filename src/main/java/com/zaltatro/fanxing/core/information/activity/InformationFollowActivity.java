/*
 * Shows the list of accounts a user follows, 20 per page, in a pull-to-refresh list. onCreate
 * reads the target user from the "uid" extra and wires the adapter and the listener objects.
 * onResume calls refresh, so each return to the screen reloads from page 1 with the loading panel
 * showing. loadData sends a follow-list request for the target user and the logged-in user with
 * the current page and size, and hands the result to a callback object built with this activity.
 * The static show methods then choose which one of the four views is visible.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase.Mode;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshListView;
import com.zaltatro.fanxing.core.information.adapter.FollowAdapter;
import com.zaltatro.fanxing.core.protocol.user.FollowListRequest;

public class InformationFollowActivity extends BaseTitleActivity {
	private static final String TAG = InformationFollowActivity.class.getSimpleName();

	/**
	 * Loading, retry and empty-state panels. Together with listView, exactly one of them is
	 * visible after any show method or after a NORMAL load.
	 */
	View loadingView;
	View refreshView;
	View noDataView;

	PullToRefreshListView listView;

	private ImageDispatcher imageLoader;

	FollowAdapter adapter;

	Toast toast;

	/**
	 * Drives loadData. NORMAL shows the loading panel and restarts at page 1, REFRESH restarts at
	 * page 1 without hiding the list, and any other value keeps the current page.
	 */
	LoadState loadState = LoadState.NORMAL;
	int page = 1;
	private int pageSize = 20;

	private String userId;

	/**
	 * Resets the state to NORMAL so the reload covers the screen with the loading panel and starts
	 * again from page 1.
	 */
	final void refresh() {
		loadState = LoadState.NORMAL;
		loadData();
	}

	final void loadData() {
		if (loadState == LoadState.NORMAL) {
			loadingView.setVisibility(View.VISIBLE);
			refreshView.setVisibility(View.GONE);
			noDataView.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
		}

		if (loadState == LoadState.NORMAL || loadState == LoadState.REFRESH) {
			page = 1;
		}
		new FollowListRequest(activityContext).loadFollowList(userId,
				UserManager.getInstance().getUserId(), page, pageSize, 0, 0,
				null, new FollowListCallbackImpl(this));
	}

	static void showNoDataView(InformationFollowActivity activity) {
		activity.loadingView.setVisibility(View.GONE);
		activity.refreshView.setVisibility(View.GONE);
		activity.noDataView.setVisibility(View.VISIBLE);
		activity.listView.setVisibility(View.GONE);
	}

	static void showListView(InformationFollowActivity activity) {
		activity.loadingView.setVisibility(View.GONE);
		activity.refreshView.setVisibility(View.GONE);
		activity.noDataView.setVisibility(View.GONE);
		activity.listView.setVisibility(View.VISIBLE);
	}

	static void showRefreshView(InformationFollowActivity activity) {
		activity.loadingView.setVisibility(View.GONE);
		activity.refreshView.setVisibility(View.VISIBLE);
		activity.noDataView.setVisibility(View.GONE);
		activity.listView.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fanxing_common_listview_activity);

		// The user whose follows are listed; the logged-in user's id is sent separately with each
		// request.
		userId = getIntent().getStringExtra("uid");

		imageLoader = new ImageDispatcher(activityContext);
		adapter = new FollowAdapter(activityContext, imageLoader);

		CommonTitleEntity titleEntity = new CommonTitleEntity();
		titleEntity.title = getString(R.string.fanxing_my_following_title);
		bindTitle(titleEntity);

		loadingView = findViewById(R.id.loading_view);
		refreshView = findViewById(R.id.refresh_view);
		noDataView = findViewById(R.id.nodata_view);

		listView = (PullToRefreshListView) findViewById(R.id.list_view);
		listView.setMode(Mode.BOTH);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new FollowItemClickListener(this));
		listView.setOnRefreshListener(new FollowRefreshListener(this));

		((TextView)refreshView.findViewById(R.id.refresh_text)).setOnClickListener(new FollowActivityClickListener(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The toast may never have been created, hence the null check; cancelling it stops it from
		// outliving the screen.
		if (toast != null) {
			toast.cancel();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		refresh();
	}
}
