package org.teleal.cling.support.renderingcontrol.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/** Stand-in for Cling's GetMute callback: invokes RenderingControl GetMute on instance 0, channel Master. */
public abstract class GetMute extends ActionCallback {
    public GetMute(Service service) {
        super(new ActionInvocation(service.getAction("GetMute")));
        getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
        getActionInvocation().setInput("Channel", "Master");

    }

    @Override
    public void success(ActionInvocation invocation) {
        Object value = invocation.getOutput("CurrentMute");
        received(invocation, value instanceof Boolean ? (Boolean) value : "1".equals(String.valueOf(value)));
    }

    public abstract void received(ActionInvocation invocation, boolean currentMute);
}
