/*
 * Serves remote share requests by routing them to RemoteCommands with the service's context.
 */
package com.obvivex.video.shareAidl;

import com.obvivex.video.util.lib.RemoteCommands;

class ShareEntitiesImpl extends ShareEntitiesStub {
	final ShareEntitiesService service;

	ShareEntitiesImpl(ShareEntitiesService service) {
		this.service = service;
	}

	@Override
	public int getShareId(int type, String title, String description, String channelCode, String linkUrl) {
		// The yule channel uses its own share routine, which takes no channel code; any other code
		// is passed through, and the result is always 0.
		if (channelCode.equals("yule")) {
			RemoteCommands.showShareFacation_yule(service.context, type, title,
					description, linkUrl);
		} else {
			RemoteCommands.showShareFacation(service.context, type, title,
					description, channelCode, linkUrl);
		}

		return 0;
	}
}
