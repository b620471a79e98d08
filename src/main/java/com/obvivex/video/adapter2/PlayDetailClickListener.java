/*
 * Handles the button on a schedule row according to its label. "点播" leaves the current activity
 * and opens VideoDetailActivity with the programme's videoId, while "详情" shows details inside the
 * hosting activity using videoIds. Any other label does nothing.
 */
package com.obvivex.video.adapter2;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.entities.lib.CurrentChannelEpgItem;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.lib.AppManager;

/**
 * 点播、详情监听
 *
 */
class PlayDetailClickListener implements View.OnClickListener {
    private final CurrentChannelEpgItem program;
    private final String actionText;
    final OnliveEpgAdapter owner;

    PlayDetailClickListener(OnliveEpgAdapter owner, CurrentChannelEpgItem program,String actionText) {
        this.owner = owner;
        this.program = program;
        this.actionText = actionText;
    }

    @Override
    public void onClick(View v) {
        
        VideoBaseInfo video = new VideoBaseInfo();
        video.classId = program.classId;
        video.title = program.title;
        if (actionText.equals("点播")) {
            video.videoId = program.videoId;
            // The current activity is finished before the new one starts. With the activity
            // constructor owner.context is the application context, and starting an activity from
            // a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            AppManager.getAppManager().finishActivity(owner.activity);
            Intent intent = new Intent(owner.context, VideoDetailActivity.class);
            intent.putExtra("videoinfo", video);
            intent.putExtra("live_btn", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.context.startActivity(intent);
        } else if (actionText.equals("详情")) {
            video.videoId = program.videoIds;

            // Without an activity, as with the first two adapter constructors, the detail click
            // has no effect.
            if(owner.activity!=null){
                owner.activity.setDetailData(video);
                owner.activity.setTabSelection(0);
            }
        }
    }
}
