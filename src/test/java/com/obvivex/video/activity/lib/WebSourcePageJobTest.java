package com.obvivex.video.activity.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.obvivex.video.R;
import com.obvivex.video.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 3: a source's web page, opened as the detail page's source list opens it, is loaded in the
 * page view; Back hands the page's address to the detail page with result 562.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSourcePageJobTest {

	@Test
	public void sourcePageLoadsAndBackAnswers562() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		String page = "http://127.0.0.1:9/media/v201/3.html";
		Intent intent = new Intent(context, WebPlayViewActivity.class);
		intent.putExtra("videoUrl", page);
		intent.putExtra("title", "大江大河");
		WebPlayViewActivity web = Screens.start(WebPlayViewActivity.class, intent);
		WebView view = (WebView) web.findViewById(R.id.webView1);
		assertEquals(page, shadowOf(view).getLastLoadedUrl());

		web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(562, shadowOf((Activity) web).getResultCode());
		assertEquals(page, shadowOf((Activity) web).getResultIntent().getStringExtra("videoUrl"));
	}
}
