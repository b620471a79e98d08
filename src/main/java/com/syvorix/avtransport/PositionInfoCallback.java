/*
 * Turns a GetPositionInfo reply into TOTAL_TIME and CURRENT_TIME messages, each with the number
 * from StringUtil.string2seconds in arg1 and formatted text in obj. Every usable reply also
 * triggers a transport-state query. A duration that converts to 0 triggers a media-info request in
 * place of TOTAL_TIME, while CURRENT_TIME is still sent.
 */
package com.syvorix.avtransport;

import android.os.Message;

import com.syvorix.util.StringUtil;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetPositionInfo;
import org.teleal.cling.support.model.PositionInfo;

/**
 * Reports the total and the current play time to the UI handler.
 */
class PositionInfoCallback extends GetPositionInfo{
	
	PositionInfoCallback(Service service) {
		super(service);
	}
	
	@Override
	public void received(ActionInvocation invocation,
			PositionInfo positionInfo) {
		
		if(positionInfo == null) {
			return;
		}
		
		// Total time and current play time.
		String durTime = positionInfo.getTrackDuration();
		String curTime = positionInfo.getRelTime();
		// Both times must be non-null and non-empty; otherwise no messages or follow-up queries
		// are sent.
		if(durTime != null && curTime != null &&!"".equals(durTime) && !"".equals(curTime)){
			int imax = (int) StringUtil.string2seconds(durTime);
			int position = (int) StringUtil.string2seconds(curTime);
			int current = imax-position;
			DlnaPlaybackController.doGetTransportInfo();				
			if(imax == 0){
				DlnaPlaybackController.requestMediaInfo();
			} else {
				Message totalTimeMsg = Message.obtain();
				totalTimeMsg.what = DlnaPlaybackController.TOTAL_TIME;
				totalTimeMsg.arg1 = imax;
				String totalTime = StringUtil.seconds2String(imax);
				totalTimeMsg.obj = totalTime;
				DlnaPlaybackController.uiHandler.sendMessage(totalTimeMsg);
			}
			Message currentTimeMsg = Message.obtain();
			currentTimeMsg.what = DlnaPlaybackController.CURRENT_TIME;
			currentTimeMsg.arg1 = position;
			String currentTime = StringUtil.seconds2String(position);
			currentTimeMsg.obj = currentTime;
			DlnaPlaybackController.uiHandler.sendMessage(currentTimeMsg);
		}
	}
	
	/**
	 * Failures are ignored, so no message is sent and the UI keeps its last times.
	 */
	@Override
	public void failure(ActionInvocation invocation, UpnpResponse operation,
			String defaultMsg) {
		
	}

}
