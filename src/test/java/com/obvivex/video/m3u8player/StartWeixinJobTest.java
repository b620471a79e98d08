package com.obvivex.video.m3u8player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.obvivex.video.activity.Screens;
import com.obvivex.video.detail.DetailActivity;
import com.obvivex.video.meta.VideoBasicInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.core.BackendServer;

/**
 * The share entry: started with a shared video's address, the screen fetches the video's detail
 * from the backend stand-in and opens it in the detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartWeixinJobTest {

	@Test
	public void aSharedVideoOpensInTheDetailScreen() throws Exception {
		BackendServer.start(0);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartWeixinActivity.class)
				.setData(Uri.parse("obvivex://weixin?flag=1&id=102&classId=film"));
		final StartWeixinActivity activity = Robolectric.buildActivity(StartWeixinActivity.class, intent).setup().get();

		Screens.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
		VideoBasicInfo info = (VideoBasicInfo) detail.getSerializableExtra("VideoBasicInfo");
		assertEquals("102", info.getId());
		assertEquals("城市之光", info.getTitle());
	}
}
