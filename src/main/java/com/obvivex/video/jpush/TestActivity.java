/*
 * Activity that shows a single full-screen TextView: it starts with fixed placeholder text and,
 * when it has an intent, replaces that text with the notification title and alert text that JPush
 * put in the extras.
 */
package com.obvivex.video.jpush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

/**
 * 用户自定义打开的Activity
 *
 */
public class TestActivity extends Activity{

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setText("用户自定义打开的Activity");
        Intent intent = getIntent();
        if (null != intent) {
        	Bundle bundle = getIntent().getExtras();
        	tv.setText("Title : " + bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE)
        			+ "  Content : " + bundle.getString(JPushInterface.EXTRA_ALERT));
        }
        // Adds the view without an earlier setContentView, filling the window in both directions.
        addContentView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
    }
	
}
