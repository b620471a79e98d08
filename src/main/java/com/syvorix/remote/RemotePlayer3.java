/*
 * Plays a MusicItem on a remote UPnP renderer through a ControlPoint and reports the renderer's
 * state to a RemoteBackListener. A load runs remoteMusicProcesser, then a background thread
 * calling executeSetUri, then the Stop, SetAVTransportURI and Play callbacks, each started by the
 * one before. Commands set busy and their callbacks clear it, and while it is set most fire
 * methods drop their events. Each doGet method keeps at most one request in flight with a pending
 * flag that its callback clears, and delayed stop reporting and poller shutdown go through
 * mHandler.
 */
package com.syvorix.remote;

import android.content.Context;
import android.os.Handler;

import java.net.URLEncoder;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Action;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.ServiceType;
import org.teleal.cling.model.types.UDAServiceId;
import org.teleal.cling.support.model.SeekMode;

import com.syvorix.media.model.MusicItem;
import com.syvorix.control.UpnpManager;
import com.obvivex.video.dlna.mediaserver.HttpServerUtil;
import com.syvorix.upnpserver.DlnaUpnpService;

public class RemotePlayer3 {
	
	private Context context;
	private MetaDataHelper playPositionStore;
	private DlnaUpnpService upnpService;

	public RemotePlayer3(Context context) {
		this.context = context;
		this.playPositionStore = new MetaDataHelper(context);
	}

	ControlPoint controlPoint = null;
	Service avTransportService = null;
	private Service renderingService = null;
	/**
	 * Each pending flag allows one outstanding request of its kind: the doGet method sets it and
	 * skips while it is true, and the matching callback clears it on success and on failure.
	 */
	boolean positionInfoPending = false;
	boolean transportInfoPending = false;
	boolean volumePending = false;
	/**
	 * While true, every fire method except fireEndOfTrack returns without notifying, and
	 * notifyFailure does not check it either.
	 */
	boolean busy = false;
	boolean stopPending = false;
	/**
	 * Set by firePosition once the track is within five seconds of its end; TransportInfoCallback2
	 * reads it to tell a finished track from an interrupted one.
	 */
	volatile boolean nearTrackEnd = false;
	/**
	 * Only fireMiddleEnd touches this flag: it sets it on the first notification and checks it
	 * before every later one, so the event fires at most once per instance.
	 */
	private volatile boolean middleEndFired = false;
	PositionTimer positionPoller;
	int volume = 0;
	private int lastPosition = 0;

	public RemoteBackListener backListener;
	
	/**
	 * Built in the field initializer, so the Handler binds to the Looper of the thread that
	 * constructs this player.
	 */
	public Handler mHandler = new PlayerHandler2(this);

	

	final void firePlaying() {
		if (busy)
			return;

		if (backListener != null) {
			// Each listener call holds the listener's monitor, so notifications from different
			// callback threads do not overlap.
			synchronized (backListener) {
				backListener.fireOnPlayingEvent();
			}
		}
	}

	void fireVolume(int currentVolume) {
		if (busy)
			return;

		if (backListener != null) {
			synchronized (backListener) {
				backListener.fireBackVolumeEvent(currentVolume);
			}
		}
	}

	void firePosition(long elapsed, long duration) {
		// While busy, neither the listener nor nearTrackEnd is updated.
		if (this.busy)
			return;

		// within the last five seconds of the track counts as reaching its end
		if (((duration > 0L) && (duration <= 5L))
				|| ((duration > 5L) && (duration - elapsed <= 5L))) {
			// Example: duration 200 and elapsed 196 give 4 <= 5 and set the flag; a 3-second track
			// sets it at once; duration 0 never sets it.
			this.nearTrackEnd = true;
		}
		if (backListener != null) {
			synchronized (backListener) {

				backListener.fireUpdatePositionEvent(elapsed, duration);
			}
		}
	}

	private MusicItem currentMusic;

	private void playFromBreakPosition(String target) {
		new Thread(new TransportInfoPoller(this, target)).start();
	}

