package com.obvivex.video.m3u8player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.detail.DetailActivity;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.onlive.TVDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.core.BackendServer;

/**
 * The share entry: started with a shared video's address, the screen fetches the video's detail
 * from the backend stand-in and opens it in the detail screen; started with a shared channel, the
 * live dialog opens on the channel's programme from the stand-in's channel list.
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

	@Test
	public void aSharedChannelOpensTheLiveDialogOnItsProgramme() throws Exception {
		BackendServer.start(0);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartWeixinActivity.class)
				.setData(Uri.parse("obvivex://weixin?flag=0&channelId=c5"));
		Robolectric.buildActivity(StartWeixinActivity.class, intent).setup();

		assertTrue(TVDialog.oneMovieOpDialog.isShowing());
		TextView title = TVDialog.oneMovieOpDialog.findViewById(R.id.tvdialog_title_view);
		assertEquals("体育频道  体育新闻", title.getText().toString());
	}
}
