/*
 * Gives each animation a fixed int id as static constants in one final class. Names run
 * alphabetically, and values rise by one down the list, from 0x7f040000 at down to 0x7f04003b at
 * welcome_fade_in_scale, 60 in all. Each is a compile-time constant, so Java copies its value into
 * every class that reads it. A changed value only reaches those callers once they are recompiled.
 */
package com.obvivex.video;

public final class AnimResources {
	/**
	 * No two entries share a value, so any of them can serve together as case labels in one
	 * switch.
	 */
	public static final int down = 0x7f040000;
	public static final int fade_in = 0x7f040001;
	public static final int fade_out = 0x7f040002;
	/**
	 * The fanxing_ entries continue the count without a gap: 29 names, from 0x7f040003 here to
	 * 0x7f04001f at fanxing_slide_out_to_top.
	 */
	public static final int fanxing_activity_close_enter = 0x7f040003;
	public static final int fanxing_activity_close_exit = 0x7f040004;
	public static final int fanxing_activity_open_enter = 0x7f040005;
	public static final int fanxing_activity_open_exit = 0x7f040006;
	public static final int fanxing_fade_in = 0x7f040007;
	public static final int fanxing_fade_out = 0x7f040008;
	public static final int fanxing_hide_to_bottom = 0x7f040009;
	public static final int fanxing_hide_to_top = 0x7f04000a;
	public static final int fanxing_in_from_down = 0x7f04000b;
	public static final int fanxing_in_from_left = 0x7f04000c;
	public static final int fanxing_in_from_right = 0x7f04000d;
	public static final int fanxing_in_from_up = 0x7f04000e;
	public static final int fanxing_liveroom_fly_screen_hide = 0x7f04000f;
	public static final int fanxing_liveroom_fly_screen_show1 = 0x7f040010;
	public static final int fanxing_liveroom_fly_screen_show2 = 0x7f040011;
	public static final int fanxing_liveroom_shake = 0x7f040012;
	public static final int fanxing_out_to_down = 0x7f040013;
	public static final int fanxing_out_to_left = 0x7f040014;
	public static final int fanxing_out_to_right = 0x7f040015;
	public static final int fanxing_out_to_up = 0x7f040016;
	public static final int fanxing_play_gift_bg = 0x7f040017;
	public static final int fanxing_quick_action_above_enter = 0x7f040018;
	public static final int fanxing_quick_action_above_exit = 0x7f040019;
	public static final int fanxing_show_from_bottom = 0x7f04001a;
	public static final int fanxing_show_from_top = 0x7f04001b;
	public static final int fanxing_slide_in_from_bottom = 0x7f04001c;
	public static final int fanxing_slide_in_from_top = 0x7f04001d;
	public static final int fanxing_slide_out_to_bottom = 0x7f04001e;
	public static final int fanxing_slide_out_to_top = 0x7f04001f;
	public static final int item_animation = 0x7f040020;
	public static final int loading_round = 0x7f040021;
	public static final int menuhide = 0x7f040022;
	public static final int menushow = 0x7f040023;
	public static final int msc_poster_rotate = 0x7f040024;
	/**
	 * The six pop entries take 0x7f040025 through 0x7f04002a, so popshow_anim sits five above
	 * popdownload_anim.
	 */
	public static final int popdownload_anim = 0x7f040025;
	public static final int popdownload_hidden_anim = 0x7f040026;
	public static final int pophidden_anim = 0x7f040027;
	public static final int poprecent = 0x7f040028;
	public static final int poprecent_hidden = 0x7f040029;
	public static final int popshow_anim = 0x7f04002a;
	/**
	 * Seven slide entries follow, 0x7f04002b to 0x7f040031, in the same order as their names.
	 */
	public static final int slide_in_dowm = 0x7f04002b;
	public static final int slide_in_from_bottom = 0x7f04002c;
	public static final int slide_in_from_top = 0x7f04002d;
	public static final int slide_in_left = 0x7f04002e;
	public static final int slide_in_top = 0x7f04002f;
	public static final int slide_out_to_bottom = 0x7f040030;
	public static final int slide_out_to_top = 0x7f040031;
	public static final int up = 0x7f040032;
	/**
	 * The seven video entries run from 0x7f040033 to 0x7f040039, and the two welcome entries close
	 * the range at 0x7f04003b.
	 */
	public static final int video_bottom_hidden_anim = 0x7f040033;
	public static final int video_left_anim = 0x7f040034;
	public static final int video_left_hidden_anim = 0x7f040035;
	public static final int video_right_anim = 0x7f040036;
	public static final int video_right_hidden_anim = 0x7f040037;
	public static final int video_top_anim = 0x7f040038;
	public static final int video_top_hidden_anim = 0x7f040039;
	public static final int welcome_fade_in = 0x7f04003a;
	public static final int welcome_fade_in_scale = 0x7f04003b;
}
