/*
 * Receives the raw response body on success, or an error message or code on failure.
 */
package com.zaltatro.fanxing.core.protocol;

/**
 * 请求回调接口，业务层设置的回调接口
 * 
 */
public interface ResultCallback {
	void onSuccess(String content);
	void onFailure(String errCode);
}
