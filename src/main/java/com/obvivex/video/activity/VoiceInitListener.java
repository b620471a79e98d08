/*
 * Reports a failed speech-recognizer setup on the search screen: any code other than
 * ErrorCode.SUCCESS shows a short toast, and success is silent.
 */
package com.obvivex.video.activity;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.obvivex.video.util.AppUiUtil;

class VoiceInitListener implements InitListener {
	final SearchVideoOnLiveActivity activity;
	VoiceInitListener(SearchVideoOnLiveActivity activity) {this.activity = activity;}

	@Override
	public void onInit(int code) {
		if(code != ErrorCode.SUCCESS){
			AppUiUtil.ToastTextShort("语音不可以");
        }

	}
}
