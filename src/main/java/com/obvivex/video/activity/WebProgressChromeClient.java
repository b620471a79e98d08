/*
 * Copies the WebView's loading progress (0 to 100) into the activity's progress bar, which
 * LotteryWebViewClient hides when the page finishes.
 */
package com.obvivex.video.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    WebProgressChromeClient(WebViewActivity activityArg0) {
        this.activity = activityArg0;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        activity.progressBar.setProgress(newProgress);
    }

}
