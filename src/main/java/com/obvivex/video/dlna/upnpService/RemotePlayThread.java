package com.obvivex.video.dlna.upnpService;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetPositionInfo;
import org.teleal.cling.support.avtransport.callback.GetTransportInfo;
import org.teleal.cling.support.model.PositionInfo;
import org.teleal.cling.support.model.TransportInfo;
import org.teleal.cling.support.model.TransportState;

/**
 * Follows the renderer while a push plays: each second its position goes to the screen; when it
 * stops by itself the push is complete, and when it cannot be reached it is gone.
 */
class RemotePlayThread implements Runnable {
	final UpnpServiceBind bind;
	private volatile boolean reached;

	RemotePlayThread(UpnpServiceBind bind) {
		this.bind = bind;
	}

	public void run() {
		if (bind.playerState == null) {
			bind.playerState = new PlayerStateHolder();
		}
		final PlayerStateHolder state = bind.playerState;
		while (bind.playing && bind.controlPoint != null && bind.avTransportService != null) {
			Service service = bind.avTransportService;
			reached = false;
			await(new GetPositionInfo(service) {
				public void received(ActionInvocation invocation, PositionInfo positionInfo) {
					reached = true;
					state.position = positionInfo.getTrackElapsedSeconds() * 1000;
					state.duration = positionInfo.getTrackDurationSeconds() * 1000;
				}

				public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
				}
			});
			if (!reached) {
				bind.playing = false;
				bind.remoteFlag = false;
				bind.handler.sendEmptyMessage(UpnpHandler.DISCONNECTED);
				return;
			}
			bind.playPosition = (int) state.position;
			bind.handler.sendEmptyMessage(UpnpHandler.POSITION);
			await(new GetTransportInfo(service) {
				public void received(ActionInvocation invocation, TransportInfo transportInfo) {
					state.state = transportInfo.getCurrentTransportState();
				}

				public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
				}
			});
			if (state.state == TransportState.STOPPED && bind.playing) {
				bind.playing = false;
				bind.remoteFlag = false;
				bind.handler.sendEmptyMessage(UpnpHandler.COMPLETE);
				return;
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private void await(org.teleal.cling.controlpoint.ActionCallback callback) {
		try {
			bind.controlPoint.execute(callback).get();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
