/*
 * Loads the hot search list. Construction installs a HotSearchAdapter and starts a
 * HotSearchWordsTask, and VideoPageLoadCallback stores its reply in pageInfo. buildPages then
 * groups the items into pageList, which the callback gives to the adapter.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.obvivex.video.adapter.HotSearchAdapter;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.HotSearchWordsTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class VideoPageListController {
	private Context context;
	private ListView listView;
	RelativeLayout emptyLayout ;
	ArrayList<VideoBasePageInfo> pageList = new ArrayList<VideoBasePageInfo>();
	HotSearchAdapter adapter;
	VideoBasePageInfo pageInfo;
	public VideoPageListController(Context context,ListView gridView,RelativeLayout emptyLayout) {
		this.context=context;
		this.listView = gridView;
		this.emptyLayout = emptyLayout;
		initViews();
	}
	
	private void initViews() {
		adapter = new HotSearchAdapter(context);
		listView.setAdapter(adapter);
		loadData();
	}
	
	private void loadData() {
		new HotSearchWordsTask(this.context, new VideoPageLoadCallback(this)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	// Groups the loaded items of the supported classes into pages of ten
	final void buildPages() {
		// Only class ids M, T, E, C and D are kept, but a page closes after every ten source items
		// of any class, so a page can hold fewer than ten. With 25 items, pages close at i = 9 and
		// 19, and the last five form no page.
		VideoBasePageInfo tempPageInfo = new VideoBasePageInfo();
		for (int i = 0; i < pageInfo.getVideoBaseInfo().size(); i++) {
			if(pageInfo.getVideoBaseInfo().get(i).classId.equals("M")){
				tempPageInfo.getVideoBaseInfo().add(pageInfo.getVideoBaseInfo().get(i));
			}else if(pageInfo.getVideoBaseInfo().get(i).classId.equals("T")){
				tempPageInfo.getVideoBaseInfo().add(pageInfo.getVideoBaseInfo().get(i));
			}else if(pageInfo.getVideoBaseInfo().get(i).classId.equals("E")){
				tempPageInfo.getVideoBaseInfo().add(pageInfo.getVideoBaseInfo().get(i));
			}else if(pageInfo.getVideoBaseInfo().get(i).classId.equals("C")){
				tempPageInfo.getVideoBaseInfo().add(pageInfo.getVideoBaseInfo().get(i));
			}else if(pageInfo.getVideoBaseInfo().get(i).classId.equals("D")){
				tempPageInfo.getVideoBaseInfo().add(pageInfo.getVideoBaseInfo().get(i));
			}
			if ((i + 1) % 10 == 0) {
				// pageList is not cleared here, so each call adds pages after those already built.
				pageList.add(tempPageInfo);
				tempPageInfo = new VideoBasePageInfo();
			}

		}
	}
	
}
