package com.zaltatro.fanxing.core;

/**
 * Type byte 0x0B; the only entry is 2131427328, or 0x7F0B0000.
 */
public final class R$integer {
    public static final int fanxing_default_circle_indicator_orientation = 2131427328;
}
