/*
 * Cling action callback that asks a UPnP service for its access point list through the GetAPList
 * action, with InstanceID 0 unless one is given. On success the output map is parsed by
 * HisiApInfoList and its list goes to received, which a subclass implements along with Cling's
 * failure callback.
 */
package com.obvivex.video.dlna.ap.callback;

import com.obvivex.video.dlna.ap.model.HisiApInfoList;

import java.util.List;
import java.util.logging.Logger;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class GetAPList extends ActionCallback {
	
	private static Logger logger =
			Logger.getLogger(GetAPList.class.getName());

	public GetAPList(Service service) {
		this(new UnsignedIntegerFourBytes(0), service);
	}

	public GetAPList(UnsignedIntegerFourBytes instanceId, Service service) {
		super(new ActionInvocation(service.getAction("GetAPList")));
		getActionInvocation().setInput("InstanceID", instanceId);
	}

	public abstract void received(ActionInvocation actionInvocation,  List apInfos);

	@Override
	public void success(ActionInvocation invocation) {
		// Every output argument is handed to HisiApInfoList at once; received gets the parsed
		// list, not the raw map.
		HisiApInfoList apInfoList =  new HisiApInfoList(invocation.getOutputMap());

		received(invocation,  apInfoList.getList());
	}

}
