/*
 * Receives playback events from a remote renderer and turns them into messages on the activity's
 * remoteTimeoutHandler and progressHandler, along with stored resume positions. Message 456 is
 * scheduled one second after a stop and is removed on a playing or end-of-track event, so it fires
 * only if neither event arrives within that second.
 */
package com.obvivex.video.activity;

import com.syvorix.remote.RemoteBackListener;

import org.teleal.cling.model.message.UpnpResponse;

/**
 * 云推手监听器
 */
class LocalMscRemoteListener implements RemoteBackListener {


	final LocalMscActivity activity;

	LocalMscRemoteListener(LocalMscActivity activity) {
		this.activity=activity;
	}

	@Override
	public void fireOnPlayingEvent() {
	// isDestroyed is set true on playing and false on paused, and message 200 is sent at once.
	activity.	isDestroyed=true;
		activity.	remoteTimeoutHandler.sendEmptyMessage(200);
		activity.	remoteTimeoutHandler.removeMessages(456);

	}

	@Override
	public void fireOnPausedEvent() {
		activity.isDestroyed=false;

	}

	@Override
	public void fireOnStopedEvent() {
		// A stop while the activity is paused schedules nothing. Any pending 456 is removed first,
		// so repeated stops keep a single pending message.
		if(!activity.isPaused){
			//检测播放超时
			activity.	remoteTimeoutHandler.removeMessages(456);
			activity.	remoteTimeoutHandler.sendEmptyMessageDelayed(456, 1000);
		}
	}

	@Override
	public void fireOnEndTrackEvent() {
		// Any queued PLAY_NEXT is removed before a new one is sent, so duplicate end events still
		// yield one next-track request.
		activity.	remoteTimeoutHandler.removeMessages(LocalMscUiHandler.PLAY_NEXT);
		activity.	remoteTimeoutHandler.sendEmptyMessage(LocalMscUiHandler.PLAY_NEXT);
		//播放完成了
		activity.	remoteTimeoutHandler.removeMessages(456);

	}

	@Override
	public void fireUpdatePositionEvent(long currentTime,long totalTime) {
		// The reported time is multiplied by 1000; for example, 42 becomes 42000.
		activity.playStartTime=currentTime*1000;

		activity.progressHandler.sendEmptyMessage(1);

	if(	activity.currentItem!=null){
		// A position of 0 is never stored, so a fresh start does not overwrite a saved break
		// point. The title is the key, and the long is cast to int.
		if(activity.remoteProgressStore!=null&&currentTime>0){
			activity.	remoteProgressStore.setRemoteBreakPosition(	activity.currentItem.getTitle(), (int) currentTime);
		}


	}

	}

	@Override
	public void fireOnMiddleEndEvent() {

	}

	@Override
	public void fireOnFailEvent(UpnpResponse response, String message) {
		//播放失败了
	}

	@Override
	public void fireBackVolumeEvent(int vlaue) {
		// The reported volume is kept in pendingSeek, and message 111 is sent only when the value
		// changes, so repeated equal reports cause no work.
		if(activity.pendingSeek!=vlaue){
			activity.pendingSeek=vlaue;
			activity.remoteTimeoutHandler.sendEmptyMessage(111);
		}

	}
}
