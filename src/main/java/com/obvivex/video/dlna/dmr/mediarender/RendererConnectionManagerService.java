/*
 * Advertises which media the renderer accepts by filling the inherited sink protocol-info list
 * with HTTP GET entries for audio, video and image MIME types. Each entry follows the UPnP
 * protocol:network:contentFormat:additionalInfo form, with wildcards for network and additional
 * info, so only the MIME type differs between entries. The strings are collected first and then
 * parsed in one pass inside the constructor, so the list is complete as soon as the service
 * exists.
 */
package com.obvivex.video.dlna.dmr.mediarender;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.teleal.cling.support.connectionmanager.ConnectionManagerService;
import org.teleal.cling.support.model.ProtocolInfo;
import org.teleal.common.util.MimeType;

public class RendererConnectionManagerService extends ConnectionManagerService {
	
	private static final Logger logger = Logger.getLogger(RendererConnectionManagerService.class.getName());
	/**
	 * Holds the raw strings only until the constructor converts them; later changes to this list
	 * do not reach sinkProtocolInfo.
	 */
	private ArrayList<String> protocolInfoList = new ArrayList<String>();

	public RendererConnectionManagerService() {
        super();
        protocolInfoList.add("http-get:*:audio/mpegurl:*");
        protocolInfoList.add("http-get:*:audio/mp3:*");
        protocolInfoList.add("http-get:*:audio/mpeg:*");
        protocolInfoList.add("http-get:*:audio/x-ms-wma:*");
        protocolInfoList.add("http-get:*:audio/wma:*");
        protocolInfoList.add("http-get:*:audio/mp4:*");
        protocolInfoList.add("http-get:*:audio/wav:*");
        protocolInfoList.add("http-get:*:audio/ac3:*");
        protocolInfoList.add("http-get:*:audio/amr:*");
        protocolInfoList.add("http-get:*:audio/x-ms-wax:*");
        protocolInfoList.add("http-get:*:audio/x-scpls:*");
        protocolInfoList.add("http-get:*:audio/x-aac:*");
        
        
        protocolInfoList.add("http-get:*:video/x-ms-wmv:*");
        protocolInfoList.add("http-get:*:video/x-ms-avi:*");
        protocolInfoList.add("http-get:*:video/mpeg:*");
        protocolInfoList.add("http-get:*:video/mp4:*");
        protocolInfoList.add("http-get:*:video/3gpp:*");
        protocolInfoList.add("http-get:*:video/3gpp2:*");
        protocolInfoList.add("http-get:*:video/x-msvideo:*");
        protocolInfoList.add("http-get:*:video/x-ms-wmv:*");
        protocolInfoList.add("http-get:*:video/vnd.avi:*");
        protocolInfoList.add("http-get:*:video/x-matroska:*");
        protocolInfoList.add("http-get:*:video/x-flv:*");
        protocolInfoList.add("http-get:*:video/x-quicktime:*");
        protocolInfoList.add("http-get:*:video/x-ms-wmx:*");
        protocolInfoList.add("http-get:*:video/x-ms-wm:*");
        protocolInfoList.add("http-get:*:video/x-ms-asf:*");
        protocolInfoList.add("http-get:*:video/x-ms-wvx:*");
        
        
        
        protocolInfoList.add("http-get:*:image/jpeg:*");
        protocolInfoList.add("http-get:*:image/jpg:*");
        protocolInfoList.add("http-get:*:image/bmp:*");
        protocolInfoList.add("http-get:*:image/png:*");
        protocolInfoList.add("http-get:*:image/gif:*");
        protocolInfoList.add("http-get:*:image/tif:*");
        protocolInfoList.add("http-get:*:image/tiff:*");
        // This wildcard entry advertises any image subtype, beyond the ones named above.
        protocolInfoList.add("http-get:*:image/*:*");
        
        
        // A string that ProtocolInfo cannot parse is logged at finer level and skipped, so one bad
        // entry never stops the rest from being advertised.
        for (String f : protocolInfoList) {
            try {
                ProtocolInfo protocolInfo = new ProtocolInfo(f);
                sinkProtocolInfo.add(protocolInfo);
                logger.fine("Supported MIME type: " + protocolInfo.getContentFormat());
            } catch (IllegalArgumentException ex) {
                logger.finer("Ignoring invalid MIME type: " + f);
            }
        }
	}
}
