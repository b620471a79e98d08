/*
 * Shows the weekly gift chart text as HTML in the header, or hides the header when the entity or
 * its text is null or empty; a failure changes nothing.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.zaltatro.fanxing.core.protocol.user.ChartCallback;
import com.zaltatro.fanxing.core.protocol.user.entity.UserTotalInfoEntity;

/**
 * 图表回调 -- 接收周礼物榜文字内容，
 * 有内容时显示 HTML 富文本，否则隐藏标题。
 */
final class WeekGiftChartCallback implements ChartCallback {
	private LiveRoomWeekGiftDynamicFragment fragment;

	WeekGiftChartCallback(LiveRoomWeekGiftDynamicFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onSuccess(
			UserTotalInfoEntity totalInfoEntity) {
		if (totalInfoEntity == null
				|| TextUtils.isEmpty(totalInfoEntity.weekGiftChartStringCur)) {
			this.fragment.headerText.setVisibility(View.GONE);
		} else {
			this.fragment.headerText.setVisibility(View.VISIBLE);
			// Each </br> becomes <br></br> before parsing; for example, a</br>b becomes
			// a<br></br>b, so the parser sees an opening br tag at each break.
			CharSequence sequence = Html.fromHtml(totalInfoEntity.weekGiftChartStringCur
					.replaceAll("</br>", "<br></br>"));
			this.fragment.headerText.setText(sequence);
		}
	}

	@Override
	public final void onFail(String message) {
	}
}
