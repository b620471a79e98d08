/*
 * Play request that SetUriThenPlayCallback sends once the URI is set; failures are dropped without
 * any report, and success keeps the base Play behaviour.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Play;

class PlayAction extends Play {

	/**
	 * Callback that created this action.
	 */
	final SetUriThenPlayCallback parent;

	PlayAction(SetUriThenPlayCallback setUriThenPlayCallback, Service service) {
		super(service);
		this.parent = setUriThenPlayCallback;
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse operation,
			String defaultMsg) {

	}

}
