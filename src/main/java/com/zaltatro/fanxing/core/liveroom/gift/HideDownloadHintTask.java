/*
 * Runnable that hides the gift download hint layout in the player's play view. It must run on the
 * view's UI thread, and playView must already be set.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.view.View;

import com.zaltatro.fanxing.core.R;

/**
 * 隐藏礼物下载提示
 *
 */
final class HideDownloadHintTask implements Runnable {
    private GiftAnimPlayer downloader;

    HideDownloadHintTask(GiftAnimPlayer downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void run() {
        View layout = this.downloader.playView.findViewById(R.id.liveroom_gift_download_hint_layout);
        layout.setVisibility(View.GONE);
    }
}
