/*
 * Runs the presenter's handler messages and turns its three codes into UI work: rebinding the
 * looping poster flow, rebinding and expanding the group list, or starting a network reload.
 */
package com.obvivex.video.fragment;

import android.os.Handler;
import android.os.Message;

class HomeMessageHandler implements Handler.Callback {
    final HomePagePresenter owner;

    HomeMessageHandler(HomePagePresenter owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // arg1 is the number of distinct posters, while posterVideos holds them repeated. With 4
        // posters the side buffer is 4 and the selection is 80, a multiple of 4, so the flow opens
        // on the first poster 20 copies into the list.
        if (msg.what ==  owner.MSG_POSTER) {
            owner. posterAdapter.setItem(owner.  posterVideos);
            owner.  posterAdapter.notifyDataSetChanged();

            owner.viewFlow.setmSideBuffer(msg.arg1);
            owner.viewFlow.setFlowIndicator(owner.flowIndicator);
            owner.viewFlow.setTimeSpan(8000);
            owner.viewFlow.setSelection(msg.arg1 * 20);
            owner.viewFlow.startAutoFlowTimer();

        } else if (msg.what ==  owner.MSG_CONTENT) {
            owner.groupAdapter.setData(owner. groupPages, owner.groupTitles);
            owner.groupAdapter.notifyDataSetChanged();

            // Expands every group after the rebind, because headers are never expanded by tapping.
            for (int i = 0, len2 = owner.groupTitles.size(); i < len2; i++) {
                owner.listView.expandGroup(i);
            }
        } else if (msg.what ==  owner.MSG_REFRESH) {
            owner.loadDataPoster(false);
        } else {
            int i = msg.what;
        }
        // Returning false lets the Handler's own handleMessage run as well; a plain Handler's
        // version does nothing.
        return false;
    }
}
