package com.obvivex.video.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.space.SpaceActivity;
import com.obvivex.video.task.CoreBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher's broadcasts against the backend stand-in: the welcome message logs the box in as
 * the device, after which "my space" opens the personal space on its history, and its account tab
 * shows the device user.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherMySpaceJobTest {

	private static Intent launcher(String type) {
		return new Intent("com.kanketv.video.launcher").putExtra("LauncherType", type);
	}

	@Test
	public void welcomeLogsTheDeviceInAndMySpaceThenOpensThePersonalSpace() throws Exception {
		CoreBackend.start();
		Application app = RuntimeEnvironment.getApplication();

		app.sendBroadcast(launcher("Welcome"));
		shadowOf(Looper.getMainLooper()).idle();
		Screens.until(() -> ObvivexTVApp.getLoginName() != null && !ObvivexTVApp.getLoginName().isEmpty());
		app.sendBroadcast(launcher("MyObvivex"));
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(app).getNextStartedActivity();
		assertNotNull(next);
		assertEquals(SpaceActivity.class.getName(), next.getComponent().getClassName());

		assertEquals("loginStrs", next.getStringExtra("loginStr"));

		// the space opens on the device user's history, which is empty
		final SpaceActivity space = Screens.start(SpaceActivity.class, next);
		Screens.until(() -> space.findViewById(R.id.text_no_data).getVisibility() == View.VISIBLE);
		assertEquals(0, space.getSelectedMenu());
		space.menuList.performItemClick(null, 4, 4);
		assertEquals(ObvivexTVApp.getLoginName(), ((TextView) space.findViewById(R.id.account)).getText().toString());
	}
}
