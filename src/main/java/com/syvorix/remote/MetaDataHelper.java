/*
 * Builds DIDL-Lite metadata strings for image and audio URLs sent to a renderer, and keeps
 * per-media resume positions in the app's default SharedPreferences. Both metadata builders wrap
 * the URL in a Res of size 0 and pass a single item to createMetaData for serialization. The
 * String constants are shared type prefixes and message texts. The Context given to the
 * constructor is used for every preference call.
 */
package com.syvorix.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.teleal.cling.support.contentdirectory.DIDLParser;
import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.ProtocolInfo;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.AudioItem;
import org.teleal.cling.support.model.item.ImageItem;
import org.teleal.cling.support.model.item.Item;
import org.teleal.common.util.MimeType;

public class MetaDataHelper {
	public static final String videoType = "video/";
	public static final String audioType = "audio/";
	public static final String imageType = "image/";
	public static final String REMOTEBREAKPOSITION="remotebreakposition";
	public static final String isFileNameNull = "fileName is null!";
	public static final String isUpnpServiceNull = "upnpService is null!";
	public static final String isDeviceNull = "device is null!";
	public static final String isPullBackNull = "pullback is null!";
	public static final String isFilePathNull = "filePath is null!";
	
	public Context mContext;
	  
	public MetaDataHelper(Context context){
		mContext = context;
	}
	
	/**
	 * Only an Item or a Container is placed in the content. A null object, or any exception from
	 * DIDLParser.generate, gives an empty string, so callers never see a serialization error.
	 */
	public String createMetaData(DIDLObject object) {
		String header = "";
	    if (object != null) {
	      DIDLParser parser = new DIDLParser();
	      DIDLContent content = new DIDLContent();
	      if (object instanceof Item) {
	        content.addItem((Item) object);
	      } else if (object instanceof Container) {
	        content.addContainer((Container) object);
	      }

	      header = "";
	      try {
	        header = parser.generate(content);
	      } catch (Exception e) {
	        header = "";
	      }
	    }
	    return header;
	  }

	public String doCreateImageMetaData(String albumArt, String musicURL) {
		String str = musicURL.substring(musicURL.lastIndexOf("/") + 1);
		int dot = str.lastIndexOf(".");
		String mimeType = "image/" + (dot >= 0 ? str.substring(dot + 1) : "*");
		final String protInfo = "http-get:*:" + mimeType + ":" + "*";
		Res res = new Res(new ProtocolInfo(protInfo), Long.valueOf(0), musicURL);
		// albumArt becomes the item title. The id and parent id are both "0" and the creator is
		// empty.
		return this.createMetaData(new ImageItem("0", "0", albumArt, "", res));
	}

	public String doCreateMetaData(String mimeType, String albumArt, String musicURL) {
		// MimeType.valueOf parses the string, so mimeType should be a full type/subtype value such
		// as one starting with audioType.
		Res res = new Res(MimeType.valueOf(mimeType), Long.valueOf(0), musicURL);
		return this.createMetaData(new AudioItem("0", "0", albumArt, "", res));
	}
	
    public SharedPreferences getDefaultSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }
    
    /**
     * The media path itself is the preference key, so a path that was never stored reads as 0.
     */
    public int getRemoteBreakPosition(String mediaPath){
    	return getDefaultSharedPreferences().getInt( mediaPath, 0 );
    }
    
    /**
     * commit writes synchronously, so the new position is stored before this method returns.
     */
    public void setRemoteBreakPosition( String mediaPath, int position ){
    	SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.putInt( mediaPath, position );
        editor.commit();
    }
  
}
