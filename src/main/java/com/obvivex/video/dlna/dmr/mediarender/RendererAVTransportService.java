/*
 * Serves UPnP AVTransport actions for a media renderer by looking up the RenderMediaPlayer
 * registered under the request's instance id and forwarding the action to it. Every player action
 * first goes through getInstance, which fails with an invalid-instance error when the id has no
 * player in the map given at construction. Media, position and transport info queries are answered
 * straight from the player's current state. setAVTransportURI works out a content type for the new
 * URI before handing both to the player, and seek converts the client's target into milliseconds.
 */
package com.obvivex.video.dlna.dmr.mediarender;

import android.util.Log;

import com.obvivex.video.dlna.dmr.player.RenderMediaPlayer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.model.types.ErrorCode;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;
import org.teleal.cling.support.avtransport.AVTransportErrorCode;
import org.teleal.cling.support.avtransport.AVTransportException;
import org.teleal.cling.support.avtransport.AbstractAVTransportService;
import org.teleal.cling.support.contentdirectory.DIDLParser;
import org.teleal.cling.support.lastchange.LastChange;
import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.DeviceCapabilities;
import org.teleal.cling.support.model.MediaInfo;
import org.teleal.cling.support.model.PlayMode;
import org.teleal.cling.support.model.PositionInfo;
import org.teleal.cling.support.model.ProtocolInfo;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.SeekMode;
import org.teleal.cling.support.model.StorageMedium;
import org.teleal.cling.support.model.TransportInfo;
import org.teleal.cling.support.model.TransportSettings;
import org.teleal.cling.support.model.item.Item;
import org.teleal.common.util.URIUtil;

public class RendererAVTransportService extends AbstractAVTransportService {
	private static final String TAG = "RendererAVTransportService";
	/**
	 * Players keyed by AVTransport instance id; this class only reads the map, so a player must
	 * already be in it under that id before clients send actions for it.
	 */
	private final Map<UnsignedIntegerFourBytes, RenderMediaPlayer> players;

	protected RendererAVTransportService(LastChange lastChange,Map<UnsignedIntegerFourBytes, RenderMediaPlayer> players) {
        super(lastChange);
        this.players = players;
    }

	/**
	 * 获取播放动作
	 */
	@Override
	public String getCurrentTransportActions(UnsignedIntegerFourBytes instanceId)
			throws AVTransportException {
		Log.d(TAG, "...... getCurrentTransportActions");
		// The player's allowed actions are joined into the comma-separated string that the
		// AVTransport action returns.
		return ModelUtil.toCommaSeparatedList(getInstance(instanceId).getCurrentTransportActions());
	}

	/**
	 * 获取设备相关信息
	 */
	@Override
	public DeviceCapabilities getDeviceCapabilities(UnsignedIntegerFourBytes instanceId) {
		// Only network storage is reported, and the same answer is given for every instance id
		// without checking that a player exists.
		StorageMedium[] storageMedia = {StorageMedium.NETWORK};
		return new DeviceCapabilities(storageMedia);
	}

	/**
	 * 获取播放信息
	 */
	@Override
	public MediaInfo getMediaInfo(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
		Log.d(TAG, "...... getMediaInfo");
		return getInstance(instanceId).getCurrentMediaInfo();
	}

	@Override
	public PositionInfo getPositionInfo(UnsignedIntegerFourBytes instanceId)
			throws AVTransportException {
		Log.d(TAG, "...... getPositionInfo =" + getInstance(instanceId).getCurrentPositionInfo());
		return getInstance(instanceId).getCurrentPositionInfo();
	}

	@Override
	public TransportInfo getTransportInfo(UnsignedIntegerFourBytes instanceId)
			throws AVTransportException {
		Log.d(TAG, "...... getTransportInfo =" + getInstance(instanceId).getCurrentTransportInfo().getCurrentTransportState());
		return getInstance(instanceId).getCurrentTransportInfo();
	}

