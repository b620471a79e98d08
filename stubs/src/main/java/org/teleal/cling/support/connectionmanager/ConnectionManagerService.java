package org.teleal.cling.support.connectionmanager;

import java.util.ArrayList;
import java.util.List;

import org.teleal.cling.binding.annotations.UpnpAction;
import org.teleal.cling.binding.annotations.UpnpService;
import org.teleal.cling.binding.annotations.UpnpServiceId;
import org.teleal.cling.binding.annotations.UpnpServiceType;
import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.model.action.ActionException;
import org.teleal.cling.model.action.ActionExecutor;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.types.ErrorCode;
import org.teleal.cling.support.model.ProtocolInfo;

/**
 * Stand-in for Cling's ConnectionManagerService: one connection (id 0); GetProtocolInfo answers the
 * source and sink protocols the subclass lists.
 */
@UpnpService(serviceId = @UpnpServiceId("ConnectionManager"), serviceType = @UpnpServiceType(value = "ConnectionManager", version = 1))
public class ConnectionManagerService implements ActionExecutor {
    protected List<ProtocolInfo> sourceProtocolInfo = new ArrayList<ProtocolInfo>();
    protected List<ProtocolInfo> sinkProtocolInfo = new ArrayList<ProtocolInfo>();

    public ConnectionManagerService() {
    }

    public ConnectionManagerService(List<ProtocolInfo> sourceProtocolInfo, List<ProtocolInfo> sinkProtocolInfo) {
        this.sourceProtocolInfo = sourceProtocolInfo;
        this.sinkProtocolInfo = sinkProtocolInfo;
    }

    public List<ProtocolInfo> getSourceProtocolInfo() {
        return sourceProtocolInfo;
    }

    public List<ProtocolInfo> getSinkProtocolInfo() {
        return sinkProtocolInfo;
    }

    @UpnpAction
    public void getProtocolInfo() {
    }

    @UpnpAction
    public void getCurrentConnectionIDs() {
    }

    @UpnpAction
    public void getCurrentConnectionInfo() {
    }

    public void execute(ActionInvocation inv) throws ActionException {
        String name = inv.getAction().getName();
        if (name.equals("GetProtocolInfo")) {
            inv.setOutput("Source", ModelUtil.toCommaSeparatedList(sourceProtocolInfo.toArray()));
            inv.setOutput("Sink", ModelUtil.toCommaSeparatedList(sinkProtocolInfo.toArray()));
        } else if (name.equals("GetCurrentConnectionIDs")) {
            inv.setOutput("ConnectionIDs", "0");
        } else if (name.equals("GetCurrentConnectionInfo")) {
            if (!"0".equals(String.valueOf(inv.getInput("ConnectionID")))) {
                throw new ActionException(706, "The connection reference argument does not refer to a valid connection");
            }
            inv.setOutput("RcsID", -1);
            inv.setOutput("AVTransportID", -1);
            inv.setOutput("ProtocolInfo", "");
            inv.setOutput("PeerConnectionManager", "");
            inv.setOutput("PeerConnectionID", -1);
            inv.setOutput("Direction", "Input");
            inv.setOutput("Status", "OK");
        } else {
            throw new ActionException(ErrorCode.INVALID_ACTION, name);
        }
    }
}
