/*
 * Loads the currently hot live entries for one category and starts doing so as soon as it is
 * constructed. The item list and receiver fragments are held by reference, so LiveNowCallback's
 * writes to them land in the caller's own objects.
 */
package com.obvivex.video.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.obvivex.video.entities.VideoGroup;
import com.obvivex.video.entities.VideoListPage;
import com.obvivex.video.task.EpgCurrentHotTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class LiveNowLoader {

	private String category;
	private Context context;
	
	VideoListPage liveNowResult;
	ArrayList<VideoGroup> liveNowItems;
	List<EpgPagerFragment> fragmentReceivers;
	ProgressBar progressBar;
	
	public LiveNowLoader(Context context, ArrayList<VideoGroup> liveNowItems, List<EpgPagerFragment> fragmentReceivers, ProgressBar progressBar, String category) {
		super();
		this.context = context;
		this.liveNowItems = liveNowItems;
		this.fragmentReceivers = fragmentReceivers;
		this.progressBar = progressBar;
		this.category = category;
		this.loadLiveNowData(category);
	}

    public void loadLiveNowData(String category) {
    	
    	// The progress bar is shown before the task starts; the callback hides it on both of its
    	// outcomes.
    	this.progressBar.setVisibility(View.VISIBLE);
    	
    	EpgCurrentHotTask task = new EpgCurrentHotTask(context, category, new LiveNowCallback(this));
    	task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }
}
