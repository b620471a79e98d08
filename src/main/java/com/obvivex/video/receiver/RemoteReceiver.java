/*
 * Handles broadcasts only for the "findDevice" action, asking ObviVexTVClientActivity.getIntense()
 * to bind its service with LocalImgActivity.mActivity; it ignores every other action.
 */
package com.obvivex.video.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obvivex.video.dlna.ObviVexTVClientActivity;
import com.obvivex.video.more.local.LocalImgActivity;

public class RemoteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        
        
        if("findDevice".equals(intent.getAction())){
            // Both static references must be set before this broadcast arrives.
            ObviVexTVClientActivity.getIntense().bindService(LocalImgActivity.mActivity);
            System.out.println("pleasre update device ");
        }
        
        
        
    }

}
