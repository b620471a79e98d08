/*
 * Removes viewers whose cloaking is "1" from the loaded list and lowers count by the number
 * removed. It then posts a ViewerListEvent with the entity and the raw JSON on the default
 * EventBus.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import com.zaltatro.fanxing.core.liveroom.entity.ViewerListEvent;
import com.zaltatro.fanxing.core.protocol.room.entity.ViewerListInfoEntity;
import com.zaltatro.fanxing.core.protocol.room.entity.ViewerListInfoEntity.ViewerInfo;
import com.zaltatro.fanxing.core.protocol.room.ViewerListListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class ViewerListCallback implements ViewerListListener {

    ViewerListCallback(RoomInfoPoller poller) {
    }

    @Override
    public final void onLoaded(ViewerListInfoEntity entity, JSONObject origin) {
	if (entity != null && entity.list != null) {
	    List<ViewerInfo> rm = new ArrayList<ViewerInfo>();
	    for (ViewerInfo vi : entity.list) {
		// Matches are collected first and removed after the loop, so the list is not changed
		// during the for-each iteration.
		if ("1".equals(vi.cloaking)) {
		    rm.add(vi);
		}
	    }
	    if (rm.size() > 0) {
		entity.list.removeAll(rm);
		entity.count -= rm.size();
	    }
	}
	// Posted even when the entity or its list is null.
	EventBus.getDefault().post(new ViewerListEvent(entity, origin));
    }

}
