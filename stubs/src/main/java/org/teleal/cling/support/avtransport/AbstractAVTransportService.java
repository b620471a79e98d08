package org.teleal.cling.support.avtransport;

import java.beans.PropertyChangeSupport;

import org.teleal.cling.binding.annotations.UpnpAction;
import org.teleal.cling.binding.annotations.UpnpService;
import org.teleal.cling.binding.annotations.UpnpServiceId;
import org.teleal.cling.binding.annotations.UpnpServiceType;
import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.model.action.ActionException;
import org.teleal.cling.model.action.ActionExecutor;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.types.ErrorCode;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;
import org.teleal.cling.support.Args;
import org.teleal.cling.support.avtransport.lastchange.AVTransportLastChangeParser;
import org.teleal.cling.support.lastchange.LastChange;
import org.teleal.cling.support.model.DeviceCapabilities;
import org.teleal.cling.support.model.MediaInfo;
import org.teleal.cling.support.model.PositionInfo;
import org.teleal.cling.support.model.StorageMedium;
import org.teleal.cling.support.model.TransportInfo;
import org.teleal.cling.support.model.TransportSettings;

/**
 * Stand-in for Cling's AbstractAVTransportService: the AVTransport:1 actions, run by name on the
 * subclass's methods, with their UPnP argument names.
 */
@UpnpService(serviceId = @UpnpServiceId("AVTransport"), serviceType = @UpnpServiceType(value = "AVTransport", version = 1))
public abstract class AbstractAVTransportService implements ActionExecutor {
    protected final PropertyChangeSupport propertyChangeSupport;
    protected final LastChange lastChange;

    protected AbstractAVTransportService() {
        this(new LastChange(new AVTransportLastChangeParser()));
    }

