package com.obvivex.video.utils;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Sends java.util.logging records (the UPnP library's) to Android's log, under the logger's name
 * (cut to the 23 characters a log tag may have) and at the matching priority.
 */
public class FixedAndroidHandler extends Handler {
	@Override
	public void publish(LogRecord record) {
		if (record == null || !isLoggable(record))
			return;
		String name = record.getLoggerName() == null ? "java.util.logging" : record.getLoggerName();
		String tag = name.length() > 23 ? name.substring(name.length() - 23) : name;
		int level = record.getLevel().intValue();
		int priority = level >= Level.SEVERE.intValue() ? Log.ERROR
				: level >= Level.WARNING.intValue() ? Log.WARN
				: level >= Level.INFO.intValue() ? Log.INFO : Log.DEBUG;
		String message = record.getMessage();
		if (record.getThrown() != null)
			message = message + "\n" + Log.getStackTraceString(record.getThrown());
		Log.println(priority, tag, message == null ? "" : message);
	}

	@Override
	public void flush() {
	}

	@Override
	public void close() {
	}
}
