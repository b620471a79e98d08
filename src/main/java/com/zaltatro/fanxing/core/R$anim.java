package com.zaltatro.fanxing.core;

/**
 * Each value packs package byte 0x7F, type byte 0x04 and an entry index, so 2130968579 is
 * 0x7F040003. Entries here run from 3 to 31 without a gap, in the same order as the names.
 */
public final class R$anim {
    /**
     * These are compile-time constants, so the number is copied into each caller; a caller
     * compiled against an older table keeps using the old number.
     */
    public static final int fanxing_activity_close_enter = 2130968579;
    public static final int fanxing_activity_close_exit = 2130968580;
    public static final int fanxing_activity_open_enter = 2130968581;
    public static final int fanxing_activity_open_exit = 2130968582;
    public static final int fanxing_fade_in = 2130968583;
    public static final int fanxing_fade_out = 2130968584;
    public static final int fanxing_hide_to_bottom = 2130968585;
    public static final int fanxing_hide_to_top = 2130968586;
    public static final int fanxing_in_from_down = 2130968587;
    public static final int fanxing_in_from_left = 2130968588;
    public static final int fanxing_in_from_right = 2130968589;
    public static final int fanxing_in_from_up = 2130968590;
    public static final int fanxing_liveroom_fly_screen_hide = 2130968591;
    public static final int fanxing_liveroom_fly_screen_show1 = 2130968592;
    public static final int fanxing_liveroom_fly_screen_show2 = 2130968593;
    public static final int fanxing_liveroom_shake = 2130968594;
    public static final int fanxing_out_to_down = 2130968595;
    public static final int fanxing_out_to_left = 2130968596;
    public static final int fanxing_out_to_right = 2130968597;
    public static final int fanxing_out_to_up = 2130968598;
    public static final int fanxing_play_gift_bg = 2130968599;
    public static final int fanxing_quick_action_above_enter = 2130968600;
    public static final int fanxing_quick_action_above_exit = 2130968601;
    public static final int fanxing_show_from_bottom = 2130968602;
    public static final int fanxing_show_from_top = 2130968603;
    public static final int fanxing_slide_in_from_bottom = 2130968604;
    public static final int fanxing_slide_in_from_top = 2130968605;
    public static final int fanxing_slide_out_to_bottom = 2130968606;
    public static final int fanxing_slide_out_to_top = 2130968607;
}
