package com.iflytek.cloud;

/** Stand-in for iFlytek's parameter names. */
public class SpeechConstant {
	public static final String DOMAIN = "domain";
	public static final String LANGUAGE = "language";
	public static final String ACCENT = "accent";
}
