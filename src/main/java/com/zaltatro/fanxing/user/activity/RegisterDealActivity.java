/*
 * Shows the registration agreement. After binding the title, it loads a bundled HTML asset into a
 * WebView that has GBK as its default text encoding and a DealWebChromeClient attached.
 */
package com.zaltatro.fanxing.user.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;

/**
 * 注册协议详细页面
 */
public class RegisterDealActivity extends BaseTitleActivity {
    // WebSettings设置,用于浏览器
    private WebSettings webSettings;
    // WebView
    private WebView dealWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fanxing_user_register_deal_detail);
        // 初始化标题控件
        CommonTitleEntity entity = new CommonTitleEntity();
        entity.title = getString(R.string.fanxing_user_register_deal_title);
        bindTitle(entity);
        // 初始化视图
        dealWebView = (WebView) findViewById(R.id.user_register_deal_detail_webview);
        webSettings = dealWebView.getSettings();
        // The default encoding applies to pages that declare no charset of their own, so the asset
        // is decoded as GBK unless it states otherwise.
        webSettings.setDefaultTextEncodingName("gbk");
        dealWebView.setWebChromeClient(new DealWebChromeClient(this, (byte) 0));
        // 读取指定的文件
        dealWebView.loadUrl("file:///android_asset/user_register_deal.html");

    }

}