	void executeSetUri(String contentUrl, String metaData) {
		// currentMusic must be non-null here, because synchronizing on null throws
		// NullPointerException; remoteMusicProcesser assigns it before the load starts.
		synchronized (this.currentMusic) {
			this.controlPoint.execute(new StopBeforeLoadCallback(
					this, this.avTransportService, contentUrl, metaData));
		}
	}

	final void notifyFailure(Action action,
			UpnpResponse response, String defaultMsg) {
		if (backListener != null) {
			synchronized (backListener) {
				backListener.fireOnFailEvent(response, defaultMsg);
			}
		}
	}

	final void firePaused() {
		if (busy)
			return;

		if (backListener != null) {
			synchronized (backListener) {
				backListener.fireOnPausedEvent();
			}
		}
	}

	/**
	 * StopBeforeLoadCallback calls this whatever the outcome of its Stop; SetUriCallback2 goes on
	 * to play() if it succeeds.
	 */
	final void setUri(String contentUrl, String metaData) {
		SetUriCallback2 setUriCallback = new SetUriCallback2(this,
				this.avTransportService, contentUrl, metaData);
		this.controlPoint.execute(setUriCallback);
	}

	final void fireEndOfTrack() {
		if (backListener != null) {
			synchronized (backListener) {
				backListener.fireOnEndTrackEvent();
			}
		}
	}

	final void fireMiddleEnd() {
		if (busy)
			return;
		if (middleEndFired)
			return;

		middleEndFired = true;
		if (backListener != null) {
			synchronized (backListener) {
				backListener.fireOnMiddleEndEvent();
			}
		}
	}

	final void fireStopped() {
		if (busy)
			return;
		if (backListener != null) {
			synchronized (backListener) {
				backListener.fireOnStopedEvent();
				// The listener is detached after its stop event, so no further events reach it
				// until setRemoteBackListener is called again.
				backListener = null;
			}
		}
	}

	/**
	 * Returns true when a load may start: service, device and item are all present, and the item
	 * is not the current one unless the current one is live. Asking again for the current non-live
	 * item gives false.
	 */
	public boolean chendEmpity(Device device, MusicItem musicItem) {
		if ((this.upnpService == null) || (device == null)
				|| (musicItem == null)
				|| ((this.currentMusic != null)
						&& (this.currentMusic.equals(musicItem)) && (!this.currentMusic
						.isPlayOnlive()))) {
			return false;
		}

		return true;
	}

	public void doGetPositionInfo() {
		if (!this.positionInfoPending) {
			this.positionInfoPending = true;

			PositionInfoCallback positionInfoCallback = new PositionInfoCallback(
					this, this.avTransportService);

			this.controlPoint.execute(positionInfoCallback);
		}
	}

	public void doGetTransportInfo() {
		if (!this.transportInfoPending) {
			this.transportInfoPending = true;

			TransportInfoCallback2 transportInfoCallback = new TransportInfoCallback2(
					this, this.avTransportService);

			this.controlPoint.execute(transportInfoCallback);
		}
	}

	public void doGetVolume() {
		if (this.renderingService == null) {
			return;
		}

		if (!this.volumePending) {
			this.volumePending = true;
			this.controlPoint.execute(new VolumeCallback2(this,
					this.renderingService));
		}
	}

	/**
	 * Looks the device up again by UDN (false lets embedded devices match) and takes the control
	 * point and both services from it. The result is true only if all three were found, but the
	 * fields keep whatever was found.
	 */
	public boolean getExecuteService(Device targetDevice) {
		Device device = this.upnpService.getRegistry().getDevice(targetDevice.getIdentity().getUdn(), false);

		this.controlPoint = this.upnpService.getControlPoint();
		this.avTransportService = device.findService(new UDAServiceId("AVTransport"));
		this.renderingService = device.findService(new ServiceType("schemas-upnp-org", "RenderingControl"));

		return ((this.controlPoint != null) && (this.avTransportService != null) && (this.renderingService != null));
	}

	public void pause() {
		if ((this.controlPoint == null) || (this.avTransportService == null))
			return;

		this.busy = true;

		PauseCallback2 pauseCallback = new PauseCallback2(this, this.avTransportService);
		
		this.controlPoint.execute(pauseCallback);
	}

