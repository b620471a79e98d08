/*
 * Posted by refresh with a 500 ms delay; it moves the list selection to positionID as it stands
 * when the task runs.
 */
package com.obvivex.video.activity.lib;

class SelectPositionTask implements Runnable {
    final MvPlaylistController mvPlayListController;

    SelectPositionTask(MvPlaylistController mvPlayListController) {
        this.mvPlayListController = mvPlayListController;
    }

    public void run() {
        mvPlayListController.listView.setSelection(mvPlayListController.positionID);
    }
}
