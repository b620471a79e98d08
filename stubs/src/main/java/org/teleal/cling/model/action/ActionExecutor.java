package org.teleal.cling.model.action;

/**
 * Stand-in part: a service implementation that runs the actions of an ActionInvocation, reading its
 * input and writing its output by UPnP argument name (what Cling's annotation binding does).
 */
public interface ActionExecutor {
    void execute(ActionInvocation invocation) throws ActionException;
}