	@Override
	public TransportSettings getTransportSettings(UnsignedIntegerFourBytes instanceId) {
		Log.e(TAG, "...... getTransportSettings");
		// Normal play mode is reported for every instance id, without a player lookup.
		return new TransportSettings(PlayMode.NORMAL);
	}

	@Override
	public void next(UnsignedIntegerFourBytes instanceId) {
		Log.d("Render", "### TODO: Not implemented: Next");
	}

	/**
	 * 暂停播放
	 */
	@Override
	public void pause(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
		Log.d(TAG, "...... pause");
		getInstance(instanceId).pause();
	}

	/**
	 * 开始播放
	 */
	@Override
	public void play(UnsignedIntegerFourBytes instanceId, String speed) throws AVTransportException {
		Log.d(TAG, "...... play");
		getInstance(instanceId).play();
	}

	@Override
	public void previous(UnsignedIntegerFourBytes instanceId) {
		Log.d("Render", "### TODO: Not implemented: Previous");
	}

	@Override
	public void record(UnsignedIntegerFourBytes instanceId) {
		Log.d("Render", "### TODO: Not implemented: Record");
	}

	/**
	 * 开始快进、快退... ...
	 */
	@Override
	public void seek(UnsignedIntegerFourBytes instanceId, String unit, String target)
			throws AVTransportException {
		Log.d(TAG, "...... seek");
		RenderMediaPlayer instance = getInstance(instanceId);
		try {
			// valueOrExceptionOf throws IllegalArgumentException for an unknown unit, which the
			// catch below turns into the unsupported-seek-mode error.
			SeekMode seekMode = SeekMode.valueOrExceptionOf(unit);
			if (SeekMode.REL_TIME.equals(seekMode)) {
				// Fractional seconds are cut off before parsing: "00:01:30.500" becomes
				// "00:01:30", which is 90 seconds, so the player seeks to 90000 ms; a target
				// starting with '.' gives split 0 and is parsed whole.
				int split = target.indexOf('.');
				long time = ModelUtil.fromTimeString(split > 0 ? target.substring(0, split) : target);
				instance.seek(time * 1000l);
            } else if (SeekMode.ABS_COUNT.equals(seekMode)) {
                // ABS_COUNT is read as a number of seconds, so "45" seeks to 45000 ms; a
                // non-numeric target throws NumberFormatException, which is an
                // IllegalArgumentException, and so also ends in the seek-mode error.
                instance.seek(Long.parseLong(target) * 1000l);
            } else {
                // Any other valid mode lands in the same catch and is refused.
                throw new IllegalArgumentException();
            }
		} catch (IllegalArgumentException e) {
			throw new AVTransportException(AVTransportErrorCode.SEEKMODE_NOT_SUPPORTED, "Unsupported seek mode: " + unit);
        }
	}

	/**
	 * 获取URL对应的mine类型
	 */
	private String getMineType(URL url){
		String mineType = null;
		try {
			// Issues a GET only to read the Content-Type header; connect and read each wait at
			// most 3 seconds, and any IOException leaves the result null.
			HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();  
			urlConnection.setRequestMethod("GET");
			urlConnection.setConnectTimeout(3000);  
			urlConnection.setReadTimeout(3000);  
			urlConnection.connect(); 
			
			mineType = urlConnection.getContentType();
			urlConnection.disconnect(); 
		}catch (IOException e) {
			e.printStackTrace();
		}
		return mineType;
	}
	
