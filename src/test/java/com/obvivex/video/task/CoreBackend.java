package com.obvivex.video.task;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.obvivex.video.callbacks.BaseResultListener;
import com.obvivex.video.entities.TokenInfo;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.asynctask.AppInitTask;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import backend.core.BackendServer;

/**
 * The backend stand-in for the core tests: started on a free port, then the app's start-up task
 * (AppInitTask: api/init.json stored through SharedPrefsParser) run against it.
 */
public final class CoreBackend {

	private CoreBackend() {
	}

	public static Context start() throws Exception {
		BackendServer.start(0);
		Context context = RuntimeEnvironment.getApplication();
		AtomicReference<Boolean> ok = new AtomicReference<Boolean>();
		java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
		new AppInitTask(context, loaded -> {
			ok.set(loaded);
			done.set(true);
		}).execute("");
		if (!await(ok, done)) {
			throw new AssertionError("start-up configuration not loaded");
		}
		return context;
	}

	/** LoginTask's answer: the user on success, else the refusal's status. */
	public static Object login(Context context, String name, String password) throws Exception {
		AtomicReference<Object> got = new AtomicReference<Object>();
		java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
		new LoginTask(context, name, password, "0", new BaseResultListener() {
			@Override
			public void back(UserInfo userinfo) {
				got.set(userinfo);
				done.set(true);
			}

			@Override
			public void backBase(ResponseStatus status) {
				got.set(status);
				done.set(true);
			}
		}).execute("");
		return await(got, done);
	}

	/** Signs in as the app does: LoginTask, then AccessTokenTask with the user's code. */
	public static TokenInfo signIn(Context context, String name, String password) throws Exception {
		UserInfo user = (UserInfo) login(context, name, password);
		AtomicReference<TokenInfo> got = new AtomicReference<TokenInfo>();
		java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
		new AccessTokenTask(context, user.getCode(), token -> {
			got.set(token);
			done.set(true);
		}).execute("");
		return await(got, done);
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
