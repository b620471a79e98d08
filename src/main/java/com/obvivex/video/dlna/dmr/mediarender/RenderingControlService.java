/*
 * Serves UPnP RenderingControl volume and mute actions by forwarding them to the RenderMediaPlayer
 * registered for the request's instance id. The channel name is never used, so every channel reads
 * and sets the same player volume. Mute is not stored here; it is read back from the volume.
 */
package com.obvivex.video.dlna.dmr.mediarender;

import android.util.Log;

import com.obvivex.video.dlna.dmr.player.RenderMediaPlayer;

import java.util.Map;

import org.teleal.cling.model.types.UnsignedIntegerFourBytes;
import org.teleal.cling.model.types.UnsignedIntegerTwoBytes;
import org.teleal.cling.support.lastchange.LastChange;
import org.teleal.cling.support.renderingcontrol.AbstractAudioRenderingControl;
import org.teleal.cling.support.renderingcontrol.RenderingControlErrorCode;
import org.teleal.cling.support.renderingcontrol.RenderingControlException;

public class RenderingControlService extends AbstractAudioRenderingControl {
	private final static String TAG = "RenderingControlService";
    private final Map<UnsignedIntegerFourBytes, RenderMediaPlayer> players;
    
	public RenderingControlService(LastChange lastChange,Map<UnsignedIntegerFourBytes, RenderMediaPlayer> players) {
		super(lastChange);
		this.players = players;
	}

	/**
	 * 获取静音并返回
	 */
	@Override
	public boolean getMute(UnsignedIntegerFourBytes instanceId, String channelName)
			throws RenderingControlException {
		// Mute is reported true exactly when the player's volume is 0, so 0.0 gives true and 12.5
		// gives false.
		RenderMediaPlayer instance = getInstance(instanceId);
		double volume = instance.getVolume();
		boolean mute = false;
		if(volume==0){
			mute = true;
		}else{
			mute = false;
		}
		Log.d(TAG,"--getMute:"+mute+" vol:"+volume);
		return mute;
	}

	/**
	 * 获取音频并返回
	 */
	@Override
	public UnsignedIntegerTwoBytes getVolume(UnsignedIntegerFourBytes instanceId, String channelName)
			throws RenderingControlException {
		RenderMediaPlayer instance = getInstance(instanceId);
		// The cast drops the fraction, so a player volume of 37.9 is reported as 37.
		int vol = (int)instance.getVolume();
		Log.d(TAG,"--getVolume:"+vol);
		return new UnsignedIntegerTwoBytes(vol);
	}

	/**
	 * 设置静音
	 */
	@Override
	public void setMute(UnsignedIntegerFourBytes instanceId, String channelName, boolean desiredMute)
			throws RenderingControlException {
		getInstance(instanceId).setMute(desiredMute);
	}

	/**
	 * 设置音频
	 */
	@Override
	public void setVolume(UnsignedIntegerFourBytes instanceId, String channelName,
			UnsignedIntegerTwoBytes desiredVolume) throws RenderingControlException {
		// The unsigned value is widened to double for the player, so 50 becomes 50.0.
		double volume = desiredVolume.getValue();
		getInstance(instanceId).setVolume(volume);
	}
	
	/**
	 * 返回媒体播放器的实例
	 */
	protected RenderMediaPlayer getInstance(UnsignedIntegerFourBytes instanceId) throws RenderingControlException {
		// An id with no player becomes the RenderingControl invalid-instance error instead of a
		// null pointer.
		RenderMediaPlayer player = getPlayers().get(instanceId);
		if (player == null) {
			throw new RenderingControlException(RenderingControlErrorCode.INVALID_INSTANCE_ID);
		}
        return player;
    }
	protected Map<UnsignedIntegerFourBytes, RenderMediaPlayer> getPlayers() {
		return players;
	}
}
