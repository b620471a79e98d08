/*
 * Callbacks through which LocalMediaPlay reports playback state to its caller.
 */
package com.obvivex.video.dlna.local.play;

public interface LocalMediaPlay$PlayStatueListener {
    void complete();

    void pause();

    void setPlayPosition(long l);

    void start();

    void startPlay();

    void stop();
}
