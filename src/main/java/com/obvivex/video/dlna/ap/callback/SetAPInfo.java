/*
 * Cling action callback that sends access point settings through the SetAPInfo action as
 * InstanceID, Name, Password, Quality and Security inputs. The two shorter constructors use
 * InstanceID 0, and success only logs at fine level while a subclass supplies failure handling.
 */
package com.obvivex.video.dlna.ap.callback;

import java.util.logging.Logger;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class SetAPInfo extends ActionCallback {

	private static Logger logger = Logger.getLogger(ResetDevice.class.getName());

	public SetAPInfo(Service service, String name, String pass) {
		// Example: new SetAPInfo(service, "Home", "pw") sends Name Home, Password pw, and empty
		// strings for Quality and Security.
		this(new UnsignedIntegerFourBytes(0), service, name, pass,"","");
	}
	
	public SetAPInfo(Service service, String name, String pass,String quality,String security) {
		this(new UnsignedIntegerFourBytes(0), service, name, pass,quality,security);
	}

	public SetAPInfo(UnsignedIntegerFourBytes instanceId, Service service, String ssid, String pwd,String quality,String security) {
		super(new ActionInvocation(service.getAction("SetAPInfo")));
		getActionInvocation().setInput("InstanceID", instanceId);
		getActionInvocation().setInput("Name", ssid);
		getActionInvocation().setInput("Password", pwd);
		getActionInvocation().setInput("Quality", quality);
		getActionInvocation().setInput("Security", security);
	}

	@Override
	public void success(ActionInvocation invocation) {
		logger.fine("Execution successful");
	}

}
