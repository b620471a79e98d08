package com.syvorix;

/**
 * Resources for Dlna layouts
 */
public final class LayoutIds {

    /**
     * Inlined constants; callers need recompiling after a change.
     */
    public static final int activity_main = 2130903042;

    public static final int adapteritem = 2130903055;

}
