/*
 * Sends pictures to a UPnP renderer and follows its state through Cling control-point actions.
 * remoteImageProcesser checks the device and item, resolves the renderer's AVTransport and
 * RenderingControl services, builds DIDL metadata and starts playback on a new thread. The Legacy
 * and other callback classes then call back into the package-private notify and request methods.
 * Request flags block a second request of the same kind while one is marked pending. stopped
 * suppresses most listener events once stop has run.
 */
package com.syvorix.remote;

import android.content.Context;
import android.os.Handler;

import java.net.URLEncoder;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Action;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.ServiceType;
import org.teleal.cling.model.types.UDAServiceId;

import com.syvorix.media.model.DlnaPictureItem;
import com.syvorix.control.UpnpManager;
import com.obvivex.video.dlna.mediaserver.HttpServerUtil;
import com.syvorix.upnpserver.DlnaUpnpService;

public class RemotePlayer {

	public RemoteBackListener backListener;

	private ControlPoint controlPoint = null;
	Service avTransportService = null;
	
	private Service renderingService = null;
	
	private Context context;

	/**
	 * Each flag is set just before its request is sent and blocks another request of the same kind
	 * until it is cleared. busy guards the volume requests.
	 */
	boolean positionRequested = false;
	boolean transportRequested = false;
	boolean busy = false;
	PollTimer2 positionThread;
	/**
	 * Set by stop. Afterwards playing, volume, paused and stopped events are dropped, while
	 * failure and end-of-track events still reach the listener.
	 */
	boolean stopped = false;
	private volatile boolean running = false;
	private volatile boolean closed = false;

	public Handler mHandler = new LegacyPlayerHandler( this );	
	
	private DlnaUpnpService upnpService;
	private DlnaPictureItem currentFile; 
	private MetaDataHelper metaDataHelper;
	
	public RemotePlayer(Context context) {
		this.context = context;
		metaDataHelper = new MetaDataHelper(context);
	}

	/**
	 * Listener calls hold the listener's monitor, so events coming from callback threads are
	 * delivered one at a time.
	 */
	final void notifyPlaying() {
		if (!stopped && backListener != null )
			synchronized (backListener) {
				backListener.fireOnPlayingEvent();
			}
	}

	final void notifyVolume(int volume) {
		if (!stopped && backListener != null )
			synchronized (backListener) {
				backListener.fireBackVolumeEvent(volume);
			}
	}

	final void notifyFailure(Action action, UpnpResponse response,
			String operationName) {
		if (backListener != null )
			synchronized (backListener) {
				backListener.fireOnFailEvent(response, operationName);
			}
	}

	final void notifyPaused() {
		if (!stopped && backListener != null )
			synchronized (backListener) {
				backListener.fireOnPausedEvent();
			}
	}
	
	private void notifyEndTrack(){
		if ( backListener != null ){
			synchronized ( backListener ) {
				backListener.fireOnEndTrackEvent();
			}
		}
	}
	
