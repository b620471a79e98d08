package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Umeng's analytics agent (an outside service that is not rebuilt here): it keeps the
 * events and pages it is told of in memory and sends nothing anywhere.
 */
public class MobclickAgent {

	private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());
	private static boolean activityDurationTrack = true;

	public static void onEvent(Context context, String eventId) {
		onEvent(context, eventId, new HashMap<String, String>());
	}

	public static void onEvent(Context context, String eventId, String label) {
		EVENTS.add(eventId + ":" + label);
	}

	public static void onEvent(Context context, String eventId, Map<String, String> values) {
		EVENTS.add(eventId + (values.isEmpty() ? "" : ":" + values));
	}

	public static void onPageStart(String page) {
		EVENTS.add("pageStart:" + page);
	}

	public static void onPageEnd(String page) {
		EVENTS.add("pageEnd:" + page);
	}

	public static void onResume(Context context) {
		EVENTS.add("resume:" + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		EVENTS.add("pause:" + context.getClass().getSimpleName());
	}

	public static void openActivityDurationTrack(boolean track) {
		activityDurationTrack = track;
	}

	/** The events recorded so far, oldest first. */
	public static List<String> events() {
		return new ArrayList<String>(EVENTS);
	}
}
