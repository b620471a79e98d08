/*
 * Reports a failed speech-recognizer setup on the result screen: any code other than
 * ErrorCode.SUCCESS shows a short toast, and success does nothing.
 */
package com.obvivex.video.activity;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.obvivex.video.util.AppUiUtil;

class ResultVoiceInitListener implements InitListener {
	final SearchVideoOnLiveResultProgrameActivity activity;
	ResultVoiceInitListener(SearchVideoOnLiveResultProgrameActivity activity) {this.activity = activity;}

	@Override
	public void onInit(int code) {
		if(code != ErrorCode.SUCCESS){
			AppUiUtil.ToastTextShort("语音不可以");
        }

	}
}
