package com.obvivex.video.util.lib;

import java.text.SimpleDateFormat;

/**
 * Thread-local holder of a "yyyy-MM-dd HH:mm:ss" SimpleDateFormat, since
 * SimpleDateFormat is not thread safe.
 */
class DateTimeFormatHolder extends ThreadLocal {

	/**
	 * Each thread gets its own instance via initialValue. The raw ThreadLocal makes get() return
	 * Object, so callers cast.
	 */
	protected SimpleDateFormat createFormat() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	}

	@Override
	protected Object initialValue() {
		return createFormat();
	}

}
