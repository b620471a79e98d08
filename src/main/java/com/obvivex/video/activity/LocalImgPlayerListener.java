/*
 * Playback listener for the image viewer's remote session. Only the playing and stopped events
 * act: they post SHOW or DISMISS to activity.handler, so the UI changes run on that handler's
 * thread rather than the callback's. All other events are ignored. When the activity has no
 * handler, nothing is posted.
 */
package com.obvivex.video.activity;

import org.teleal.cling.model.message.UpnpResponse;

import com.syvorix.control.listener.PlaybackEventListener;

class LocalImgPlayerListener implements PlaybackEventListener{
	LocalImgPlayerListener(LocalImgActivity pActivity){
		this.activity = pActivity;
	}
	@Override
	public void fireBackVolumeEvent(int progress) {

	}
	@Override
	public void fireOnEndTrackEvent() {

	}
	@Override
	public void fireOnFailEvent(UpnpResponse operation, String defaultMsg) {

	}
	@Override
	public void fireOnMiddleEndEvent() {

	}
	@Override
	public void fireOnPausedEvent() {

	}
	@Override
	public void fireOnPlayingEvent() {
		if (activity.handler != null) {
		 activity.	handler.sendEmptyMessage(LocalImgHandler.SHOW);
		}

	}
	@Override
	public void fireOnStopedEvent() {
		if (activity.handler != null) {
		activity.	handler.sendEmptyMessage(LocalImgHandler.DISMISS);
		}
	}
	@Override
	public void fireUpdatePositionEvent(long newPosition, long duration) {

	}
final LocalImgActivity activity;

}
