/*
 * Handles a pick in the chat-target popup. The popup closes; the special MORE entry posts a
 * chat-to-more event, while any other entry becomes the current target and its name is refreshed.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zaltatro.fanxing.core.liveroom.entity.InputFragEvent;
import com.zaltatro.fanxing.core.liveroom.entity.TextTriple;

import de.greenrobot.event.EventBus;

/**
 * 菜单项点击回调
 */
final class InputMenuItemClickListener implements AdapterView.OnItemClickListener {
    
    private LiveRoomInputFragment fragment;
    
    InputMenuItemClickListener(LiveRoomInputFragment fragment) {
	this.fragment = fragment;
    }
    
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	TextTriple entity = (TextTriple) parent.getAdapter().getItem(position);
	// A null item is ignored and the popup stays open.
	if (entity != null) {
	    fragment.chatTargetPopup.dismiss();
	    // MORE is matched on the entry's title and leaves the current target unchanged.
	    if ("MORE".equals(entity.title)) {
		EventBus.getDefault().post(new InputFragEvent(InputFragEvent.CMD_CHAT_TO_MORE, null));
	    } else {
		fragment.currentTarget = entity;
		fragment.updateChatTargetName();
	    }
	}
    }
}
