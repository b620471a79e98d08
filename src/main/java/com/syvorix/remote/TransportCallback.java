/*
 * Cling GetTransportInfo callback sent each second by the poll timer. It turns the renderer's
 * transport state into RemotePlayer2 events: PLAYING fires notifyPlaying, PAUSED_PLAYBACK fires
 * notifyPaused, and states other than STOPPED are ignored. transportPending is cleared afterwards
 * in every case.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetTransportInfo;
import org.teleal.cling.support.model.TransportInfo;

class TransportCallback extends GetTransportInfo
{
	final RemotePlayer2 owner;

	TransportCallback(RemotePlayer2 aowner, Service svc)
	{
		super(svc);
		this.owner = aowner;
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation,
			String defaultMsg)
	{
		this.owner.notifyFailure(invocation.getAction(), operation, defaultMsg);
		this.owner.transportPending = false;
	}

	public void received(ActionInvocation invocation, TransportInfo transportInfo)
	{
		switch(transportInfo.getCurrentTransportState())
		{
		case STOPPED:
		{
			// The end-of-track or near-end event must come before notifyStopped, which unregisters
			// the listener. A stop after nearEnd was set counts as end of track; an earlier stop
			// fires the one-time near-end event instead.
			if (this.owner.nearEnd)
				this.owner.notifyEndOfTrack();
			else
				this.owner.notifyNearEnd();
			this.owner.notifyStopped();
			break;
		}
		case PLAYING:
		{
			this.owner.notifyPlaying();
			break;
		}
		case PAUSED_PLAYBACK:
			this.owner.notifyPaused();
			break;
		default:
			break;
		}
		this.owner.transportPending = false;
	}
}
