/*
 * Reads channel and product settings from the channel.properties asset and falls back to fixed
 * defaults when the file or a key is missing. The numeric getters and getProductKey reload the
 * file on every call, and the numeric ones return their default when the value fails to parse.
 * getFromType and getChannelName cache their first result in static fields.
 */
package com.zaltatro.fanxing.core.common.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.Properties;

import com.zaltatro.fanxing.core.common.crop.StreamUtils;
import com.zaltatro.fanxing.core.common.util.Logger;

public final class ChannelInfo {

    /**
     * Holds the first result, even when it is a default, so the asset is read again only if two
     * threads race on first use.
     */
    private static String fromType = null;
    private static String channelName = null;

    public static int getProductId(Context context) {
        Properties properties = loadProperties(context);
        if (properties != null) {
            // Example: UMS_PRODUCT_ID=abc fails to parse, so the stack trace is printed and 1 is
            // returned. A blank value trims to empty and also gives 1.
            String productId = properties.getProperty("UMS_PRODUCT_ID", "1").trim();
            if (!TextUtils.isEmpty(productId)) {
                try {
                    return Integer.parseInt(productId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return 1;
    }

    public static String getProductKey(Context context) {
        Properties properties = loadProperties(context);
        if (properties != null) {
            // A key that is present but blank returns the empty string, while a missing key
            // returns the placeholder text.
            String productKey = properties.getProperty("UMS_PRODUCT_KEY", "YOUR_UMS_PRODUCT_KEY").trim();
            if (!TextUtils.isEmpty(productKey)) {
                return productKey;
            }
        }
        return "";
    }

    public static int getChannelId(Context context) {
        Properties properties = loadProperties(context);
        if (properties != null) {
            String channel = properties.getProperty("UMS_CHANNEL", "200").trim();
            if (!TextUtils.isEmpty(channel)) {
                try {
                    return Integer.parseInt(channel);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return 200;
    }

    public static String getFromType(Context context) {
        if (fromType != null) {
            return fromType;
        } else {
            Properties properties = loadProperties(context);
            // The default of 7 is kept when the asset cannot be loaded.
            String fromType = "7";
            if (properties != null) {
                fromType = properties.getProperty("FROM_TYPE", "7").trim();
            }
            ChannelInfo.fromType = fromType;
            return fromType;
        }
    }

    public static String getChannelName(Context context) {
        if (channelName != null) {
            return channelName;
        } else {
            Properties properties = loadProperties(context);
            // When the asset cannot be loaded, the empty string is cached and returned.
            String channelName = "";
            if (properties != null) {
                channelName = properties.getProperty("QUDAO_NAME", "").trim();
            }
            ChannelInfo.channelName = channelName;
            return channelName;
        }
    }

    /**
     * Returns null when the asset is absent or cannot be parsed, and the stream is closed in every
     * case.
     */
    private static Properties loadProperties(Context context) {
        InputStream is = null;
        try {
            is = context.getAssets().open("channel.properties");
            if (is == null) {
                return null;
            }
            Properties properties = new Properties();
            properties.load(is);
            return properties;
        } catch (Exception e) {
            // Only logged at verbose level, because a missing file is an expected case that the
            // callers cover with defaults.
            Logger.logVerbose("没有渠道文件:" + e.getMessage());
        } finally {
            StreamUtils.closeQuietly(is);
        }
        return null;
    }
}
