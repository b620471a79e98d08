package org.teleal.cling.support.model;

/** Stand-in for Cling's TransportAction. */
public enum TransportAction {
    Play, Stop, Pause, Seek, Next, Previous, Record
}
