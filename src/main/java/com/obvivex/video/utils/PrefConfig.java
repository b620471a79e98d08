/*
 * Wraps Android SharedPreferences with static getters and setters for boolean, float, int and
 * String values. They use the store named "kktvConfig" by default, and some overloads take another
 * store name. Every store is opened through getSharedPreferences, which uses the application
 * context from ObvivexTVApp in private mode, so that context must exist before any call. Each
 * setter writes one key and calls commit, which saves synchronously before returning.
 */
package com.obvivex.video.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.obvivex.video.ObvivexTVApp;

/**
 * 配置存储
 */

public class PrefConfig {

    /**
     * Wipes every entry of the given store, but only once it holds more than 100 keys. Example:
     * 101 entries are all cleared, leaving an empty store, while 100 are left untouched.
     */
    public static void clearSharedPreferencesVideo(SharedPreferences sp) {
        int sum = sp.getAll().size();
        if (sum > 100) {
            Editor editor = sp.edit();
            editor.clear();
            editor.commit();
        }
    }

    /**
     * 获取对应key值的boolean
     */
    public static boolean getBooleanPreferences(String key) {
        // A missing key reads as false.
        return getBooleanPreferences(key, false);
    }

    /**
     * 获取对应key值的boolean
     */
    public static boolean getBooleanPreferences(String key, boolean defValue) {
        return getSharedPreferences("kktvConfig").getBoolean(key, defValue);
    }

    public static float getFloatPreferences(String key) {
        // A missing key reads as 0.0.
        return getFloatPreferences(key, 0.0f);
    }

    public static float getFloatPreferences(String key, float defValue) {
        return getSharedPreferences("kktvConfig").getFloat(key, defValue);
    }

    /**
     * 获取对应key值的int
     */
    public static int getIntPreferences(String key) {
        // Passes the default store name as name, so this reads from "kktvConfig"; both int getters
        // return 0 for a missing key.
        return getIntPreferences("kktvConfig", key);
    }

    /**
     * 获取对应key值的int
     */
    public static int getIntPreferences(String name, String key) {
        return getSharedPreferences(name).getInt(key, 0);
    }

    /**
     * 名称为name的SharedPreferences获取对象
     */
    public static SharedPreferences getSharedPreferences(String name) {
        // MODE_PRIVATE keeps the preference file readable only by this app.
        return ObvivexTVApp.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 获取对应key值的String
     */
    public static String getStringPreferences(String key) {
        // A missing key reads as an empty string rather than null.
        return getStringPreferences(key, "");
    }

    /**
     * 获取对应key值的String
     */
    public static String getStringPreferences(String key, String defValue) {
        return getSharedPreferences("kktvConfig").getString(key, defValue);
    }

    /**
     * 获取对应key值的String
     */
    public static String getStringPreferences(String name, String key, String defValue) {
        return getSharedPreferences(name).getString(key, defValue);
    }

    /**
     * 对应key值存储的boolean
     */
    public static void setBooleanPreferences(String key, boolean value) {
        Editor editor = getSharedPreferences("kktvConfig").edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void setFloatPreferences(String key, float value) {
        final Editor editor = getSharedPreferences("kktvConfig").edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * 对应key值存储的int
     */
    public static void setIntPreferences(String key, int value) {
        // Delegates with the default store name, matching the store getIntPreferences(key) reads
        // from.
        setIntPreferences("kktvConfig", key, value);
    }

    /**
     * 对应key值存储的int
     */
    public static void setIntPreferences(String name, String key, int value) {
        Editor editor = getSharedPreferences(name).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 对应key值存储的String
     */
    public static void setStringPreferences(String key, String value) {
        Editor editor = getSharedPreferences("kktvConfig").edit();
        editor.putString(key, value);
        editor.commit();

    }

    /**
     * 对应key值存储的String
     */
    public static void setStringPreferences(String name, String key, String value) {
        Editor editor = getSharedPreferences(name).edit();
        editor.putString(key, value);
        editor.commit();
    }

}
