/*
 * Serializable poster item with a link, small and big images, position, sort key and video
 * references as public strings.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;

public class PosterVideoInfo implements Serializable {
    private static final long serialVersionUID = -4860599078557626995L;
    public String id;
    public String linkUrl;
    public String sImage;
    public String bImage;
    public String position;
    /**
     * A string, so comparing it directly puts "10" before "9".
     */
    public String sort;
    public String title;
    public String description;
    public String webId;
    public String videoType;
    public String videoId;
}
