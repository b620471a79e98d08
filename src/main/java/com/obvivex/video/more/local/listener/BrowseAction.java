package com.obvivex.video.more.local.listener;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.contentdirectory.callback.Browse;
import org.teleal.cling.support.model.BrowseFlag;
import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.SortCriterion;

/**
 * ContentDirectory browse of one folder from the first entry on; the answer goes to the given
 * callback. A failed browse adds nothing.
 */
class BrowseAction extends Browse {
	final DMSDeviceItemClick click;
	private final BrowseCallback callback;

	BrowseAction(DMSDeviceItemClick click, Service service, String containerId, BrowseFlag flag,
			String filter, Long maxResults, SortCriterion[] orderBy, BrowseCallback callback) {
		super(service, containerId, flag, filter, 0, maxResults, orderBy);
		this.click = click;
		this.callback = callback;
	}

	@Override
	public void received(ActionInvocation actionInvocation, DIDLContent didl) {
		callback.browsed(didl);
	}

	@Override
	public void updateStatus(Status status) {
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		System.out.println("DMS browse failed: " + defaultMsg);
	}
}
