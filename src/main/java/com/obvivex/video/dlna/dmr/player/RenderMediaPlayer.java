/*
 * Holds the renderer state for one AVTransport instance. It turns incoming URIs and JSON commands
 * into Android activity launches, forwards transport commands to the shared MediaplayerService,
 * and publishes transport changes through the AVTransport LastChange. The inner
 * RenderMediaListener receives player callbacks, stores duration and position in seconds, and
 * moves the transport state, which sends events. The bPicture flag, set by setURI for image types,
 * turns pause, play and seek into no-ops and makes the reported duration and position zero.
 */
package com.obvivex.video.dlna.dmr.player;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.m3u8player.VideoPlayer;
import com.obvivex.video.utils.PlayCommandParser;

import java.net.URI;

import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;
import org.teleal.cling.support.avtransport.lastchange.AVTransportVariable;
import org.teleal.cling.support.lastchange.EventedValue;
import org.teleal.cling.support.lastchange.LastChange;
import org.teleal.cling.support.model.MediaInfo;
import org.teleal.cling.support.model.PositionInfo;
import org.teleal.cling.support.model.TransportAction;
import org.teleal.cling.support.model.TransportInfo;
import org.teleal.cling.support.model.TransportState;

public class RenderMediaPlayer {
	private final UnsignedIntegerFourBytes instanceId;
	private final LastChange avTransportLastChange;
	private final LastChange renderingControlLastChange;
	private final static String TAG = "RenderMediaPlayer";
	private RenderMediaListener mListener;
	private MediaplayerService mediaPlayer;
	/**
	 * Duration in whole seconds, written by the listener from a millisecond value.
	 */
	int mDuration;
	int mPosition;
	/**
	 * transportStateChanged replaces this object as a whole instead of changing it, and volatile
	 * makes the new object visible to readers that do not hold the lock.
	 */
	private volatile TransportInfo currentTransportInfo;
	private PositionInfo currentPositionInfo;
	private MediaInfo currentMediaInfo;
	private boolean bPicture;
	
	public RenderMediaPlayer(UnsignedIntegerFourBytes instanceId, LastChange avTransportLastChange, LastChange renderingControlLastChange) {
		this.instanceId = instanceId;
		this.avTransportLastChange = avTransportLastChange;
		this.renderingControlLastChange = renderingControlLastChange;
		mediaPlayer = MediaplayerService.getInstance();
		mListener = new RenderMediaListener(this);
		currentTransportInfo = new TransportInfo();
		currentPositionInfo = new PositionInfo();
		currentMediaInfo = new MediaInfo();
		bPicture = false;
	}

	public LastChange getAvTransportLastChange() {
		return avTransportLastChange;
	}

	public MediaInfo getCurrentMediaInfo() {
		int len = mDuration;
		String duration = ModelUtil.toTimeString(bPicture ? 0 : mDuration);
		currentMediaInfo.setMediaInfo(duration);
		return currentMediaInfo;
	}

	public PositionInfo getCurrentPositionInfo() {
		int totallen = mDuration;
		
		int totallength = bPicture ? 0 : totallen;
		// Position is read live from the service in milliseconds, not taken from mPosition; for
		// example 90500 ms becomes 90 seconds, and the relative and absolute times get the same
		// value.
		int position = bPicture ? 0 : mediaPlayer.getPosition() / 1000;
		
		String duration = ModelUtil.toTimeString(totallength);
		String relTime = ModelUtil.toTimeString(position);
		String absTime = ModelUtil.toTimeString(position);
		currentPositionInfo.setPositionInfo(duration, relTime, absTime);
		return currentPositionInfo;
	}

    public synchronized TransportAction[] getCurrentTransportActions() {
        TransportState currentTransportState = currentTransportInfo.getCurrentTransportState();
        // The allowed actions depend on the current state, and any other state, such as
        // TRANSITIONING, gives null.
        if (currentTransportState.equals(TransportState.STOPPED)) {
            return new TransportAction[] {TransportAction.Play};
        }else if (currentTransportState.equals(TransportState.PLAYING)) {
            return new TransportAction[] { TransportAction.Stop,
            		TransportAction.Pause, TransportAction.Seek };
        }else if(currentTransportState.equals(TransportState.PAUSED_PLAYBACK)) {
            return new TransportAction[] { TransportAction.Stop,
            		TransportAction.Pause, TransportAction.Seek, TransportAction.Play };
        }
        
        return null;
    }
  
    public TransportInfo getCurrentTransportInfo() {
        return currentTransportInfo;
    }
    
	public UnsignedIntegerFourBytes getInstanceId() {
		return instanceId;
	}

	public LastChange getRenderingControlLastChange() {
		return renderingControlLastChange;
	}
	public double getVolume() {
		return mediaPlayer.getVolume();
	}
	public void pause() {
		if(!bPicture)
		{
			mediaPlayer.pause();
		}
	}

	public void play() {
		if(!bPicture)
		{
			mediaPlayer.play();
		}
	}
	public void seek(long mills) {
		if(!bPicture)
		{
			mediaPlayer.seek(mills);
		}
	}

	public void setCtrlJSON(String json, String action)
	{
		PlayCommandParser.parserControlJson(json);
	}
	
