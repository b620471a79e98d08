/*
 * Shows a fixed list of four sample app records and hands downloads to a background service rather
 * than a viewer app. onCreate fills apkList, sets ApkListAdapter1, registers the broadcast filter
 * through ReceiverManager, and passes a ServiceProgressListener that pushes progress and file size
 * into rows on screen; onDestroy unregisters the receiver. A tap opens an installed package, or
 * records the app through ApkDao and starts the download service.
 */
package com.torvalia.download.dao;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvalia.apkstore.ApkBroadcastHelper;
import com.torvalia.apkstore.ApkDao;
import com.torvalia.service.ReceiverManager;
import com.obvivex.video.R;
import com.obvivex.video.activity.BaseMainActivity;
import com.obvivex.video.util.lib.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DownLoadApkActivity1 extends BaseMainActivity {
	private ListView listView;

	List<ApkInfo> apkList;

	private RelativeLayout backLayout;
	
	/**
	 * Set by ServiceProgressListener to the row position named in the latest progress or size
	 * report.
	 */
	protected  int currentPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downloadapk_layout);
        listView = (ListView) findViewById(R.id.downloadapk_lst);
        backLayout = (RelativeLayout) findViewById(R.id.downloadapksBackLayout);
        // apkList must be filled before the adapter is built from it on the next line.
        loadApkList();
        listView.setAdapter(new ApkListAdapter1(this, this, apkList, R.layout.downloadapk_item));
        listView.setOnItemClickListener(new ListItemClickListener1(this));
        backLayout.setOnClickListener(new FinishClickListener1(this));
        // The receiver filter is registered and the progress callback set here, and onDestroy
        // unregisters the receiver.
        ReceiverManager.getInstence(this).ObvivexReceiverFilter();
        ReceiverManager.getInstence(this).setInterfaceData(new ServiceProgressListener(this));
    }




	/**
	 * 模拟数据
	 */
	private void loadApkList() {
		// The four sample records share one download URL and file size, and differ in id, title,
		// description and, for the last, image.
		this.apkList = new ArrayList<ApkInfo>();
		ApkInfo apk1 = new ApkInfo();
		apk1.id = "com.obvivex.playerurl";
		apk1.title = "aaa";
		apk1.desc = "com.example.aaaaaaaaaaaaaaa";
		apk1.imageurl = "http://p2.so.qhimg.com/dmt/70_100_/t0106c6ee5111700442.jpg";
		apk1.urldown = "http://download.example/Video_Phone_V6_2_1.apk";
		apk1.filesize = "15.22M";
		apkList.add(apk1);
		ApkInfo apk2 = new ApkInfo();
		apk2.id = "com.obvivex.bbb";
		apk2.title = "bbb";
		apk2.desc = "com.example.bbbbb";
		apk2.imageurl = "http://p2.so.qhimg.com/dmt/70_100_/t0106c6ee5111700442.jpg";
		apk2.filesize = "15.22M";
		apk2.urldown = "http://download.example/Video_Phone_V6_2_1.apk";
		apkList.add(apk2);
		
		ApkInfo apk3 = new ApkInfo();
		apk3.id = "com.obvivex.ccc";
		apk3.title = "ccc";
		apk3.desc = "com.example.cccccccc";
		apk3.imageurl = "http://p2.so.qhimg.com/dmt/70_100_/t0106c6ee5111700442.jpg";
		apk3.filesize = "15.22M";
		apk3.urldown = "http://download.example/Video_Phone_V6_2_1.apk";
		apkList.add(apk3);
		
		ApkInfo apk4 = new ApkInfo();
		apk4.id = "com.obvivex.ddd";
		apk4.title = "ddd";
		apk4.desc = "com.example.dddddddddd";
		apk4.imageurl = "http://p3.so.qhimg.com/t01be3f1015cf52e1f3.jpg";
		apk4.filesize = "15.22M";
		apk4.urldown = "http://download.example/Video_Phone_V6_2_1.apk";
		apkList.add(apk4);
	}
	
	 /**
	  * 用户安装的应用或已更新的系统应用返回 true
	  */
	 public boolean filterApp(ApplicationInfo info) {
			// An updated system app also carries FLAG_SYSTEM, so this check must come first for it
			// to return true.
			if ((info.flags & android.content.pm.ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
				return true;
			} else if ((info.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) > 0) {
				return false;
			}
			return true;
		}
		
	 public ArrayList<String> getInstalledApps() {
	        ArrayList<String> res = new ArrayList<String>();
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
			 // Scans every installed package name each call, so apk.id must be the exact package
			 // name.
			 ArrayList<String> checkInstallAppList = this.getInstalledApps();
			 return checkInstallAppList.contains(appid);
		 }

		void onAppClick(ApkInfo apk) {
			
			if(isAppInstalled(apk.id)){
				launchApp(apk.id);
			}else{
				
				// The record starts with filesize "0" and isdown "false", the rows the service queues.
				if(ApkDao.getIntance(this).isHasInfors(apk.id)){
					// A record is inserted only when isHasInfors returns true for the id, with
					// filesize "0" and isdown "false".
					ApkDao.getIntance(this).InsertDownAPKInfoData(apk.id,apk.desc,apk.title,apk.imageurl,apk.urldown,"0","false");
				}
				// The service is started on every tap of an app that is not installed, whether or
				// not a record was just inserted.
				ApkBroadcastHelper.startApkSeriver(this);
			}
		}
		
		/**
		 * Updates only a row now on screen: with first visible position 5 and last 9, position 7
		 * maps to child index 2. Reports for rows off screen change nothing, and the row takes its
		 * progress from the adapter's next bind.
		 */
		final void updateProgress(int progress,int currentPos,int secondsLoad){
			int visibleFirstPosi = listView.getFirstVisiblePosition();
			int visibleLastPosi = listView.getLastVisiblePosition();
			if(currentPos >= visibleFirstPosi && currentPos <= visibleLastPosi){
				View item = listView.getChildAt(currentPos - visibleFirstPosi);
				Object tag = item.getTag();
				// Rows whose tag is not a ViewHolder are left unchanged.
				if(tag instanceof ViewHolder){
					ViewHolder vh = (ViewHolder)tag;
					ProgressBar pb = (ProgressBar) vh.getView(R.id.down_apk_pd);
					// The value is set even while the bar is hidden, so the bar shows the current
					// progress once a click reveals it.
					pb.setProgress(progress);
				}
			}
			
		}
		
		/**
		 * Uses the same visible-range mapping as updateProgress and writes the reported size
		 * string over the row's listed file size.
		 */
		final void updateFileSize(String fileSize,int currentPos){
			int visibleFirstPosi = listView.getFirstVisiblePosition();
			int visibleLastPosi = listView.getLastVisiblePosition();
			if(currentPos >= visibleFirstPosi && currentPos <= visibleLastPosi){
				View item = listView.getChildAt(currentPos - visibleFirstPosi);
				Object tag = item.getTag();
				if(tag instanceof ViewHolder){
					ViewHolder vh = (ViewHolder)tag;
					TextView text = (TextView) vh.getView(R.id.down_apk_filesize);
					text.setText(fileSize);
				}
			}
		}

		/**
		 * 如果已经安装则执行这个  点击启动安装的软件
		 * 
		 * @param appName
		 */
		private void launchApp(String appName) {

			Intent intent = new Intent();
			intent = getPackageManager().getLaunchIntentForPackage(appName);
			// getLaunchIntentForPackage returns null for a package with no launcher entry, and the
			// tap then does nothing.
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
		
		 @Override
		protected void onDestroy() {
			 super.onDestroy();
			 // Unregisters the receiver set up in onCreate, so service broadcasts no longer reach
			 // this finished activity.
			 ReceiverManager.getInstence(this).unregisterReceiver();
		 }
	
}
