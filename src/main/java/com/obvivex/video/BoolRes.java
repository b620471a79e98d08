/*
 * Keeps seven named int IDs as compile-time constants, from 0x7f070000 to 0x7f070006 with one
 * value each. The two fanxing_ fields hold the lowest two values.
 */
package com.obvivex.video;

public final class BoolRes {
    public static final int default_circle_indicator_centered = 0x7f070002;
    public static final int default_circle_indicator_snap = 0x7f070003;
    public static final int default_line_indicator_centered = 0x7f070004;
    public static final int default_title_indicator_selected_bold = 0x7f070005;
    public static final int default_underline_indicator_fades = 0x7f070006;
    public static final int fanxing_default_circle_indicator_centered = 0x7f070000;
    public static final int fanxing_default_circle_indicator_snap = 0x7f070001;
}
