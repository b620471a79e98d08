package com.zaltatro.fanxing.core.protocol.song.entity;

/**
 * 歌曲搜索结果
 */
public class SearchSongInfoEntity {
	public String filename = "";
	public String hash = "";
}
