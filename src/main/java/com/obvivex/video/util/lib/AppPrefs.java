package com.obvivex.video.util.lib;

/**
 * 配置相关的：与 AppPreferences 同一份
 */
public class AppPrefs extends AppPreferences {
}
