package org.teleal.cling.transport;

/** Stand-in for Cling's SwitchableRouter: a router that can be switched off and on. */
public interface SwitchableRouter extends Router {
    boolean isEnabled();

    boolean enable();

    boolean disable();
}
