/*
 * Cling GetPositionInfo callback for RemotePlayer2. It passes the track's elapsed and total
 * seconds to notifyPosition, or reports the failure. In both cases it clears positionPending so
 * doGetPositionInfo will send the next query.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetPositionInfo;
import org.teleal.cling.support.model.PositionInfo;

class PositionCallback extends GetPositionInfo
{
	final RemotePlayer2 owner;

	PositionCallback(RemotePlayer2 aowner, Service svc)
	{
		super(svc);
		this.owner = aowner;
	}

	public void failure(ActionInvocation invocation,
			UpnpResponse operation, String defaultMsg)
	{
		this.owner.notifyFailure(invocation.getAction(),
				operation, defaultMsg);
		this.owner.positionPending = false;
	}

	public void received(ActionInvocation invocation,
			PositionInfo positionInfo)
	{
		// notifyPosition also sets nearEnd when five seconds or fewer remain; TransportCallback
		// later reads that flag.
		this.owner.notifyPosition(positionInfo.getTrackElapsedSeconds(),
				positionInfo.getTrackDurationSeconds());
		this.owner.positionPending = false;
	}
}
