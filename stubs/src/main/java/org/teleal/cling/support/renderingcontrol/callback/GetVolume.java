package org.teleal.cling.support.renderingcontrol.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/** Stand-in for Cling's GetVolume callback: invokes RenderingControl GetVolume on instance 0, channel Master. */
public abstract class GetVolume extends ActionCallback {
    public GetVolume(Service service) {
        super(new ActionInvocation(service.getAction("GetVolume")));
        getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
        getActionInvocation().setInput("Channel", "Master");

    }

    @Override
    public void success(ActionInvocation invocation) {
        Object value = invocation.getOutput("CurrentVolume");
        received(invocation, Integer.parseInt(String.valueOf(value)));
    }

    public abstract void received(ActionInvocation invocation, int currentVolume);
}
