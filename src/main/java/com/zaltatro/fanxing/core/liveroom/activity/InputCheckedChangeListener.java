/*
 * Forwards each change of the private-chat switch to the default EventBus as a private-check event
 * carrying the new checked state; the fragment argument is not kept.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.widget.CompoundButton;

import com.zaltatro.fanxing.core.liveroom.entity.InputFragEvent;

import de.greenrobot.event.EventBus;

/**
 * 私聊开关变化回调
 */
final class InputCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    
    InputCheckedChangeListener(LiveRoomInputFragment fragment) {
    }
    
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	EventBus.getDefault().post(new InputFragEvent(InputFragEvent.CMD_PRIVATE_CHECK, Boolean.valueOf(isChecked)));
    }
}
