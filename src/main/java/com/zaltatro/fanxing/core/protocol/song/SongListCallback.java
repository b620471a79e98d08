/*
 * Receives a streamer's requested-song list; failure carries no details.
 */
package com.zaltatro.fanxing.core.protocol.song;

import com.zaltatro.fanxing.core.protocol.song.entity.SongInfoEntity;

import java.util.List;

public interface SongListCallback {

	/**
	 * 获取歌单成功
	 * @param list
	 */
	public void onSuccess(List<SongInfoEntity> list);

	/**
	 * 获取歌单失败
	 */
	public void onFailure();
}
