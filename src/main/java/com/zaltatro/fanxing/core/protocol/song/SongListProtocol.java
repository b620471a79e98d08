/*
 * Fetches the songs already requested for a streamer, one page at a time, through BaseProtocol.
 * SongListResponseHandler parses the reply into SongListCallback.
 */
package com.zaltatro.fanxing.core.protocol.song;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 * 
 * 
 * 该主播所有已点歌的歌单
 * 
 */
public final class SongListProtocol extends BaseProtocol {

	public SongListProtocol(Context context) {
		super(context);
	}

	/**
	 * 该主播所有已点歌的歌单
	 * 
	 * @param starId
	 *            主播id
	 * @param pageIndex
	 *            分页索引
	 * @param pageSize
	 *            每页数量
	 * @param outsideCallback
	 */
	public final void getList(String starId, int pageIndex, int pageSize, SongListCallback outsideCallback) {
		JSONObject params = new JSONObject();

		try {
			params.putOpt("starId", starId);
			params.putOpt("pageIndex", pageIndex);
			params.putOpt("pageSize", 10);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// No token is passed, unlike chooseSong, so this call does not depend on a logged-in user.
		request("MobileService.SongService.getList", params, null, new SongListResponseHandler(this, outsideCallback));
	}

}
