/*
 * Int constants for two named themes, inlined into callers at compile time.
 */
package com.syvorix;

public final class StyleIds {

    public static final int AppBaseTheme = 2131558424;

    /**
     * Application theme.
     */
    public static final int AppTheme = 2131558425;

}
