package com.obvivex.video.m3u8player;

import android.net.Uri;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.OnliveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The live channel list, fetched when the menu has none: the channel asked for (or the saved one)
 * plays at the address position asked for, and is remembered.
 */
class OnliveLoadCallback implements DataCallBack<OnliveInfo> {
    final VideoPlayer player;

    OnliveLoadCallback(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onDataCallBack(boolean success, List<OnliveInfo> list) {
        if (!success || list == null || list.isEmpty()) {
            player.showNoUrlAndExit();
            return;
        }
        player.onliveList = new ArrayList<OnliveInfo>(list);
        if (player.currentOnlive != null && player.currentOnlive.getId() != null) {
            VideoPlayer.mCurrentOnliveNum = VideoPlayer.access$3100(player, player.currentOnlive.getId(),
                    player.onliveList);
            VideoPlayer.access$6900(player, VideoPlayer.mCurrentOnliveNum);
            VideoPlayer.access$7000(player, player.currentOnlive.getId());
        } else {
            VideoPlayer.mCurrentOnliveNum = player.loadSavedOnliveNum();
            if (VideoPlayer.mCurrentOnliveNum >= player.onliveList.size()) {
                VideoPlayer.mCurrentOnliveNum = 0;
            }
        }
        player.currentOnlive = player.onliveList.get(VideoPlayer.mCurrentOnliveNum);
        player.currentOnlive.setmOnliveSource(VideoPlayer.mCurrentOnliveNum);
        player.onliveKeyNumText.setText(String.valueOf(VideoPlayer.mCurrentOnliveNum + 1));
        List<String> urls = player.currentOnlive.getmUrls();
        if (urls == null || player.onliveUrlPosition >= urls.size() || urls.get(player.onliveUrlPosition) == null) {
            player.showNoUrlAndExit();
            return;
        }
        String url = urls.get(player.onliveUrlPosition);
        VideoPlayer.access$7400(player, url);
        player.videoUri = Uri.parse(url);
        player.updateOnliveIndexText();
        player.videoTitle = player.currentOnlive.getZhName();
        if (player.mHandler != null) {
            player.mHandler.sendEmptyMessage(19);
        }
        VideoPlayer.access$6600(player, false);
        player.updateOnliveBar();
    }
}
