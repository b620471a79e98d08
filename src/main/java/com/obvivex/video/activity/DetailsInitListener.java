/*
 * Shows a short toast when the speech recognizer reports any initialisation code other than
 * ErrorCode.SUCCESS; success gives no feedback.
 */
package com.obvivex.video.activity;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.obvivex.video.util.AppUiUtil;

class DetailsInitListener implements InitListener{
	final HomeSearchDetailsActivity activity;
	
	DetailsInitListener(HomeSearchDetailsActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void onInit(int flag) {
		if (flag != ErrorCode.SUCCESS) {
			AppUiUtil.ToastTextShort("语音不可以");
		}	
	}

}
