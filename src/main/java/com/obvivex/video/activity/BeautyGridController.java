/*
 * Drives a paged grid of live rooms. The constructor installs the adapter, requests the first page
 * with a reset, then attaches scroll, item-click and image-click listeners that are given this
 * controller. Each request runs a CdnJsonTask with the offset and page size as strings, and a
 * RoomListCallback that carries the reset flag receives its result.
 */
package com.obvivex.video.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.GridView;
import android.widget.ImageView;

import com.obvivex.video.R;
import com.obvivex.video.adapter.BeautyGirlAdapter;
import com.obvivex.video.entities.BeautyGirlRoomList;
import com.obvivex.video.entities.LiveRoomInfo;
import com.obvivex.video.task.CdnJsonTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class BeautyGridController {
	private Context context;
	GridView gridView;
	private ImageView imageView;
	List<LiveRoomInfo> items = new ArrayList<LiveRoomInfo>();
	BeautyGirlAdapter adapter;
	BeautyGirlRoomList roomInfo;
	private int offset = 0;
	private int pageSize = 20;
	boolean hasMore = true;
	int lastFirstVisibleItem;

	String category;

	int selectedPosition = 0;
	public BeautyGridController(Context context, GridView gridView,ImageView imageView) {
		this.context=context;
		this.gridView = gridView;
		this.imageView = imageView;
		init();
		initListeners();
	}
	
	private void init() {
		adapter = new BeautyGirlAdapter(this.context,R.layout.beautygrilgv_item);
		gridView.setAdapter(adapter);

		loadPage(true);
	}
	
	private void loadPage(boolean reset) {
		
		if(reset){
			offset = 0;
			// Empties the grid at once, before the first page comes back.
			items.clear();
			adapter.setData(items);
		}
		
		CdnJsonTask cdnJsonTask = new CdnJsonTask(this.context,String.valueOf(offset),String.valueOf(pageSize), new RoomListCallback(this,reset));
		cdnJsonTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	@SuppressLint("NewApi") public void initListeners() {
		gridView.setOnScrollListener(new ScrollPagingListener(this));
		gridView.setOnItemClickListener(new FriendListItemClickListener(this));
		imageView.setOnClickListener(new FriendsScrollTopClickListener(this));
	}

	public void nextPage() {
		System.out.println("--intCurrentPage--" + offset
				+ "--PAGE_SIZE--" + pageSize);
		// A null roomInfo always allows another page; otherwise roomTotal must parse as an
		// integer. With a total of 45, offsets 0, 20 and 40 each step on by 20, and the check at
		// 60 stops.
		if (null == roomInfo
				|| offset < Integer
						.parseInt(roomInfo.roomTotal)) {
			hasMore = true;
			offset+=20;
			loadPage(false);
		}

	}
}
