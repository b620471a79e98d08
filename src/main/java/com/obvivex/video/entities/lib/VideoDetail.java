/*
 * Detail record for one video holding an id, title, description, cast, classification, channel
 * names in two forms, bePlay, an int count, alias and picture strings. Each get/set pair stores
 * its value without checks. Unlike VideoInfo2, it does not implement Serializable, so it cannot go
 * through Java serialization as is.
 */
package com.obvivex.video.entities.lib;

public class VideoDetail {
    private String videoId;
    private String title;
    private String desc;
    private String director;
    private String actor;
    private String classify;
    private String channelZh;
    private String channelEn;
    /**
     * A string, not a boolean, so callers compare its text.
     */
    private String bePlay;
    /**
     * The only numeric field; it defaults to 0 until set, so 0 may also mean it was never filled.
     */
    private int allcount;
    private String alias;
    private String classId;
    private String lpic;
    private String channelType;
    private String imageLink;
    /**
     * A count held as a string, so it must be parsed before any arithmetic.
     */
    private String sinaCount;
    private String bpic;

    public String getActor() {
        return actor;
    }

    public String getAlias() {
        return alias;
    }

    public int getAllcount() {
        return allcount;
    }

    public String getBePlay() {
        return bePlay;
    }

    public String getBpic() {
        return bpic;
    }

    public String getChannelType() {
        return channelType;
    }

    /**
     * The underscore accessors give bean properties channel_en and channel_zh, while the fields
     * are channelEn and channelZh.
     */
    public String getChannel_en() {
        return channelEn;
    }

    public String getChannel_zh() {
        return channelZh;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassify() {
        return classify;
    }

    public String getDesc() {
        return desc;
    }

    public String getDirector() {
        return director;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getLpic() {
        return lpic;
    }

    /**
     * Bean tools see the property as sinacount in lower case, unlike the field sinaCount.
     */
    public String getSinacount() {
        return sinaCount;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAllcount(int allcount) {
        this.allcount = allcount;
    }

    public void setBePlay(String bePlay) {
        this.bePlay = bePlay;
    }

    public void setBpic(String bpic) {
        this.bpic = bpic;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setChannel_en(String channelEn) {
        this.channelEn = channelEn;
    }

    public void setChannel_zh(String channelZh) {
        this.channelZh = channelZh;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setLpic(String lpic) {
        this.lpic = lpic;
    }

    public void setSinacount(String sinaCount) {
        this.sinaCount = sinaCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
