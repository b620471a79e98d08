package com.obvivex.video.m3u8player.a;

/**
 * The errors a player view reports to VideoPlayer.onErrorAppeared; each but EXCEPTION_ERROR is
 * shown to the user as a toast.
 */
public enum ErrorType {
    EXCEPTION_ERROR, NETWORK_ERROR, STORAGE_UNENOUGH_ERROR, STREAMING_TIMEOUT_ERROR, UNSUPPORT_FILE_ERROR,
    GETVIDEOSOURCE_ERROR, STREAMING_SERVER_ERROR
}
