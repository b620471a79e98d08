/*
 * Mutable bean for one reservation entry, with private string fields behind matching getters and
 * setters. Unlike several sibling records, it is not Serializable.
 */
package com.obvivex.video.entities.lib;

public class LiveProgramReserveInfo
{
    /**
     * Every value is held as a String, including the start time, end time and reserveAmount.
     * Nothing here parses, trims or validates it.
     */
    private String channelId ;
    private String programName ;
    private String channelNameEn ;
    private String channelNameZh ;
    private String channelPicUrl ;
    private String liveStartTime ;
    private String liveEndTime ;
    private String openId ;
    private String reserveAmount ;
    
    public String getChannelId() { return channelId; }
    public String getChannelNameEn() { return channelNameEn; }
    public String getChannelNameZh() { return channelNameZh; }
    public String getChannelPicUrl() { return channelPicUrl; }
    
    public String getLiveEndTime() { return liveEndTime; }
    public String getLiveStartTime() { return liveStartTime; }
    
    public String getOpenId() { return openId; }
    public String getProgramName() { return programName; }
    public String getReserveAmount() { return reserveAmount; }
    
    /**
     * Setters store exactly what they receive, null included, and do no cross-checks. An end time
     * earlier than the start time is therefore kept as given.
     */
    public void setChannelId(String channelId) { this.channelId = channelId; }
    public void setChannelNameEn(String channelNameEn) { this.channelNameEn = channelNameEn; }
    public void setChannelNameZh(String channelNameZh) { this.channelNameZh = channelNameZh; }
    public void setChannelPicUrl(String channelPicUrl) { this.channelPicUrl = channelPicUrl; }
    public void setLiveEndTime(String liveEndTime) { this.liveEndTime = liveEndTime; }
    public void setLiveStartTime(String liveStartTime) { this.liveStartTime = liveStartTime; }
    public void setOpenId(String openId) { this.openId = openId; }
    public void setProgramName(String programName) { this.programName = programName; }
    public void setReserveAmount(String reserveAmount) { this.reserveAmount = reserveAmount; }
}
