/*
 * Integer constants that name animation resources for fades, slides, popups, menus and video
 * overlay edges. They are plain literals, so they do not follow any change in the resource set by
 * themselves.
 */
package com.obvivex.video.resources;

public final class AnimResources {

	public static final int fade_in = 0x7f040001;
	public static final int fade_out = 0x7f040002;
	public static final int slide_in_from_bottom = 0x7f04002c;
	public static final int slide_in_from_top = 0x7f04002d;
	public static final int slide_out_to_bottom = 0x7f040030;
	public static final int slide_out_to_top = 0x7f040031;

	/**
	 * Show and hide pairs for popups and menus.
	 */
	public static final int poprecent_hidden = 0x7f040029;
	public static final int menuhide = 0x7f040022;
	public static final int menushow = 0x7f040023;
	public static final int popshow_anim = 0x7f04002a;
	public static final int pophidden_anim = 0x7f040027;

	/**
	 * Show and hide pair for the download popup.
	 */
	public static final int popdownload_anim = 0x7f040025;
	public static final int popdownload_hidden_anim = 0x7f040026;

	/**
	 * Overlay animations for each video edge; the left, right and top edges have both show and
	 * hidden entries, the bottom edge only a hidden one.
	 */
	public static final int video_bottom_hidden_anim = 0x7f040033;
	public static final int video_left_anim = 0x7f040034;
	public static final int video_left_hidden_anim = 0x7f040035;
	public static final int video_right_anim = 0x7f040036;
	public static final int video_right_hidden_anim = 0x7f040037;
	public static final int video_top_anim = 0x7f040038;
	public static final int video_top_hidden_anim = 0x7f040039;

}
