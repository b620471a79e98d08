package com.zaltatro.fanxing.core.common.socket;

/**
 * 房间socket返回的错误码对应的提示文字
 */
public final class SocketErrors {

	private SocketErrors() {
	}

	public static String getMessage(String errorNo) {
		return "房间连接异常(" + errorNo + ")";
	}
}
