/*
 * Video entry that adds creator, display name, resolution and size to the inherited media fields,
 * all written and read through plain accessors.
 */
package com.obvivex.video.dlna.files.node;

public class VideoItem
        extends MediaBase {
    private String creator;
    private String disPlayName;
    private String resolution;
    private long size;

    public String getCreator() {
        return creator;
    }

    public String getDisPlayName() {
        return disPlayName;
    }

    public String getResolution() {
        return resolution;
    }

    public long getSize() {
        return size;
    }

    public void setCreator(String string) {
        creator = string;
    }

    public void setDisPlayName(String string) {
        disPlayName = string;
    }

    /**
     * Writes the same resolution field as setResolution, so calling either setter has the same
     * effect.
     */
    public void setReolution(String string) {
        resolution = string;
    }

    public void setResolution(String string) {
        resolution = string;
    }

    public void setSize(long l) {
        size = l;
    }
}