	/**
	 * 设置播放的URI
	 */
	@Override
    public void setAVTransportURI(UnsignedIntegerFourBytes instanceId, String currentURI, String currentURIMetaData)
            throws AVTransportException {
		Log.d(TAG, "...... setAVTransportURI =" + currentURI);
        RenderMediaPlayer instance = getInstance(instanceId);
        // The metadata is narrowed to a MIME type string: null becomes empty, a value already
        // starting with video, audio or image is kept as is, and anything else is parsed as
        // DIDL-Lite.
        if(currentURIMetaData != null){
        	// Metadata with this prefix goes to setJSON together with the raw URI and skips URI
        	// parsing and type detection entirely.
        	if(currentURIMetaData.startsWith("kanketv")){
        		instance.setJSON(currentURI , currentURIMetaData);
        		return;
        	}
        	Log.d("setAVTransportURI","currentURIMetaData:"+currentURIMetaData);
        	if(!currentURIMetaData.startsWith("video") && !currentURIMetaData.startsWith("audio") && !currentURIMetaData.startsWith("image")){
        		try{
        			// 获取MIME
        			DIDLParser parser = new DIDLParser();
        			// Takes the MIME type of the first resource of the first item; a parse error,
        			// no items or no resource throws and leaves the metadata empty, so the type is
        			// then probed from the URI instead.
        			DIDLContent meta = parser.parse(currentURIMetaData);
        			@SuppressWarnings("unchecked")
        			List<Item> items = meta.getItems();
        			Res res = items.get(0).getFirstResource();
        			ProtocolInfo protocol = res.getProtocolInfo();
        			currentURIMetaData =  protocol.getContentFormatMimeType().toString();
        		}catch (Exception e) {
        			e.printStackTrace();
        			currentURIMetaData = "";
        		}
        	}
        }else{
        	Log.d("setAVTransportURI","currentURIMetaData is null");
        	currentURIMetaData = "";
        }
        String sanitizedURI;
        URI sourceURI;
        try {
            // currentURI can have '&amp;' in it?
            sanitizedURI = currentURI.replaceAll("&amp;", "&");
            sourceURI = new URI(sanitizedURI);
        } catch (Exception e) {
            throw new AVTransportException(ErrorCode.INVALID_ARGS, "CurrentURI can not be null or malformed");
        }
        // Find out what's playing by checking the content type from the HTTP
        // get request of this resource
        if(currentURIMetaData.equals("")){
        	// Only URIs starting with "http:" are probed over the network, so https and other
        	// schemes keep the empty type; when the probe fails getMineType returns null, and that
        	// null is what reaches setURI.
        	if (sanitizedURI.startsWith("http:")) {
                try {
                    currentURIMetaData = getMineType(URIUtil.toURL(sourceURI));
                	Log.d("setAVTransportURI","mineType:"+currentURIMetaData);
                } catch (Exception e) {
                    throw new AVTransportException(AVTransportErrorCode.RESOURCE_NOT_FOUND, e.getMessage());
                }
        	}else if(sanitizedURI.startsWith("rtsp:")){
        		// RTSP streams are not probed and are assumed to be MPEG video.
        		currentURIMetaData = "video/mpeg:*";
        	}
        }
        instance.setURI(sourceURI, currentURIMetaData);
	}

	@Override
	public void setNextAVTransportURI(UnsignedIntegerFourBytes instanceId, String nextURI,
			String nextURIMetaData) {
		Log.d("Render", "### TODO: Not implemented: SetNextAVTransportURI");
	}

	@Override
	public void setPlayMode(UnsignedIntegerFourBytes instanceId, String newPlayMode) {
		Log.d("Render", "### TODO: Not implemented: SetPlayMode");
	}

	@Override
	public void setRecordQualityMode(UnsignedIntegerFourBytes instanceId, String newRecordQualityMode) {
		Log.d("Render", "### TODO: Not implemented: SetRecordQualityMode");
	}

	/**
	 * 停止播放
	 */
	@Override
	public void stop(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
		Log.d(TAG, "...... stop");
		getInstance(instanceId).stop();
	}

	/**
	 * 返回媒体播放器的实例
	 */
	@SuppressWarnings("unchecked")
	protected RenderMediaPlayer getInstance(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
		// Every player action resolves its player here, so an unknown instance id becomes the
		// standard invalid-instance AVTransport error rather than a null pointer.
		RenderMediaPlayer player = getPlayers().get(instanceId);
		if (player == null) {
			throw new AVTransportException(AVTransportErrorCode.INVALID_INSTANCE_ID);
		}
        return player;
    }

	protected Map<UnsignedIntegerFourBytes, RenderMediaPlayer> getPlayers() {
		return players;
	}

}
