package com.zaltatro.fanxing.user.activity;

import android.webkit.WebChromeClient;

/**
 * 注册协议页面的WebChromeClient
 */
final class DealWebChromeClient extends WebChromeClient {
    // 当前Activity
    private RegisterDealActivity activity;

    DealWebChromeClient(RegisterDealActivity activity, byte unused) {
        this.activity = activity;
    }
}
