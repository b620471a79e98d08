package com.zaltatro.fanxing.core.protocol.song.entity;

/**
 * 点歌记录/歌单中的一首歌
 */
public class SongInfoEntity {
	public String songName = "";
	public String singerName = "";
	public String hash = "";
	public String requestNickName = "";
	public int isAccepted = 0;
	public long addTime = 0;
}
