/*
 * Requests a media scan of a file by storing its path in package-visible fields and connecting a
 * MediaScannerConnection. MediaScanClient issues the scan later, when the connection reports it is
 * connected, and then clears the fields and disconnects.
 */
package com.zaltatro.fanxing.core.common.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * @ClassName: MediaScannerHelper
 * @Description: 文件扫描模块
 */
public final class MediaScannerHelper {
    /**
     * 扫描连接
     */
    MediaScannerConnection scanner = null;

    /**
     * 扫描客户端监听
     */
    private MediaScanClient clientListener = null;

    /**
     * 文件路径
     */
    String path = null;

    /**
     * 文件类型
     */
    String mimeType = null;

    /**
     * 多文件集合
     */
    String[] pendingPaths = null;

    public MediaScannerHelper(Context context) {
        // 初始化客户端
        if (this.clientListener == null) {
            this.clientListener = new MediaScanClient(this);
        }
        // 初始化扫描实例
        if (this.scanner == null) {
            this.scanner = new MediaScannerConnection(context, clientListener);
        }
    }

    /**
     * @param filePath
     * @param fileType
     * @Title: scanFile
     * @Description: 扫描单个文件（文件类型参数不生效）
     */
    public final void scanFile(String filePath, String fileType) {
        // The path is read only when the connection callback fires, so a second call before then
        // replaces the first path; mimeType is always null here, which leaves the type to the
        // scanner.
        this.path = filePath;
        this.mimeType = null;
        this.scanner.connect();
    }
}
