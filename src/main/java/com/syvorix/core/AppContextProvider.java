package com.syvorix.core;

import android.content.Context;

import com.syvorix.util.PhoneInfo;

/**
 * Hands out the context the DLNA service stored in PhoneInfo when it started.
 */
public class AppContextProvider {
	public static Context getMcontext() {
		return PhoneInfo.mcontext;
	}
}
