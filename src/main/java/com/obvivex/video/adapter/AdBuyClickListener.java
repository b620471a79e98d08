/*
 * Handles a tap on an ad row in MyBookAdAdapter. It logs an analytics event, checks the adapter's
 * installed-package snapshot for an app with a fixed label, and then opens the row's URL either in
 * PackageTaobaoActivity or through a generic view intent.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import com.obvivex.video.activity.PackageTaobaoActivity;
import com.obvivex.video.util.AppUiUtil;
import com.umeng.analytics.MobclickAgent;

class AdBuyClickListener implements View.OnClickListener{
	final MyBookAdAdapter adapter;
	
	private final int position;
	 AdBuyClickListener(MyBookAdAdapter adapter,int position){
		 this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {


		MobclickAgent.onEvent(adapter.context, "Ad_Col_Buy_Shop");

		// Scans the package list captured when the adapter was built, so apps installed later are
		// not seen; the flag is only ever set to true here.
		for (PackageInfo packageInfo : adapter.installedPackages) {
			if ("手机淘宝".equals(packageInfo.applicationInfo.loadLabel(adapter.context.getPackageManager())))
				adapter.taobaoInstalled = true;
		}



		if (adapter.taobaoInstalled) {

			final Intent intent = new Intent(adapter.context, PackageTaobaoActivity.class);
			intent.putExtra("url", adapter.items.get(position).getUrl());
			adapter.context.startActivity(intent);
		} else {
			try{
			/* 调用浏览器打开链接 */
			Intent intent = new Intent();
			Uri content_url = Uri.parse(adapter.items.get(position).getUrl());
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(content_url);
			adapter.context.startActivity(intent);
			}
			catch(Exception e){
				AppUiUtil.ToastTextShort("未发现可跳转浏览器");
			}
		}
	}
}
