package com.zaltatro.fanxing.core.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.live.AccountMethods;

/** Sending feedback reaches the stand-in once; the same text again is refused as a repeat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedbackJobTest {

	@Test
	public void feedbackIsSentOnceAndARepeatIsRefused() throws Exception {
		LiveBackend.start();
		final FeedbackActivity first = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		first.contentEdit.setText("the room list is great");
		first.contactEdit.setText("qq 12345");
		first.findViewById(R.id.btn_submit).performClick();
		LiveBackend.await(() -> first.isFinishing());
		JsonObject sent = AccountMethods.current.feedback.get(AccountMethods.current.feedback.size() - 1);
		assertTrue(sent.get("content").getAsString().endsWith("the room list is great"));
		assertEquals("qq 12345", sent.get("contact").getAsString());

		int count = AccountMethods.current.feedback.size();
		FeedbackActivity again = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		again.contentEdit.setText("the room list is great");
		again.contactEdit.setText("qq 12345");
		again.findViewById(R.id.btn_submit).performClick();
		assertEquals("请勿重复提交", ShadowToast.getTextOfLatestToast());
		assertEquals(count, AccountMethods.current.feedback.size());
	}
}
