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
	activity.	isRemotePlaying=true;
		activity.	remoteHandler.sendEmptyMessage(200);
		activity.	remoteHandler.removeMessages(456);

	}

	@Override
	public void fireOnPausedEvent() {
		activity.isRemotePlaying=false;

	}

	@Override
	public void fireOnStopedEvent() {
		if(!activity.remoteStopped){
			//检测播放超时
			activity.	remoteHandler.removeMessages(456);
			activity.	remoteHandler.sendEmptyMessageDelayed(456, 1000);
		}
	}

	@Override
	public void fireOnEndTrackEvent() {
		activity.	remoteHandler.removeMessages(5);
		activity.	remoteHandler.sendEmptyMessage(5);
		//播放完成了
		activity.	remoteHandler.removeMessages(456);

	}

	@Override
	public void fireUpdatePositionEvent(long currentTime,long totalTime) {
		activity.remotePosition=currentTime*1000;

		activity.progressHandler.sendEmptyMessage(1);

	if(	activity.currentMusic!=null){
		if(activity.breakPositionHelper!=null&&currentTime>0){
			activity.	breakPositionHelper.setRemoteBreakPosition(	activity.currentMusic.getTitle(), (int) currentTime);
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
		if(activity.remoteVolume!=vlaue){
			activity.remoteVolume=vlaue;
			activity.remoteHandler.sendEmptyMessage(111);
		}

	}
}
