package org.teleal.cling.model.action;

import org.teleal.cling.model.types.ErrorCode;

/** Stand-in for Cling's ActionException: a UPnP error code and message from an action. */
public class ActionException extends Exception {
    private final int errorCode;

    public ActionException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ActionException(ErrorCode errorCode) {
        this(errorCode.getCode(), errorCode.getDescription());
    }

    public ActionException(ErrorCode errorCode, String message) {
        this(errorCode.getCode(), errorCode.getDescription() + ". " + message + ".");
    }

    public int getErrorCode() {
        return errorCode;
    }
}
