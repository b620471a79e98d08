/*
 * Plain controller, not an Android Fragment, that drives a pull-to-refresh channel list for the
 * four categories CCTV, satellite, place and LETV. Each load method sets currentCategory, rebuilds
 * the channel adapter, and either shows the list already held or starts a ChannelClassifyEpgTask
 * whose callback stores the result. requestTime is the stamp shared with those callbacks. A reply
 * reaches the adapter only while its id still matches, so late replies from a previous tab are
 * dropped.
 */
package com.obvivex.video.fragment;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvivex.video.adapter.ChannelListAdapter;
import com.obvivex.video.adapter.PlaceAdapter;
import com.obvivex.video.entities.lib.LiveChannelInfo;
import com.obvivex.video.parse.ChannelClassifyEpgParser;
import com.obvivex.video.asynctask.ChannelClassifyEpgTask;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import obvivex.android.common.otherapk.CacheStore;

public class LiveChannelFragment {
	/**
	 * The click listener indexes this array and RefreshTask compares against the same names as
	 * literals, so names and positions must stay in step.
	 */
	String[] categories = new String[] { "CCTV", "SATELLITE", "PLACE", "LETV" };

	ArrayList<String> cities = new ArrayList<String>();
	LinkedHashMap<String, ArrayList<LiveChannelInfo>> cityChannels = new LinkedHashMap<String, ArrayList<LiveChannelInfo>>();
	ArrayList<LiveChannelInfo> cctvList;
	ArrayList<LiveChannelInfo> satelliteList;
	ArrayList<LiveChannelInfo> placeList;
	ArrayList<LiveChannelInfo> letvList;

	Context context;
	ChannelListAdapter channelAdapter;

	PlaceAdapter cityAdapter;

	ProgressBar loadingBar;
	/**
	 * Millisecond stamp of the latest request. For example, a satellite request stamped 1000 is
	 * still pending when CCTV is chosen at 2000. The satellite reply then arrives with id 1000 and
	 * is stored in satelliteList, but is not shown over the CCTV list.
	 */
	long requestTime;

	ChannelClassifyEpgTask loadTask;
	PullToRefreshListView refreshList;
	public Handler mHandler;

	String currentCategory = "";

	int selectedCity = 0;
	private int channelType = 1;

	private ListView cityListView;

	public LiveChannelFragment(Context context, ProgressBar loadingBar,
			PullToRefreshListView refreshList, ListView cityListView) {
		this.context = context;
		this.loadingBar = loadingBar;
		this.refreshList = refreshList;
		this.cityListView = cityListView;
		channelAdapter = new ChannelListAdapter(this.context, 0);
		refreshList.setAdapter(channelAdapter);
		mHandler = new Handler();
		loadWSData();
		setupRefresh();

	}

	private void setupRefresh() {

		// Mode.BOTH lets both a pull down and a pull up start the same delayed refresh through
		// RefreshListener.
		refreshList.setMode(Mode.BOTH);
		refreshList.setOnItemClickListener(new LiveChannelClickListener(this));
		refreshList.setOnRefreshListener(new RefreshListener(this));

	}

	final void completeRefresh() {
		refreshList.onRefreshComplete();
	}

	public void loadCCTVData() {
		cityListView.setVisibility(View.GONE);
		requestTime = System.currentTimeMillis();
		currentCategory = categories[0];
		// The local load does nothing, so cctvList is non-null only after an earlier network reply
		// stored it. In that case the list is shown without a new request.
		loadCCTVlocalData();
		if (cctvList != null) {
			channelAdapter = new ChannelListAdapter(context, 0);
			refreshList.setAdapter(channelAdapter);
			loadingBar.setVisibility(View.GONE);
			channelAdapter.setData(cctvList);

		} else {
			// With no network and no stored list, only a short no-network toast is shown and no
			// request starts.
			if (!AppUiUtil.isNetworkAvailable(context)) {
				AppUiUtil.ToastTextShort("没有网络");
			} else {
				channelAdapter = new ChannelListAdapter(context, 0);
				refreshList.setAdapter(channelAdapter);
				if (cctvList == null) {
					loadingBar.setVisibility(View.VISIBLE);
				} else {
					loadingBar.setVisibility(View.GONE);
				}
				// The stamp is renewed right before the task is built, so the task's id and
				// requestTime are equal.
				requestTime = System.currentTimeMillis();

				loadTask = new ChannelClassifyEpgTask(context, categories[0],
						requestTime, new CctvChannelsCallback(this));
				loadTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
			}

		}

	}

	public void loadCCTVlocalData() {

	}

	public void loadLETVlocalData() {

	}

