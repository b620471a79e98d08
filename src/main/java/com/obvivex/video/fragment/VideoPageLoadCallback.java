/*
 * Handles one page of videos for MvListFragment the same way MusicPageLoadCallback does for music.
 * It hides the progress bar, replaces pageInfo, appends the page's items to items, refreshes
 * mvAdapter with the whole list and clears loading.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.LogUtil;

class VideoPageLoadCallback implements PageInfoLongListener {
    final MvListFragment fragment;
    private final boolean clearOnLoad;

    VideoPageLoadCallback(MvListFragment fragment, boolean clearOnLoad) {
        this.fragment = fragment;
        this.clearOnLoad = clearOnLoad;
    }

    @Override
    public void back(VideoBasePageInfo pageInfo, long refreshTime) {
        fragment.progressBar.setVisibility(View.GONE);

        if (pageInfo != null) {
            if (fragment.pageInfo != null) {
                if (clearOnLoad) {
                    fragment.pageInfo.getVideoBaseInfo().clear();
                }
                fragment.pageInfo = pageInfo;
            } else {
                fragment.pageInfo = pageInfo;
            }

            if (clearOnLoad) {
                // On a fresh load, the total-records value is stored in the fragment's videoTag
                // field.
                fragment.videoTag = fragment.pageInfo.getTotalrecords();
            }

            if (fragment.pageInfo != null && fragment.pageInfo.getMusicsInfo() != null
                    && fragment.pageInfo.getMusicsInfo().size() > 0) {
                fragment.items.addAll(pageInfo.getMusicsInfo());
                fragment.mvAdapter.setData(fragment.items);
                fragment.mvAdapter.setIntCurrentPosition(fragment.pageInfo.getCurrentPage());
                // loading is cleared only when the page has items; empty pages and null responses
                // leave it unchanged.
                fragment.loading = false;
            } else {
                AppUiUtil.ToastTextShort("没有数据");
            }
        } else {
            AppUiUtil.ToastTextShort("网络错误");
            // Logs secTag and the current item count alongside the network-error toast.
            LogUtil.out("tags=" + fragment.secTag + "  dataListLenght" + fragment.items.size());
        }
    }
}
