package com.syvorix;

/**
 * Resources for Dlna drawables
 */
public final class DrawableIds {

    /**
     * Inlined into callers at compile time like all constants.
     */
    public static final int ic_launcher = 2130838308;

}
