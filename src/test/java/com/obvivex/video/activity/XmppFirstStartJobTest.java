package com.obvivex.video.activity;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import com.obvivex.video.task.CoreBackend;
import com.obvivex.xmpp.XmppConnection;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.core.BackendServer;

/**
 * On a phone's first start (no XMPP account stored) the home screen asks the
 * stand-in for the device's account and logs in to the XMPP stand-in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class XmppFirstStartJobTest {

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void homeLogsInWithTheAccountItWasGiven() throws Exception {
		Context context = CoreBackend.start();
		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		Screens.until(() -> home.xmppConnection.isXmppConnect);
		assertFalse(XmppConnection.getUserName(context).isEmpty());
	}
}
