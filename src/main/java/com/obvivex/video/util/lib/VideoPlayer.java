/*
 * Drives one shared MediaPlayer for a video shown on a surface, with a seek bar and a time label.
 * startPlay stores the views and the callback and, when given different media, releases any old
 * player and calls prepareMedia. Asynchronous preparation ends in PlayPreparedListener, which
 * seeks to the saved position, starts playback and launches ProgressTimer, whose ticks update the
 * views; PlayCompletionListener tears everything down at the end. The package's listeners read and
 * write the package-private fields directly, such as isPlaying, isPrepared, currentInfo and
 * m_player.
 */
package com.obvivex.video.util.lib;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obvivex.video.dlna.files.node.MediaBase;
import com.syvorix.remote.MetaDataHelper;
import com.obvivex.video.view.lib.MediaPlayerView;

public class VideoPlayer {
	private static VideoPlayer instance;
	public MediaPlayer m_player;
	/**
	 * Holds the current media's duration, which becomes the seek bar maximum.
	 */
	private long playPosition;
	/**
	 * 用户界面显示播放进度时间的组件
	 * */ 
	TextView currentDurationView;
	boolean isPlaying=false;
	boolean isPrepared=false;
	/**
	 * 控制进度条的组件
	 * */
	SeekBar seekBar;
	SurfaceHolder surfaceHolder;
	private Context context;
	private ProgressTimer progressTimer;
	PlayerCallback playerCallback; 
	public MetaDataHelper remoteUtils;
	SurfaceCallback surfaceCallback;
	/**
	 * startPlay compares new media to this with equals to decide whether to reload; stop clears
	 * it.
	 */
	MediaBase currentInfo;
	private MediaPlayerView mediaPlayerView;

	private VideoPlayer(){}
	
	/**
	 * 准备播放等工作
	 * */
	private void prepareMedia(){
		// On any failure the new player is released and set to null, so a later start tries again.
		createPlayer();
		try {
			m_player.setDataSource(currentInfo.getFilePath());
			m_player.prepareAsync();
		} catch (Exception e) {
			e.printStackTrace();
			m_player.release();
			m_player = null;
		}
	}
	
	private void createPlayer(){
		m_player = new MediaPlayer();
		m_player.setOnPreparedListener(new PlayPreparedListener(this));
		m_player.setOnCompletionListener(new PlayCompletionListener(this));
		m_player.setOnErrorListener(null);
		m_player.setScreenOnWhilePlaying(true);
		m_player.setOnSeekCompleteListener(null);
	}
	
	/**
	 * 开启进度 ，时间 控制
	 * */
	final void startProgressTimer(){
		// Makes a fresh timer each time, since a cancelled Timer cannot be scheduled again.
		if(progressTimer != null)
			progressTimer.stop();
		progressTimer = new ProgressTimer(this);
		progressTimer.start();
	}
	
	public static String formatTime(long ms) {
		// 将毫秒 转换为 mm:ss
		String minute = ms / 60000 + "";// 分
		String three = ms % 60000 + "";// 秒
		if (minute.length() < 2) {
			minute = "0" + ms / 60000;
		} else {
			minute = ms / 60000 + "";
		}
		// Pads the millisecond remainder to five digits so its first two digits are whole seconds;
		// 5000 becomes 05000 and shows 05, and 0 shows 00.
		if (three.length() == 4) {
			three = "0" + ms % 60000;
		} else if (three.length() == 3) {
			three = "00" + ms % 60000;
		} else if (three.length() == 2) {
			three = "000" + ms % 60000;
		} else if (three.length() == 1) {
			three = "0000" + ms % 60000;
		}
		return minute + ":" + three.trim().substring(0, 2);
	}
	
	public static VideoPlayer getInstance(){
		if(instance == null){
			instance = new VideoPlayer();
		}
		return instance;
	}
	
	public boolean getPlayPrepared(){
		return this.isPrepared;
	}
	
	public boolean getPlayStatu(){
		return this.isPlaying;
	}
	
	public TextView getmCurrentDuration() {
		return currentDurationView;
	}
	
	public MediaPlayerView getmMediaPlayerView() {
		return mediaPlayerView;
	}
	
	public SeekBar getmSeekBar() {
		return seekBar;
	}
	
	public void pause(){
		if(m_player != null){
			m_player.pause();
			this.isPlaying = false;
		}
	}

	/**
	 * Also saves the position into currentInfo, so PlayPreparedListener resumes there when this
	 * media is prepared again.
	 */
	public void setPlayPosition() {
		//把播放进度传给回调
		if (currentInfo != null
				&& m_player != null 
				&& playerCallback != null
				&& currentInfo != null
				&& m_player != null 
				&& playerCallback != null) {
			if (m_player.getCurrentPosition() >= 0) {
				playerCallback.setPlayPosition(m_player.getCurrentPosition());
				currentInfo.setPlayPosition(m_player.getCurrentPosition());
			}
		}
	}
	
	public void setView(SeekBar seekBar,TextView currentDurationView,MediaPlayerView mediaPlayerView){
		this.seekBar = seekBar;
		this.currentDurationView = currentDurationView;
		this.mediaPlayerView = mediaPlayerView;
	}
	
	/**
	 * Resumes the existing player; without one it prepares currentInfo again, and playback then
	 * starts from PlayPreparedListener.
	 */
	public void start(){
		if(m_player != null){
			m_player.start();
			this.isPlaying = true;
		}else{
			prepareMedia();
		}
	}
	
	/**
	 * 开启播放
	 * */
	public void startPlay(Context context,MediaBase currentInfo,SurfaceHolder surfaceHolder,SeekBar seekBar,TextView currentDurationView,PlayerCallback playerCallback){
		this.surfaceHolder = surfaceHolder;
		this.seekBar = seekBar;
		this.context = context;
		this.remoteUtils = new MetaDataHelper(context);
		this.currentDurationView = currentDurationView;
		this.playerCallback = playerCallback;
		if (currentInfo != null) {
			this.playPosition = currentInfo.getDuration();
			this.seekBar.setMax((int) playPosition);
		}
		
		if(surfaceHolder != null){
			// A new callback is added on every call that passes a holder.
			surfaceCallback = new SurfaceCallback(this);
			this.surfaceHolder.addCallback(surfaceCallback);
		}
		
		if (currentInfo != null) {
			// For the same media as before, the player keeps its state and nothing is reloaded.
			if(!currentInfo.equals(this.currentInfo)){
				// A playing player goes through stop, which also clears currentInfo; an idle
				// player is released here instead.
				if(isPlaying)
					stop();
				else if(m_player != null){
					m_player.reset();
					m_player.release();
					m_player = null;
					this.isPrepared = false;
				}
				this.currentInfo = currentInfo;
				prepareMedia();
			}
		}
		
	}
	
	public void stop() {
		if(m_player!=null){
			if(m_player != null){
				// MediaPlayer.stop is called only while playing; reset and release always follow,
				// and the flags, media, holder and timer are cleared.
				if(isPlaying)
					m_player.stop();
				m_player.reset();
				m_player.release();
				m_player = null;
				this.isPlaying = false;
				this.isPrepared = false;
				this.currentInfo = null;
				this.surfaceHolder = null;
			}
			if(progressTimer != null){
				progressTimer.stop();
				progressTimer = null;
			}
		}
	}
	
}
