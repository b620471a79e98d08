/*
 * Receives download events from ReceiverManager and forwards them to the owning
 * DownloadingFragment: byte counts and speed strings go to its visible-row update methods, and a
 * refresh reloads the adapter from AppPreferences.downLoadVideoInfosLists and toggles emptyView.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.download.kanke.download.service.DownloadCallback;
import com.obvivex.video.util.lib.AppPreferences;

class DownloadingFragmentCallback implements DownloadCallback {
    private final DownloadingFragment fragment;

    DownloadingFragmentCallback(DownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getReceiverData(int poss, int dowmloadBytes, int fileBytes) {
        fragment.position = poss;

        // Argument order differs from this callback's: downloaded bytes come first, then the row,
        // then the total size.
        fragment.updateProgress(dowmloadBytes,poss,fileBytes);

    }

    @Override
    public void getReceiverDataRefrash() {

        fragment.downLoadingAdapter.setData(AppPreferences.downLoadVideoInfosLists);

        if(AppPreferences.downLoadVideoInfosLists!=null&& AppPreferences.downLoadVideoInfosLists.size()>0){
            fragment.emptyView.setVisibility(View.GONE);
        }else{
            fragment.emptyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getReceiverDataSpeed(int poss, String speed) {
        fragment.position = poss;

        fragment.updateSpeed(speed, fragment.position);

    }


}
