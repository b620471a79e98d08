package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import backend.core.BackendServer;
import backend.xmpp.XmppServer;

import com.obvivex.video.R;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.PrefKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen logs in to XMPP and binds the TV the user bound before; an advert the TV pushes
 * then opens the advert screen with its text.
 */
@RunWith(RobolectricTestRunner.class)
public class TvAdvertJobTest {
	private XmppServer server;

	@After
	public void tearDown() {
		server.stop();
		System.clearProperty("obvivex.xmpp");
		BackendServer.stop();
	}

	@Test
	public void advertPushedByTheBoundTvOpensTheAdvertScreen() throws Exception {
		Context context = CoreBackend.start();
		server = new XmppServer("xmpp.test");
		server.addUser("phone1", "pw1");
		server.addTv("tv1");
		System.setProperty("obvivex.xmpp", server.start());
		AppPreferences.setSharedPreferences(context, PrefKeys.XMP_USERNAME, "phone1");
		AppPreferences.setSharedPreferences(context, PrefKeys.XMP_PASSWORD, "pw1");
		AppPreferences.setSharedPreferences(context, "bind_device", "tv1");

		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		Screens.until(() -> "phone1".equals(server.boundPhone("tv1")));
		assertTrue(server.pushAdvert("tv1", "http://127.0.0.1:9/sale.html", "http://127.0.0.1:9/sale.png", "sale & more"));
		Intent[] opened = new Intent[1];
		Screens.until(() -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null
				&& AdBoomActivity.class.getName().equals(opened[0].getComponent().getClassName()));
		AdBoomActivity advert = Screens.start(AdBoomActivity.class, opened[0]);
		assertEquals("sale & more", ((TextView) advert.findViewById(R.id.bind_tv_shop_title)).getText().toString());
	}
}
