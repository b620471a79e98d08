package org.teleal.cling.support.renderingcontrol;

import java.beans.PropertyChangeSupport;

import org.teleal.cling.binding.annotations.UpnpAction;
import org.teleal.cling.binding.annotations.UpnpService;
import org.teleal.cling.binding.annotations.UpnpServiceId;
import org.teleal.cling.binding.annotations.UpnpServiceType;
import org.teleal.cling.model.action.ActionException;
import org.teleal.cling.model.action.ActionExecutor;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.types.ErrorCode;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;
import org.teleal.cling.model.types.UnsignedIntegerTwoBytes;
import org.teleal.cling.support.Args;
import org.teleal.cling.support.lastchange.LastChange;
import org.teleal.cling.support.renderingcontrol.lastchange.RenderingControlLastChangeParser;

/**
 * Stand-in for Cling's AbstractAudioRenderingControl: the RenderingControl:1 mute and volume
 * actions, run by name on the subclass's methods.
 */
@UpnpService(serviceId = @UpnpServiceId("RenderingControl"), serviceType = @UpnpServiceType(value = "RenderingControl", version = 1))
public abstract class AbstractAudioRenderingControl implements ActionExecutor {
    protected final PropertyChangeSupport propertyChangeSupport;
    protected final LastChange lastChange;

    protected AbstractAudioRenderingControl() {
        this(new LastChange(new RenderingControlLastChangeParser()));
    }

    protected AbstractAudioRenderingControl(LastChange lastChange) {
        this.propertyChangeSupport = new PropertyChangeSupport(this);
        this.lastChange = lastChange;
    }

    public LastChange getLastChange() {
        return lastChange;
    }

    public PropertyChangeSupport getPropertyChangeSupport() {
        return propertyChangeSupport;
    }

    public void fireLastChange() {
        getLastChange().fire(getPropertyChangeSupport());
    }

    @UpnpAction
    public abstract boolean getMute(UnsignedIntegerFourBytes instanceId, String channelName)
            throws RenderingControlException;

    @UpnpAction
    public abstract void setMute(UnsignedIntegerFourBytes instanceId, String channelName, boolean desiredMute)
            throws RenderingControlException;

    @UpnpAction
    public abstract UnsignedIntegerTwoBytes getVolume(UnsignedIntegerFourBytes instanceId, String channelName)
            throws RenderingControlException;

    @UpnpAction
    public abstract void setVolume(UnsignedIntegerFourBytes instanceId, String channelName,
            UnsignedIntegerTwoBytes desiredVolume) throws RenderingControlException;

    public void execute(ActionInvocation inv) throws ActionException {
        String name = inv.getAction().getName();
        UnsignedIntegerFourBytes id = Args.ui4(inv, "InstanceID");
        String channel = Args.string(inv, "Channel");
        if (name.equals("GetMute")) {
            inv.setOutput("CurrentMute", getMute(id, channel));
        } else if (name.equals("SetMute")) {
            setMute(id, channel, Args.bool(inv, "DesiredMute"));
        } else if (name.equals("GetVolume")) {
            inv.setOutput("CurrentVolume", getVolume(id, channel));
        } else if (name.equals("SetVolume")) {
            UnsignedIntegerTwoBytes volume = Args.ui2(inv, "DesiredVolume");
            if (volume.getValue() > 100) {
                throw new ActionException(ErrorCode.ARGUMENT_VALUE_INVALID, "DesiredVolume: " + volume);
            }
            setVolume(id, channel, volume);
        } else {
            throw new ActionException(ErrorCode.INVALID_ACTION, name);
        }
    }
}
