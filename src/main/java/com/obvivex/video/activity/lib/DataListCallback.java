/*
 * Replaces the contents of the activity's reservation dataList with a fetched list and logs the
 * new size.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.entities.lib.LiveProgramReserveInfo;

import java.util.List;

class DataListCallback implements com.obvivex.video.callbacks.player.ReserveInfoListListener {
    final PlayOnliveVideoActivity activity;
    DataListCallback(PlayOnliveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void back(List<LiveProgramReserveInfo> list) {
        // A null or empty result keeps the previous contents. Clearing and then adding keeps the
        // same list instance, so code holding a reference to it sees the update.
        if (list != null && list.size() > 0) {
            activity.dataList.clear();
            activity.dataList.addAll(list);
            System.out.println("booking--获得dataList的size：" + activity.dataList.size());
        }
    }
}
