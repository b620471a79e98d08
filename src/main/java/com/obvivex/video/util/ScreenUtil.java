package com.obvivex.video.util;

import com.obvivex.video.util.lib.DeviceInfo;

/**
 * 屏幕尺寸：与 DeviceInfo 同一份
 */
public class ScreenUtil extends DeviceInfo {
}
