/*
 * Maps the four tab button ids to tab indexes 0 to 3 and passes the index to setTabSelection, e.g.
 * a click on videoOnliveBtn selects tab 1.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.resources.ViewIds;

class OnliveTabClickListener implements View.OnClickListener {
     final PlayOnliveVideoActivity activity;
    OnliveTabClickListener(PlayOnliveVideoActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==ViewIds.videoOnliveDetailsBtn){
            activity.setTabSelection(0);
        }else if(id==ViewIds.videoOnliveBtn){
            activity.setTabSelection(1);
        }else if(id==ViewIds.videoOnliveOnDemandBtn){
            activity.setTabSelection(2);
        }else if(id==ViewIds.videoOnliveFollowBtn){
            activity.setTabSelection(3);
        }else{
            // Any other clicked view id falls through to tab 4.
            activity.setTabSelection(4);
        }

    }
}
