/*
 * Keeps six named int IDs as compile-time constants, from 0x7f0b0000 to 0x7f0b0005 with one value
 * each. The lone fanxing_ field takes the lowest value and the five default_ fields follow.
 */
package com.obvivex.video;

public final class IntRes {
    public static final int default_circle_indicator_orientation = 0x7f0b0001;
    public static final int default_title_indicator_footer_indicator_style = 0x7f0b0002;
    public static final int default_title_indicator_line_position = 0x7f0b0003;
    public static final int default_underline_indicator_fade_delay = 0x7f0b0004;
    public static final int default_underline_indicator_fade_length = 0x7f0b0005;
    public static final int fanxing_default_circle_indicator_orientation = 0x7f0b0000;
}
