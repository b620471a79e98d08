/*
 * Shows the about screen and hooks its back area to AboutBackClickListener. setContentView must
 * come before init, which looks that area up in the inflated layout, and init must come before
 * bindListeners, which uses it.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.obvivex.video.R;

/**
 * 设置 关于我们界面
 */
public class SetAboutActivity extends BaseMainActivity {
    private RelativeLayout aboutBackLayout;

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        AboutBackClickListener aboutBackClickListener = new AboutBackClickListener(this);
        aboutBackLayout.setOnClickListener(aboutBackClickListener);
    }

    @Override
    public void init() {
        super.init();
        aboutBackLayout = (RelativeLayout) findViewById(R.id.aboutBackLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_about_layout);
        init();
        bindListeners();
    }
}
