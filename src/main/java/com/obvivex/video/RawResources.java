package com.obvivex.video;

/** Contains constants for identifiers of the raw resources in the
 * {@code /res/raw/} tree.  Each constant is named after the file it
 * identifies. */
public final class RawResources {
    /**
     * Values rise by one per constant in alphabetical name order, as in the layout and menu
     * classes.
     */
    public static final int fanxing_config=2131034112;
    public static final int libarm=2131034113;
    public static final int pop_up=2131034114;
    public static final int smssdk_pydb=2131034115;
    public static final int special_room_action=2131034116;
}
