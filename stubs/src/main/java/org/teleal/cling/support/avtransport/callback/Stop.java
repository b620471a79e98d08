package org.teleal.cling.support.avtransport.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/** Stand-in for Cling's Stop callback: invokes AVTransport Stop on instance 0. */
public abstract class Stop extends ActionCallback {
    public Stop(Service service) {
        super(new ActionInvocation(service.getAction("Stop")));
        getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));

    }

    @Override
    public void success(ActionInvocation invocation) {
    }
}
