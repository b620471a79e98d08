/*
 * The callback side of MediaScannerHelper submits the helper's stored path and any pending paths
 * once the connection is up, then clears them. It disconnects the helper's connection on the first
 * scan-completed callback it receives.
 */
package com.zaltatro.fanxing.core.common.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * @ClassName: MediaScanClient
 * @Description: 扫描客户端
 */
final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerHelper owner = null;

    MediaScanClient(MediaScannerHelper helper) {
        this.owner = helper;
    }

    @Override
    public final void onMediaScannerConnected() {
        if (this.owner.path != null) {
            this.owner.scanner.scanFile(this.owner.path, this.owner.mimeType);
        }
        if (this.owner.pendingPaths != null) {
            for (String str : this.owner.pendingPaths) {
                this.owner.scanner.scanFile(str, this.owner.mimeType);
            }
        }
        // Clearing after submission keeps a later reconnect from scanning the same paths again.
        this.owner.path = null;
        this.owner.mimeType = null;
        this.owner.pendingPaths = null;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        this.owner.scanner.disconnect();
    }
}
