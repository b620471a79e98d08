/*
 * RandomAccessFile for gift downloads. After each write it stores the running byte count and the
 * average bytes per millisecond on the GiftAnimPlayer, then asks the player to update its
 * progress.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 支持下载进度回调的RandomAccessFile
 *
 */
final class ProgressFileWriter extends RandomAccessFile {
    private long bytesWritten = 0; // 已经下载的字节数
    private GiftAnimPlayer downloader; // 数据下载器

    public ProgressFileWriter(GiftAnimPlayer downloader, File file, String mode) throws FileNotFoundException {
        super(file, mode);
        this.downloader = downloader;
        // Counting starts at the file's existing length, so a download that resumes over 4096
        // bytes already on disk reports from 4096.
        this.bytesWritten = file.length();
    }

    @Override
    public final void write(byte[] buffer, int offset, int count) throws IOException {
        super.write(buffer, offset, count);
        this.bytesWritten += count;
        this.downloader.downloadProgress = this.bytesWritten;

        // 计算当前下载速度
        long elapsed = System.currentTimeMillis() - this.downloader.downloadStartTime;
        // Integer bytes per millisecond since downloadStartTime; for example, 5120 bytes over 10
        // ms gives 512.
        this.downloader.progressMark = this.bytesWritten / elapsed;
        // 更新下载进度
        this.downloader.updateProgress(this.bytesWritten, this.downloader.totalSize);
    }
}
