/*
 * Click handler for the insufficient-coins dialog that starts RechargeActivity through the store
 * fragment.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.content.Intent;

import com.zaltatro.fanxing.recharge.activity.RechargeActivity;
import android.content.DialogInterface;

/**
 * 星币不足对话框的确认：打开充值
 */
final class GiftStoreDialogClickListener implements DialogInterface.OnClickListener {
    
    private LiveRoomGiftStoreFragment fragment;
    
    GiftStoreDialogClickListener(LiveRoomGiftStoreFragment fragment) {
	this.fragment = fragment;
    }
    
    /**
     * Any dialog button, whatever its which value, opens the recharge screen.
     */
    public final void onClick(DialogInterface dialog, int which) {
	// The intent's context is the fragment's activity field, which must be set by the time the
	// dialog is clicked.
	fragment.startActivity(new Intent(fragment.activity, RechargeActivity.class));
    }
}
