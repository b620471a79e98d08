/*
 * Posts a MiddleLayoutEvent with code 2 to the default EventBus, carrying the viewer found at the
 * stored row position of AudienceListAdapter.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.view.View;

import com.zaltatro.fanxing.core.liveroom.entity.MiddleLayoutEvent;
import com.zaltatro.fanxing.core.protocol.room.entity.ViewerListInfoEntity.ViewerInfo;

import de.greenrobot.event.EventBus;

final class AudienceArchivesClickListener implements View.OnClickListener {

    private AudienceListAdapter adapter;
    private int position;

    AudienceArchivesClickListener(AudienceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The viewer is looked up when the click happens, so it is whatever the adapter holds at
        // that position at that moment.
        ViewerInfo entity = adapter.getItem(position);
        EventBus.getDefault().post(new MiddleLayoutEvent(2, entity));
    }

}
