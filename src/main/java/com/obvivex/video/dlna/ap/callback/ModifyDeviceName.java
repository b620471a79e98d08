/*
 * Cling action callback that sends the ModifyDeviceName action to a UPnP service with InstanceID
 * and the new Name as inputs. InstanceID is 0 unless given; success only writes a fine-level log
 * line, so a subclass must supply the failure handling Cling requires.
 */
package com.obvivex.video.dlna.ap.callback;

import java.util.logging.Logger;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class ModifyDeviceName extends ActionCallback {
	
	private static Logger logger = Logger.getLogger(ResetDevice.class.getName());

	public ModifyDeviceName(Service service, String name) {
		this(new UnsignedIntegerFourBytes(0), service,name);
	}

	public ModifyDeviceName(UnsignedIntegerFourBytes instanceId, Service service,String name) {
		super(new ActionInvocation(service.getAction("ModifyDeviceName")));
		getActionInvocation().setInput("InstanceID", instanceId);
		getActionInvocation().setInput("Name", name);
	}

	@Override
	public void success(ActionInvocation invocation) {
		logger.fine("Execution successful");
	}

}
