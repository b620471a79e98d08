/*
 * Handles the result of a song demand. On success it posts a statistics event with the fragment's
 * search keyword, refreshes room status, shows a success toast and leaves the page through
 * onLeftClick. On failure it shows the returned message as a short toast.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.stats.agent.UmsAgent;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.manager.RoomStatusManager;

final class DemandSongCallback implements com.zaltatro.fanxing.core.protocol.song.ChooseSongCallback {

    private LiveRoomDemandSongFragment fragment;

    DemandSongCallback(LiveRoomDemandSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChooseSuccess() {
        // Concatenating with an empty string turns a null keyword into the text "null" rather than
        // passing null.
        UmsAgent.postEvent(fragment.activity, "liveroom_vod", "" + fragment.searchKeyword);
        RoomStatusManager.getInstance().update(fragment.activity);
        fragment.toast = AppUtils.showShortToast(fragment.activity, R.string.fanxing_liveroom_demand_song_success);
        fragment.onLeftClick();
    }

    @Override
    public final void onChooseFailure(final String message) {
        fragment.toast = AppUtils.showShortToast(fragment.activity, message);
    }

}
