/*
 * Runnable that swaps the gift player's top text layout for the download hint layout and wires the
 * hint's cancel button to the player's cancel.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.view.View;

import com.zaltatro.fanxing.core.R;

/**
 * 显示礼物下载提示
 *
 */
final class ShowDownloadHintTask implements Runnable {
    final GiftAnimPlayer downloader;

    ShowDownloadHintTask(GiftAnimPlayer downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void run() {
        View textLayout = this.downloader.playView.findViewById(R.id.play_gift_top_layout);
        View layout = this.downloader.playView.findViewById(R.id.liveroom_gift_download_hint_layout);

        textLayout.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);

        // Each run installs a new click listener, which replaces any earlier one rather than
        // adding to it; a click calls cancel on the player held by this task.
        this.downloader.playView.findViewById(R.id.liveroom_gift_download_cancel_btn).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ShowDownloadHintTask.this.downloader.cancel();
                    }
                });
    }
}
