/*
 * Serializable recommendation record with titles, an image link, score, type, cast names with
 * their ids, year and play information, all public strings.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;

/**
 * 推荐相关
 */
public class RecommendEpgInfo implements Serializable {
    private static final long serialVersionUID = -3984516546121625684L;
    public String id;
    public String title;
    public String ctitle;
    public String label;
    public String webImgLink;
    public String score;
    public String type;
    public String origion;
    public String description;
    public String actor;
    public String director;
    public String actorId;
    public String directorId;
    /**
     * Year and score are strings, so numeric comparison needs parsing first.
     */
    public String year;
    public String playInfo;
}
