/*
 * Bound service that hands each binding client a new ShareEntitiesImpl; onCreate runs before
 * onBind, so context is set by the time share calls arrive.
 */
package com.obvivex.video.shareAidl;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class ShareEntitiesService extends Service {
	Context context;

	@Override
	public IBinder onBind(Intent intent) {
		return new ShareEntitiesImpl(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
