package com.zaltatro.fanxing.core.protocol.song;

import com.zaltatro.fanxing.core.protocol.song.entity.SongInfoEntity;

import java.util.List;

/**
 * list may be null, and price is the raw string from the data object.
 */
public interface StarSongListCallback {

	/**
	 * 获取歌曲列表成功
	 * 
	 * @param list
	 * @param price 
	 */
	public void onSuccess(List<SongInfoEntity> list, String price);

	/**
	 * 获取歌曲列表失败
	 * 
	 * @param response
	 */
	public void onFailure(String response);
}
