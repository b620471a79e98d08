package org.teleal.cling.support.model;

import org.teleal.common.util.MimeType;

/** Stand-in for Cling's Res: a resource (URI) of a DIDL object with its protocol info. */
public class Res {
    protected ProtocolInfo protocolInfo;
    protected Long size;
    protected String duration;
    protected Long bitrate;
    protected String resolution;
    protected String value;

    public Res() {
    }

    public Res(ProtocolInfo protocolInfo, Long size, String value) {
        this.protocolInfo = protocolInfo;
        this.size = size;
        this.value = value;
    }

    public Res(MimeType mimeType, Long size, String value) {
        this(new ProtocolInfo(mimeType), size, value);
    }

    public Res(ProtocolInfo protocolInfo, Long size, String duration, Long bitrate, String value) {
        this(protocolInfo, size, value);
        this.duration = duration;
        this.bitrate = bitrate;
    }

    public Res(MimeType mimeType, Long size, String duration, Long bitrate, String value) {
        this(new ProtocolInfo(mimeType), size, duration, bitrate, value);
    }

    public ProtocolInfo getProtocolInfo() {
        return protocolInfo;
    }

    public void setProtocolInfo(ProtocolInfo protocolInfo) {
        this.protocolInfo = protocolInfo;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Long getBitrate() {
        return bitrate;
    }

    public void setBitrate(Long bitrate) {
        this.bitrate = bitrate;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
