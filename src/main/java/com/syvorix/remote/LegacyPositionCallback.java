/*
 * Cling GetPositionInfo callback for RemotePlayer that passes the track's elapsed and total
 * seconds to onPosition, or passes a failure to notifyFailure. On both paths it then clears the
 * owner's positionRequested flag.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetPositionInfo;
import org.teleal.cling.support.model.PositionInfo;

class LegacyPositionCallback extends GetPositionInfo
{
	final RemotePlayer owner;
	LegacyPositionCallback(RemotePlayer player, Service service)
	{
		super(service);
		this.owner = player;
	}

	public void failure(ActionInvocation arg0, UpnpResponse operation,
			String defaultMsg)
	{
		this.owner.notifyFailure(arg0.getAction(), operation, defaultMsg);
		// Cleared after the failure is reported, just as the success path clears it after
		// onPosition.
		this.owner.positionRequested = false;
	}

	public void received(ActionInvocation invocation,
			PositionInfo positionInfo)
	{
		this.owner.onPosition(
				positionInfo.getTrackElapsedSeconds(),
				positionInfo.getTrackDurationSeconds());
		this.owner.positionRequested = false;
	}
}
