/*
 * Checked exception for application errors; each constructor passes its message and cause straight
 * to Exception.
 */
package com.obvivex.video.util;

/**
 * 自定义异常类
 * @ClassName: AppException 
 */
public class AppException extends Exception {
	private static final long serialVersionUID = 1L;

	public AppException() {
	}

	public AppException(String detailMessage) {
		super(detailMessage);
	}

	public AppException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public AppException(Throwable throwable) {
		super(throwable);
	}

}
