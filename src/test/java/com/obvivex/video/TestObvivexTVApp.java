package com.obvivex.video;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * The app as tests run it (robolectric.properties): Robolectric creates the application anew for
 * each test in one JVM, while Glide keeps the view-tag id that onCreate sets once per process in a
 * static field, so that field is cleared first.
 */
public class TestObvivexTVApp extends ObvivexTVApp {

	@Override
	public void onCreate() {
		try {
			Field tagId = ViewTarget.class.getDeclaredField("tagId");
			tagId.setAccessible(true);
			tagId.set(null, null);
			Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
			used.setAccessible(true);
			used.setBoolean(null, false);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		super.onCreate();
	}
}
