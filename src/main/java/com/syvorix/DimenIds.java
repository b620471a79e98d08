/*
 * Int constants for the two activity margins, inlined by the compiler into callers.
 */
package com.syvorix;

/**
 * Resources for Dlna dimens
 *
 */
public final class DimenIds {

    public static final int activity_horizontal_margin = 2131361878;

    public static final int activity_vertical_margin = 2131361879;

}
