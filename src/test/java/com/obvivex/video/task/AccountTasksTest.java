package com.obvivex.video.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.obvivex.video.callbacks.BaseResultCallback;
import com.obvivex.video.entities.TokenInfo;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import backend.core.BackendServer;

/** Login and register through LoginTask and RegisterTask against the stand-in's stored users. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountTasksTest {

	private Context context;

	@Before
	public void setUp() throws Exception {
		context = CoreBackend.start();
	}

	@After
	public void tearDown() {
		BackendServer.stop();
	}

	private Object login(String name, String password) throws Exception {
		return CoreBackend.login(context, name, password);
	}

	private Object register(String name, String password) throws Exception {
		AtomicReference<Object> got = new AtomicReference<Object>();
		AtomicBoolean done = new AtomicBoolean();
		new RegisterTask(context, name, password, "新朋友", "new@mail.example", "1", "2000-02-02", new BaseResultCallback() {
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
		return CoreBackend.await(got, done);
	}

	@Test
	public void storedUserLogsIn() throws Exception {
		UserInfo user = (UserInfo) login("demo", "123456");
		assertEquals("1", user.getId());
		assertEquals("演示用户", user.getUsername());
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		ResponseStatus status = (ResponseStatus) login("demo", "654321");
		assertEquals("1", status.getCode());
	}

	@Test
	public void registeredUserCanLogIn() throws Exception {
		UserInfo user = (UserInfo) register("newbie", "pass1234");
		assertEquals("newbie", user.getUserId());
		UserInfo again = (UserInfo) login("newbie", "pass1234");
		assertEquals(user.getId(), again.getId());
	}

	@Test
	public void takenNameIsRefused() throws Exception {
		assertFalse(register("alice", "whatever1") instanceof UserInfo);
		assertEquals("爱丽丝", ((UserInfo) login("alice", "alice2024")).getUsername());
	}

	@Test
	public void signInCodeGivesATokenOnce() throws Exception {
		assertNotNull(CoreBackend.signIn(context, "demo", "123456").token);
		UserInfo user = (UserInfo) login("demo", "123456");
		AtomicReference<TokenInfo> got = new AtomicReference<TokenInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new AccessTokenTask(context, user.getCode() + "x", token -> {
			got.set(token);
			done.set(true);
		}).execute("");
		assertNull(CoreBackend.await(got, done));
	}
}
