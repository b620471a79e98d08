/*
 * Requests a streamer's song lists (now singing, recommended, queued) for one page through
 * BaseProtocol without a token. StarSongListResponseHandler parses the reply into a song list plus
 * a price for StarSongListCallback.
 */
package com.zaltatro.fanxing.core.protocol.song;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 * 
 * 
 * 主播正在演唱歌曲列表;主播推荐歌曲列表;主播待演唱列表
 * 
 */
public final class StarSongListProtocol extends BaseProtocol {

	public StarSongListProtocol(Context context) {
		super(context);
	}

	/**
	 * 主播正在演唱歌曲列表;主播推荐歌曲列表;主播待演唱列表
	 */
	public final void getStarSongList(String starId, int pageIndex, int pageSize, StarSongListCallback outsideCallback) {
		JSONObject params = new JSONObject();

		try {
			params.putOpt("starId", starId);
			params.putOpt("pageIndex", pageIndex);
			// Unlike the requested-song list, this call passes the caller's pageSize through
			// unchanged.
			params.putOpt("pageSize", pageSize);
		} catch (Exception e) {
			e.printStackTrace();
		}

		request("MobileService.SongService.getStarSongList", params, null, new StarSongListResponseHandler(this, outsideCallback));
	}

}
