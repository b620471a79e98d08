/*
 * Sends a song-search GET request built from a keyword and page, and reports through
 * SearchSongCallback. If there is no network it fails at once with "no network" and sends no
 * request; otherwise SearchSongResponseHandler parses the reply.
 */
package com.zaltatro.fanxing.core.protocol.song;

import android.content.Context;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.http.HttpHelper;
import com.zaltatro.fanxing.core.common.util.Logger;

/**
 * 
 * 
 * 歌曲搜索接口
 * 
 */
public final class SearchSongProtocol {

	/**
	 * 请求上下文
	 */
	private Context context;

	public SearchSongProtocol(Context context) {
		this.context = context;
	}

	/**
	 * 歌曲搜索请求
	 * 
	 * @param keyword
	 *            关键字：歌名或歌手名
	 * @param page
	 *            分页的当前页索引
	 * @param listener
	 *            结果回调监听
	 */
	public final void searchSong(String keyword, int page, int pageSize, SearchSongCallback listener) {
		if (!AppUtils.isNetworkAvailable(context)) {
			// Called synchronously on the caller's thread, before any HTTP work.
			listener.onFailure("no network");
		} else {
			StringBuffer url = new StringBuffer();
			// The setting "fanxing.music" (host[:port]) points the search elsewhere, e.g. at this machine.
			url.append("http://" + System.getProperty("fanxing.music", "mobilecdn.music.example") + "/new/app/i/search.php?");
			url.append("cmd=300&");
			url.append("outputtype=json&");
			// The keyword is URL-encoded so spaces and non-ASCII names survive; e.g. keyword "abc"
			// and page 2 yield the query cmd=300&outputtype=json&keyword=abc&page=2&pagesize=10.
			url.append("keyword=").append(AppUtils.urlEncode(keyword)).append("&");
			url.append("page=").append(page).append("&");
			url.append("pagesize=10");

			Logger.logInfo("SearchSongProtocol: " + url.toString());
			HttpHelper.get(url.toString(), new SearchSongResponseHandler(this, listener));
		}
	}
}
