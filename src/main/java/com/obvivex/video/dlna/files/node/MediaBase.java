/*
 * Mutable base record for the music and video item types, holding title, file path, duration, play
 * position and a local flag. LocalMediaPlay reads the file path and duration and writes the play
 * position back in milliseconds.
 */
package com.obvivex.video.dlna.files.node;

public class MediaBase {
    private String title;
    private String filePath;
    private long duration;
    private long playPosition;
    /**
     * New items count as local until setLocal(false) is called.
     */
    private boolean local = true;

    public long getDuration() {
        return duration;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getPlayPosition() {
        return playPosition;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLocal() {
        return local;
    }

    public void setDuration(long l) {
        duration = l;
    }

    public void setFilePath(String string) {
        filePath = string;
    }

    public void setLocal(boolean z) {
        local = z;
    }

    public void setPlayPosition(long l) {
        playPosition = l;
    }

    public void setTitle(String string) {
        title = string;
    }
}
