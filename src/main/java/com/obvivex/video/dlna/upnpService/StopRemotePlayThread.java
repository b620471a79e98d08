package com.obvivex.video.dlna.upnpService;

/**
 * Ends the push: stops the renderer and tells the given callback (if any) whether it took.
 */
class StopRemotePlayThread implements Runnable {
	final UpnpServiceBind bind;
	private final UpnpServiceBind.PushCallBack pushCallBack;

	StopRemotePlayThread(UpnpServiceBind bind, UpnpServiceBind.PushCallBack pushCallBack) {
		this.bind = bind;
		this.pushCallBack = pushCallBack;
	}

	public void run() {
		bind.playing = false;
		bind.remoteFlag = false;
		boolean stopped = false;
		if (bind.controlPoint != null && bind.avTransportService != null) {
			StopTask task = new StopTask(bind, bind.avTransportService);
			try {
				bind.controlPoint.execute(task).get();
			} catch (Exception e) {
				e.printStackTrace();
			}
			stopped = task.succeeded;
		}
		if (pushCallBack != null) {
			bind.handler.sendMessage(bind.handler.obtainMessage(
					stopped ? UpnpHandler.STOPPED : UpnpHandler.STOP_FAILED, pushCallBack));
		}
	}
}
