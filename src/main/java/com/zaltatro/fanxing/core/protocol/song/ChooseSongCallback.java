/*
 * Reports the outcome of a song request: success carries nothing, failure carries an error
 * message.
 */
package com.zaltatro.fanxing.core.protocol.song;

public interface ChooseSongCallback {

	/**
	 * 点歌成功
	 */
	public void onChooseSuccess();

	/**
	 * 点歌失败
	 * @param errorMsg
	 */
	public void onChooseFailure(String errorMsg);
}
