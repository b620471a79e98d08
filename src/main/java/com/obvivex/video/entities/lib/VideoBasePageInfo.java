/*
 * Serializable response page with paging values as strings plus separate lists for posters, base
 * videos, pushed summaries, hot videos, online videos, recommendations, topics, songs, favorite
 * channel names and home sections. Every list starts empty, and each getter returns the stored
 * list itself, so callers read and fill the same instance.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoBasePageInfo implements Serializable {

    /**
     * Also returned by getSerialversionuid; changing it makes earlier serialized pages unreadable.
     */
    private static final long serialVersionUID = -2275657526876272821L;
    /**
     * The paging numbers are strings, so callers must parse them and handle null before computing,
     * for example page "2" of totalPage "5".
     */
    private String currentPage;
    private String pageSize;
    private String totalPage;
    private String totalrecords;
    /**
     * A plain string, distinct from every list field below.
     */
    private String list;
    //海报推送
    private ArrayList<PosterVideoInfo> posterVideoInfos = new ArrayList<>();
    /**
     * The setters replace these references outright, even with null, after which the getter
     * returns null and the empty-list default is lost; writing the page also needs every element
     * type to be serializable.
     */
    private ArrayList<VideoBaseInfo> videoBaseInfo = new ArrayList<>();
    private ArrayList<VideoSummaryInfo> videoContentPushInfo = new ArrayList<>();
    private ArrayList<HotVideoInfo> hotVideoInfo = new ArrayList<>();
    //online 对象集合参数
    private ArrayList<OnlineVideoInfo> mOnlineInfos = new ArrayList<>();
    private ArrayList<RecommendEpgInfo> mOnRecEpgInfos = new ArrayList<>();
    /*专题*/
    private ArrayList<TopicInfo> topicInfo = new ArrayList<>();
    /*歌曲*/
    private ArrayList<VideoItem2> musicsInfo = new ArrayList<>();

    /**
     * Declared above the field it returns, but field initializers run during construction, before
     * any method can be called, so it never sees an unset list.
     */
    public ArrayList<String> getCollectAllList() {
        return collectAllList;
    }

    public void setCollectAllList(ArrayList<String> collectAllList) {
        this.collectAllList = collectAllList;
    }


    /**
     * 最爱频道列表
     */
    private ArrayList<String> collectAllList = new ArrayList<String>();

    /**
     * Holds HomeSection entries; like the other lists, writing this page needs those elements to
     * be serializable.
     */
    private ArrayList<HomeSection> videoBase = new ArrayList<HomeSection>();

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public ArrayList<HotVideoInfo> getHotVideoInfo() {
        return hotVideoInfo;
    }

    public void setHotVideoInfo(ArrayList<HotVideoInfo> hotVideoInfo) {
        this.hotVideoInfo = hotVideoInfo;
    }

    /**
     * Static, so it can be called without an instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public ArrayList<PosterVideoInfo> getPosterVideoInfos() {
        return posterVideoInfos;
    }

    public void setPosterVideoInfos(ArrayList<PosterVideoInfo> posterVideoInfos) {
        this.posterVideoInfos = posterVideoInfos;
    }

    public ArrayList<TopicInfo> getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(ArrayList<TopicInfo> topicInfo) {
        this.topicInfo = topicInfo;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotalrecords() {
        return totalrecords;
    }

    public void setTotalrecords(String totalrecords) {
        this.totalrecords = totalrecords;
    }

    public ArrayList<VideoItem2> getMusicsInfo() {
        return musicsInfo;
    }

    public void setMusicsInfo(ArrayList<VideoItem2> musicsInfo) {
        this.musicsInfo = musicsInfo;
    }

    public ArrayList<HomeSection> getVideoBase() {
        return videoBase;
    }

    public void setVideoBase(ArrayList<HomeSection> videoBase) {
        this.videoBase = videoBase;
    }

    public ArrayList<VideoBaseInfo> getVideoBaseInfo() {
        return videoBaseInfo;
    }

    public ArrayList<VideoSummaryInfo> getVideoContentPushInfo() {
        return videoContentPushInfo;
    }

    public void setVideoContentPushInfo(ArrayList<VideoSummaryInfo> videoContentPushInfo) {
        this.videoContentPushInfo = videoContentPushInfo;
    }

    public void setVideoBaseInfo(ArrayList<VideoBaseInfo> videoBaseInfo) {
        this.videoBaseInfo = videoBaseInfo;
    }

    /**
     * The m prefix stays in the bean property names mOnlineInfos and mOnRecEpgInfos derived from
     * these accessors.
     */
    public ArrayList<OnlineVideoInfo> getmOnlineInfos() {
        return mOnlineInfos;
    }

    public void setmOnlineInfos(ArrayList<OnlineVideoInfo> mOnlineInfos) {
        this.mOnlineInfos = mOnlineInfos;
    }

    public ArrayList<RecommendEpgInfo> getmOnRecEpgInfos() {
        return mOnRecEpgInfos;
    }

    public void setmOnRecEpgInfos(ArrayList<RecommendEpgInfo> mRecEpgInfoList) {
        this.mOnRecEpgInfos = mRecEpgInfoList;
    }


}
