/*
 * Music entry that adds album, creator, display name, ids, picture path and size to the inherited
 * media fields. Every member is a plain getter or setter over its own field.
 */
package com.obvivex.video.dlna.files.node;

public class MusicItem extends MediaBase {
    private String album;
    private long albumId;
    private String creator;
    private String displayName;
    private long id;
    private String picPath;
    /**
     * Size is stored exactly as given, and no unit or range is enforced here.
     */
    private long size;

    public String getAlbum() {
        return album;
    }

    /**
     * The underscore-named getter and setter pair both work on the albumId field.
     */
    public long getAlbum_id() {
        return albumId;
    }

    public String getCreator() {
        return creator;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getId() {
        return id;
    }

    public String getPicPath() {
        return picPath;
    }

    public long getSize() {
        return size;
    }

    public void setAlbum(String string) {
        album = string;
    }

    public void setAlbum_id(long l) {
        albumId = l;
    }

    public void setCreator(String string) {
        creator = string;
    }

    public void setDisplayName(String string) {
        displayName = string;
    }

    public void setId(long l) {
        id = l;
    }

    public void setPicPath(String string) {
        picPath = string;
    }

    public void setSize(long l) {
        size = l;
    }
}
