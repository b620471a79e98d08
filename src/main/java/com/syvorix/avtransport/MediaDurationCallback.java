/*
 * Handles a GetMediaInfo reply by turning the media duration into whole seconds and posting it to
 * DlnaPlaybackController.uiHandler; a failed query is ignored.
 */
package com.syvorix.avtransport;

import android.os.Message;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetMediaInfo;
import org.teleal.cling.support.model.MediaInfo;

import com.syvorix.util.StringUtil;

class MediaDurationCallback extends GetMediaInfo {

	MediaDurationCallback(Service service) {
		super(service);
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse op, String msg) {
	}

	@Override
	public void received(ActionInvocation invocation, MediaInfo mediaInfo) {
		if (mediaInfo == null) {
			return;
		}
		
		final String mediaDuration = mediaInfo.getMediaDuration();
		if (mediaDuration == null) {
			return;
		}
		
		if ("".equals(mediaDuration)) {
			return;
		}
		
		final int seconds = (int)StringUtil.string2seconds(mediaDuration);
		// A null, empty or zero-second duration posts nothing; otherwise the message carries what
		// 4, the seconds in arg1 and the raw duration string in obj.
		if (seconds != 0) {
			// Message.obtain takes a message from Android's pool rather than allocating a new one.
			Message msg = Message.obtain();
			msg.what = 4;
			msg.arg1 = seconds;
			msg.obj = mediaDuration;
			DlnaPlaybackController.uiHandler.sendMessage(msg);
		}
	}
}