	/**
	 * An item equal to currentFile is skipped, because chendEmpity returns false for it. Example:
	 * with isHttlLink true, '/sdcard/a b.jpg' is URL-encoded to '%2Fsdcard%2Fa+b.jpg' before
	 * HttpServerUtil.createLinkWithId runs. Exceptions are printed and not rethrown.
	 */
	public void remoteImageProcesser( Device mediaServerDevice, DlnaPictureItem dlnaImageItem, boolean isHttlLink ){
		upnpService = UpnpManager.getInstance(context).getUpnpService();

		if ( chendEmpity( mediaServerDevice, dlnaImageItem ) && getExecuteService(mediaServerDevice) ){
			currentFile = dlnaImageItem;
			String uri = currentFile.getPath();
			String name = currentFile.getName();

			try {
				// For HTTP links, the path is URL-encoded before HttpServerUtil turns it into a link.
				if( isHttlLink ){
					uri = URLEncoder.encode( uri, "utf-8" );
					uri = HttpServerUtil.createLinkWithId( uri );
				}
				playRemot( MetaDataHelper.imageType, uri, mediaServerDevice, metaDataHelper.doCreateImageMetaData( name, uri ) );
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Must run after upnpService is assigned. Returns true only when the service, device and item
	 * are all present and the item differs from currentFile, so a repeat request for the current
	 * picture does nothing.
	 */
	public boolean chendEmpity( Device mediaServerDevice, DlnaPictureItem dlnaImageItem ){
		if ( upnpService == null ) {
			return false;
		}else if ( null == mediaServerDevice ) {
			return false;
		}else if ( null == dlnaImageItem ) {
			return false;
		} else if ( currentFile == null || !currentFile.equals(dlnaImageItem) ) {
			return true;
		}
		return false;
	}
	
	/**
	 * Looks the device up in the registry by UDN. If it is found, the control point and both
	 * services are stored even when one of them is null and the result is false. Relies on
	 * upnpService being non-null, which chendEmpity checks first through short-circuit evaluation.
	 */
	public boolean getExecuteService( Device mediaServerDevice ){
		boolean result = false;
		
		Device device = upnpService.getRegistry().getDevice(mediaServerDevice.getIdentity().getUdn(), false);
		if (device != null) {
			controlPoint = upnpService.getControlPoint();
			avTransportService = device.findService(new UDAServiceId("AVTransport"));		
			renderingService = device.findService(new ServiceType("schemas-upnp-org", "RenderingControl"));
			
			if ( controlPoint != null && avTransportService != null && renderingService != null ){
				result = true;
			}
		}
		
		return result;
	}

	/**
	 * Each call starts a new thread running LegacyPlayTask with the URI and metadata, so the
	 * caller is not blocked by the network exchange.
	 */
	public void playRemot( String mediaType, String uri, Device mediaServerDevice, String metadata ) {
			new Thread( new LegacyPlayTask( this, uri, metadata ) ).start();
	}

	/**
	 * Executes LegacySetUriCallback on the stored control point, so getExecuteService must have
	 * succeeded first.
	 */
	final void playUrl( String uri, String metadata ) {
		controlPoint.execute( new LegacySetUriCallback( this, avTransportService, uri, metadata) );
	}

	/**
	 * Passing true stops any earlier PollTimer2 before starting a new one, so one player runs one
	 * poller. Passing false creates new Handler() on the calling thread's Looper, so that thread
	 * must have one.
	 */
	public void setRunning(boolean running) {
		if (running) {
			if (this.positionThread != null) {
				this.positionThread.stop();
			}

			this.positionThread = new PollTimer2(this);
			this.positionThread.start();
		}
		else {
			// queue up the stop message so the message queue finishes first.
			new Handler().postDelayed( new LegacyStopTask( this ), 500);
		}
	}

	private void ensureIdle() {
		if (stopped)
			return;
	}

	/**
	 * Clears backListener after the event, so a stopped event fires at most once until
	 * setRemoteBackListener is called again.
	 */
	final void notifyStopped() {
		if (!stopped && backListener != null )
			synchronized (backListener) {
				backListener.fireOnStopedEvent();
				backListener = null;
			}
	}

	void playFile(String uri, String uriMetaData) {
		synchronized ( currentFile ) {
			LegacyStopCallback remoteTransportStopCallback = new LegacyStopCallback( this, avTransportService, uri, uriMetaData );
			controlPoint.execute(remoteTransportStopCallback);
		}
	}

	/**
	 * stopped is set before the stop action is sent, so events arriving during the stop are
	 * already suppressed. Does nothing until getExecuteService has stored the control point and
	 * AVTransport service.
	 */
	public void stop() {
		if ( controlPoint != null && avTransportService != null ) {
			stopped = true;

			RemoteStopCallback remoteTransportStopCallback = new RemoteStopCallback( this, avTransportService );
			controlPoint.execute(remoteTransportStopCallback);
		}
	}

	/**
	 * Clearing currentFile lets the same picture be sent again later.
	 */
	public void stopRemote( boolean sure ) {
		stop();
		currentFile = null;
	}

	/**
	 * Later calls do nothing while positionRequested stays true, so timer ticks cannot stack up
	 * position requests.
	 */
	public void doGetPositionInfo() {	
		if (!positionRequested) {
			positionRequested = true;
			controlPoint.execute(new LegacyPositionCallback(this, avTransportService));
		}
	}
	
	void onPosition( long position, long duration ){
	}
	
	public void doGetVolume() {
		if (renderingService != null && !busy) {
			busy = true;
			controlPoint.execute( new VolumeGetCallback( this, renderingService) );
		}
	}
	
	public void doGetTransportInfo() {
		if ( !transportRequested ) {
			transportRequested = true;

			controlPoint.execute( new DeviceTransportInfoCallback ( this, avTransportService) );
		}
	}

	public void setRemoteBackListener( RemoteBackListener backListener ) {
		this.backListener = backListener;
	}
}
