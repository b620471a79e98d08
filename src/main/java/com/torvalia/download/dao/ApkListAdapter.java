/*
 * Binds each app record to a row of the recommended-app list: text fields and icon first, then a
 * button styled and labelled by whether the package id is installed. Button taps go through
 * ApkButtonClickListener to the activity's onAppClick.
 */
package com.torvalia.download.dao;

import android.content.Context;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.BaseListAdapter;
import com.obvivex.video.util.lib.ViewHolder;

import java.util.List;

class ApkListAdapter extends BaseListAdapter<ApkInfo> {
	final DownLoadApkActivity activity;
	ApkListAdapter(DownLoadApkActivity activity, Context context, List<ApkInfo> list, int listItemResId) {
		super(context, list, listItemResId);
		this.activity = activity;
	}
	@Override
	public void convertView(final ViewHolder viewHolder, ApkInfo apk) {
		viewHolder.setTextView(R.id.down_apk_title, apk.title);
		viewHolder.setTextView(R.id.down_apk_filesize, apk.filesize);
		viewHolder.setTextView(R.id.down_apk_desc, apk.desc);
		viewHolder.setImageUrl(R.id.down_apk_iv, apk.imageurl);
		System.out.println("title="+apk.title+"  "+apk.urldown);
		TextView applyBtn = (TextView)viewHolder.getView(R.id.down_apk_btn);
		// isAppInstalled asks the package manager for every installed package on each bind, so
		// scrolling repeats that query once per row shown.
		if(this.activity.isAppInstalled(apk.id)){
			activity.setRedStyle(applyBtn);
			applyBtn.setText("打开");
		}else{
			activity.setGreenStyle(applyBtn);
			applyBtn.setText("安装");
		}
		// A new listener is set on each bind, so a recycled row's button always targets the record
		// it now shows.
		applyBtn.setOnClickListener(new ApkButtonClickListener(this, apk));
	}
}
