package com.obvivex.video;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.net.Uri;

/** A test's stand-in for the phone's media store: answers queries only; subclasses give the rows. */
public abstract class ReadOnlyMediaStore extends ContentProvider {

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
