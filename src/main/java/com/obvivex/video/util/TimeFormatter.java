package com.obvivex.video.util;

import com.obvivex.video.util.lib.ClickUtil;

/** The players' time texts; formatted as util/lib/ClickUtil.stringForTime does. */
public class TimeFormatter {
	public static String stringForTime(long timeMs, boolean showHours) {
		return ClickUtil.stringForTime(timeMs, showHours);
	}
}
