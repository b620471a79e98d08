/*
 * A deferred seek of the activity's local player to a position in milliseconds. It reaches the
 * activity through the LocalVideoShowHandler passed in, which is the one that posts it.
 */
package com.obvivex.video.activity.lib;

class SeekRunnable implements Runnable {
    private final int position;
    final LocalVideoShowHandler handler;

    SeekRunnable(LocalVideoShowHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void run() {
        handler.activity.mediaPlayer.seekTo(position);
    }
}
