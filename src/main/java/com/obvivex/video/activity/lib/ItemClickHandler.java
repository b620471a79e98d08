/*
 * Switches playback to the tapped list row. It first stops the active player, which is the VLC
 * view when softwareFlag is set and otherwise the media player view. It then resets the activity's
 * loading state, timer and seek position, and makes the row the current item in the adapter,
 * title, link views and list selection. Finally it calls loadAPKUrl, whose reply in PlayUrlHandler
 * starts the new video.
 */
package com.obvivex.video.activity.lib;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

class ItemClickHandler implements AdapterView.OnItemClickListener {
    final MvPlaylistController mvPlayListController;

    ItemClickHandler(MvPlaylistController mvPlayListController) {
        this.mvPlayListController = mvPlayListController;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(mvPlayListController.activity.softwareFlag){
            if (mvPlayListController.activity.vlc_videoview != null ) {
                mvPlayListController.activity.vlc_videoview.setBackgroundColor(Color.BLACK);
                mvPlayListController.activity.vlc_videoview.release(true);
            }
        }else{
            if (mvPlayListController.activity.mediaPlayerView != null) {
                mvPlayListController.activity.mediaPlayerView.stopPlayback();
            }
        }
        mvPlayListController.activity.setLoadingInit(true);
        mvPlayListController.activity.stopTime();
        // Zeroing the seek target makes the new item start from the beginning, not at the previous
        // item's position.
        mvPlayListController.activity.mlSeekToTime = 0;

        // positionID is the shared current index that playNextEpisodes, addCollectMV, getDataID
        // and SelectPositionTask all read.
        mvPlayListController.positionID = position; //需要重新加载数据才行

        mvPlayListController.adapter.setVideoId(mvPlayListController.positionID);

        mvPlayListController.links = mvPlayListController.dataList.get(position).webUrl;
        mvPlayListController.titleView.setText(mvPlayListController.dataList.get(mvPlayListController.positionID).title);
        mvPlayListController.linkView.setText(mvPlayListController.links);
        mvPlayListController.activity.play_load_tv.setText(mvPlayListController.links);

        // loadAPKUrl renews requestTag, so a play-address reply still pending for the previous row
        // is discarded by PlayUrlHandler.
        mvPlayListController.loadAPKUrl(mvPlayListController.dataList.get(position));
        mvPlayListController.listView.setSelection(mvPlayListController.positionID);
    }
}
