/*
 * Shows a list of recommended apps fetched by an asynchronous task. onCreate builds the views and
 * loading dialog, starts the load, and wires row and back-button taps. The callback fills apkList
 * and rebuilds the adapter, and onResume rebuilds it again so install state is rechecked whenever
 * the screen returns. A tap launches an installed package by its id or opens the app's download
 * URL with an ACTION_VIEW intent.
 */
package com.torvalia.download.dao;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.activity.BaseMainActivity;
import com.obvivex.video.dialog.extra.LoadingDialog;
import com.obvivex.video.task.ApkRecommendTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class DownLoadApkActivity extends BaseMainActivity {
	
	private ListView listView;

	/**
	 * Created empty in loadApkList and filled by ApkDataCallback; ListItemClickListener indexes it
	 * by row position, so its order must match the adapter's.
	 */
	List<ApkInfo> apkList;

	private RelativeLayout backLayout;

	/**
	 * Shown when loading starts and dismissed by ApkDataCallback whether the load succeeds or
	 * fails.
	 */
	LoadingDialog progressDialog;
	
	/**
	 * Sets a fresh adapter instead of notifying the old one, so every visible row rebinds and
	 * rechecks whether its app is installed.
	 */
	final void refreshAdapter(){
		listView.setAdapter(new ApkListAdapter(this, this, apkList, R.layout.downloadapk_item));
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downloadapk_layout);
        listView = (ListView) findViewById(R.id.downloadapk_lst);
        backLayout = (RelativeLayout) findViewById(R.id.downloadapksBackLayout);
        // loadApkList shows this dialog, so it must be created before that call.
        progressDialog = new LoadingDialog(this, R.style.dialog2);
        loadApkList();
        listView.setOnItemClickListener(new ListItemClickListener(this));
        backLayout.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshAdapter();
    }

	private void loadApkList() {
		this.apkList = new ArrayList<ApkInfo>();
		progressDialog.show();
		new ApkRecommendTask(this, new ApkDataCallback(this))
			.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	/**
	 * 用户安装的应用或已更新的系统应用返回 true
	 */
	public boolean filterApp(ApplicationInfo info) {
		// An updated system app also carries FLAG_SYSTEM, so this check must come first for it to
		// return true.
		if ((info.flags & android.content.pm.ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
			return true;
		} else if ((info.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) > 0) {
			return false;
		}
		return true;
	}
	
	public ArrayList<String> getInstalledApps() {
        ArrayList<String> res = new ArrayList<String>();
        // Flag 0 asks only for basic package info, and only the package names are kept.
        List<PackageInfo> nowIntsall = this.getPackageManager()
                .getInstalledPackages(0);

        for (PackageInfo pkg : nowIntsall) {
            res.add(pkg.packageName);
        }

        return res;
    }
	 
	 /**
     * 判断是否安装此软件
     */
	boolean isAppInstalled(String appid){
		 ArrayList<String> checkInstallAppList = this.getInstalledApps();
		 // The match is against package names, so apk.id must hold the exact package name.
		 return checkInstallAppList.contains(appid);
	 }

	void onAppClick(ApkInfo apk) {
		
		if(isAppInstalled(apk.id)){
			launchApp(apk.id);
		}else{
			Uri uri = Uri.parse(apk.urldown);  
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
	}

	/**
	 * 如果已经安装则执行这个 点击启动安装的软件
	 * 
	 * @param appName
	 */
	private void launchApp(String appName) {

		Intent intent = new Intent();
		intent = getPackageManager().getLaunchIntentForPackage(appName);
		// getLaunchIntentForPackage returns null for a package with no launcher entry, and the tap
		// then does nothing.
		if (intent == null) {
			return;
		}
		startActivity(intent);

	}
	
	void setGreenStyle(TextView applyBtn){
		applyBtn.setBackgroundResource(R.drawable.downloadapk_green_style);
		applyBtn.setTextColor(Color.parseColor("#4eb512"));
	}
	
	void setRedStyle(TextView applyBtn){
		applyBtn.setBackgroundResource(R.drawable.downloadapk_red_style);
		applyBtn.setTextColor(Color.parseColor("#ff0000"));
	}
	
}
