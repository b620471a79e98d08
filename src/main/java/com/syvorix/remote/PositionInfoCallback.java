/*
 * Asks the renderer for the current track position on behalf of RemotePlayer3 and forwards elapsed
 * and total seconds to firePosition. Both outcomes clear positionInfoPending so doGetPositionInfo
 * can send the next request.
 */
package com.syvorix.remote;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetPositionInfo;
import org.teleal.cling.support.model.PositionInfo;

class PositionInfoCallback extends GetPositionInfo
{

	final RemotePlayer3 owner;

	PositionInfoCallback(RemotePlayer3 player,
			Service service) {
		super(service);
		owner = player;
	}

	public void failure(ActionInvocation invocation,
			UpnpResponse operation, String defaultMsg) {
		owner.notifyFailure(invocation.getAction(),
				operation, defaultMsg);
		owner.positionInfoPending = false;
	}

	public void received(ActionInvocation invocation,
			PositionInfo positionInfo) {

		long curSecond = 0L;
		long totalSecond = 0L;

		// With a null invocation or position, 0 and 0 are passed on, which firePosition never
		// treats as near the end.
		if ((invocation != null) && (positionInfo != null)) {
			curSecond = positionInfo.getTrackElapsedSeconds();
			totalSecond = positionInfo.getTrackDurationSeconds();
		}
		owner.firePosition(curSecond, totalSecond);
		owner.positionInfoPending = false;
	}
}
