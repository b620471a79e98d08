/*
 * Runs after the delay set by deleteDownLoadVideo: it clears every notification when the shared
 * list is empty and the fragment still has an activity, then reloads the adapter and shows or
 * hides emptyView.
 */
package com.obvivex.video.fragment;

import android.app.NotificationManager;
import android.view.View;

import com.obvivex.video.util.lib.AppPreferences;

class RefreshListRunnable implements Runnable {
    private final DownloadingFragment fragment;

    RefreshListRunnable(DownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (AppPreferences.downLoadVideoInfosLists.size() == 0) {
            // The activity check avoids a null dereference when the fragment has detached during
            // the 1500 ms delay.
            if (fragment.getActivity() != null) {
                ((NotificationManager) fragment.getActivity().getSystemService(fragment.getActivity().NOTIFICATION_SERVICE)).cancelAll();
            }
        }

        fragment.downLoadingAdapter.setData(AppPreferences.downLoadVideoInfosLists);
        if (AppPreferences.downLoadVideoInfosLists != null && AppPreferences.downLoadVideoInfosLists.size() > 0) {
            fragment.emptyView.setVisibility(View.GONE);
        } else {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
