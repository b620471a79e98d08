package com.obvivex.video.m3u8player;

/**
 * Kind of address VideoPlayer plays: a local file (NORMAL), an http stream or an rtsp stream.
 */
public enum UriType {
    NORMAL, HTTP, RTSP
}
