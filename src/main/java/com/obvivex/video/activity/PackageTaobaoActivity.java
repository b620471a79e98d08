/*
 * Displays the URL passed in the "url" intent extra. A background thread then schedules message
 * 200 to ShowUrlHandler 1500 ms later.
 */
package com.obvivex.video.activity;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.obvivex.video.R;

import java.util.List;

/**
 * @ClassName: PackageTaobaoActivity
 * @Description: shows the passed url and posts a delayed message to its handler
 */
public class PackageTaobaoActivity extends Activity implements Runnable {
	private List<PackageInfo> installedPackages;
	private TextView urlTextView ;
	String url;
	private Handler handler;
	private static final int MESSAGE_WHAT = 200;

	private void bindUrl() {
		urlTextView = (TextView)findViewById(R.id.textURl);
		url=getIntent().getStringExtra("url");
		urlTextView.setText(url);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.msg_item);

		bindUrl();
		// The handler is created on the main thread before the thread starts, because run reads
		// it.
		handler = new ShowUrlHandler(PackageTaobaoActivity.this);
		new Thread(this).start();

	}

	@Override
	public void run() {
		// The message is delivered on the handler's thread after 1.5 seconds.
		handler.sendEmptyMessageDelayed(MESSAGE_WHAT, 1500L);
	}
}
