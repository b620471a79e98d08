package com.iflytek.cloud.ui;

import android.content.Context;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

/**
 * Stand-in for iFlytek's recognition dialog (an outside service that is not rebuilt here). There is
 * no microphone or speech server here, so nothing is heard: show() answers the listener with the
 * "no speech" error and no result.
 */
public class RecognizerDialog {
	private RecognizerDialogListener listener;

	public RecognizerDialog(Context context, InitListener initListener) {
		if (initListener != null) {
			initListener.onInit(ErrorCode.SUCCESS);
		}
	}

	public void setListener(RecognizerDialogListener listener) {
		this.listener = listener;
	}

	public void show() {
		if (listener != null) {
			listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "没有听到声音"));
		}
	}
}
