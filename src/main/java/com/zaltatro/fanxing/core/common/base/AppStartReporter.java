/*
 * Runnable that AppInitializer posts with a delay; when it runs, it reports a single "app_start"
 * event to UmsAgent with the stored context.
 */
package com.zaltatro.fanxing.core.common.base;

import android.content.Context;

import com.zaltatro.stats.agent.UmsAgent;

final class AppStartReporter implements Runnable {
	
	private Context context;

	/* package */AppStartReporter(Context context) {
		this.context = context;
	}
	
	@Override
	public final void run() {
		UmsAgent.postSimpleEvent(context, "app_start");
	}

}
