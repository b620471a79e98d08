/*
 * Serializable name-and-path pair for one picture, with a plain getter and setter for each field.
 */
package com.obvivex.video.dlna.files.node;

import java.io.Serializable;

public class PictureItem implements Serializable {
    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setName(String string) {
        name = string;
    }

    public void setPath(String string) {
        path = string;
    }
}
