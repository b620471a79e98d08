package org.teleal.cling.support.model;

/** Stand-in for Cling's PlayMode. */
public enum PlayMode {
    NORMAL, SHUFFLE, REPEAT_ONE, REPEAT_ALL, RANDOM, DIRECT_1, INTRO
}
