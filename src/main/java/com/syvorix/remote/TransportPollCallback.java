/*
 * Cling GetTransportInfo callback for the resume-seek poller. When the renderer reports PLAYING,
 * it seeks to the held position and sets pollingDone, which ends the loop; any other state keeps
 * the loop polling. busy, which the poller set before sending, is cleared on every outcome so the
 * next tick can send again.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetTransportInfo;
import org.teleal.cling.support.model.TransportInfo;

class TransportPollCallback extends GetTransportInfo
{
	final TransportPollTask poller;
	private final String position;

	TransportPollCallback(TransportPollTask aowner, Service svc,
			String position)
	{
		super(svc);
		this.poller = aowner;
		this.position = position;
	}

	public void failure(ActionInvocation invocation, UpnpResponse arg1, String arg2)
	{
		this.poller.owner.busy = false;
	}

	public void received(ActionInvocation invocation,
			TransportInfo transportInfo)
	{
		switch (transportInfo.getCurrentTransportState())
		{
		default:
			break;
		case PLAYING:
		{
			this.poller.owner.seek(this.position);
			this.poller.owner.pollingDone = true;
		}
		}

		this.poller.owner.busy = false;
	}
}
