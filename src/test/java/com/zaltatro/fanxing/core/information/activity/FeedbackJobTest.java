package com.zaltatro.fanxing.core.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.obvivex.video.activity.Screens;
import com.zaltatro.fanxing.core.FromLiveTileJob;
import com.zaltatro.fanxing.core.LiveAccounts;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveTile;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.mainframe.FanxingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.live.AccountMethods;
import backend.live.LiveServer;

/**
 * From the live tile, a followed star's photo wall: the gallery's menu opens feedback, which
 * reaches the stand-in once; the same text again is refused as a repeat.
 */
public class FeedbackJobTest extends FromLiveTileJob {

	@Test
	public void feedbackIsSentOnceAndARepeatIsRefused() throws Exception {
		FanxingActivity module = LiveTile.openModule();
		LiveServer server = LiveBackend.start();
		// the data file's user tester (90001) follows 小雨 (50001), who has two photos
		LiveAccounts.login(RuntimeEnvironment.getApplication(), server, "90001");
		InformationTaInfoActivity page = FollowedPage.open(module, "50001");
		page.findViewById(R.id.common_information_photos_container).performClick();
		PhotoListActivity wall = Screens.start(PhotoListActivity.class, Screens.started(page, PhotoListActivity.class));
		LiveBackend.await(() -> wall.adapter.getCount() == 2);
		wall.gridView.getRefreshableView().performItemClick(null, 0, 0);
		PhotoGalleryActivity gallery = Screens.start(PhotoGalleryActivity.class, Screens.started(wall, PhotoGalleryActivity.class));
		gallery.onRightClick();
		gallery.popupWindow.getContentView().findViewById(R.id.feedback_text).performClick();

		final FeedbackActivity first = Screens.start(FeedbackActivity.class, Screens.started(gallery, FeedbackActivity.class));
		first.contentEdit.setText("the room list is great");
		first.contactEdit.setText("qq 12345");
		first.findViewById(R.id.btn_submit).performClick();
		LiveBackend.await(() -> first.isFinishing());
		JsonObject sent = AccountMethods.current.feedback.get(AccountMethods.current.feedback.size() - 1);
		assertTrue(sent.get("content").getAsString().endsWith("the room list is great"));
		assertEquals("qq 12345", sent.get("contact").getAsString());

		int count = AccountMethods.current.feedback.size();
		gallery.onRightClick();
		gallery.popupWindow.getContentView().findViewById(R.id.feedback_text).performClick();
		FeedbackActivity again = Screens.start(FeedbackActivity.class, Screens.started(gallery, FeedbackActivity.class));
		again.contentEdit.setText("the room list is great");
		again.contactEdit.setText("qq 12345");
		again.findViewById(R.id.btn_submit).performClick();
		assertEquals("请勿重复提交", ShadowToast.getTextOfLatestToast());
		assertEquals(count, AccountMethods.current.feedback.size());
	}
}
