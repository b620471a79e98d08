/*
 * Int constants, one per named custom attribute. Static final primitives like these are copied
 * into callers at compile time.
 */
package com.syvorix;

public final class StyleableAttrIds {

    public static final int direction = 2130772035;

    public static final int handle = 2130772036;

    public static final int content = 2130772037;

    public static final int bottomOffset = 2130772038;

    public static final int topOffset = 2130772039;

    public static final int allowSingleTap = 2130772040;

    public static final int animateOnClick = 2130772041;

}
