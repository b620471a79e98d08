package com.obvivex.video.dlna.local.view;

import com.obvivex.video.dlna.files.LoadLocalFile;
import com.obvivex.video.dlna.files.LoadLocalFile$LoadFilesEndListener;

/**
 * When the local scan ends (on its own thread): the picture folders are read again and the grid
 * is refreshed on the main thread.
 */
class LoadFinishedListener implements LoadLocalFile$LoadFilesEndListener {
    final MoreLocalImgView view;

    LoadFinishedListener(MoreLocalImgView view, byte b) {
        this.view = view;
    }

    public void loadEnd() {
        view.activity.runOnUiThread(new Runnable() {
            public void run() {
                view.folders = LoadLocalFile.getInstance().getPictureFolders();
                view.notifyDateChanged();
            }
        });
    }
}
