package org.teleal.cling.support.model;

import java.util.Map;

/** Stand-in for Cling's MediaInfo: the current URI, its metadata and the media duration. */
public class MediaInfo {
    private String currentURI = "";
    private String currentURIMetaData = "";
    private String nextURI = "NOT_IMPLEMENTED";
    private String nextURIMetaData = "NOT_IMPLEMENTED";
    private long numberOfTracks = 0;
    private String mediaDuration = "00:00:00";

    public MediaInfo() {
    }

    public MediaInfo(Map<String, Object> args) {
        this.numberOfTracks = Long.parseLong(String.valueOf(args.get("NrTracks")));
        this.mediaDuration = (String) args.get("MediaDuration");
        this.currentURI = (String) args.get("CurrentURI");
        this.currentURIMetaData = (String) args.get("CurrentURIMetaData");
        this.nextURI = (String) args.get("NextURI");
        this.nextURIMetaData = (String) args.get("NextURIMetaData");
    }

    public MediaInfo(String currentURI, String currentURIMetaData) {
        this.currentURI = currentURI;
        this.currentURIMetaData = currentURIMetaData;
    }

    /** Sets the media's duration. */
    public void setMediaInfo(String mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    public String getCurrentURI() {
        return currentURI;
    }

    public String getCurrentURIMetaData() {
        return currentURIMetaData;
    }

    public String getNextURI() {
        return nextURI;
    }

    public String getNextURIMetaData() {
        return nextURIMetaData;
    }

    public long getNumberOfTracks() {
        return numberOfTracks;
    }

    public String getMediaDuration() {
        return mediaDuration;
    }
}
