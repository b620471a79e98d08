/*
 * Starts a booking request when a programme's booking icon is tapped. It passes the programme's
 * start and end date-times, channel names, title, channel icon and user id to BookingBehaviorTask,
 * and a BookingCallbackListener for the same row position handles the reply.
 */
package com.obvivex.video.adapter2;

import android.view.View;

import com.obvivex.video.asynctask.BookingBehaviorTask;
import com.obvivex.video.entities.lib.CurrentChannelEpgItem;
import com.obvivex.video.util.lib.AppPreferences;

/**
 * 预约点击
 *
 */
class BookingClickListener implements View.OnClickListener {
    private final CurrentChannelEpgItem program;
    private final int position;
    private String channelIcon;
    final OnliveEpgAdapter owner;

    BookingClickListener(OnliveEpgAdapter owner, CurrentChannelEpgItem program, int position) {
        this.owner = owner;
        this.program = program;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(owner.activity!=null){
            // The icon is read at click time from the activity's current child channel. It is
            // empty when there is no activity or no child channel.
            channelIcon = owner.activity.childChannel == null ? "" : owner.activity.childChannel.icon;
        }else channelIcon ="";
        
        BookingBehaviorTask task = new BookingBehaviorTask(owner.context, program.todayDate + " " + program.startTime, program.todayDate + " " + program.endTime, program.chaneseName, program.englishName, channelIcon,
                "1", owner.userId, program.englishName, program.title, new BookingCallbackListener(this, position));
        task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }
}
