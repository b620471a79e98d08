package com.zaltatro.fanxing.core;

/**
 * All ids here share type byte 0x06: 2131099648 is 0x7F060000, and entries 0 to 10 follow field
 * order.
 */
public final class R$array {
    public static final int fanxing_mall_time_array = 2131099648;
    /**
     * Each *_spinner id has its *_values partner one entry higher, for example 0x7F060001 and
     * 0x7F060002.
     */
    public static final int fanxing_recharge_alipay_spinner = 2131099649;
    public static final int fanxing_recharge_alipay_spinner_values = 2131099650;
    public static final int fanxing_recharge_mobi_type_spinner = 2131099651;
    public static final int fanxing_recharge_mobi_type_spinner_values = 2131099652;
    public static final int fanxing_recharge_mobipay_cmcc_spinner = 2131099653;
    public static final int fanxing_recharge_mobipay_cmcc_spinner_values = 2131099654;
    public static final int fanxing_recharge_mobipay_ctcc_spinner = 2131099655;
    public static final int fanxing_recharge_mobipay_ctcc_spinner_values = 2131099656;
    public static final int fanxing_recharge_mobipay_cucc_spinner = 2131099657;
    public static final int fanxing_recharge_mobipay_cucc_spinner_values = 2131099658;
}
