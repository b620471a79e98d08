/*
 * Handles one page of music videos for MusicPresiereFragment. It hides the spinner and replaces
 * the fragment's pageInfo. When the page has items, it appends them to musicList, refreshes the
 * adapter with the whole list and clears isLoading so scrolling can ask for more. clearOnLoad
 * matches the flag loadMusic was called with.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.LogUtil;

class MusicPageLoadCallback implements PageInfoLongListener {
    final MusicPresiereFragment musicPresiereFragment;
    private final boolean clearOnLoad;

    MusicPageLoadCallback(MusicPresiereFragment musicPresiereFragment, boolean clearOnLoad) {
        this.musicPresiereFragment = musicPresiereFragment;
        this.clearOnLoad = clearOnLoad;
    }

    @Override
    public void back(VideoBasePageInfo pageInfo, long refreshTime) {
        musicPresiereFragment.loadingBar.setVisibility(View.GONE);

        if (pageInfo != null) {
            if (musicPresiereFragment.pageInfo != null) {
                if (clearOnLoad) {
                    // On a fresh load, the old page's base-info list is cleared before the new
                    // page replaces it.
                    musicPresiereFragment.pageInfo.getVideoBaseInfo().clear();
                }
                musicPresiereFragment.pageInfo = pageInfo;
            } else {
                musicPresiereFragment.pageInfo = pageInfo;
            }

            if (clearOnLoad) {
                // totalRecords is refreshed only by the first page of a fresh load.
                musicPresiereFragment.totalRecords = musicPresiereFragment.pageInfo.getTotalrecords();
            }

            if (musicPresiereFragment.pageInfo != null && musicPresiereFragment.pageInfo.getMusicsInfo() != null
                    && musicPresiereFragment.pageInfo.getMusicsInfo().size() > 0) {
                musicPresiereFragment.musicList.addAll(pageInfo.getMusicsInfo());
                musicPresiereFragment.musicAdapter.setData(musicPresiereFragment.musicList);
                // The adapter receives the current page string of this response.
                musicPresiereFragment.musicAdapter.setIntCurrentPosition(musicPresiereFragment.pageInfo.getCurrentPage());
                // isLoading is cleared only here, so an empty page or a null response leaves it
                // true and MusicScrollListener requests no further pages.
                musicPresiereFragment.isLoading = false;
            } else {
                AppUiUtil.ToastTextShort("没有数据");
            }
        } else {
            AppUiUtil.ToastTextShort("网络错误");
            LogUtil.out("tags=" + musicPresiereFragment.tags + "  dataListLenght" + musicPresiereFragment.musicList.size());
        }
    }
}