	public void loadLeTvData() {
		cityListView.setVisibility(View.GONE);
		requestTime = System.currentTimeMillis();
		currentCategory = categories[3];
		loadLETVlocalData();
		if (letvList != null) {
			channelAdapter = new ChannelListAdapter(context, channelType);
			refreshList.setAdapter(channelAdapter);
			loadingBar.setVisibility(View.GONE);
			channelAdapter.setData(letvList);
		} else {
			if (!AppUiUtil.isNetworkAvailable(context)) {
				AppUiUtil.ToastTextShort("没有网络");
			} else {
				channelAdapter = new ChannelListAdapter(context, channelType);
				refreshList.setAdapter(channelAdapter);
				if (letvList == null) {
					loadingBar.setVisibility(View.VISIBLE);
				} else {
					loadingBar.setVisibility(View.GONE);
				}

				requestTime = System.currentTimeMillis();
				loadTask = new ChannelClassifyEpgTask(context, categories[3],
						requestTime, new LetvChannelsCallback(this));
				loadTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
			}

		}
	}

	public void loadPLACElocalData() {

	}

	public void loadPLACEData() {
		requestTime = System.currentTimeMillis();
		currentCategory = categories[2];
		loadingBar.setVisibility(View.VISIBLE);
		loadPLACElocalData();
		loadingBar.setVisibility(View.GONE);
		// With place channels already stored, the city list is shown and cities are rebuilt from
		// placeList without a network request.
		if (placeList != null) {
			cityListView.setVisibility(View.VISIBLE);
			channelAdapter = new ChannelListAdapter(context, channelType);
			refreshList.setAdapter(channelAdapter);
			loadingBar.setVisibility(View.GONE);
			cityListView.setVisibility(View.VISIBLE);
			loadPrePlaceData();
		} else {
			if (!AppUiUtil.isNetworkAvailable(context)) {
				cityListView.setVisibility(View.GONE);
				AppUiUtil.ToastTextShort("没有网络");
			} else {
				cityListView.setVisibility(View.VISIBLE);
				channelAdapter = new ChannelListAdapter(context, channelType);
				refreshList.setAdapter(channelAdapter);
				if (placeList == null) {
					loadingBar.setVisibility(View.VISIBLE);
				} else {
					loadingBar.setVisibility(View.GONE);
				}

				cityListView.setVisibility(View.VISIBLE);

				requestTime = System.currentTimeMillis();
				// PlaceChannelsCallback fills the already visible city list through
				// loadPrePlaceData.
				loadTask = new ChannelClassifyEpgTask(context, categories[2],
						requestTime, new PlaceChannelsCallback(this));
				loadTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
			}

		}
	}

	/**
	 * placeList must be non-null. For example, channels with cities A, B, A and one empty city
	 * give cities [A, B], with A holding two channels and B one in cityChannels. The empty-city
	 * channel is left out.
	 */
	public void loadPrePlaceData() {
		// 取出所有城市放入数组
		int size = placeList.size();
		for (int i = 0; i < size; i++) {
			String city = placeList.get(i).city;

			// Cities already listed are skipped, and cities is not cleared here, so repeat calls
			// only add new cities.
			if (city != null && !city.equals("") && !cities.contains(city)) {
				cities.add(placeList.get(i).city);
			}
		}
		// 按城市分开频道
		int citySize = cities.size();
		for (int i = 0; i < citySize; i++) {
			ArrayList<LiveChannelInfo> channelList = new ArrayList<LiveChannelInfo>();
			for (int j = 0; j < size; j++) {
				if (cities.get(i).equals(placeList.get(j).city)) {
					channelList.add(placeList.get(j));
					cityChannels.put(cities.get(i), channelList);
				}
			}
		}
		if (cities.size() > 0) {
			cityAdapter = new PlaceAdapter(context, cities);
			cityListView.setAdapter(cityAdapter);

			// 选中当前城市
			cityAdapter.setSeletedItem(cities.get(selectedCity));
			channelAdapter.setData(cityChannels.get(cities.get(selectedCity)));
		}

		cityListView.setOnItemClickListener(new CityClickListener(this));
	}

	/**
	 * 加载卫视本地数据
	 */
	public void loadWSlocalData() {
		// Any exception while reading or parsing the cache is caught and printed, and
		// satelliteList keeps its earlier value.
		String localData = CacheStore.read(context, categories[1]);
		try {
			satelliteList = ChannelClassifyEpgParser.jsonPareData(localData).parentChannelList
					.get(0).childChannelList;
			channelAdapter.setData(satelliteList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * 加载频道数据
	 */
	public void loadWSData() {
		cityListView.setVisibility(View.GONE);
		requestTime = System.currentTimeMillis();
		currentCategory = categories[1];
		channelAdapter = new ChannelListAdapter(context, 0);
		refreshList.setAdapter(channelAdapter);
		// The cached list is shown first. The network request below runs whatever the cache held,
		// with no network check.
		loadWSlocalData();
		loadingBar.setVisibility(View.GONE);
		channelAdapter.setData(satelliteList);

		requestTime = System.currentTimeMillis();
		loadTask = new ChannelClassifyEpgTask(context, categories[1],
				requestTime, new SatelliteChannelsCallback(this));
		loadTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	public void onLoadMore() {
		completeRefresh();

	}

	public void onRefresh() {
		// RefreshTask runs 2000 ms later on the handler created with this object.
		mHandler.postDelayed(new RefreshTask(this), 2000);

	}
}
