/*
 * Checked exception raised by the DLNA service, for example by its startup and network refresh,
 * with the four usual Exception constructors.
 */
package com.syvorix.upnpserver;

/**
 * DLNA服务异常类
 * @ClassName: ServiceException 
 */
public class ServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	public ServiceException() {
	}

	public ServiceException(String detailMessage) {
		super(detailMessage);
	}

	public ServiceException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ServiceException(Throwable throwable) {
		super(throwable);
	}

}
