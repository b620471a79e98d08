package com.obvivex.video.util;

import android.app.Activity;
import android.app.Application;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsObserver extends ContentObserver {

	private Activity activity = null;
	private String lastSmsBody = "";
	public static final String SMS_URI_INBOX = "content://sms/inbox";
	private EditText editText = null;

	public SmsObserver(Activity act, Handler handler, EditText editText) {
		super(handler);
		activity = act;
		this.editText = editText;
	}

	public static void init(Activity activity,EditText editText) {
		final SmsObserver obsert = new SmsObserver(activity, new Handler(),editText);
		activity.getContentResolver().registerContentObserver(
				Uri.parse("content://sms/"), true, obsert);
		activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityDestroyed(Activity a) {
				// Other activities' destruction is ignored. The callback also removes itself, so
				// it fires at most once.
				if (a == obsert.activity) {
					a.getContentResolver().unregisterContentObserver(obsert);
					a.getApplication().unregisterActivityLifecycleCallbacks(this);
				}
			}
			@Override
			public void onActivityCreated(Activity a, Bundle b) {}
			@Override
			public void onActivityStarted(Activity a) {}
			@Override
			public void onActivityResumed(Activity a) {}
			@Override
			public void onActivityPaused(Activity a) {}
			@Override
			public void onActivityStopped(Activity a) {}
			@Override
			public void onActivitySaveInstanceState(Activity a, Bundle b) {}
		});
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		Cursor cursor = null;// 光标
		// 查询内容提供者,在收信箱中获得收到的最新短信
		cursor = activity.managedQuery(Uri.parse(SMS_URI_INBOX), new String[] {
				"_id", "address", "body", "read" }, null, null, "date desc");
		if (cursor != null) {
			cursor.moveToFirst();
			// Only the first row, the newest message under date desc ordering, is read; an empty
			// inbox leaves the field alone.
			if (cursor.moveToFirst()) {
				String smsbody = cursor.getString(cursor.getColumnIndex("body"));

				/** 正则表达式,提取短信内容中的数字 **/
				Pattern pattern = Pattern.compile("[^0-9]");// 非数字
				Matcher matcher = pattern.matcher(smsbody.toString());// 去掉非数字字符
				// All digits are joined: "Code 4821, valid 5 min" becomes "48215", and a message
				// without digits clears the field.
				lastSmsBody = matcher.replaceAll("").trim().toString();
				editText.setText(lastSmsBody);
			}
		}
	}
}
