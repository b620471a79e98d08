/*
 * Gives int ids for string and array resources as compile-time constants. Names run
 * alphabetically, but values do not follow that order. Together they fill 0x7f060000 to 0x7f06003c
 * once each, 61 ids, so look values up by name and never by position.
 */
package com.obvivex.video;

public final class StringResources {
	public static final int channel_name = 0x7f060016;
	public static final int definition_str = 0x7f06000c;
	/**
	 * By value, the dms arrays go image, video, music (0x7f060010, 0x7f060011, 0x7f060012), not in
	 * name order.
	 */
	public static final int dms_image_array = 0x7f060010;
	public static final int dms_music_array = 0x7f060012;
	public static final int dms_video_array = 0x7f060011;
	public static final int fanxing_mall_time_array = 0x7f060000;
	/**
	 * Each spinner id is followed by its _values id one higher: alipay uses 0x7f060001 and
	 * 0x7f060002, on up to cucc with 0x7f060009 and 0x7f06000a.
	 */
	public static final int fanxing_recharge_alipay_spinner = 0x7f060001;
	public static final int fanxing_recharge_alipay_spinner_values = 0x7f060002;
	public static final int fanxing_recharge_mobi_type_spinner = 0x7f060003;
	public static final int fanxing_recharge_mobi_type_spinner_values = 0x7f060004;
	public static final int fanxing_recharge_mobipay_cmcc_spinner = 0x7f060005;
	public static final int fanxing_recharge_mobipay_cmcc_spinner_values = 0x7f060006;
	public static final int fanxing_recharge_mobipay_ctcc_spinner = 0x7f060007;
	public static final int fanxing_recharge_mobipay_ctcc_spinner_values = 0x7f060008;
	public static final int fanxing_recharge_mobipay_cucc_spinner = 0x7f060009;
	public static final int fanxing_recharge_mobipay_cucc_spinner_values = 0x7f06000a;
	/**
	 * The channel ids come in threes, in the order tese, jingxuan, gengduo. Names run 0x7f060017
	 * to 0x7f060019, icons 0x7f06001a to 0x7f06001c, urls 0x7f06001d to 0x7f06001f and types
	 * 0x7f060020 to 0x7f060022, so gengduo_channel_icon is 0x7f06001c.
	 */
	public static final int gengduo_channel_icon = 0x7f06001c;
	public static final int gengduo_channel_name = 0x7f060019;
	public static final int gengduo_channel_type = 0x7f060022;
	public static final int gengduo_channel_url = 0x7f06001f;
	public static final int home_classify_str = 0x7f06000e;
	public static final int home_data = 0x7f060013;
	public static final int home_social_classify_str = 0x7f06000f;
	public static final int home_type_str = 0x7f06000d;
	public static final int jingxuan_channel_icon = 0x7f06001b;
	public static final int jingxuan_channel_name = 0x7f060018;
	public static final int jingxuan_channel_type = 0x7f060021;
	public static final int jingxuan_channel_url = 0x7f06001e;
	/**
	 * private_custom takes 0x7f060014 and private_Color takes the next id, the reverse of their
	 * listed order.
	 */
	public static final int private_Color = 0x7f060015;
	public static final int private_custom = 0x7f060014;
	/**
	 * The 26 country groups, a to z, are consecutive from 0x7f060023. So group_d is 0x7f060023 + 3
	 * = 0x7f060026, and group_z ends the range at 0x7f06003c.
	 */
	public static final int smssdk_country_group_a = 0x7f060023;
	public static final int smssdk_country_group_b = 0x7f060024;
	public static final int smssdk_country_group_c = 0x7f060025;
	public static final int smssdk_country_group_d = 0x7f060026;
	public static final int smssdk_country_group_e = 0x7f060027;
	public static final int smssdk_country_group_f = 0x7f060028;
	public static final int smssdk_country_group_g = 0x7f060029;
	public static final int smssdk_country_group_h = 0x7f06002a;
	public static final int smssdk_country_group_i = 0x7f06002b;
	public static final int smssdk_country_group_j = 0x7f06002c;
	public static final int smssdk_country_group_k = 0x7f06002d;
	public static final int smssdk_country_group_l = 0x7f06002e;
	public static final int smssdk_country_group_m = 0x7f06002f;
	public static final int smssdk_country_group_n = 0x7f060030;
	public static final int smssdk_country_group_o = 0x7f060031;
	public static final int smssdk_country_group_p = 0x7f060032;
	public static final int smssdk_country_group_q = 0x7f060033;
	public static final int smssdk_country_group_r = 0x7f060034;
	public static final int smssdk_country_group_s = 0x7f060035;
	public static final int smssdk_country_group_t = 0x7f060036;
	public static final int smssdk_country_group_u = 0x7f060037;
	public static final int smssdk_country_group_v = 0x7f060038;
	public static final int smssdk_country_group_w = 0x7f060039;
	public static final int smssdk_country_group_x = 0x7f06003a;
	public static final int smssdk_country_group_y = 0x7f06003b;
	public static final int smssdk_country_group_z = 0x7f06003c;
	public static final int tese_channel_icon = 0x7f06001a;
	public static final int tese_channel_name = 0x7f060017;
	public static final int tese_channel_type = 0x7f060020;
	public static final int tese_channel_url = 0x7f06001d;
	/**
	 * writing holds 0x7f06000b, between the spinner block and definition_str at 0x7f06000c.
	 */
	public static final int writing = 0x7f06000b;
}
