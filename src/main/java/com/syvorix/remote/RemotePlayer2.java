/*
 * Drives a remote UPnP renderer through Cling. remoteVideoProcesser resolves the device's
 * AVTransport and RenderingControl services and builds metadata, then on a new thread sends Stop,
 * then SetAVTransportURI, then Play, each step chained from the previous step's callback. A
 * PollTimer started by setRunning(true) queries position, transport state and volume every second,
 * and the callbacks report results through the notify methods to a single RemoteBackListener. Each
 * control action sets busy and its callback clears it; while busy is set, every notify method
 * except notifyFailure and notifyEndOfTrack returns without firing.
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

import com.syvorix.media.model.MediaItem;
import com.syvorix.control.UpnpManager;
import com.obvivex.video.dlna.mediaserver.HttpServerUtil;
import com.syvorix.upnpserver.DlnaUpnpService;

public class RemotePlayer2
{

	ControlPoint controlPoint = null;
	private DlnaUpnpService upnpService;
	private Context context;
	Service avTransportService = null;
	private Service renderingService = null;
	/**
	 * positionPending, transportPending and volumePending are each set when their query is sent
	 * and cleared by its callback, so the poll timer never has two queries of the same kind in
	 * flight.
	 */
	boolean positionPending = false;
	boolean transportPending = false;
	boolean volumePending = false;
	/**
	 * Set by pause, play, seek, setVolume, stop and remoteVideoProcesser, and cleared by the
	 * matching callback. TransportPollTask also uses it to wait for a free moment.
	 */
	boolean busy = false;
	/**
	 * Set by TransportPollCallback once the resume seek is sent, which ends the TransportPollTask
	 * loop; setRunning resets it.
	 */
	boolean pollingDone = false;
	/**
	 * Set by notifyPosition when five seconds or fewer remain. While it is set, a STOPPED state
	 * reported to TransportCallback counts as end of track rather than near end.
	 */
	volatile boolean nearEnd = false;
	/**
	 * Set only inside notifyNearEnd and never cleared, so the near-end event fires at most once
	 * per player.
	 */
	private volatile boolean nearEndFired = false;
	private MetaDataHelper stateStore;
	private MediaItem currentMedia;

	public RemotePlayer2(Context context)
	{
		this.context = context;
		this.stateStore = new MetaDataHelper(context);
	}

	/**
	 * The listener is read once into a local, then checked again under its lock against the field,
	 * because notifyStopped may clear the field meanwhile.
	 */
	final void notifyPlaying()
	{
		if (this.busy)
			return;

		RemoteBackListener listener = this.backListener;
		if (listener == null)
			return;
		synchronized (listener)
		{
			if (this.backListener == listener)
				listener.fireOnPlayingEvent();
		}
	}

	void notifyVolume(int volume)
	{
		if (this.busy)
			return;
		
		RemoteBackListener listener = this.backListener;
		if (listener == null)
			return;
		synchronized (listener)
		{
			listener.fireBackVolumeEvent(volume);
		}
	}

	void notifyPosition(long elapsed, long duration)
	{
		if (this.busy)
			return;
		//剩余时间不超过5秒时视为接近结尾
		if (((duration > 0L) && (duration <= 5L))
				|| ((duration > 5L) && (duration - elapsed <= 5L)))
		{
			// Example: with a duration of 120 and 116 elapsed, 4 seconds remain, so the flag is
			// set. A 3-second track sets it at once. A duration of 0 never sets it.
			this.nearEnd = true;
		}

		RemoteBackListener listener = this.backListener;
		if (listener != null)
		{
			synchronized (listener)
			{
				// The field is checked again here, not the local, so the update is skipped if
				// notifyStopped unregistered the listener in the meantime.
				if (backListener != null)
				{
					listener.fireUpdatePositionEvent(elapsed,
							duration);
				}
			}
		}
	}

	/**
	 * Runs TransportPollTask on its own thread; it waits until the renderer reports PLAYING and
	 * then seeks to target, a time string.
	 */
	private void scheduleSeek(String target)
	{
		new Thread(new TransportPollTask(this, target)).start();
	}

	/**
	 * Runs on the StopAndLoadTask thread and sends Stop. StopThenLoadCallback then calls loadUri
	 * whether or not the stop succeeded. The lock is on currentMedia, which remoteVideoProcesser
	 * assigns before starting that thread.
	 */
	void stopAndLoad(String uri, String metaData)
	{
		synchronized (this.currentMedia)
		{
			StopThenLoadCallback stopThenLoadCallback = new StopThenLoadCallback(
					this, this.avTransportService, uri, metaData);
			this.controlPoint.execute(stopThenLoadCallback);
			return;
		}

	}

	/**
	 * Fires even while busy is set, so errors still reach the listener during a control action. A
	 * failure with no UpnpResponse is dropped. notifyEndOfTrack below also ignores busy.
	 */
	final void notifyFailure(Action action,
			UpnpResponse response, String defaultMsg)
	{
		RemoteBackListener listener = this.backListener;
		if (listener == null)
			return;
		if (response == null)
			return;
		synchronized (listener)
		{
			listener.fireOnFailEvent(response, defaultMsg);
		}
	}

	final void notifyPaused()
	{
		if (this.busy)
			return;

		RemoteBackListener listener = this.backListener;
		if (listener == null)
		{
			return;
		}

		synchronized (listener)
		{
			listener.fireOnPausedEvent();
		}
	}

	/**
	 * On success SetUriCallback calls play, which completes the stop, load and play chain.
	 */
	final void loadUri(String uri, String metaData)
	{
		SetUriCallback callback = new SetUriCallback(this, this.avTransportService,
						uri, metaData);
		this.controlPoint.execute(callback);
	}

	final void notifyEndOfTrack()
	{
		RemoteBackListener listener = this.backListener;
		if (listener == null)
		{
			return;
		}
		synchronized (listener)
		{
			listener.fireOnEndTrackEvent();
		}
	}

	/**
	 * Reached when the renderer stops before nearEnd was set.
	 */
	final void notifyNearEnd()
	{
		if (this.busy)
			return;

		if (!this.nearEndFired)
		{
			this.nearEndFired = true;
			RemoteBackListener listener = this.backListener;
			if (listener != null)
			{
				synchronized (listener)
				{
					listener.fireOnMiddleEndEvent();
				}
			}

		}
	}

	final void notifyStopped()
	{
		if (this.busy)
			return;
		RemoteBackListener listener = this.backListener;
		if (listener == null)
		{
			return;
		}

		synchronized (listener)
		{
			listener.fireOnStopedEvent();
			// The listener is unregistered after the stop event, so it receives nothing more until
			// setRemoteBackListener is called again.
			this.backListener = null;
		}
	}

	/**
	 * Returns true only when the UPnP service, the device and the item are all present, and the
	 * item either differs from currentMedia or currentMedia is live. For example, sending the same
	 * non-live item again while it is current returns false, and remoteVideoProcesser then stops.
	 */
	public boolean chendEmpity(Device device, MediaItem mediaItem)
	{
		boolean flag = false;
		//如果远程设备不为空，并且文件不为空
		if (this.upnpService != null && device!= null&& mediaItem != null)
		{
			//如果播放的内容不是之前内容，或者是直播，则进行创建metadata
			if (this.currentMedia ==null||(!(this.currentMedia.equals(mediaItem)) || (this.currentMedia.isPlayOnlive())))
			{
				flag =true;
			}
		}

		return flag;
	}

	public void doGetPositionInfo()
	{
		if (this.positionPending)
			return;
		this.positionPending = true;
		PositionCallback positionCallback = new PositionCallback(this,
				this.avTransportService);
		this.controlPoint.execute(positionCallback);
	}

	public void doGetTransportInfo()
	{
		if (this.transportPending)
			return;
		this.transportPending = true;
		TransportCallback transportCallback = new TransportCallback(this,
				this.avTransportService);
		this.controlPoint.execute(transportCallback);
	}

	public void doGetVolume()
	{
		if ((this.renderingService == null) || (this.volumePending))
			return;
		this.volumePending = true;
		VolumeCallback volumeCallback = new VolumeCallback(this,
				this.renderingService);
		this.controlPoint.execute(volumeCallback);
	}

	/**
	 * Looks the device up again by UDN in the registry, so a device that is no longer registered
	 * gives false. The three fields are assigned whenever the device is found, even if the result
	 * is false. Requires upnpService to be set, which chendEmpity checks first.
	 */
	public boolean getExecuteService(Device targetDevice)
	{
		boolean result = false;
		Device device = this.upnpService.getRegistry().getDevice(
				targetDevice.getIdentity().getUdn(), false);
		if (device != null)
		{
			//获取控制点
			this.controlPoint = this.upnpService.getControlPoint();
			//获取远程播放service
			this.avTransportService = device.findService(new UDAServiceId(
					"AVTransport"));
			this.renderingService = device.findService(new ServiceType(
					"schemas-upnp-org", "RenderingControl"));
			if ((this.controlPoint != null) && (this.avTransportService != null)
					&& (this.renderingService != null))
			{
				result = true;
			}
		}
		return result;
	}

	public void pause()
	{
		if ((this.controlPoint == null) || (this.avTransportService == null))
			return;
		this.busy = true;
		PauseCallback pauseCallback = new PauseCallback(this,
				this.avTransportService);
		this.controlPoint.execute(pauseCallback);
	}

	public void play()
	{
		if ((this.controlPoint == null) || (this.avTransportService == null))
			return;
		this.busy = true;
		int i = 0;
		// A nonzero break position saved for this title is taken as seconds and converted by
		// ModelUtil.toTimeString. The seek poller is started before Play is sent and waits for
		// PLAYING.
		if ((this.currentMedia != null) && (this.stateStore != null))
		{
			i = this.stateStore.getRemoteBreakPosition(this.currentMedia
					.getTitle());
		}
		if (i != 0)
		{
			scheduleSeek(ModelUtil.toTimeString(i));
		}
		PlayCallback playCallback = new PlayCallback(this,
				this.avTransportService);
		this.controlPoint.execute(playCallback);
	}

	public void playRemot(String playType, String url,
			Device device, String metaData)
	{
		new Thread(new StopAndLoadTask(this, url, metaData))
				.start();
	}

	/**
	 * When rejected, setRunning(false) schedules the poll timer to stop after 1 s. When
	 * serveOverHttp is true, the path is UTF-8 URL-encoded and turned into a served link. Otherwise
	 * the raw file path is sent.
	 */
	public void remoteVideoProcesser(Device device, MediaItem mediaItem, boolean serveOverHttp)
	{
		// Fetched on every call so that chendEmpity and getExecuteService work against the current
		// service.
		this.upnpService = UpnpManager.getInstance(this.context)
				.getUpnpService();
		if (!chendEmpity(device, mediaItem))
		{
			this.setRunning(false);
			return;
		}

		if (!getExecuteService(device))
		{
			setRunning(false);
			return;
		}

		String localFilePath = mediaItem.getFilePath();
		String createLinkWithId = localFilePath;
		// Assigned only after both checks pass, so a rejected call leaves the previous item as
		// current.
		this.currentMedia = mediaItem;
		String title = mediaItem.getTitle();
		String mimeType = mediaItem.getMimeType();
		
		// StopThenLoadCallback clears this flag after queuing the load, and play sets it again
		// once the URI is accepted.
		this.busy = true;
		try
		{
			String playType = "video/";
			if (serveOverHttp)
				createLinkWithId = HttpServerUtil.createLinkWithId(URLEncoder
						.encode(createLinkWithId, "utf-8"));

			String metaData = this.stateStore.doCreateMetaData(mimeType,
					title, createLinkWithId);
			playRemot(playType, createLinkWithId, device, metaData);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Expects controlPoint and avTransportService to have been set by getExecuteService.
	 */
	public void seek(String target)
	{
		this.busy = true;
		SeekCallback2 seekCallback = new SeekCallback2(this,
				this.avTransportService, SeekMode.REL_TIME, target);
		this.controlPoint.execute(seekCallback);
	}

	public void setVolume(int volume)
	{
		if (this.renderingService == null)
			return;
		this.busy = true;
		SetVolumeCallback setVolumeCallback = new SetVolumeCallback(this,
				this.renderingService, volume);
		this.controlPoint.execute(setVolumeCallback);
	}

	public void stop()
	{
		if ((this.controlPoint == null) || (this.avTransportService == null))
		{
			return;
		}
		// On success StopCallback posts message 1 one second later, and PlayerHandler then fires
		// notifyStopped.
		this.busy = true;
		StopCallback stopCallback = new StopCallback(this,
				this.avTransportService);
		this.controlPoint.execute(stopCallback);
	}

	public void stopRemote(boolean resetBreakPosition)
	{
		stop();
		// Zeroing the saved position means play will not seek the next time this title is played.
		if ((resetBreakPosition) && (this.currentMedia != null)
				&& (this.stateStore != null))
		{
			this.stateStore.setRemoteBreakPosition(this.currentMedia.getTitle(), 0);
		}
		this.currentMedia = null;
	}

	/**
	 * Created during construction, so its messages run on the looper of the thread that built the
	 * player.
	 */
	public  Handler mHandler = new PlayerHandler(this);
	/**
	 * The active poll timer; setRunning(true) replaces it, and message 2 stops it.
	 */
	PollTimer owner;

	public RemoteBackListener backListener;

	public void setRemoteBackListener(RemoteBackListener listener)
	{
		this.backListener = listener;
	}

	/**
	 * true removes any pending delayed stop, stops the old timer and starts a new one right away.
	 * false removes an earlier pending message 2 before queuing a new one, so only the latest
	 * request stops the timer. Both paths reset pollingDone so that a later seek poller can loop.
	 */
	public void setRunning(boolean value)
	{
		if (value)
		{
			if (this.mHandler != null)
			{
				this.mHandler.removeMessages(2);
			}
			if (this.owner != null)
			{
				this.owner.stop();
			}

			this.owner = new PollTimer(this);
			this.owner.start();
		} else if (this.mHandler != null)
		{
			this.mHandler.removeMessages(2);
			this.mHandler.sendEmptyMessageDelayed(2, 1000L);
		}
		this.pollingDone = false;
	}
}
