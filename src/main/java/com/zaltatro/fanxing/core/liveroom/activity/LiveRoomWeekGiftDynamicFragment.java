/*
 * Shows the star's weekly gift ranking in a pull-to-refresh list with a header text row that
 * starts hidden. When the activity is created, loadFirstPage reads the star id from RoomInfoHolder
 * and requests the star's user detail and the first ranking page of 50 entries, resetting
 * pageIndex and hasMore. loadNextPage requests the current pageIndex only while hasMore is true.
 * scheduleRefreshComplete posts message 2 to the handler one second later. showState switches
 * between the loading, no-data and list panels.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseTitleFragment;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshListView;
import com.zaltatro.fanxing.core.liveroom.adapter.GiftRankAdapter;
import com.zaltatro.fanxing.core.protocol.user.UserDetailProtocol;
import com.zaltatro.fanxing.core.protocol.user.WeekGiftDynamicProtocol;

/**
 * 直播间周榜动态弹框
 */
public class LiveRoomWeekGiftDynamicFragment extends BaseTitleFragment {

	private View loadingLayout;

	private View noDataLayout;

	PullToRefreshListView refreshList;

	private ListView listView;

	GiftRankAdapter adapter;

	TextView headerText;

	private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new WeekGiftPullRefreshListener(this);
	@SuppressLint("HandlerLeak")
	Handler handler = new WeekGiftRefreshHandler(this);

	/**
	 * Page number sent with each ranking request; loadFirstPage resets it to 1, and loadNextPage
	 * sends it without advancing it.
	 */
	int pageIndex = 1;

	/**
	 * While false, loadNextPage sends nothing; loadFirstPage clears it.
	 */
	boolean hasMore = false;

	/**
	 * 1秒后发送消息2，结束刷新
	 */
	static void scheduleRefreshComplete(LiveRoomWeekGiftDynamicFragment fragment, int value) {
		// Removing any pending message 2 first leaves a single message due one second after the
		// latest call; calls at 0 ms and 600 ms deliver one message at 1600 ms.
		fragment.handler.removeMessages(2);
		fragment.handler.sendEmptyMessageDelayed(2, 1000);
	}

	/**
	 * 切换显示状态 ：1:加载中,2:无数据,3：列表
	 * 
	 * @param state
	 */
	final void showState(int state) {
		// All three panels are hidden first, so states 1 to 3 show exactly one panel and any other
		// value shows none.
		loadingLayout.setVisibility(View.GONE);
		noDataLayout.setVisibility(View.GONE);
		refreshList.setVisibility(View.GONE);

		switch (state) {
			case 1:
				loadingLayout.setVisibility(View.VISIBLE);
				break;
			case 2:
				noDataLayout.setVisibility(View.VISIBLE);
				break;
			case 3:
				refreshList.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
	}

	/**
	 * 加载下一页
	 */
	static void loadNextPage(LiveRoomWeekGiftDynamicFragment fragment) {
		String starKugouId = null;
		try {
			// Any null in the RoomInfoHolder chain is swallowed and leaves the id null, which
			// skips the request.
			starKugouId = RoomInfoHolder.liveInfo.starData.userId;
		} catch (Exception e) {
		}
		if (!TextUtils.isEmpty(starKugouId) && fragment.hasMore) {
			// Requests 50 entries for the current pageIndex, with WeekGiftRankAppendCallback
			// receiving the result.
			new WeekGiftDynamicProtocol(fragment.activity).request(starKugouId, fragment.pageIndex, 50,
			        new WeekGiftRankAppendCallback(fragment));
		}
	}

	/**
	 * 首次加载
	 */
	final void loadFirstPage() {
		String starKugouId = null;
		try {
			starKugouId = RoomInfoHolder.liveInfo.starData.userId;
		} catch (Exception e) {
		}
		if (!TextUtils.isEmpty(starKugouId)) {
			UserDetailProtocol chartProtocol = new UserDetailProtocol(activity);
			chartProtocol.request(starKugouId, null, new WeekGiftChartCallback(this));
			// 获取周榜贡献数据
			pageIndex = 1;
			// hasMore is false while the first page is pending, so loadNextPage sends nothing
			// until something sets it true.
			hasMore = false;
			WeekGiftDynamicProtocol protocol = new WeekGiftDynamicProtocol(activity);
			protocol.request(starKugouId, pageIndex, 50, new WeekGiftRankCallback(this));
		}
	}

	/**
	 * 捕获平台键盘事件，用于返回前一页面功能
	 */
	@Override
	public final boolean handleKeyDown(int keyCode, KeyEvent event) {
		boolean isPassDown = false; // 默认不需要继续向下传递事件
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 返回键：移除当前页面
			getFragmentManager().popBackStack();
			// 事件已处理，不需要再找下级去处理了
			isPassDown = true;
		} else {
			isPassDown = super.handleKeyDown(keyCode, event);
		}
		return isPassDown;
	}

	@Override
	protected final void onLeftClick() {
		// The title bar's left button pops this fragment, just as the back key does.
		getFragmentManager().popBackStack();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		loadFirstPage();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fanxing_liveroom_week_gift_dynamic_fragment, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// 设置标题栏
		CommonTitleEntity entity = new CommonTitleEntity();
		entity.title = getString(R.string.fanxing_liveroom_week_dynamic_title);
		bindTitle(view, entity);

		loadingLayout = view.findViewById(R.id.loading_layout);
		noDataLayout = view.findViewById(R.id.nodata_layout);
		refreshList = (PullToRefreshListView) view.findViewById(R.id.week_dynamic_list);

		// The inner ListView is the one that receives the header row and the adapter.
		listView = refreshList.getRefreshableView();
		// 默认显示加载中
		showState(1);
		// 创建并添加头线
		headerText = (TextView) LayoutInflater.from(activity).inflate(R.layout.fanxing_liveroom_week_dynamic_text, null);
		// 先隐藏头线
		headerText.setVisibility(View.GONE);
		// The header is added before setAdapter, which older ListView versions require.
		listView.addHeaderView(headerText);
		// 创建数据配置器
		adapter = new GiftRankAdapter(activity, new ImageDispatcher(activity));
		listView.setAdapter(adapter);

		// A null click listener still makes the root clickable, so taps on empty areas are
		// consumed here instead of reaching views underneath.
		view.findViewById(R.id.root_layout).setOnClickListener(null);
		refreshList.setOnRefreshListener(refreshListener);
	}
}
