/*
 * Keeps one process-wide record of playback state, URL, seek time and play list, and forwards each
 * command to whichever MediaPlayerControl is registered. Every call works with no player
 * registered: state fields still update and the getters return 0. The listener and the player can
 * be set in either order, because both addMediaListener and registerPlayer attach the stored
 * listener to the stored player.
 */
package com.obvivex.video.dlna.dmr.player;

public class MediaplayerService {
	public static int STATE_STOP = 4;
	public static int STATE_PAUSE = 3;
	
	public static int STATE_PLAY = 1;
	
	public static int STATE_IDLE = 0;
	public static int STATE_SEEK = 2;
	private String mURL;
	private int mState;
	private long mSeekTime = 0;
	
	private MediaListener mListener;
	private MediaPlayerControl mPlayer;
	private PlayList mPlayList;
	
	private static MediaplayerService instance;
	private static final String TAG = "MediaPlayerService";
	private static final boolean DEBUG = true;
	
	/**
	 * Created on the first call, after which every caller shares this instance, so its fields act
	 * as shared state.
	 */
	public static MediaplayerService getInstance()
	{
		if(null == instance)
		{
			instance = new MediaplayerService();
		}
		
		return instance;
	}
	
	public void addMediaListener(MediaListener pListener)
	{
		mListener = pListener;
		if(null != mPlayer)
		{
			mPlayer.addMediaListener(mListener);
		}
	}
	
	public int getDuration()
	{
		int duration = 0;
		if(null != mPlayer)
		{
			duration = mPlayer.getDuration();
		}
		
		return duration;
	}
	
	
	public PlayList getPlayList()
	{
		return mPlayList;
	}
	
	public int getPlayServiceState()
	{
		return mState;
	}
	
	public int getPosition()
	{
		int position = 0;
		if(null != mPlayer)
		{
			position = mPlayer.getPosition();
		}
		
		return position;
	}
	
	public long getSeekTime()
	{
		return mSeekTime;
	}
	
	public String getURL()
	{
		return mURL;
	}
	
	public int getVolume()
	{
		int volume = 0;
		if(null != mPlayer)
		{
			volume = mPlayer.getVolume();
		}
		
		return volume;
	}
	
	public void pause()
	{
		// mState changes before the player call, so getPlayServiceState reflects the request even
		// when no player is registered.
		mState = STATE_PAUSE;
		if(null != mPlayer)
		{
			mPlayer.pause();
		}
	}
	
	public void play()
	{
		mState = STATE_PLAY;
		if(null != mPlayer)
		{
			mPlayer.play();
		}
	}
	
	public void registerPlayer(MediaPlayerControl pMediaplayer)
	{
		// Passing null removes the player, and later commands then only update the state fields.
		mPlayer = pMediaplayer;
		if(null != mPlayer)
		{
			mPlayer.addMediaListener(mListener);
		}
	}
	
	public void seek(long pSeekTime)
	{
		mState = STATE_SEEK;
		// The target is kept for getSeekTime, and the state stays STATE_SEEK until another command
		// or setPlayServiceState replaces it.
		mSeekTime = pSeekTime;
		if(null != mPlayer)
		{
			mPlayer.seek(pSeekTime);
		}
	}
	
	public void setMute(boolean pMute)
	{
		if(null != mPlayer)
		{
			mPlayer.setMute(pMute);
		}
	}
	
	public void setPlayList(PlayList pPaylist)
	{
		mPlayList = pPaylist;
	}
	
	public void setPlayServiceState(int pState)
	{
		mState = pState;
	}
	
	public void setURL(String pURL,String type)
	{
		mURL = pURL;
		if(null != mPlayer)
		{
			mPlayer.setURL(mURL,type);
		}
	}
	
	public void setVolume(int pVolume)
	{
		if(null != mPlayer)
		{
			mPlayer.setVolume(pVolume);
		}
	}
	
	public void stop()
	{
		mState = STATE_STOP;
		if(null != mPlayer)
		{
			mPlayer.stop();
		}
	}
}
