package org.teleal.cling.support.avtransport.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;
import org.teleal.cling.support.model.SeekMode;

/** Stand-in for Cling's Seek callback: invokes AVTransport Seek on instance 0. */
public abstract class Seek extends ActionCallback {
    public Seek(Service service, SeekMode mode, String target) {
        super(new ActionInvocation(service.getAction("Seek")));
        getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
        getActionInvocation().setInput("Unit", mode.toString());
        getActionInvocation().setInput("Target", target);
    }

    public Seek(Service service, String relativeTimeTarget) {
        this(service, SeekMode.REL_TIME, relativeTimeTarget);
    }

    @Override
    public void success(ActionInvocation invocation) {
    }
}
