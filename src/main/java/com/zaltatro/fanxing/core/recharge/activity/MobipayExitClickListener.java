/*
 * Dialog button handler that finishes the activity held by the given MobipayResultListener; the
 * dialog and which-button arguments are ignored.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.content.DialogInterface;

final class MobipayExitClickListener implements DialogInterface.OnClickListener
{
    MobipayExitClickListener(MobipayResultListener callback){
        this.callback = callback;
    }
	public final void onClick(DialogInterface dialog, int which){
		callback.activity.finish();
	}
	
	private MobipayResultListener callback;
}
