/*
 * Callbacks through which the remote players report renderer state, volume, position in seconds,
 * failures and the two kinds of track end.
 */
package com.syvorix.remote;

import org.teleal.cling.model.message.UpnpResponse;

public abstract interface RemoteBackListener {
	public void fireOnPlayingEvent();

	public void fireBackVolumeEvent(int backVolume);

	public void fireOnPausedEvent();

	public void fireOnStopedEvent();

	public void fireOnFailEvent(UpnpResponse response, String result);

	public void fireUpdatePositionEvent(long seconds, long duration);

	public void fireOnMiddleEndEvent();

	public void fireOnEndTrackEvent();
}
