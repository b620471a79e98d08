/*
 * Topic entry that extends VideoBaseInfo with an id, a video type, a name and two image links.
 */
package com.obvivex.video.entities.lib;

public class TopicInfo extends VideoBaseInfo {
    private static final long serialVersionUID = -2475607526876272822L;
    public String id;
    public String videoType;
    public String normalImgLink;
    public String name;
    public String androidImgLink;
}
