/*
 * Lists a user's subscriptions and lets the user cancel one from its row. onCreate reads the user
 * from the "uid" extra, registers this activity as the adapter's unfollow listener and calls
 * refresh. loadData then fetches the whole list in one request, with no page numbers. onUnfollow
 * shows a loading dialog and sends a cancel request for that row's user id, and the outcome goes
 * to a callback object built with this activity. The static show methods choose which one of the
 * four views is visible.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshListView;
import com.zaltatro.fanxing.core.information.adapter.StarNoticeAdapter;
import com.zaltatro.fanxing.core.information.adapter.UnfollowListener;
import com.zaltatro.fanxing.core.protocol.index.CancelUserNoticeProtocol;
import com.zaltatro.fanxing.core.protocol.index.UserStarNoticeProtocol;
import com.zaltatro.fanxing.core.protocol.index.entity.UserStarNoticeEntity;

/**
 * 订阅列表
 */
public class InformationSubscribeActivity extends BaseTitleActivity implements UnfollowListener {
	private static final String TAG = InformationSubscribeActivity.class.getSimpleName();

	View loadingView;
	View refreshView;
	View noDataView;

	PullToRefreshListView listView;

	private ImageDispatcher imageLoader;

	StarNoticeAdapter adapter;

	Toast toast;

	Dialog loadingDialog;

	/**
	 * NORMAL makes loadData cover the screen with the loading panel; other values leave the
	 * current views as they are.
	 */
	LoadState loadState = LoadState.NORMAL;

	private String userId;

	/**
	 * Each show method leaves exactly one of the loading, retry, empty and list views visible.
	 */
	static void showNoDataView(InformationSubscribeActivity activity) {
		activity.loadingView.setVisibility(View.GONE);
		activity.refreshView.setVisibility(View.GONE);
		activity.noDataView.setVisibility(View.VISIBLE);
		activity.listView.setVisibility(View.GONE);
	}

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

		// The whole list arrives in one request, so loadState only decides whether the loading
		// panel shows.
		UserStarNoticeProtocol protocol = new UserStarNoticeProtocol(activityContext);
		protocol.loadUserStarNotice(userId, new SubscribeNoticeListCallback(this));
	}

	static void showListView(InformationSubscribeActivity activity) {
		activity.loadingView.setVisibility(View.GONE);
		activity.refreshView.setVisibility(View.GONE);
		activity.noDataView.setVisibility(View.GONE);
		activity.listView.setVisibility(View.VISIBLE);
	}

	static void showRefreshView(InformationSubscribeActivity activity) {
		activity.loadingView.setVisibility(View.GONE);
		activity.refreshView.setVisibility(View.VISIBLE);
		activity.noDataView.setVisibility(View.GONE);
		activity.listView.setVisibility(View.GONE);
	}
	
	@Override
	public final void onUnfollow(UserStarNoticeEntity entity) {
		// Stored so onDestroy can cancel it if the activity closes before the cancel request
		// finishes.
		loadingDialog = DialogFactory.showLoadingDialog(activityContext, R.string.fanxing_waiting);
		CancelUserNoticeProtocol protocol = new CancelUserNoticeProtocol(activityContext);
		// The entity's userId, not the screen's userId, picks the subscription to cancel.
		protocol.cancelUserNotice(entity.userId, new SubscribeCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fanxing_common_listview_activity);
		
		userId = getIntent().getStringExtra("uid");
		
		imageLoader = new ImageDispatcher(activityContext);
		adapter = new StarNoticeAdapter(activityContext, imageLoader);
		adapter.setUnfollowListener(this);

		CommonTitleEntity titleEntity = new CommonTitleEntity();
		titleEntity.title = getString(R.string.fanxing_my_subscribe_title);
		bindTitle(titleEntity);

		loadingView = findViewById(R.id.loading_view);
		refreshView = findViewById(R.id.refresh_view);
		noDataView = findViewById(R.id.nodata_view);

		listView = (PullToRefreshListView) findViewById(R.id.list_view);
		// No mode is set here, so the list keeps whatever pull mode the widget has by default.
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new SubscribeItemClickListener(this));
		listView.setOnRefreshListener(new SubscribeRefreshListener(this));

		((TextView)refreshView.findViewById(R.id.refresh_text)).setOnClickListener(new SubscribeClickListener(this));

		refresh();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (toast != null) {
			toast.cancel();
		}
		if (loadingDialog != null) {
			loadingDialog.cancel();
		}
	}
}
