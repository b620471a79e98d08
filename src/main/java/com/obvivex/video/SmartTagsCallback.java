package com.obvivex.video;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.entities.lib.KeyValueInfo;

import java.util.List;

/**
 * A channel's smart tags: one button each in the tag row; a button shows its tag's videos. The
 * first tag's videos load at once.
 */
class SmartTagsCallback implements DataCallBack<KeyValueInfo>, View.OnClickListener {

	final BaseChannelActivity activity;

	final String channelType;

	SmartTagsCallback(BaseChannelActivity activity, String channelType) {
		this.activity = activity;
		this.channelType = channelType;
	}

	@Override
	public void onDataCallBack(boolean success, List<KeyValueInfo> list) {
		activity.smartTagsLinear.removeAllViews();
		if (!success || list == null || list.isEmpty()) {
			activity.showState(BaseChannelActivity.STATE_EMPTY);
			return;
		}
		for (KeyValueInfo tag : list) {
			Button btn = new Button(activity);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(5, 0, 5, 0);
			btn.setLayoutParams(layoutParams);
			btn.setBackgroundResource(R.drawable.smart_tag_drawable);
			btn.setSingleLine(true);
			btn.setTextColor(Color.WHITE);
			btn.setText(tag.value);
			btn.setTag(tag);
			btn.setOnClickListener(this);
			activity.smartTagsLinear.addView(btn);
		}
		onClick(activity.smartTagsLinear.getChildAt(0));
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < activity.smartTagsLinear.getChildCount(); i++) {
			((Button) activity.smartTagsLinear.getChildAt(i)).setTextColor(Color.WHITE);
		}
		((Button) v).setTextColor(Color.GREEN);
		KeyValueInfo tag = (KeyValueInfo) v.getTag();
		activity.loadSmartTagData(channelType, tag.explain, tag.key);
	}
}
