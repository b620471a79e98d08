package com.melvirex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.push.PushServer;

import com.melvirex.constant.ConnectState;
import com.melvirex.handler.MessageHandler;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The push client against the push server stand-in: login, a message, a drop and the reconnect. */
public class PushServiceJobTest {

	private PushServer server;
	private int port;
	private final BlockingQueue<ConnectState> states = new LinkedBlockingQueue<ConnectState>();
	private final BlockingQueue<String> messages = new LinkedBlockingQueue<String>();
	private PushService service;

	@Before
	public void startServer() throws Exception {
		server = new PushServer();
		server.addUser("phone", "secret");
		port = server.start(0);
	}

	@After
	public void stop() {
		if (service != null) {
			service.close();
		}
		server.stop();
	}

	private void startClient(String password) {
		service = new PushService() {
			@Override
			public void connectInfo(ConnectState info) {
				states.add(info);
			}
		};
		service.addHeadler(new MessageHandler() {
			@Override
			public void receive(String from, String body) {
				messages.add(from + ":" + body);
			}
		});
		service.setNetInfo("127.0.0.1", port).setUserInfo("phone", password);
		service.setReConnectTime(1200);
		service.setKeeplive(60 * 1000);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					service.start();
				} catch (Exception e) {
					// the loop ends by throwing once the client is closed
				}
			}
		}).start();
	}

	private void awaitState(ConnectState wanted) throws InterruptedException {
		List<ConnectState> seen = new CopyOnWriteArrayList<ConnectState>();
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			ConnectState s = states.poll(200, TimeUnit.MILLISECONDS);
			if (s == wanted) {
				return;
			}
			if (s != null) {
				seen.add(s);
			}
		}
		throw new AssertionError("no " + wanted + " after " + seen);
	}

	@Test
	public void logsInReceivesAMessageAndReconnectsAfterADrop() throws Exception {
		startClient("secret");
		awaitState(ConnectState.LOGINSUCCESS);
		assertTrue(server.isOnline("phone"));

		assertTrue(server.send("phone", "tv", "播放 第1集"));
		assertEquals("tv:播放 第1集", messages.poll(5, TimeUnit.SECONDS));

		server.drop("phone");
		awaitState(ConnectState.NETBREAK);
		awaitState(ConnectState.RECONNECT);
		awaitState(ConnectState.LOGINSUCCESS);
		assertEquals(2, server.getLogins());
		assertTrue(server.send("phone", "tv", "again"));
		assertEquals("tv:again", messages.poll(5, TimeUnit.SECONDS));
	}

	@Test
	public void aRefusedLoginEndsWithoutRetrying() throws Exception {
		startClient("wrong");
		awaitState(ConnectState.STARTLOGIN);
		awaitState(ConnectState.CONNECTOVER);
		assertFalse(server.isOnline("phone"));
		assertEquals(0, server.getLogins());
	}
}
