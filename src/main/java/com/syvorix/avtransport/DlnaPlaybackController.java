/*
 * Drives a UPnP media renderer through the Cling control point and keeps its state mainly in
 * static fields shared with the callback classes beside it. The constructor must run first: it
 * stores the UI Handler, the single-worker task executor and the UPnP service that the static
 * methods use. A toSendDlnaMsg* call checks for a MediaRenderer device, caches its AVTransport and
 * RenderingControl services, and then either sends the pending JSON as a transport URI or queues a
 * task. Each request method checks that the cached service offers the needed action and clears the
 * service if it does not. Otherwise it executes a callback whose results reach the UI as Handler
 * messages with the codes declared here.
 */
package com.syvorix.avtransport;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.syvorix.control.UpnpManager;
import com.syvorix.upnpserver.DlnaUpnpService;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.ManufacturerDetails;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.ServiceId;
import org.teleal.cling.model.types.UDAServiceId;
import org.teleal.cling.support.contentdirectory.DIDLParser;
import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.item.VideoItem;
import org.teleal.common.util.MimeType;

public class DlnaPlaybackController {
	
	/**
	 * Command words.
	 */
	public static  String UP = "Up";
	public static  String DOWN = "Down";
	public static  String CENTER = "Center";
	public static  String LEFT = "Left";
	public static  String RIGHT = "Right";
	public static  String HOME = "Home";
	public static  String MUTE = "Mute";
	public static  String BACK = "Back";
	public static  String MENU = "Menu";
	public static  String VOLUP = "VolUp";
	public static  String VOL = "Vol";
	public static  String VOLDOWN= "VolDown";
	public static  String SEEK = "Seek";
	/**
	 * Null until a controller is constructed, and replaced by each new construction; the
	 * toSendDlnaMsg* methods queue their tasks here.
	 */
	private static ThreadPoolExecutor taskExecutor;
	/**
	 * The what codes posted to uiHandler run from 0 to 6, with no two alike, so the handler can
	 * switch on them; the callbacks in this package post codes 1 to 6 as well.
	 */
	public  static int MESSAGE_SUCCSCE = 1;
	public  static int MESSAGE_FAILE = 0;
	public  static int SOURCE_FAILE = 2;
	public  static int CURRENT_TIME = 3;
	public  static int TOTAL_TIME = 4;
	public static int DUANDIAN_PLAY = 5;
	public static int STRART_PLAY = 6;
	/**
	 * Fetched from UpnpManager in the constructor. The static request methods reach the control
	 * point through it, so it must be set before they are called.
	 */
	static DlnaUpnpService upnpServer;
	private Context context;
	/**
	 * One thread for the whole process, so each freshPositionInfo call queues another
	 * PlaybackLoopTask behind any that are still running.
	 */
	private static Executor positionExecutor = Executors.newSingleThreadExecutor();
	
	/**
	 * Service Id to AV Transport
	 */
	static ServiceId avTransportServiceId = new UDAServiceId("AVTransport");
	
	/**
	 * Service Id to Rendering Control
	 */
	static ServiceId renderingControlServiceId = new UDAServiceId("RenderingControl");
	
	/**
	 * Service Id of the vendor control service
	 */
	ServiceId obviVexTvServiceId = new UDAServiceId("ObviVexTV");
	/**
	 * AV Transport Service of selected Device
	 */
	static volatile Service avTransportService;
	
	/**
	 * Rendering Control Service of selected Device
	 */
	static volatile Service renderingService;
	/**
	 * Holds the last json passed to a json overload. It stays set across later calls, so the
	 * overloads without a json argument resend it. It is sent only when it is non-null, non-empty
	 * and not "{}".
	 */
	private static String pendingJson = "";
	static Handler uiHandler;
	/**
	 * Set once the renderer reports that it is playing.
	 */
	static volatile boolean playStarted = false;
	/**
	 * TransportInfoPoller sets this just before each query, and PollTransportInfoCallback clears
	 * it on reply or failure, so at most one poll query is outstanding.
	 */
	static volatile boolean transportQueryPending = false;
	/**
	 * Set back to true by the json overload of toSendDlnaMsgplay when a new play starts.
	 */
	public static boolean bool = true;
	/**
	 * Lock object that unlock() notifies.
	 */
	static Object waitLock = new Object();
	
	/**
	 * Enabled or disable the updating task.
	 */
	static volatile boolean updatesEnabled = true;

