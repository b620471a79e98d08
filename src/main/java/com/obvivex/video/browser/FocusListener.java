package com.obvivex.video.browser;

import android.view.View;

import com.obvivex.video.R;

/**
 * The local browser's tabs: focusing videos, music or pictures lists that kind of file.
 */
class FocusListener implements View.OnFocusChangeListener {

	final GetVidoeFromSdcard activity;

	FocusListener(GetVidoeFromSdcard activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			return;
		}
		int type;
		switch (v.getId()) {
		case R.id.tv_local_video:
			type = GetVidoeFromSdcard.VIDEO_FLAG;
			break;
		case R.id.tv_local_audio:
			type = GetVidoeFromSdcard.AUDIO_FLAG;
			break;
		case R.id.tv_local_picture:
			type = GetVidoeFromSdcard.PICTURE_FLAG;
			break;
		default:
			return;
		}
		if (type != activity.fileType) {
			activity.fileType = type;
			GetVidoeFromSdcard.access$200(activity);
		}
	}
}
