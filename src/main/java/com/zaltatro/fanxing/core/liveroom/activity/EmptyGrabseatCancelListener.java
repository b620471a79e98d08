/*
 * Cancel listener for the seat panel; it ignores its fragment argument and does nothing when the
 * dialog is cancelled.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.content.DialogInterface;

/**
* 座位面板取消回调
*/
final class EmptyGrabseatCancelListener implements DialogInterface.OnCancelListener {
    
    EmptyGrabseatCancelListener(LiveRoomGrabseatFragment fragment) {
    }
    
    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
