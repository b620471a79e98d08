package com.melvirex.constant;

/**
 * What a push frame is, carried in its Type header.
 */
public enum PushType {
	LOGIN, LIVE, MESSAGE, TRACK
}
