package com.iflytek.cloud;

/** Stand-in for iFlytek's error codes: the ones the stand-in reports. */
public class ErrorCode {
	public static final int SUCCESS = 0;
	/** Nothing was heard, so there is nothing to recognise. */
	public static final int MSP_ERROR_NO_DATA = 10118;
}
