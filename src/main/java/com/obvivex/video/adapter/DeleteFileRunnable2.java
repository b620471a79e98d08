package com.obvivex.video.adapter;

import com.download.kanke.common.download.util.FileUtils;

import java.io.File;

/**
 * Deletes one download's folder off the UI thread. The path is fixed at creation.
 */
class DeleteFileRunnable2 implements Runnable {
    final DownloadingAdapter2 adapter;
    // taken when the task is created, since the adapter's deletePath changes for each item
    private final String path;

    DeleteFileRunnable2(DownloadingAdapter2 downloadingadapter) {
        adapter = downloadingadapter;
        path = downloadingadapter.deletePath;
    }

    @Override
    public void run() {
        FileUtils.deleteFileAndFolder(new File(path), true);
    }
}
