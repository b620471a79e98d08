/*
 * Gives int constants for style and theme names, listed in ASCII name order with uppercase names
 * first. As in the other id classes, each field is a compile-time constant that Java inlines into
 * its readers, so changing a value needs those readers recompiled.
 */
package com.obvivex.video.resources;

public final class StyleIds {

    public static final int AppBaseTheme = 0x7f0d0018;
    public static final int AppTheme = 0x7f0d0019;
    /**
     * AppTheme2 is 0x7f0d001c, three above AppTheme at 0x7f0d0019, so similar names do not imply
     * adjacent values.
     */
    public static final int AppTheme2 = 0x7f0d001c;
    public static final int CustomDialogStyle = 0x7f0d002b;
    public static final int CustomTabPageIndicator_Text = 0x7f0d0024;
    public static final int LoadingLibDialogStyle = 0x7f0d002c;
    public static final int MediaController_SeekBar = 0x7f0d001a;
    public static final int MediaController_Text = 0x7f0d001b;
    public static final int ThemeBack = 0x7f0d001f;
    public static final int Theme_AppStartLoadTranslucent = 0x7f0d0020;
    public static final int back_style_boomt_style = 0x7f0d0033;
    public static final int collection_style_boomt_style = 0x7f0d0031;
    public static final int custom_progress_style = 0x7f0d002d;
    public static final int dialog2 = 0x7f0d0029;
    public static final int dialog3 = 0x7f0d002a;
    public static final int obvivexOtherVideoTheme = 0x7f0d001e;
    public static final int obvivexVideoTheme = 0x7f0d001d;
    public static final int onlive_sanjiao_style = 0x7f0d0035;
    public static final int pd_drawable_style = 0x7f0d002e;
    public static final int play_setting_style = 0x7f0d0036;
    public static final int play_submit_filmcritic_style = 0x7f0d003a;
    public static final int play_tuisong_style = 0x7f0d003b;
    public static final int play_video_backward_style = 0x7f0d0037;
    public static final int play_video_brightness_style = 0x7f0d0039;
    public static final int play_video_forward_style = 0x7f0d0038;
    public static final int popwin_anim_style = 0x7f0d0022;
    public static final int popwin_download_anim_style = 0x7f0d0023;
    public static final int rec_style_boomt_style = 0x7f0d0032;
    public static final int recommend_style_top_style = 0x7f0d0034;
    public static final int seekbar_drawable_style = 0x7f0d002f;
    public static final int share_bg_style = 0x7f0d0030;
    /**
     * The four fill and wrap combinations are not in name order by value: style_wrap_wrap is
     * lowest at 0x7f0d0025 and style_fill_wrap highest at 0x7f0d0028, with style_listview at
     * 0x7f0d0021 apart from them.
     */
    public static final int style_fill_fill = 0x7f0d0026;
    public static final int style_fill_wrap = 0x7f0d0028;
    public static final int style_listview = 0x7f0d0021;
    public static final int style_wrap_fill = 0x7f0d0027;
    public static final int style_wrap_wrap = 0x7f0d0025;

}
