/*
 * Binds app records to rows of the service-driven download list in the same way as the other
 * adapter. Its button listener also hides the button and reveals the row's progress bar once a
 * download is queued.
 */
package com.torvalia.download.dao;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.BaseListAdapter;
import com.obvivex.video.util.lib.ViewHolder;

import java.util.List;

class ApkListAdapter1 extends BaseListAdapter<ApkInfo> {
	final DownLoadApkActivity1 activity;
	ApkListAdapter1(DownLoadApkActivity1 activity, Context context, List<ApkInfo> list, int listItemResId) {
		super(context, list, listItemResId);
		this.activity = activity;
	}
	@Override
	public void convertView(final ViewHolder viewHolder, ApkInfo apk) {
		viewHolder.setTextView(R.id.down_apk_title, apk.title);
		viewHolder.setTextView(R.id.down_apk_filesize, apk.filesize);
		viewHolder.setTextView(R.id.down_apk_desc, apk.desc);
		viewHolder.setImageUrl(R.id.down_apk_iv, apk.imageurl);
		TextView applyBtn = (TextView)viewHolder.getView(R.id.down_apk_btn);
		// A recycled row may still show the progress bar a click put there for another app.
		applyBtn.setVisibility(View.VISIBLE);
		viewHolder.getView(R.id.down_apk_pd).setVisibility(View.GONE);
		// Installed apps get the red style with the open label, and all others get the green style
		// with the install label.
		if(this.activity.isAppInstalled(apk.id)){
			activity.setRedStyle(applyBtn);
			applyBtn.setText("打开");
		}else{
			activity.setGreenStyle(applyBtn);
			applyBtn.setText("安装");
		}
		// The listener keeps this row's button and holder so it can change their visibility
		// directly after a click.
		applyBtn.setOnClickListener(new ApkInstallClickListener(this, apk,applyBtn,viewHolder));
	}
}
