/*
 * Delayed job posted by LiveChannelFragment.onRefresh that reloads only the category named by
 * currentCategory. Each branch writes a fresh requestTime before building the
 * ChannelClassifyEpgTask. The refresh callback's id therefore matches unless another load stamps
 * over it first.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.asynctask.ChannelClassifyEpgTask;
import com.obvivex.video.util.lib.AppPreferences;

class RefreshTask implements Runnable {

	final LiveChannelFragment fragment;

	RefreshTask(LiveChannelFragment fragment) {
		this.fragment = fragment;
	}

	public void run() {

		// 刷新当前分类的频道
		if ("CCTV".equals(fragment.currentCategory)) {
			fragment.requestTime = System.currentTimeMillis();
			fragment.loadTask = new ChannelClassifyEpgTask(fragment.context,
					fragment.categories[0], fragment.requestTime,
					new RefreshCctvCallback(this));
			fragment.loadTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		} else if ("SATELLITE".equals(fragment.currentCategory)) {
			fragment.requestTime = System.currentTimeMillis();
			fragment.loadTask = new ChannelClassifyEpgTask(fragment.context,
					fragment.categories[1], fragment.requestTime,
					new RefreshSatelliteCallback(this));
			fragment.loadTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		} else if ("PLACE".equals(fragment.currentCategory)) {
			fragment.requestTime = System.currentTimeMillis();
			fragment.loadTask = new ChannelClassifyEpgTask(fragment.context,
					fragment.categories[2], fragment.requestTime,
					new RefreshPlaceCallback(this));
			fragment.loadTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		} else if ("LETV".equals(fragment.currentCategory)) {
			fragment.requestTime = System.currentTimeMillis();
			fragment.loadTask = new ChannelClassifyEpgTask(fragment.context,
					fragment.categories[3], fragment.requestTime,
					new ChannelDataCallback(this));
			fragment.loadTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}

		// Runs right after the request is started, not when it returns, so the indicator ends at
		// once on every path.
		fragment.completeRefresh();

	}
}
