/*
 * Switches between the demand tab and the already-demanded tab by toggling two frames. Choosing
 * the second tab reloads its list every time it is selected.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.zaltatro.fanxing.core.R;

final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {

    private LiveRoomDemandSongFragment fragment;

    TabCheckedListener(LiveRoomDemandSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // GONE frees the hidden frame's layout space. Any other checked id leaves both frames as
        // they are.
        if (checkedId == R.id.demandsong_tab_demand) {
            fragment.detailFrame.setVisibility(View.VISIBLE);
            fragment.alreadyFrame.setVisibility(View.GONE);
        }
        else if (checkedId == R.id.demandsong_tab_demand_already) {
            fragment.detailFrame.setVisibility(View.GONE);
            fragment.alreadyFrame.setVisibility(View.VISIBLE);
            LiveRoomDemandSongFragment.loadAlreadyDemandList(fragment);
        }
    }
}
