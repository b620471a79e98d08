/*
 * Cling action callback that invokes the ResetDevice action on a UPnP service with only an
 * InstanceID input, 0 by default. Success just logs at fine level; a subclass supplies the failure
 * handling.
 */
package com.obvivex.video.dlna.ap.callback;

import java.util.logging.Logger;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class ResetDevice extends ActionCallback {

	private static Logger logger = Logger.getLogger(ResetDevice.class.getName());

	public ResetDevice(Service service) {
		this(new UnsignedIntegerFourBytes(0), service);
	}

	public ResetDevice(UnsignedIntegerFourBytes instanceId, Service service) {
		super(new ActionInvocation(service.getAction("ResetDevice")));
		getActionInvocation().setInput("InstanceID", instanceId);
	}

	@Override
	public void success(ActionInvocation invocation) {
		logger.fine("Execution successful");
	}

}
