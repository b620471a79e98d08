package com.obvivex.video.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.obvivex.video.R;

public class BaseTitleBarActivity extends BaseMainActivity {
    protected ImageButton homeHistoryButton;
    protected ImageButton homeSearchButton;
    protected ImageButton homeDphdButton;
    protected ImageButton homeDownloadButton;


    protected RelativeLayout backLayout;

    private void bindClickListeners() {
        // One listener instance serves all five title-bar views.
        TitleBarClickListener listener = new TitleBarClickListener(this);
        homeHistoryButton.setOnClickListener(listener);
        homeSearchButton.setOnClickListener(listener);
        homeDphdButton.setOnClickListener(listener);
        backLayout.setOnClickListener(listener);
        homeDownloadButton.setOnClickListener(listener);
    }

    @Override
    public void init() {
        homeHistoryButton = (ImageButton) findViewById(R.id.homeHistoryBtn);
        homeSearchButton = (ImageButton) findViewById(R.id.homeSearchBtn);
        homeDphdButton = (ImageButton) findViewById(R.id.homeDphdBtn);
        backLayout = (RelativeLayout) findViewById(R.id.allBackBtn);
        homeDownloadButton = (ImageButton) findViewById(R.id.homeDownLoadBtn);
        super.init();
        bindClickListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