	public void setJSON(String json, String type) {
		// Takes the subtype after the slash, so "application/play" gives "play"; with no slash,
		// indexOf returns -1 and the whole string is used.
		String mine_type = type.substring(type.indexOf("/") + 1);
		if("play".equals(mine_type)){ //video
    		transportStateChanged(TransportState.TRANSITIONING);
			bPicture=false;
			mediaPlayer.addMediaListener(mListener);
			mediaPlayer.setURL(json, mine_type);
			mediaPlayer.setPlayList(null);
			//播放=json包开启一个专门的type="play"视频播放器
			Intent startPlayIntent = PlayCommandParser.parserPlayIntent(json);
			if(null != startPlayIntent)
				ObvivexTVApp.getApplication().startActivity(startPlayIntent);
		} else {
			// Any other subtype is handled as a control command, and setCtrlJSON does not use the
			// action argument.
			setCtrlJSON(json,mine_type);
		}
	}
	
	public void setMute(boolean mute)
	{
		mediaPlayer.setMute(mute);
	}
	
	public void setURI(URI uri, String mineType) {

		Log.d(TAG, uri.toString());
		
		// Changing the MediaInfo state variables triggers event notification to
		// listeners
		currentMediaInfo = new MediaInfo(uri.toString(), "");
		currentPositionInfo = new PositionInfo(0L, "", uri.toString());
		getAvTransportLastChange().setEventedValue(
				getInstanceId(),
				new EventedValue[] {
						new AVTransportVariable.AVTransportURI(uri),
						new AVTransportVariable.CurrentTrackURI(uri) });
		// With no MIME type the URI is still evented, but nothing is launched and mDuration keeps
		// its old value.
		if(null == mineType)
		{
			Log.d(TAG, "mine type is null...");
			return;
		}
		else
		{
			Log.d(TAG, "mineType is " + mineType);
			// Reset so the previous item's duration is not reported before the player calls
			// durationChanged.
			mDuration = 0;
			
			// Image types go to the picture-shower action with the URI in the "playURI" extra;
			// FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on the
			// application context.
			if(mineType.startsWith("image"))
			{
				transportStateChanged(TransportState.TRANSITIONING);
				bPicture = true;
				mediaPlayer.addMediaListener(mListener);
				mediaPlayer.setURL(uri.toString(), mineType);
				mediaPlayer.setPlayList(null);

				// 快秀
				Intent startPlayIntent = new Intent("com.obvivex.intent.START_PICTURE_SHOWER");
				startPlayIntent.putExtra("playURI", uri.toString());
				startPlayIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startPlayIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
				ObvivexTVApp.getApplication().startActivity(startPlayIntent);
			}
			else
			{
	    		transportStateChanged(TransportState.TRANSITIONING);
				bPicture=false;
				mediaPlayer.addMediaListener(mListener);
				mediaPlayer.setURL(uri.toString(), mineType);
				mediaPlayer.setPlayList(null);

				//播放  开启一个专门的type="play"视频播放器
				Intent myIntent = new Intent(ObvivexTVApp.getApplication(), VideoPlayer.class);
				myIntent.setDataAndType(Uri.parse(uri.toString()), mineType);
				myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
				ObvivexTVApp.getApplication().startActivity(myIntent);
				
			}
		}

	}
	public void setVolume(double percent) {
		// The cast truncates, so 37.9 becomes 37.
		mediaPlayer.setVolume((int)percent);
	}
	public void stop() {
		// The service is stopped first, then STOPPED is evented.
		mediaPlayer.stop();
		transportStateChanged(TransportState.STOPPED);
	}
	/**
	 * Synchronized together with getCurrentTransportActions so a state and the action list sent
	 * with it match. An event goes out only on a real change, so repeated start callbacks give one
	 * PLAYING event.
	 */
	protected synchronized void transportStateChanged(TransportState newState) {
        TransportState currentTransportState = currentTransportInfo.getCurrentTransportState();
        if (!currentTransportState.equals(newState)) {
            currentTransportInfo = new TransportInfo(newState);
            Log.d("RendererAVTransportService", "...... transportStateChanged " +
            currentTransportState + " to " + newState);

            getAvTransportLastChange().setEventedValue(
        		getInstanceId(),
                new EventedValue[]{
                        new AVTransportVariable.TransportState(newState),
                        new AVTransportVariable.CurrentTransportActions(getCurrentTransportActions())
                }
            );
        }
    }
	
	public static class RenderMediaListener implements MediaListener{
		final RenderMediaPlayer player;
		
		protected RenderMediaListener(RenderMediaPlayer player)
		{
			this.player = player;
		}
		@Override
		public void durationChanged(int pDuration) {
			// The player reports milliseconds, so 125000 becomes 125.
			player.mDuration = (pDuration / 1000);
		}

		@Override
		public void endOfMedia() {
			player.transportStateChanged(TransportState.STOPPED);
			
		}

		@Override
		public void pause() {
			player.transportStateChanged(TransportState.PAUSED_PLAYBACK);
		}

		@Override
		public void positionChanged(int pPosition) {

			player.mPosition = (pPosition / 1000);
		}

		@Override
		public void start() {
			player.transportStateChanged(TransportState.PLAYING);
		}

		@Override
		public void stop() {
		}		
		
	}
}
