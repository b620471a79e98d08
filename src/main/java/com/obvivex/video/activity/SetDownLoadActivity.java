/*
 * Shows downloads under two tabs, one holding DownloadingFragment and one holding
 * DownloadCompleteFragment, both placed in the downLoadContent container. onCreate asks
 * DownloadVideoDao for its records with the argument "true". It opens the second tab when any come
 * back and the first tab otherwise. switchTab changes the tab headers, the content fragment and
 * isDownloadingTab. A single DownloadClickListener receives clicks from the back, delete, tab and
 * delete-text controls. The back key returns toward HomeActivity, starting it first when
 * AppManager does not report it.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.database.DownloadVideoDao;
import com.obvivex.video.R;
import com.obvivex.video.dialog.DeleteFriendDialog;
import com.obvivex.video.fragment.DownloadCompleteFragment;
import com.obvivex.video.fragment.DownloadingFragment;
import com.obvivex.video.util.lib.AppManager;

import java.util.ArrayList;

public class SetDownLoadActivity extends BaseMainActivity {

    private RelativeLayout backLayout;
    private RelativeLayout deleteLayout;
    private RelativeLayout downloadingLayout;
    private RelativeLayout downloadedLayout;

    private TextView downloadingText;
    private View downloadingLine;
    private View downloadedLine;
    private TextView downloadedText;

    DownloadingFragment downloadingFragmentRef;
    DownloadCompleteFragment downloadedFragmentRef;


    ImageView deleteIcon;
    TextView cancelText;
    LinearLayout downloadGridView;
    private TextView allDeleteText;
    private TextView deleteText;
    private ArrayList<DownloadInfo> downloadTasks;

    DeleteFriendDialog loadingDialog;

    boolean isFirstOpen = true;
    boolean isDownloadingTab = true;

    private void findViews() {
        backLayout = (RelativeLayout) findViewById(R.id.downLoadBackLayout);
        deleteLayout = (RelativeLayout) findViewById(R.id.downLoadDeleteLayout);
        downloadingLayout = (RelativeLayout) findViewById(R.id.downLoadinglayout);
        downloadedLayout = (RelativeLayout) findViewById(R.id.downLoadedlayout);
        downloadingText = (TextView) findViewById(R.id.downLoadingText);
        downloadingLine = findViewById(R.id.downLoadingLine);
        downloadedLine = findViewById(R.id.downLoadedLine);
        downloadedText = (TextView) findViewById(R.id.downLoadedText);
        cancelText = (TextView) findViewById(R.id.downLoadCancel);
        deleteIcon = (ImageView) findViewById(R.id.downLoadDelete);
        downloadGridView = (LinearLayout) findViewById(R.id.downLoadGView);
        allDeleteText = (TextView) findViewById(R.id.downLoadAllDelete);
        deleteText = (TextView) findViewById(R.id.downLoadDeleteText);

        loadingDialog = new DeleteFriendDialog(this, R.style.CustomDialogStyle);
    }

    private void hideFragments(FragmentTransaction transaction) {

        if (null != downloadingFragmentRef)
            transaction.hide(downloadingFragmentRef);
        if (null != downloadedFragmentRef)
            transaction.hide(downloadedFragmentRef);

    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        DownloadClickListener downloadClickListener = new DownloadClickListener(
                this);
        backLayout.setOnClickListener(downloadClickListener);
        deleteLayout.setOnClickListener(downloadClickListener);
        downloadingLayout.setOnClickListener(downloadClickListener);
        downloadedLayout.setOnClickListener(downloadClickListener);
        allDeleteText.setOnClickListener(downloadClickListener);
        deleteText.setOnClickListener(downloadClickListener);
    }

    /**
     * 切换 标题
     *
     * @param type
     */
    final void switchTab(int type) {
        // Clearing both headers first means that after type 0 or 1 exactly one header has the
        // selected colour and underline.
        resetTabs();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        // A new fragment is built on every switch, and replace drops whatever the container held,
        // so returning to a tab starts its list over instead of reusing the earlier instance. A
        // type other than 0 or 1 leaves both headers cleared, the content unchanged and
        // isDownloadingTab as it was.
        switch (type) {
            case 0:
                downloadingText.setTextColor(Color.parseColor("#1786ff"));
                downloadingLine.setVisibility(View.VISIBLE);

                downloadingFragmentRef = new DownloadingFragment();
                transaction.replace(R.id.downLoadContent, downloadingFragmentRef);
                isDownloadingTab = true;
                break;
            case 1:
                downloadedText.setTextColor(Color.parseColor("#1786ff"));
                downloadedLine.setVisibility(View.VISIBLE);

                downloadedFragmentRef = new DownloadCompleteFragment();
                transaction.replace(R.id.downLoadContent, downloadedFragmentRef);
                isDownloadingTab = false;
                break;
        }
        transaction.commit();
    }

    private void resetTabs() {
        downloadedText.setTextColor(Color.parseColor("#2b2b2b"));
        downloadingText.setTextColor(Color.parseColor("#2b2b2b"));
        downloadingLine.setVisibility(View.GONE);
        downloadedLine.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_download_layout);
        downloadTasks = new ArrayList<DownloadInfo>();
        // Only the number of records returned here picks the first tab below: for example, three
        // records open tab 1 and none open tab 0.
        downloadTasks.addAll(DownloadVideoDao.getIntance(this).queryDownLoadData("true"));
        // Must come before switchTab, which writes to the header views found here.
        findViews();
        if (downloadTasks != null && downloadTasks.size() > 0) {
            switchTab(1);
        } else {
            switchTab(0);
        }
        bindListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled, so key repeats are ignored. When AppManager does
        // not report HomeActivity, it is started before this screen finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (AppManager.getAppManager().IsAppActivity(HomeActivity.class))
                this.finish();// 当前已经存在，关闭自己
            else {
                startActivity(new Intent(this, HomeActivity.class));
                this.finish();
            }
        }
        // The event still goes on to the default key handling, and its result is returned.
        return super.onKeyDown(keyCode, event);
    }

}
