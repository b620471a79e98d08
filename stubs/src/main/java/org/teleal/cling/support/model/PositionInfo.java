package org.teleal.cling.support.model;

import java.util.Map;

import org.teleal.cling.model.ModelUtil;

/** Stand-in for Cling's PositionInfo: track, its duration and the elapsed time. */
public class PositionInfo {
    private long track = 0;
    private String trackDuration = "00:00:00";
    private String trackMetaData = "NOT_IMPLEMENTED";
    private String trackURI = "";
    private String relTime = "00:00:00";
    private String absTime = "00:00:00";
    private int relCount = Integer.MAX_VALUE;
    private int absCount = Integer.MAX_VALUE;

    public PositionInfo() {
    }

    public PositionInfo(Map<String, Object> args) {
        this.track = Long.parseLong(String.valueOf(args.get("Track")));
        this.trackDuration = (String) args.get("TrackDuration");
        this.trackMetaData = (String) args.get("TrackMetaData");
        this.trackURI = (String) args.get("TrackURI");
        this.relTime = (String) args.get("RelTime");
        this.absTime = (String) args.get("AbsTime");
        this.relCount = Integer.parseInt(String.valueOf(args.get("RelCount")));
        this.absCount = Integer.parseInt(String.valueOf(args.get("AbsCount")));
    }

    public PositionInfo(long track, String trackMetaData, String trackURI) {
        this.track = track;
        this.trackMetaData = trackMetaData;
        this.trackURI = trackURI;
    }

    public PositionInfo(long track, String trackDuration, String trackMetaData, String trackURI, String relTime,
            String absTime, int relCount, int absCount) {
        this.track = track;
        this.trackDuration = trackDuration;
        this.trackMetaData = trackMetaData;
        this.trackURI = trackURI;
        this.relTime = relTime;
        this.absTime = absTime;
        this.relCount = relCount;
        this.absCount = absCount;
    }

    /** Sets the duration and the elapsed times of the track. */
    public void setPositionInfo(String trackDuration, String relTime, String absTime) {
        this.trackDuration = trackDuration;
        this.relTime = relTime;
        this.absTime = absTime;
    }

    public long getTrack() {
        return track;
    }

    public String getTrackDuration() {
        return trackDuration;
    }

    public String getTrackMetaData() {
        return trackMetaData;
    }

    public String getTrackURI() {
        return trackURI;
    }

    public String getRelTime() {
        return relTime;
    }

    public String getAbsTime() {
        return absTime;
    }

    public int getRelCount() {
        return relCount;
    }

    public int getAbsCount() {
        return absCount;
    }

    public long getTrackDurationSeconds() {
        return getTrackDuration() == null || getTrackDuration().equals("NOT_IMPLEMENTED") ? 0
                : ModelUtil.fromTimeString(getTrackDuration());
    }

    public long getTrackElapsedSeconds() {
        return getRelTime() == null || getRelTime().equals("NOT_IMPLEMENTED") ? 0
                : ModelUtil.fromTimeString(getRelTime());
    }

    public long getTrackRemainingSeconds() {
        return getTrackDurationSeconds() - getTrackElapsedSeconds();
    }

    public int getElapsedPercent() {
        long elapsed = getTrackElapsedSeconds();
        long total = getTrackDurationSeconds();
        return elapsed == 0 || total == 0 ? 0 : (int) (elapsed * 100 / total);
    }

    @Override
    public String toString() {
        return "(PositionInfo) Track: " + track + " RelTime: " + relTime + " Duration: " + trackDuration
                + " Percent: " + getElapsedPercent();
    }
}
