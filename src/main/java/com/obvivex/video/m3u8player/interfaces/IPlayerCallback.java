package com.obvivex.video.m3u8player.interfaces;

import io.vov.vitamio.widget.Global;

/**
 * 
 * 播放 回调
 * 
 */
public interface IPlayerCallback {
	/** 错误结束 */
	public void onErrorAppeared(Global.VideoPlayerError error);

	/** 播放完毕 */
	public void onCompletePlayback();
	
	/**
	 * 缓冲回调
	 * @param progress 缓冲进度
	 */
	public void onBufferingback(int progress);

	/** 设置视频布局 */
	public void onSetVideoViewLayout();

	/**
	 * These notifications carry no data. A buffering percentage arrives only through
	 * onBufferingback.
	 */
	public void onBufferingStart();
	public void onBufferingEnd();

	
	/** 准备完毕 */
	public void onPreparedPlayback();

	/** surface初始化完毕 */
	public void onSurfaceCreated(boolean bCreated);

}
