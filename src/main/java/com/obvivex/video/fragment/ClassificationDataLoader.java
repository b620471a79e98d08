/*
 * Fetches classification data. The constructor immediately starts the full feature task;
 * loadDataTitle separately launches category and MV tasks. All run on
 * AppPreferences.FULL_TASK_EXECUTOR, each callback bound to this loader.
 */
package com.obvivex.video.fragment;

import android.content.Context;

import com.obvivex.video.task.ChannelCategoryTask;
import com.obvivex.video.task.ChannelFeatureTask;
import com.obvivex.video.task.MvCategoryTask;
import com.obvivex.video.util.lib.AppPreferences;

public class ClassificationDataLoader {

	private Context context;

	public ClassificationDataLoader(Context context) {
		this.context = context;
		loadAll(context);
	}

	private void loadAll(Context c) {
		new ChannelFeatureTask(c, "all", new TitleReloadCallback(this))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	/**
	 * Uses the context saved by the constructor; each call starts two new tasks.
	 */
	public void loadDataTitle() {
		new ChannelCategoryTask(context, new ChannelColumnsCallback(this)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		new MvCategoryTask(context, new MvColumnsCallback(this)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
}
