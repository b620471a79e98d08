/*
 * Keeps the activity's shareEntities in step with the share service binding: on connect the binder
 * is wrapped with ShareEntitiesStub.asInterface and stored, and on disconnect the field is set
 * back to null.
 */
package com.obvivex.video.activity.lib;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.obvivex.video.shareAidl.ShareEntitiesStub;

class ShareServiceConnection
  implements ServiceConnection
{
  final BaseMainLibActivity activity;
  
  ShareServiceConnection(BaseMainLibActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onServiceConnected(ComponentName name, IBinder service)
  {
    this.activity.shareEntities = ShareEntitiesStub.asInterface(service);
    System.out.println("Come to the onServiceConnected" + this.activity.shareEntities);
  }
  
  @Override
  public void onServiceDisconnected(ComponentName name)
  {
    this.activity.shareEntities = null;
    System.out.println("Come to the onServiceDisconnected");
  }
}
