package com.obvivex.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import backend.xmpp.XmppServer;

import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.PrefKeys;
import com.obvivex.xmpp.listener.XmppMessageListener;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The phone's link to the TV: log in to the XMPP stand-in with the stored account, bind the TV
 * (the TV stand-in answers "bind success"), receive the TV's advert, and learn that a TV that is
 * not online did not get a message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XmppBindTvJobTest {

	private XmppServer server;
	private Context context;
	private XmppConnection connection;
	private final List<String> received = new CopyOnWriteArrayList<String>();
	private final List<Boolean> logins = new CopyOnWriteArrayList<Boolean>();
	private final List<String> results = new CopyOnWriteArrayList<String>();

	private final XmppMessageListener listener = new XmppMessageListener() {
		@Override
		public void backMsg(String msgString) {
			received.add(msgString);
		}

		@Override
		public void loginSuccess(boolean flag) {
			logins.add(flag);
		}

		@Override
		public void sendMessageBackResult(String userID, String offInfo) {
			results.add(userID + ":" + offInfo);
		}
	};

	@Before
	public void setUp() throws Exception {
		server = new XmppServer("xmpp.test");
		server.addUser("phone1", "pw1");
		server.addTv("tv1");
		System.setProperty("obvivex.xmpp", server.start());
		context = RuntimeEnvironment.getApplication();
		AppPreferences.setSharedPreferences(context, PrefKeys.XMP_USERNAME, "phone1");
	}

	@After
	public void tearDown() {
		if (connection != null) {
			connection.disConnection();
		}
		server.stop();
		System.clearProperty("obvivex.xmpp");
	}

	private static void await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	@Test
	public void bindsTheTvAndReceivesItsAdvert() throws Exception {
		AppPreferences.setSharedPreferences(context, PrefKeys.XMP_PASSWORD, "pw1");
		connection = new XmppConnection(context, listener);
		await(() -> connection.isXmppConnect && logins.contains(true));

		connection.sendMessage("tv1", "{\"msgType\":\"remote_bind_dst\",\"remote_username_dst\":\""
				+ XmppConnection.getUserName(context) + "\"}");
		await(() -> received.size() == 1);
		JSONObject reply = new JSONObject(received.get(0));
		assertEquals("bind_device", reply.getString("msgType"));
		assertEquals("bind success", reply.getString("remote_msg"));
		assertEquals("phone1", server.boundPhone("tv1"));
		assertTrue(results.contains("tv1:SUCCESS"));

		assertTrue(server.pushAdvert("tv1", "http://ad.test/page", "http://ad.test/pic.png", "sale & more"));
		await(() -> received.size() == 2);
		JSONObject advert = new JSONObject(received.get(1));
		assertEquals("send_advert", advert.getString("msgType"));
		assertEquals("sale & more", advert.getString("send_advert"));

		connection.sendMessage("tv2", "{\"msgType\":\"remote_bind_dst\"}");
		await(() -> results.contains("tv2:user_offline"));
	}

	@Test
	public void aWrongPasswordIsReportedAsAFailedLogin() throws Exception {
		AppPreferences.setSharedPreferences(context, PrefKeys.XMP_PASSWORD, "nope");
		connection = new XmppConnection(context, listener);
		await(() -> logins.contains(false));
		assertTrue(!connection.isXmppConnect);
		assertTrue(!server.isOnline("phone1"));
	}
}
