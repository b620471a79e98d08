/*
 * Web client for the lottery page: hides the progress bar when a page finishes, keeps tapped links
 * inside the same WebView, and on a load error loads a fallback lottery URL.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvivex.video.util.lib.DeviceInfo;

import java.util.Calendar;

class LotteryWebViewClient extends WebViewClient{
    final WebViewActivity activity;

    LotteryWebViewClient(WebViewActivity activityArg0) {
        this.activity = activityArg0;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
            String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Errors from the fallback URL itself are ignored, so a failing fallback cannot start an
        // endless reload loop.
        if (failingUrl != null && failingUrl.startsWith("http://weixin.videoapp.example/index.php?g=Wap&" +
                "m=Lottery&a=index&")) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        // The day of month (1 to 31) is appended right after the device id, so id abc on day 7
        // gives wecha_id=abc7.
        int days = cal.get(Calendar.DAY_OF_MONTH);
        activity.adWebView.loadUrl("http://weixin.videoapp.example/index.php?g=Wap&" +
                "m=Lottery&a=index&token=TOKEN_PLACEHOLDER&type=1&wecha_id="
                + DeviceInfo.getDeviceId(activity) + days + "&id=9");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
