/*
 * Construction does every setup step in order: the content tree, then the annotated service and
 * device, then the HTTP server. The getters hand the built device and service to callers, and
 * stopHttpServer ends the server.
 */
package com.syvorix.server;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import org.teleal.cling.binding.annotations.AnnotationLocalServiceBinder;
import org.teleal.cling.model.DefaultServiceManager;
import org.teleal.cling.model.ValidationException;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.DeviceIdentity;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.LocalService;
import org.teleal.cling.model.meta.ManufacturerDetails;
import org.teleal.cling.model.meta.ModelDetails;
import org.teleal.cling.model.types.UDADeviceType;
import org.teleal.cling.model.types.UDN;

import com.syvorix.util.PhoneInfo;
import com.obvivex.video.dlna.mediaserver.ContentTree;
import com.obvivex.video.dlna.mediaserver.HttpServerUtil;

/**
 * Builds the local UPnP MediaServer device around MediaContentService and starts the HTTP server
 * that serves media on HttpServerUtil.PORT.
 */
public class MediaServerManager {
	private final static String TAG = MediaServerManager.class.getName();
	private LocalDevice device;
	private LocalService<MediaContentService> service;
	private MediaHttpServer httpServer;
	private final static String DEVICE_TYPE = "MediaServer";
	private final static int DEVICE_VERSION = 1;
	/**
	 * uniqueSystemIdentifier derives the UDN from this salt and the host, so the device keeps the
	 * same identity across restarts.
	 */
	private UDN udn = UDN.uniqueSystemIdentifier("ObviVexTV-MediaServer");
	private String deviceName;
	private Context context;
	
	@SuppressWarnings("unchecked")
	public MediaServerManager(Context context) throws ValidationException{
		this.context = context;
		String phoneStatus = PhoneInfo.loadPhoneStatus();
		// The friendly name is 'MyPhone' followed by whatever PhoneInfo.loadPhoneStatus returns.
		deviceName = "MyPhone" + phoneStatus;
		
		UDADeviceType type = new UDADeviceType(DEVICE_TYPE, DEVICE_VERSION);
		DeviceDetails details = new DeviceDetails(
				deviceName,
				new ManufacturerDetails("Examplesoft"),
				new ModelDetails(
						"ObviVexTV-MediaServer",
						"Examplesoft MediaServer for Android",
						"v2")
		);
		
		// The tree that MediaContentService serves: the phone's videos, music and pictures by folder.
		ContentTree.clear();
		// The tree is cleared and refilled before the service is bound, so browsing starts from
		// current media.
		ContentTree.initAllMedia();
		ContentTree.createVideosAlbumsDir();
		ContentTree.createAudiosAlbumsDir();
		ContentTree.createPhotosAlbumsDir();

		// The binder reads MediaContentService's UPnP annotations, and DefaultServiceManager
		// creates the instance that handles its actions.
		service = new AnnotationLocalServiceBinder().read(MediaContentService.class);
		service.setManager(new DefaultServiceManager(service, MediaContentService.class));
		
		device = new LocalDevice(new DeviceIdentity(udn), type, details, service);	
		try {
			// If the server cannot be created, the whole process exits with status -1, so a
			// constructed manager always holds a server.
			httpServer = new MediaHttpServer( HttpServerUtil.PORT );
		} catch (IOException e) {
			e.printStackTrace();
			   System.err.println( "Couldn't start server:\n" + e );
		       System.exit(-1);
		}
		Log.v(TAG, "Started Http Server on port " + HttpServerUtil.PORT );
	}
	
	public LocalDevice getDevice() {
		return device;
	}
	
	public LocalService getLocalService() {
		return service;
	}
	
	/**
	 * httpServer is non-null here because a failed start ends the process in the constructor.
	 */
	public void stopHttpServer(){
		httpServer.stop();
	}
}
