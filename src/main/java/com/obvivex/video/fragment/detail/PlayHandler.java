/*
 * Handles two delayed messages for OnDemandFragment on the looper of the thread that creates it.
 * Message 3333 posts itself again every 200 ms until the activity reports that its name list is
 * ready, then hands that list to the source adapter. Message 1234561, posted by
 * EpisodeClickListener, opens PlayVideoActivity with the fragment's current source, parse result,
 * play URL and definition index, then cancels the loading dialog.
 */
package com.obvivex.video.fragment.detail;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.obvivex.video.activity.lib.PlayVideoActivity;

/**
 * 这是播放视频的一个handle
 */

 class PlayHandler extends  Handler{
    final OnDemandFragment outer;
    PlayHandler(OnDemandFragment onDemandFragment){
        outer =onDemandFragment;
    }



    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 3333:
                // The name list is handed over only once the activity has it; until then the check
                // repeats 200 ms later.
                if(outer.activity!=null && outer.activity.isGetNameList){
                    if (null != outer.videoEpisodesSourceAdapter) {
                        outer.videoEpisodesSourceAdapter.setNameList(outer.activity.nameList);
                    }
                }else{
                    outer.playHandler.sendEmptyMessageDelayed(3333, 200);
                }
                break;
            case 1234561://从列表点击，播放视频
                Intent intent=new Intent(outer.getActivity(), PlayVideoActivity.class);
                intent.putExtra("videoinfo", outer.activity.videoBaseInfo);
                intent.putExtra("VideoDetailResourceInfo", outer.detailResourceInfo);
                intent.putExtra("videoSubTitle",outer.detailResourceInfo.id);
                intent.putExtra("keyName",outer.detailResourceInfo.deTitle);
                // All values are read when the message arrives, so if the parse has not finished
                // yet, play_Url and mPlayUrl still hold earlier results.
                intent.putExtra("play_Url",outer.activity.uri_Url);//从本地其解析的地址
                intent.putExtra("mPlayUrl",outer.getNewPlayUrl());
                intent.putExtra("sourceId", outer.getSourceId());
                intent.putExtra("key_ens", outer.currentSource);
                intent.putExtra("VideoOnDemandPosition",outer.onDemandPosition);
                // An ArrayList is Serializable, so the whole source list can travel as an extra.
                intent.putExtra("resourceInfoList", outer.resourceInfoList);
                outer.startActivity(intent);
                // Closing the dialog is wrapped so that any failure there is swallowed after the
                // player has already been started.
                try {
                    if (outer.activity.loadingDialogLib != null) {
                        outer.activity.loadingDialogLib.cancel();
                    }
                } catch (Exception e) {

                }
                break;
            default:
                break;
        }
    }
}
