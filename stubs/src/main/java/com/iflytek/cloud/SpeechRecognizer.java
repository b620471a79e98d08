package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for iFlytek's speech recogniser (an outside service that is not rebuilt here): it keeps
 * the parameters it is given; the one recogniser of the process is shared with the dialog.
 */
public class SpeechRecognizer {
	private static SpeechRecognizer recognizer;
	private final Map<String, String> params = new HashMap<String, String>();

	private SpeechRecognizer() {
	}

	public static synchronized SpeechRecognizer createRecognizer(Context context, InitListener listener) {
		recognizer = new SpeechRecognizer();
		if (listener != null) {
			listener.onInit(ErrorCode.SUCCESS);
		}
		return recognizer;
	}

	public static synchronized SpeechRecognizer getRecognizer() {
		return recognizer;
	}

	public boolean setParameter(String key, String value) {
		params.put(key, value);
		return true;
	}

	public String getParameter(String key) {
		return params.get(key);
	}
}
