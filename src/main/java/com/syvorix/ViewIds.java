/*
 * Int constants named after views and direction values, inlined into callers at compile time. The
 * name action_settings also appears in AppStringIds with a different value, so references must be
 * qualified by class.
 */
package com.syvorix;

/**
 * Resources for Dlna View items
 */
public final class ViewIds {

    public static final int action_settings = 2131298474;

    public static final int main_refruse_btn = 2131296314;

    public static final int deviceListview = 2131296315;

    public static final int devictName = 2131296381;

    public static final int rightToLeft = 2131296275;

    public static final int bottomToTop = 2131296276;

    public static final int leftToRight = 2131296277;

    public static final int topToBottom = 2131296278;

}
