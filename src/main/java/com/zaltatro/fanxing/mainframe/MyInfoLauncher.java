/*
 * A Runnable that opens InformationMyInfoActivity from the main fragment, using the fragment's
 * activity as the intent context.
 */
package com.zaltatro.fanxing.mainframe;

import android.content.Intent;

import com.zaltatro.fanxing.information.activity.InformationMyInfoActivity;

/**
 * 启动我的信息页面
 */
final class MyInfoLauncher implements Runnable {
	private FanxingMainFragment fragment;

	MyInfoLauncher(FanxingMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		Intent intent = new Intent(fragment.activity, InformationMyInfoActivity.class);
		fragment.startActivity(intent);
	}
}