	/**
	 * The position refresh loop runs while this is set.
	 */
	static volatile boolean running = true;
	
	static int retryCount;
	
	/**
	 * Title used in the DIDL metadata of the played item.
	 */
	public static String title;
	
	/**
	 * Set once the resume-play message has been sent for a stopped transport.
	 */
	static boolean breakpointPending = false;
	
	/**
	 * When drag seek bar ,should be follow step
	 */
	public static float step;
	
	public static float volStep;

	/**
	 * Every construction overwrites the shared static handler, executor and UPnP service, so the
	 * Handler of the most recently built controller receives all messages.
	 */
	public DlnaPlaybackController(Handler handler, Context context) {
		uiHandler = handler;
		this.context = context;
		// Runs the queued tasks one at a time.
		taskExecutor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>(),new ThreadPoolExecutor.DiscardOldestPolicy());
		upnpServer = UpnpManager.getInstance(this.context).getUpnpService();
	}
	
	
	/**
	 * Sets the play media uri on the given service.
	 * @param service
	 * @param uri
	 */
	static void sendSetUri(final DlnaUpnpService upnpServer, Service service, 
			String uri, String metaData) {
		// A null service sends nothing. A service lacking SetAVTransportURI leads to clearService
		// instead of a request.
		if (service != null) {
			if (service.getAction("SetAVTransportURI") == null) {
				clearService();
			}else {	
				SetUriMessageCallback sSetUriMessageCallback = 
						new SetUriMessageCallback(service,uri,metaData);
				upnpServer.getControlPoint().execute(sSetUriMessageCallback);
			}
		}
	}
	
	/**
	 * Polls the transport state in a background thread and seeks once playback has started.
	 */
	static void startTransportPolling(final String seekTarget) {
		// Each call starts a new thread that polls about once a second until playStarted is set,
		// so two calls run two pollers.
		new Thread(new TransportInfoPoller(seekTarget)).start();
	}
	
	/**
	 * Seeks the selected AV transport to the given target.
	 * @param seekTarget
	 */
	static void seekTo(final String seekTarget) {
		// The target string is passed unchanged to the Cling Seek action, and SeekCallback then
		// reports success or failure to the UI.
		if(avTransportService != null){
			if(avTransportService.getAction("Seek") == null){
				clearService();
			}else {	
				SeekCallback seekCallback = new SeekCallback(avTransportService, seekTarget);
				upnpServer.getControlPoint().execute(seekCallback);
			}
		}
	}
	
	/**
	 * Requests the current transport state.
	 */
	public static void doGetTransportInfo() {
		// PositionInfoCallback calls this on each usable position reply. TransportInfoCallback
		// turns the answer into at most one start-play message and one resume-play message.
		TransportInfoCallback mTransportInfoCallback = new TransportInfoCallback(avTransportService);
		upnpServer.getControlPoint().execute(mTransportInfoCallback);
	}
	
	/**
	 * Executes the control command named by the given action.
	 * @param action
	 */
	public static void excuteAVTransportControlAction(final DlnaUpnpService upnpServer, String action){
		try {
			// Null or empty commands are reported as MESSAGE_FAILE. A command matching none of the
			// words below does nothing.
			if(action == null || "".equals(action)){
				uiHandler.sendEmptyMessage(MESSAGE_FAILE);
				return;
			}
			// Home, Back and Menu all map to a UPnP Stop on the AV transport.
			if(HOME.equals(action) || BACK.equals(action) || MENU.equals(action)){
				// Stop playback.
				if(avTransportService != null){
					if(avTransportService.getAction("Stop")== null){
						clearService();
					}else {	
						StopMessageCallback stopMessageCallback = new StopMessageCallback(avTransportService);
						upnpServer.getControlPoint().execute(stopMessageCallback);
					}
				}
			}else if(LEFT.equals(action) || RIGHT.equals(action) || SEEK.equals(action)){
				if(avTransportService != null){
					if(avTransportService.getAction("GetPositionInfo")== null){
						clearService();
					}else {	
						SeekPositionCallback seekPositionCallback = new SeekPositionCallback(avTransportService, upnpServer);
						upnpServer.getControlPoint().execute(seekPositionCallback);
					}
				}
			}else if(CENTER.equals(action)){
				if(avTransportService != null){
					if(avTransportService.getAction("GetTransportInfo")== null){
						clearService();
					}else {	
						TransportInfoCallback2 mTransportInfoCallback = new TransportInfoCallback2(avTransportService, upnpServer);
						upnpServer.getControlPoint().execute(mTransportInfoCallback);
					}
				}
			}else if(UP.equals(action) || DOWN.equals(action) || VOLUP.equals(action)
					|| VOLDOWN.equals(action) || VOL.equals(action)){
				// The volume words use the rendering service rather than the AV transport, and
				// they need its GetVolume action.
				if(renderingService != null){
					if(renderingService.getAction("GetVolume")== null){
						clearService();
					}else {	
						VolumeCallback volumeCallback = new VolumeCallback(renderingService, upnpServer);
						upnpServer.getControlPoint().execute(volumeCallback);
					}
				}
			}else if(MUTE.equals(action)){
				// Mute likewise needs GetMute on the rendering service.
				if(renderingService != null){
					if(renderingService.getAction("GetMute")== null){
						clearService();
					}else {	
						MuteCallback muteCallback = new MuteCallback(renderingService, upnpServer);
						upnpServer.getControlPoint().execute(muteCallback);
					}
				}
			}
		} catch (Exception e) {
			// Exceptions are printed and swallowed here, so callers get no error back.
			e.printStackTrace();
		}
	}
	
	/**
	 * Excute play to dlna media device with set play uri first
	 * @param templateAction
	 */
	public static void excuteAVTransportPlayAction(final DlnaUpnpService upnpServer, Service templateAction, final String action){
		try {
			if(action == null || "".equals(action)){
				// Here the action string is the media URI, and an empty one is reported as
				// SOURCE_FAILE.
				uiHandler.sendEmptyMessage(SOURCE_FAILE);
				return;
			}
			if(templateAction != null){
				if(templateAction.getAction("SetAVTransportURI")== null){
					clearService();
				}else {	
					Res res = new Res(new MimeType("video", "*"), 0L, action);
					VideoItem videoItem = new VideoItem("0", "-1", title, "unknown", res );
					// This is the fallback metadata if DIDL generation throws; the play request is
					// still sent with it.
					String metaData = "video/*";
					try {
						DIDLContent didl = new DIDLContent();
						didl.addItem(videoItem);
						DIDLParser parser = new DIDLParser();
						metaData = parser.generate(didl);
					} catch(Exception ex) {
						ex.printStackTrace();
					}
					SetUriAndPlayCallback setUriAndPlayCallback = 
							new SetUriAndPlayCallback(templateAction,action,metaData,templateAction,upnpServer);
					upnpServer.getControlPoint().execute(setUriAndPlayCallback);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Excute play to dlna media device with stopping the previous device media
	 * @param templateAction
	 */
	public static void excuteAVTransportURIAction(final DlnaUpnpService upnpServer, Service templateAction, final String action){
		// Needs a Stop action on the service; the URI travels in action to
		// StopThenExcutePlayCallback.
		if(templateAction != null){
			if(templateAction.getAction("Stop")== null){
				clearService();
			}else {	
				StopThenExcutePlayCallback stopThenExcutePlayCallback = 
						new StopThenExcutePlayCallback(templateAction,upnpServer,
								templateAction,action);
				upnpServer.getControlPoint().execute(stopThenExcutePlayCallback);
			}
		}
	}
	

	/**
	 * Runs the position refresh task on the single position executor.
	 */
	public static void freshPositionInfo(){
		positionExecutor.execute(new PlaybackLoopTask());
	}
	
	
	/**
	 * Disables the updating task.
	 */
	public static void lock() {
		updatesEnabled = false;
	}
	
	
	/**
	 * Enables the updating task and notifies all threads waiting on the lock object.
	 */
	public static void unlock() {
		updatesEnabled = true;
		// notifyAll needs waitLock's monitor, hence the synchronized block. The flag is set before
		// notifying, so woken threads see updates enabled.
		synchronized (waitLock) {
			waitLock.notifyAll();
		}

	}
	
	
	/**
	 * Drops the selected AV transport service.
	 */
	static void clearService(){
		// Nulls only avTransportService, even when the missing action was on renderingService or
		// on a passed-in service. The AV-transport requests then do nothing until a toSendDlnaMsg*
		// call looks the service up again, and TransportInfoPoller stops.
		avTransportService = null;
		
	}


	/**
	 * Requests the current play position.
	 */
	static void requestPositionInfo() {
		// Needs GetPositionInfo, and PositionInfoCallback turns the reply into time messages.
		if(avTransportService != null){
			if(avTransportService.getAction("GetPositionInfo")== null){
				clearService();
			}else {	
				PositionInfoCallback positionInfoCallback = new PositionInfoCallback(avTransportService);
				upnpServer.getControlPoint().execute(positionInfoCallback);
			}
		}
	}


	/**
	 * Requests the media info from the dlna device.
	 */
	static void requestMediaInfo() {
		// PositionInfoCallback calls this when the reported duration converts to 0, and
		// MediaDurationCallback handles the reply.
		if(avTransportService != null){
			if(avTransportService.getAction("GetMediaInfo")== null){
				clearService();
			}else {	
				MediaDurationCallback mediaDurationCallback = 
						new MediaDurationCallback(avTransportService);
				upnpServer.getControlPoint().execute(mediaDurationCallback);
			}
		}
	}
	
	/**
	 * Stores the seek bar step and requests the position info.
	 */
	public static void seekBarListener(float s){
		// step is stored first, even when no request can be sent afterwards.
		step = s;
		try {
			if(avTransportService != null){
				if(avTransportService.getAction("GetPositionInfo")== null){
					clearService();
				}else {	
	                PositionInfoCallback2 sPositionInfoCallback = 
	                        new  PositionInfoCallback2(avTransportService);
	                DlnaPlaybackController.upnpServer.getControlPoint().execute(sPositionInfoCallback);
	            }
            }
        } catch (Exception e) {
        	e.printStackTrace();
        }
	}
	/**
	 * Uses the AndroidUpnpService passed in rather than the cached upnpServer, and passes the one
	 * service as both URI target and play target.
	 */
	public static void setAVTransportPlayAction(final AndroidUpnpService upnpServer, final Service service, final String uri,
			final String metaData) {
			if (service != null) {
				if (service.getAction("SetAVTransportURI") == null) {
					clearService();
				} else {
					SetUriThenPlayCallback setUriThenPlayCallback = 
							new SetUriThenPlayCallback(service,uri,metaData,service,upnpServer);
					upnpServer.getControlPoint().execute(setUriThenPlayCallback);
				}
			}
		}
	
	/**
	 * Stop to set URI and play the media by new player
	 * @param service
	 * @param uri
	 * @param metaData
	 */
	public static void stopSetAVTransportPlayAction(final AndroidUpnpService upnpServer, final Service service, final String uri,
			final String metaData) {
			// Sends Stop first, and StopThenPlayCallback carries the URI and metadata for the play
			// that follows.
			if (service != null) {
				if (service.getAction("Stop") == null) {
					clearService();
				} else {
					StopThenPlayCallback excutePlayCallback = 
							new StopThenPlayCallback(service,upnpServer,service,uri,metaData);
					upnpServer.getControlPoint().execute(excutePlayCallback);
				}
			}
		}
	
	/**
	 * Only devices whose type is MediaRenderer are handled, and only once upnpServer is set. The
	 * services found are cached for every later request and may be null when the device lacks
	 * them.
	 */
	public static void toSendDlnaMsgonlive(Device device, final String action) {
		 if(device != null){
			String udn = device.getIdentity().getUdn().getIdentifierString();  
			String type = device.getType().getType();
			ManufacturerDetails manufacturer = device.getDetails().getManufacturerDetails();
			String manufacturerStr = manufacturer.getManufacturer();
	        if ("MediaRenderer".equals(type)) {
				if(upnpServer != null){
					avTransportService = device.findService(avTransportServiceId);
					renderingService = device.findService(renderingControlServiceId);
					// For one manufacturer name, the pending JSON itself is sent as the transport
					// URI with a fixed play metadata string. Any other renderer gets an
					// UriPlayTask2 queued on taskExecutor.
					if("Vstartek".equals(manufacturerStr)){
						if(pendingJson != null && !"".equals(pendingJson.toString()) && 
								!"{}".equals(pendingJson.toString())){
							if (upnpServer != null) {
								sendSetUri(upnpServer,avTransportService,pendingJson.toString(),
										"kanketv/play");
							}
						}
					}else {
						taskExecutor.execute(new UriPlayTask2(action));
					}
			   }
			}
		 }
	}
	
	/**
	 * Follows the same flow as toSendDlnaMsgonlive, but the JSON path uses the control metadata
	 * string and other renderers get an UriSetTask.
	 */
	public static void toSendDlnaMsgplay(Device device, final String action) {
		 if(device != null){
			String udn = device.getIdentity().getUdn().getIdentifierString();  
			String type = device.getType().getType();
			ManufacturerDetails mfacturer = device.getDetails().getManufacturerDetails();
			String manufacturer = mfacturer.getManufacturer();
	        if ("MediaRenderer".equals(type)) {
				if(upnpServer != null){
					avTransportService = device.findService(avTransportServiceId);
					renderingService = device.findService(renderingControlServiceId);
					if("Vstartek".equals(manufacturer)){
						if(pendingJson != null && !"".equals(pendingJson.toString()) && 
								!"{}".equals(pendingJson.toString())){
							if (upnpServer != null) {
								sendSetUri(upnpServer,avTransportService,
										pendingJson.toString(),"kanketv/control");
							}
						}
					}else {
						taskExecutor.execute(new UriSetTask(action));
					}
			   }
			}
		 }
	 }

	/**
	 * device must be non-null here, since it is dereferenced at once.
	 */
	public static void toSendDlnaMsg(Device device, final String action) {
		String udn = device.getIdentity().getUdn().getIdentifierString();  
		String type = device.getType().getType();
		ManufacturerDetails manufacturer = device.getDetails().getManufacturerDetails();
		String manufacturerStr = manufacturer.getManufacturer();
        if ("MediaRenderer".equals(type)) {
			if(upnpServer != null){
				avTransportService = device.findService(avTransportServiceId);
				renderingService = device.findService(renderingControlServiceId);
				if("Vstartek".equals(manufacturerStr)){
					if(pendingJson != null && !"".equals(pendingJson.toString()) && 
							!"{}".equals(pendingJson.toString())){
						if (upnpServer != null) {
							sendSetUri(upnpServer,avTransportService,pendingJson.toString(),
									"kanketv/control");
						}
					}
				}else {
					// Renderers from other manufacturers get a ControlActionTask queued.
					taskExecutor.execute(new ControlActionTask(action));
				}
		   }
		}
	}

	public static void toSendDlnaMsg(Device device, final String action,
			final String json) {
		 // The json is stored before any check, so it persists for later calls even when the
		 // device is not a renderer.
		 pendingJson = json;
		String udn = device.getIdentity().getUdn().getIdentifierString();  
		String type = device.getType().getType();
		ManufacturerDetails manufacturer = device.getDetails().getManufacturerDetails();
		String manufacturerStr = manufacturer.getManufacturer();
        if ("MediaRenderer".equals(type)) {
			if(upnpServer != null){
				avTransportService = device.findService(avTransportServiceId);
				renderingService = device.findService(renderingControlServiceId);
				if("Vstartek".equals(manufacturerStr)){
					if(pendingJson != null && !"".equals(pendingJson.toString()) && 
							!"{}".equals(pendingJson.toString())){
						if (upnpServer != null) {
							sendSetUri(upnpServer,avTransportService,pendingJson.toString(),
									"kanketv/control");					}}
				}else {
					// Renderers from other manufacturers get a ControlActionTask2 queued.
					taskExecutor.execute(new ControlActionTask2(action));
				}
		   }
		}
	}
	
	public static void toSendDlnaMsgplay(Device device, final String action,
			final String json) {
		pendingJson = json;
		 if(device != null){
			 // Resetting these flags starts a fresh play. TransportInfoCallback may again post
			 // start-play and resume-play once each, and a new TransportInfoPoller keeps polling.
			 playStarted = false;
			 bool = true;
			 breakpointPending = false;
			 String udn = device.getIdentity().getUdn().getIdentifierString();  
			 String type = device.getType().getType();
			 ManufacturerDetails manufacturer = device.getDetails().getManufacturerDetails();
			 String manufacturerStr = manufacturer.getManufacturer();
	        if ("MediaRenderer".equals(type)) {
				if(upnpServer != null){
					avTransportService = device.findService(avTransportServiceId);
					renderingService = device.findService(renderingControlServiceId);
					if("Vstartek".equals(manufacturerStr)){
						if(pendingJson != null && !"".equals(pendingJson.toString()) && 
								!"{}".equals(pendingJson.toString())){
							if (upnpServer != null) {
								sendSetUri(upnpServer,avTransportService,pendingJson.toString(),
										"kanketv/play");
							}
						}
					}else {
						// Renderers from other manufacturers get an UriPlayTask queued with the
						// action.
						taskExecutor.execute(new UriPlayTask(action));
					}
			   }
			}
		 }
	 }
}
