package com.obvivex.video.task;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.obvivex.video.parse.SharedPrefsParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import backend.core.BackendServer;

/**
 * The backend stand-in for the core tests: started on a free port, with the app's start-up
 * configuration (api/init.json through SharedPrefsParser, as AppInitTask does) stored.
 */
public final class CoreBackend {

	private CoreBackend() {
	}

	public static Context start() throws Exception {
		BackendServer.start(0);
		Context context = RuntimeEnvironment.getApplication();
		String init = HttpUtil.getConnection(ApiUrlBuilder.getInstance(context).getAppUrlParamURL());
		SharedPrefsParser.parseData(context, init);
		return context;
	}

	/** Runs the main looper until the callback has set result, or 10 s pass. */
	public static <T> T await(AtomicReference<T> result, java.util.concurrent.atomic.AtomicBoolean done)
			throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.get() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(10);
		}
		if (!done.get()) {
			throw new AssertionError("no callback");
		}
		return result.get();
	}
}
