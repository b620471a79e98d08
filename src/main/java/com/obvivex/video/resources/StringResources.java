/*
 * Integer constants that name string and array resources used for definition settings, home
 * channel types and classifications.
 */
package com.obvivex.video.resources;

public final class StringResources {

	public static final int writing = 0x7f06000b;
	public static final int definition_str = 0x7f06000c; // 清晰度设置

	public static final int home_type_str = 0x7f06000d; // 频道类型
	public static final int home_classify_str = 0x7f06000e;
	public static final int home_social_classify_str = 0x7f06000f;

	// dms
	public static final int dms_image_array = 0x7f060010;
	public static final int dms_video_array = 0x7f060011;
	public static final int dms_music_array = 0x7f060012;

}
