/*
 * Runnable that shows one snapshot of download progress on the gift player's play view. It sets
 * both the circular progress and the percent text from the byte counts captured when the task was
 * built.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.widget.CircleProgress;

/**
 * 更新下载进度
 *
 */
final class DownloadProgressTask implements Runnable {
    private GiftAnimPlayer downloader;
    private long totalSize;
    private long downloadedSize;

    DownloadProgressTask(GiftAnimPlayer downloader, long totalSize, long downloadedSize) {
        this.downloader = downloader;
        this.totalSize = totalSize;
        this.downloadedSize = downloadedSize;
    }

    @Override
    public final void run() {
        TextView percentText = (TextView) this.downloader.playView
                .findViewById(R.id.liveroom_gift_download_percent_text);
        CircleProgress progress = (CircleProgress) this.downloader.playView.findViewById(R.id.circle);
        // A total of zero or less leaves both views unchanged, which also keeps the division below
        // from dividing by zero.
        if (totalSize > 0) {
            // Percent rounded down; for example, 1536 of 4096 bytes gives 153600 / 4096 = 37.
            Long scale = downloadedSize * 100 / totalSize;
            progress.setMainProgress(scale.intValue());
            percentText.setText(String.format("%d%%", scale.intValue()));
        }
    }
}
