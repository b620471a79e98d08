package com.obvivex.video.shareAidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The share service as the playing screens bind it: a share request made through the binder,
 * in this process and marshalled as from another one, reaches the share panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareServiceJobTest {

	@Test
	public void aShareRequestThroughTheBinderReachesTheSharePanel() throws Exception {
		Intent bind = new Intent(RuntimeEnvironment.getApplication(), ShareEntitiesService.class);
		ShareEntitiesService service = Robolectric.buildService(ShareEntitiesService.class, bind).create().get();
		IBinder binder = service.onBind(bind);

		IShareEntities local = ShareEntitiesStub.asInterface(binder);
		assertSame(binder, local.asBinder());
		assertEquals(0, local.getShareId(1, "Movie", "T", "42", "http://pic.test/42.png"));
		assertEquals("share not available", ShadowToast.getTextOfLatestToast());

		ShadowToast.reset();
		IShareEntities remote = new ShareEntitiesProxy(binder);
		assertEquals(0, remote.getShareId(2, "Show", "yule", "http://show.test/1", "http://pic.test/1.png"));
		assertEquals("share not available", ShadowToast.getTextOfLatestToast());
	}
}
