package com.obvivex.video.onlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obvivex.video.activity.Screens;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.m3u8player.VideoPlayer;
import com.obvivex.video.meta.OnliveHitShowInfo;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.utils.ResponseCallbackHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.core.BackendServer;

/**
 * The live dialog (opened for a channel and its programme, as the weixin entry does) against the
 * backend stand-in: the channel's guide fills the guide grid, the programme's detail the detail
 * panel, and a programme picked in the guide plays the channel.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDialogJobTest {

	@SuppressWarnings("unchecked")
	@Test
	public void theGuideIsListedTheProgrammeShownAndAPickPlaysTheChannel() throws Exception {
		BackendServer.start(0);
		final AtomicReference<Object> got = new AtomicReference<Object>();
		GetInfoFromServer.getInstance().getOnliveInfo("online", new ResponseCallbackHandler() {
			@Override
			public void onSuccess(Object response) {
				got.set(response);
			}

			@Override
			public void onException(Object reason) {
				got.set(reason);
			}
		});
		Screens.until(() -> got.get() != null);
		OnliveInfo channel = ((List<OnliveInfo>) got.get()).get(0);
		OnliveHitShowInfo show = new OnliveHitShowInfo();
		show.setId(1L);
		show.setTitle("朝闻天下");
		show.setType(channel.getType());

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final TVDialog dialog = new TVDialog(activity, channel, (short) 1, show);
		dialog.setDate(0);
		assertEquals(channel.getZhName() + "  朝闻天下", dialog.titleView.getText().toString());

		Screens.until(() -> dialog.epgGridView.getAdapter() != null);
		assertEquals(4, dialog.epgGridView.getAdapter().getCount());
		assertEquals("08:00", dialog.epgGridView.getAdapter().getItem(0));
		Screens.until(() -> dialog.detailLayout.getVisibility() == View.VISIBLE
				&& dialog.emptyLayout.getVisibility() == View.GONE);
		assertEquals(channel.getType(), dialog.typeView.getText().toString());

		dialog.epgGridView.performItemClick(dialog.epgGridView, 1, 1);
		assertEquals(1, dialog.epgAdapter.getSelectItem());
		Intent play = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
		assertEquals("onlive", play.getStringExtra("onlive"));
		assertEquals(channel.getId(), ((OnliveInfo) play.getSerializableExtra("onliveInfo")).getId());
	}
}
