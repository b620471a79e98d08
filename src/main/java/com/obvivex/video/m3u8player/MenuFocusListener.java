package com.obvivex.video.m3u8player;

/**
 * The local media file being played; its resume position is kept under mstrPath.
 */
class MenuFocusListener {
    String mstrPath;
}
