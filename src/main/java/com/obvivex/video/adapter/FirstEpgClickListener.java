/*
 * Opens live playback for the first programme on a recommendation row when it is tapped, or shows
 * a short toast when no network is available.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.entities.VideoInfo2;
import com.obvivex.video.util.AppUiUtil;

class FirstEpgClickListener implements View.OnClickListener {
    final LiveRecAdapter adapter;

    private final VideoInfo2 item;

    FirstEpgClickListener(LiveRecAdapter adapter, VideoInfo2 item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (!AppUiUtil.isNetworkAvailable(adapter.context)) {
            AppUiUtil.ToastTextShort("没有网络");
        } else {
            String channelType = "";
            // The channel type code picks the play category: "34" gives SATELLITE, "28" gives CCTV
            // and any other value gives PLACE; a null code throws NullPointerException at equals.
            if (item.getChanneltype().equals("34")) {
                channelType = "SATELLITE";
            } else if (item.getChanneltype().equals("28")) {
                channelType = "CCTV";
            } else {
                channelType = "PLACE";
            }
            Intent mIntent = new Intent(adapter.context, PlayOnliveVideoActivity.class);
            // The first guide entry's englishName is sent as the channel id, so the entry list
            // must hold at least one entry.
            mIntent.putExtra("childChannelID", item.getEpgs().get(0).englishName);
            mIntent.putExtra("childID", "1"); // 标识
            mIntent.putExtra("onliveinfotype", channelType);
            System.out.println("relativeLayout1： childChannelID=" + item.getEpgs().get(0).englishName + " channelType="
                    + channelType);
            adapter.context.startActivity(mIntent);
        }
    }
}
