/*
 * Base activity that binds ShareEntitiesService on create and unbinds on destroy. It also
 * registers itself with AppManager.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.obvivex.video.shareAidl.IShareEntities;
import com.obvivex.video.shareAidl.ShareEntitiesService;
import com.obvivex.video.util.lib.AppManager;

public class BaseMainLibActivity extends FragmentActivity
{
	ShareServiceConnection enConnection = new ShareServiceConnection(this);
	public Toast toast;
	public IShareEntities shareEntities;

	public void init()
	{
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// BIND_AUTO_CREATE starts the service if needed; the same connection object must be passed
		// to unbindService later.
		bindService(new Intent(this, ShareEntitiesService.class), enConnection, BIND_AUTO_CREATE);
		System.out.println("Come to the BaseMainLibonCreate");
		toast = new Toast(this);
		AppManager.getAppManager().addActivity(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		unbindService(enConnection);
		// Dropped after unbinding so no interface from the released connection is used afterwards.
		shareEntities = null; 
		System.out.println("Come to the BaseMainLibonDestroy");
	}
}
