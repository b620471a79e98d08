package org.teleal.cling.controlpoint;

import org.teleal.cling.model.action.ActionException;
import org.teleal.cling.model.action.ActionExecutor;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.LocalService;
import org.teleal.cling.model.meta.RemoteService;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.ErrorCode;
import org.teleal.cling.registry.InProcessNetwork;

/**
 * Stand-in for Cling's ActionCallback: runs the invocation on the service's implementation (for a
 * remote service, the one its provider registered, while that provider is on the network), then
 * calls success() or failure().
 */
public abstract class ActionCallback implements Runnable {
    protected final ActionInvocation actionInvocation;
    protected ControlPoint controlPoint;

    protected ActionCallback(ActionInvocation actionInvocation, ControlPoint controlPoint) {
        this.actionInvocation = actionInvocation;
        this.controlPoint = controlPoint;
    }

    protected ActionCallback(ActionInvocation actionInvocation) {
        this(actionInvocation, null);
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    public void setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
    }

    public void run() {
        if (actionInvocation.getAction() == null) {
            actionInvocation.setFailure(new ActionException(ErrorCode.INVALID_ACTION));
            failure(actionInvocation, new UpnpResponse(UpnpResponse.Status.INTERNAL_SERVER_ERROR));
            return;
        }
        Service service = actionInvocation.getAction().getService();
        LocalService local;
        if (service instanceof RemoteService) {
            local = ((RemoteService) service).getOrigin();
            if (!InProcessNetwork.isReachable(local.getDevice())) {
                failure(actionInvocation, new UpnpResponse(UpnpResponse.Status.NOT_FOUND),
                        "Connection error or no response received");
                return;
            }
        } else {
            local = (LocalService) service;
        }
        Object implementation = local.getManager() == null ? null : local.getManager().getImplementation();
        try {
            if (!(implementation instanceof ActionExecutor)) {
                throw new ActionException(ErrorCode.INVALID_ACTION, "No implementation of " + service);
            }
            ((ActionExecutor) implementation).execute(actionInvocation);
        } catch (ActionException e) {
            actionInvocation.setFailure(e);
        } catch (RuntimeException e) {
            actionInvocation.setFailure(new ActionException(ErrorCode.ACTION_FAILED, String.valueOf(e)));
        }
        if (actionInvocation.getFailure() != null) {
            failure(actionInvocation, new UpnpResponse(UpnpResponse.Status.INTERNAL_SERVER_ERROR));
        } else {
            success(actionInvocation);
        }
    }

    protected String createDefaultFailureMessage(ActionInvocation invocation, UpnpResponse operation) {
        String message = "Error: ";
        ActionException exception = invocation.getFailure();
        if (exception != null) {
            message = message + exception.getMessage();
        }
        if (operation != null) {
            message = message + " (HTTP response was: " + operation.getResponseDetails() + ")";
        }
        return message;
    }

    protected void failure(ActionInvocation invocation, UpnpResponse operation) {
        failure(invocation, operation, createDefaultFailureMessage(invocation, operation));
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);

    @Override
    public String toString() {
        return "(ActionCallback) " + actionInvocation;
    }
}
