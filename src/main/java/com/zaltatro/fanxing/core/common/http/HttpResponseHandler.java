package com.zaltatro.fanxing.core.common.http;

/**
 * HTTP请求结果回调：成功时得到响应文本，失败时得到错误描述
 */
public abstract class HttpResponseHandler {

	public abstract void onSuccess(String content);

	public abstract void onFailure(String content);
}
