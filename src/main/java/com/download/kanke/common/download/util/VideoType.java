package com.download.kanke.common.download.util;

/**
 * What an address holds, as UrlChecker finds it: an m3u8 playlist, another media file, a dead
 * address, a web page, or an address that could not be read.
 */
public enum VideoType {
	M3U8, OTHER, LOSE, HTML, ERROR
}
