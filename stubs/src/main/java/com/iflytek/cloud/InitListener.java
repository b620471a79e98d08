package com.iflytek.cloud;

/** Stand-in for iFlytek's engine-initialised callback (code ErrorCode.SUCCESS when ready). */
public interface InitListener {
	void onInit(int code);
}
