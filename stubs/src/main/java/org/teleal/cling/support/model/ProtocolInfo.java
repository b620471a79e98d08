package org.teleal.cling.support.model;

import org.teleal.common.util.MimeType;

/** Stand-in for Cling's ProtocolInfo: protocol:network:contentFormat:additionalInfo. */
public class ProtocolInfo {
    private final String protocol;
    private final String network;
    private final String contentFormat;
    private final String additionalInfo;

    public ProtocolInfo(String s) {
        String[] split = s.trim().split(":", 4);
        if (split.length != 4) {
            throw new IllegalArgumentException("Can't parse ProtocolInfo string: " + s);
        }
        this.protocol = split[0];
        this.network = split[1];
        this.contentFormat = split[2];
        this.additionalInfo = split[3];
    }

    public ProtocolInfo(MimeType contentFormatMimeType) {
        this("http-get", "*", contentFormatMimeType.toString(), "*");
    }

    public ProtocolInfo(String protocol, String network, String contentFormat, String additionalInfo) {
        this.protocol = protocol;
        this.network = network;
        this.contentFormat = contentFormat;
        this.additionalInfo = additionalInfo;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getNetwork() {
        return network;
    }

    public String getContentFormat() {
        return contentFormat;
    }

    public MimeType getContentFormatMimeType() throws IllegalArgumentException {
        return MimeType.valueOf(contentFormat);
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    @Override
    public String toString() {
        return protocol + ":" + network + ":" + contentFormat + ":" + additionalInfo;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProtocolInfo && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
