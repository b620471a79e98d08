package com.zaltatro.fanxing.core.liveroom.gift;

import android.widget.TextView;

/**
 * 更新文本内容的任务
 *
 */
final class UpdateTextTask implements Runnable {
    private GiftAnimPlayer downloader;
    private TextView textView;
    UpdateTextTask(GiftAnimPlayer downloader, TextView view) {
        this.downloader = downloader;
        this.textView = view;
    }
    @Override
    public final void run() {
        // Wraps showNextNumber in a Runnable so the text update can be posted instead of run in
        // place.
        this.downloader.showNextNumber(this.textView);
    }
}
