/*
 * Checked exception that HttpConnector uses to report URL and connection failures, with the four
 * standard Exception constructors.
 */
package com.obvivex.video.utils;

public class MyException extends Exception {
	private static final long serialVersionUID = 1L;

	public MyException() {
		super();
	}
	
	public MyException(String message) {
		super(message);
	}
	
	public MyException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public MyException(Throwable cause) {
		super(cause);
	}
}
