package org.teleal.cling.support.model;

import java.util.Map;

/** Stand-in for Cling's TransportInfo: state, status and speed of a transport. */
public class TransportInfo {
    private TransportState currentTransportState = TransportState.NO_MEDIA_PRESENT;
    private TransportStatus currentTransportStatus = TransportStatus.OK;
    private String currentSpeed = "1";

    public TransportInfo() {
    }

    public TransportInfo(Map<String, Object> args) {
        this(TransportState.valueOrCustomOf(String.valueOf(args.get("CurrentTransportState"))),
                TransportStatus.valueOrCustomOf(String.valueOf(args.get("CurrentTransportStatus"))),
                String.valueOf(args.get("CurrentSpeed")));
    }

    public TransportInfo(TransportState currentTransportState) {
        this.currentTransportState = currentTransportState;
    }

    public TransportInfo(TransportState currentTransportState, String currentSpeed) {
        this.currentTransportState = currentTransportState;
        this.currentSpeed = currentSpeed;
    }

    public TransportInfo(TransportState currentTransportState, TransportStatus currentTransportStatus,
            String currentSpeed) {
        this.currentTransportState = currentTransportState;
        this.currentTransportStatus = currentTransportStatus;
        this.currentSpeed = currentSpeed;
    }

    public TransportState getCurrentTransportState() {
        return currentTransportState;
    }

    public TransportStatus getCurrentTransportStatus() {
        return currentTransportStatus;
    }

    public String getCurrentSpeed() {
        return currentSpeed;
    }
}
