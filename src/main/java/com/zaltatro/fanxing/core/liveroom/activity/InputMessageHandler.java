/*
 * Runs the input fragment's panel animations on the handler's thread, chosen by message code.
 * Codes 1 to 6 each call one show, hide or toggle method; code 7 syncs the private-chat checkbox
 * with a Boolean in obj; other codes are ignored.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 处理面板动画消息
 */
final class InputMessageHandler extends Handler {
    
    private LiveRoomInputFragment fragment;
    
    InputMessageHandler(LiveRoomInputFragment fragment) {
	this.fragment = fragment;
    }
    
    @Override
    public final void handleMessage(Message message) {
	switch (message.what) {
	    case 1:
		fragment.showAnimLayout();
		break;
	    case 2:
		fragment.hideAnimLayout();
		break;
	    case 3:
		fragment.toggleEmoticonPanel();
		break;
	    case 4:
		fragment.hideEmoticonAnimated();
		break;
	    case 5:
		fragment.toggleMenuPanelAnimated();
		break;
	    case 6:
		fragment.hideMenuAnimated();
		break;
	    case 7: {
		// obj must be a non-null Boolean; null or any other type throws here.
		boolean privacy = (Boolean) message.obj;
		if (fragment.privateMessageCheckBox.isChecked() != privacy) {
		    // The listener is removed while the state is set, so the change does not post a
		    // private-check event back, and is then restored.
		    fragment.privateMessageCheckBox.setOnCheckedChangeListener(null);
		    fragment.privateMessageCheckBox.setChecked(privacy);
		    fragment.privateMessageCheckBox.setOnCheckedChangeListener(fragment.privateCheckListener);
		}
	    }
	    break;
	}
    }
}