	public void play() {
		if ((this.controlPoint == null) || (this.avTransportService == null)) {
			return;
		}
		this.busy = true;
		int breakPosition = 0;

		if ((this.currentMusic != null) && (this.playPositionStore != null)) {
			breakPosition = this.playPositionStore.getRemoteBreakPosition(this.currentMusic.getTitle());
		}
		// A stored position of 0 means none was saved; any other value is converted to a time
		// string and passed to playFromBreakPosition before Play is sent.
		if (breakPosition != 0) {
			playFromBreakPosition(ModelUtil.toTimeString(breakPosition));
		}

		PlayCallback2 playCallback = new PlayCallback2(this,
				this.avTransportService);
		this.controlPoint.execute(playCallback);
	}

	public void playRemot(String playType, String url,
			Device device, String metaData) {
		new Thread(new RemotePlayRunnable(this, url, metaData))
				.start();
	}

	/**
	 * When serveOverHttp is true, the file path is UTF-8 URL-encoded and wrapped by
	 * HttpServerUtil.createLinkWithId before loading. A rejected item or unresolved services end in
	 * setRunning(false). An exception is printed and the load is not started.
	 */
	public void remoteMusicProcesser(Device device,
			MusicItem musicItem, boolean serveOverHttp) {
		this.upnpService = UpnpManager.getInstance(context).getUpnpService();
		if (!chendEmpity(device, musicItem)) {
			setRunning(false);
		} else if (getExecuteService(device)) {
			currentMusic = musicItem;
			String filePath = currentMusic.getFilePath();
			String title = currentMusic.getTitle();
			String mimeType = musicItem.getMimeType();

			// busy stays set through the Stop, SetAVTransportURI and Play chain, and the load's
			// callbacks clear it.
			busy = true;
			try {
				if (serveOverHttp) {
					filePath = HttpServerUtil
							.createLinkWithId(URLEncoder.encode(filePath, "utf-8"));
				}
				String metaData = playPositionStore.doCreateMetaData(mimeType, title,
						filePath);
				playRemot("audio/", filePath, device, metaData);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			setRunning(false);
		}
	}

	/**
	 * REL_TIME seeks to target as a time measured from the start of the current track.
	 */
	public void seek(String target) {
		busy = true;

		SeekCallback seekCallback = new SeekCallback(this,
				avTransportService, SeekMode.REL_TIME, target);
		controlPoint.execute(seekCallback);
	}

	public void setRemoteBackListener(RemoteBackListener listener) {
		this.backListener = listener;
	}

	/**
	 * true cancels a pending poller shutdown and replaces any running PositionTimer with a fresh
	 * one. false posts message 2, so PlayerHandler2 stops the poller one second later unless a
	 * setRunning(true) removes that message first.
	 */
	public void setRunning(boolean running) {
		if (running) {
			if (mHandler != null) {
				mHandler.removeMessages(2);
			}
			if (positionPoller != null) {
				positionPoller.stop();
			}
			positionPoller = new PositionTimer(this);
			positionPoller.start();
		} else {
			if (mHandler != null) {
				mHandler.removeMessages(2);
				mHandler.sendEmptyMessageDelayed(2, 1000);
			}
		}
		stopPending = false;
	}

	public void setVolume(int newVolume) {
		if (this.renderingService == null)
			return;
		busy = true;

		// newVolume widens to the long that SetVolume takes.
		SetVolumeCallback2 setVolumeCallback = new SetVolumeCallback2(this,
				renderingService, newVolume);
		controlPoint.execute(setVolumeCallback);
	}

	public void stop() {
		if ((this.controlPoint == null) || (this.avTransportService == null))
			return;
		
		this.busy = true;
		StopCallback2 stopCallback = new StopCallback2(this, avTransportService);
		controlPoint.execute(stopCallback);
	}

	public void stopRemote(boolean resetBreakPosition) {
		stop();
		// With resetBreakPosition true, the stored break position for this title becomes 0, so the next
		// play starts from the beginning. currentMusic is cleared even if stop() returned early.
		if (resetBreakPosition && (this.currentMusic != null)
				&& (this.playPositionStore != null)) {
			this.playPositionStore
					.setRemoteBreakPosition(this.currentMusic.getTitle(), 0);
		}
		this.currentMusic = null;
	}
}
