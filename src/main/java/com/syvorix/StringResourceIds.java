/*
 * Int constants named after string and array resources. As static final primitives they are
 * inlined into callers at compile time, so callers must be recompiled after any value changes.
 */
package com.syvorix;

public final class StringResourceIds {

    public static final int definition_str = 2131099660;

    public static final int writing = 2131099659;

    public static final int home_classify_str = 2131099662;

    public static final int home_type_str = 2131099661;

    public static final int home_social_classify_str = 2131099663;

    public static final int dms_image_array = 2131099664;

    public static final int dms_video_array = 2131099665;

    public static final int dms_music_array = 2131099666;

}
