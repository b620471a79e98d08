/*
 * Static logging helpers. Each level has a form using the default tag "Fxlog" and a tagged form;
 * null or empty messages are dropped, and an empty tag falls back to "Fxlog". The debug, info and
 * verbose forms return without writing anything; only the warn and error forms call
 * android.util.Log.
 */
package com.zaltatro.fanxing.core.common.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * 
 * @Description 日志工具类, 只输出警告和错误日志
 */
public final class Logger {

    /**
     * Uses the class's simple name as the tag; an anonymous class has an empty simple name, so its
     * messages go out under "Fxlog".
     */
    public static void logErrorByClass(Class<?> clazz, String message) {
        logErrorTagged(clazz.getSimpleName(), message);
    }

    public static void logDebug(String message) {
        logDebugTagged("Fxlog", message);
    }

    public static void logDebugTagged(String tag, String message) {
        if (!TextUtils.isEmpty(message)) {
            if (TextUtils.isEmpty(tag)) {
                tag = "Fxlog";
            }
        }
    }

    public static void logInfo(String message) {
        logInfoTagged("Fxlog", message);
    }

    public static void logInfoTagged(String tag, String message) {
        if (!TextUtils.isEmpty(message)) {
            if (TextUtils.isEmpty(tag)) {
                tag = "Fxlog";
            }
        }
    }

    public static void logVerbose(String message) {
        logVerboseTagged("Fxlog", message);
    }

    public static void logVerboseTagged(String tag, String message) {
        if (!TextUtils.isEmpty(message)) {
            if (TextUtils.isEmpty(tag)) {
                tag = "Fxlog";
            }
        }
    }

    public static void logWarn(String message) {
        logWarnTagged("Fxlog", message);
    }

    public static void logWarnTagged(String tag, String message) {
        if (!TextUtils.isEmpty(message)) {
            if (TextUtils.isEmpty(tag)) {
                tag = "Fxlog";
            }

            // Reached only for a non-empty message, after the tag fallback above.
            Log.w(tag, message);
        }
    }

    public static void logError(String message) {
        logErrorTagged("Fxlog", message);
    }

    public static void logErrorTagged(String tag, String message) {
        if (!TextUtils.isEmpty(message)) {
            if (TextUtils.isEmpty(tag)) {
                tag = "Fxlog";
            }

            Log.e(tag, message);
        }
    }
}
