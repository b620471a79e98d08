/*
 * Int constants for three named string resources, inlined into callers at compile time.
 */
package com.syvorix;

/**
 * Dlna string resources
 */
public final class AppStringIds {

    public static final int app_name = 2131493392;

    public static final int action_settings = 2131493412;

    public static final int hello_world = 2131493413;

}
