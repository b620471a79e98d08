/*
 * Reports the device model name from Build.MODEL; the context stored through setContext is not
 * read by loadPhoneStatus, which takes its context from AppContextProvider instead.
 */
package com.syvorix.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.syvorix.core.AppContextProvider;

/**
 * 获取手机信息
 *
 */
public class PhoneInfo {
    public static Context mcontext;

    public static void setContext(Context context){
        PhoneInfo.mcontext = context;
    }

    public static String loadPhoneStatus() {

        Context context = AppContextProvider.getMcontext();
        AppContextProvider.getMcontext();
        // AppContextProvider must already hold a non-null context, as getSystemService is called
        // on it before the model is returned.
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return Build.MODEL;

    }

}
