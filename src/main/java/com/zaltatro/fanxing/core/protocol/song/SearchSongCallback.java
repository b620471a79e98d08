/*
 * Receives song search results as a parsed list, or a failure text.
 */
package com.zaltatro.fanxing.core.protocol.song;

import com.zaltatro.fanxing.core.protocol.song.entity.SearchSongInfoEntity;

import java.util.List;

public interface SearchSongCallback {

	/**
	 * 搜索成功
	 * 
	 * @param list
	 */
	public void onSuccess(List<SearchSongInfoEntity> list);

	/**
	 * 搜索失败
	 * 
	 * @param response
	 */
	public void onFailure(String response);
}
