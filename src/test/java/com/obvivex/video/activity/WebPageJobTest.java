package com.obvivex.video.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The "My" tab's prize page opens the lottery page for this device and today, and its share button offers the share panel. */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobTest {

	@Test
	public void prizePageLoadsTheDevicesLottery() {
		int before = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		WebViewActivity page = Screens.start(WebViewActivity.class, new Intent());
		String url = shadowOf((WebView) page.findViewById(R.id.webview_AD)).getLastLoadedUrl();
		int after = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		String sent = url.substring(url.indexOf("wecha_id="));
		// the day is read when the page opens (a run across midnight may see either day)
		String device = "wecha_id=" + DeviceInfo.getDeviceId(page);
		assertTrue(sent, sent.equals(device + before + "&id=9") || sent.equals(device + after + "&id=9"));

		page.findViewById(R.id.videowebShareBtn).performClick();
		assertTrue(page.sharePopupWindow.isShowing());
	}
}
