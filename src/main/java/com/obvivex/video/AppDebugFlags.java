/*
 * Holds one compile-time flag, DEBUG, fixed at false and inlined by callers.
 */
package com.obvivex.video;

public final class AppDebugFlags{
    
    public static final boolean DEBUG = false;
}
