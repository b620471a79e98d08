package com.zaltatro.fanxing.core;

/**
 * Type byte 0x07; the two entries are 0x7F070000 and 0x7F070001.
 */
public final class R$bool {
    public static final int fanxing_default_circle_indicator_centered = 2131165184;
    public static final int fanxing_default_circle_indicator_snap = 2131165185;
}
