/*
 * Sends a song request for a streamer through the BaseProtocol request method, with the logged-in
 * user's token attached. The song fields go into a JSON parameter object, and
 * ChooseSongResponseHandler passes the result back to the caller's ChooseSongCallback.
 */
package com.zaltatro.fanxing.core.protocol.song;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 * 
 * 
 * 点歌
 * 
 */
public final class SongChooseProtocol extends BaseProtocol {

	public SongChooseProtocol(Context context) {
		super(context);
	}

	/**
	 * 请求点歌
	 * 
	 * @param starId
	 *            主播id
	 * @param songName
	 *            歌名
	 * @param hash
	 *            歌曲hash
	 * @param wish
	 * @param singerName
	 *            歌手名称
	 */
	public final void chooseSong(String starId, String songName, String hash, String wish, String singerName, ChooseSongCallback outsideCallback) {
		JSONObject params = new JSONObject();

		try {
			// putOpt skips a key whose value is null, so null arguments are left out of the
			// request instead of being sent as JSON null.
			params.putOpt("starId", starId);
			params.putOpt("songName", songName);
			params.putOpt("hash", hash);
			params.putOpt("wish", wish);
			params.putOpt("singerName",singerName);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Read at call time, so the request uses whichever user is logged in when it is sent.
		String token = UserManager.getInstance().getToken();

		request("MobileService.SongService.chooseSong", params, token, new ChooseSongResponseHandler(this, outsideCallback));
	}
}
