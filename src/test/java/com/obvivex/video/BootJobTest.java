package com.obvivex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.obvivex.video.data.VideoDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Boot: the receiver starts the UPnP player service, and opens the welcome screen only when the start-devices setting is "false". */
@RunWith(RobolectricTestRunner.class)
public class BootJobTest {

	@Test
	public void bootStartsThePlayerServiceAndTheWelcomeScreenAsSet() {
		Application app = RuntimeEnvironment.getApplication();
		Intent boot = new Intent(BootReceiver.BOOT_COMPLETED_ACTION);
		new BootReceiver().onReceive(app, boot);
		assertEquals("com.obvivex.intent.START_KANKETVUPNPSERVICE", shadowOf(app).getNextStartedService().getAction());
		assertNull(shadowOf(app).getNextStartedActivity());

		VideoDataManager.setSharedPreferences(app, app.getString(R.string.sharedPreferences_startDevices), "false");
		new BootReceiver().onReceive(app, boot);
		assertEquals(WelComeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
