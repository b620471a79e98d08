/*
 * One-time, process-wide setup of the UmsAgent statistics SDK. BaseActivity.onCreate calls it for
 * every activity, but a static flag lets the setup body run only once. After configuring the SDK
 * it schedules AppStartReporter on the main thread to send an app-start event.
 */
package com.zaltatro.fanxing.core.common.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zaltatro.stats.agent.UmsAgent;
import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;
import com.zaltatro.fanxing.core.common.util.AppConfig;

public final class AppInitializer {
	
	private static boolean initialized = false;
	
	public static void init(Context context) {
		if (!initialized) {
			
			if (AppConfig.host.endsWith("live.example")) {
				UmsAgent.setServerUrl(System.getProperty("fanxing.stats", "http://stats.example"));
			} else {
				UmsAgent.setServerUrl("http://192.168.8.11");
			}
			
			// 30 * 60 * 1000 ms = 1,800,000 ms, a 30-minute session interval.
			UmsAgent.setSessionInterval(30 * 60 * 1000L);
			UmsAgent.enableCrashReport(context);
			UmsAgent.enableReporting(context, 1);
			UmsAgent.saveIdentifier(context, ImageProcessor.getIdentifier(context));
			UmsAgent.init(context);
			
			Handler handler = new Handler(Looper.getMainLooper());
			Runnable reporter = new AppStartReporter(context);
			// The report fires 30,000 ms (30 s) after init on the main looper, not at once.
			handler.postDelayed(reporter, 30000L);
			
			// The flag is set last, so if any SDK call above throws, it stays false and the next
			// init call repeats the whole setup.
			initialized = true;
		}
	}

}