    protected AbstractAVTransportService(LastChange lastChange) {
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
    public abstract void setAVTransportURI(UnsignedIntegerFourBytes instanceId, String currentURI,
            String currentURIMetaData) throws AVTransportException;

    @UpnpAction
    public abstract void setNextAVTransportURI(UnsignedIntegerFourBytes instanceId, String nextURI,
            String nextURIMetaData) throws AVTransportException;

    @UpnpAction
    public abstract MediaInfo getMediaInfo(UnsignedIntegerFourBytes instanceId) throws AVTransportException;

    @UpnpAction
    public abstract TransportInfo getTransportInfo(UnsignedIntegerFourBytes instanceId) throws AVTransportException;

    @UpnpAction
    public abstract PositionInfo getPositionInfo(UnsignedIntegerFourBytes instanceId) throws AVTransportException;

    @UpnpAction
    public abstract DeviceCapabilities getDeviceCapabilities(UnsignedIntegerFourBytes instanceId)
            throws AVTransportException;

    @UpnpAction
    public abstract TransportSettings getTransportSettings(UnsignedIntegerFourBytes instanceId)
            throws AVTransportException;

    @UpnpAction
    public abstract void stop(UnsignedIntegerFourBytes instanceId) throws AVTransportException;

    @UpnpAction
    public abstract void play(UnsignedIntegerFourBytes instanceId, String speed) throws AVTransportException;

    @UpnpAction
    public abstract void pause(UnsignedIntegerFourBytes instanceId) throws AVTransportException;

    @UpnpAction
    public abstract void record(UnsignedIntegerFourBytes instanceId) throws AVTransportException;

    @UpnpAction
    public abstract void seek(UnsignedIntegerFourBytes instanceId, String unit, String target)
            throws AVTransportException;

    @UpnpAction
    public abstract void next(UnsignedIntegerFourBytes instanceId) throws AVTransportException;

    @UpnpAction
    public abstract void previous(UnsignedIntegerFourBytes instanceId) throws AVTransportException;

    @UpnpAction
    public abstract void setPlayMode(UnsignedIntegerFourBytes instanceId, String newPlayMode)
            throws AVTransportException;

    @UpnpAction
    public abstract void setRecordQualityMode(UnsignedIntegerFourBytes instanceId, String newRecordQualityMode)
            throws AVTransportException;

    @UpnpAction
    public abstract String getCurrentTransportActions(UnsignedIntegerFourBytes instanceId)
            throws AVTransportException;

    public void execute(ActionInvocation inv) throws ActionException {
        String name = inv.getAction().getName();
        UnsignedIntegerFourBytes id = Args.ui4(inv, "InstanceID");
        if (name.equals("SetAVTransportURI")) {
            setAVTransportURI(id, Args.string(inv, "CurrentURI"), Args.string(inv, "CurrentURIMetaData"));
        } else if (name.equals("SetNextAVTransportURI")) {
            setNextAVTransportURI(id, Args.string(inv, "NextURI"), Args.string(inv, "NextURIMetaData"));
        } else if (name.equals("GetMediaInfo")) {
            MediaInfo m = getMediaInfo(id);
            inv.setOutput("NrTracks", m.getNumberOfTracks());
            inv.setOutput("MediaDuration", m.getMediaDuration());
            inv.setOutput("CurrentURI", m.getCurrentURI());
            inv.setOutput("CurrentURIMetaData", m.getCurrentURIMetaData());
            inv.setOutput("NextURI", m.getNextURI());
            inv.setOutput("NextURIMetaData", m.getNextURIMetaData());
            inv.setOutput("PlayMedium", "NETWORK");
            inv.setOutput("RecordMedium", "NOT_IMPLEMENTED");
            inv.setOutput("WriteStatus", "NOT_IMPLEMENTED");
        } else if (name.equals("GetTransportInfo")) {
            TransportInfo t = getTransportInfo(id);
            inv.setOutput("CurrentTransportState", t.getCurrentTransportState().getValue());
            inv.setOutput("CurrentTransportStatus", t.getCurrentTransportStatus().getValue());
            inv.setOutput("CurrentSpeed", t.getCurrentSpeed());
        } else if (name.equals("GetPositionInfo")) {
            PositionInfo p = getPositionInfo(id);
            inv.setOutput("Track", p.getTrack());
            inv.setOutput("TrackDuration", p.getTrackDuration());
            inv.setOutput("TrackMetaData", p.getTrackMetaData());
            inv.setOutput("TrackURI", p.getTrackURI());
            inv.setOutput("RelTime", p.getRelTime());
            inv.setOutput("AbsTime", p.getAbsTime());
            inv.setOutput("RelCount", p.getRelCount());
            inv.setOutput("AbsCount", p.getAbsCount());
        } else if (name.equals("GetDeviceCapabilities")) {
            DeviceCapabilities d = getDeviceCapabilities(id);
            inv.setOutput("PlayMedia", StorageMedium.toCommaSeparatedList(d.getPlayMedia()));
            inv.setOutput("RecMedia", StorageMedium.toCommaSeparatedList(d.getRecMedia()));
            inv.setOutput("RecQualityModes", d.getRecQualityModes());
        } else if (name.equals("GetTransportSettings")) {
            TransportSettings s = getTransportSettings(id);
            inv.setOutput("PlayMode", s.getPlayMode().name());
            inv.setOutput("RecQualityMode", s.getRecQualityMode());
        } else if (name.equals("Stop")) {
            stop(id);
        } else if (name.equals("Play")) {
            play(id, Args.string(inv, "Speed"));
        } else if (name.equals("Pause")) {
            pause(id);
        } else if (name.equals("Record")) {
            record(id);
        } else if (name.equals("Seek")) {
            seek(id, Args.string(inv, "Unit"), Args.string(inv, "Target"));
        } else if (name.equals("Next")) {
            next(id);
        } else if (name.equals("Previous")) {
            previous(id);
        } else if (name.equals("SetPlayMode")) {
            setPlayMode(id, Args.string(inv, "NewPlayMode"));
        } else if (name.equals("SetRecordQualityMode")) {
            setRecordQualityMode(id, Args.string(inv, "NewRecordQualityMode"));
        } else if (name.equals("GetCurrentTransportActions")) {
            inv.setOutput("Actions", getCurrentTransportActions(id));
        } else {
            throw new ActionException(ErrorCode.INVALID_ACTION, name);
        }
    }

    /** Kept for subclasses that write times the way the service does. */
    protected static String toTimeString(long seconds) {
        return ModelUtil.toTimeString(seconds);
    }
}
