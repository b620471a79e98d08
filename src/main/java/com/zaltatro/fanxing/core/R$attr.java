package com.zaltatro.fanxing.core;

/**
 * Attribute ids use type byte 0x01 and start at entry 0: fanxing_centered is 2130771968, or
 * 0x7F010000, and defaultScreen is the highest at entry 0x2F.
 */
public final class R$attr {
    public static final int defaultScreen = 2130772015;
    /**
     * Ids here do not follow field order. fanxing_behindOffset is entry 0x22, fanxing_behindWidth
     * is 0x23 and fanxing_behindScrollScale is 0x24, although the names sort differently. Sorting
     * these fields by name therefore does not sort them by id, and no attribute id can be found by
     * adding an offset to another.
     */
    public static final int fanxing_behindOffset = 2130772002;
    public static final int fanxing_behindScrollScale = 2130772004;
    public static final int fanxing_behindWidth = 2130772003;
    public static final int fanxing_centered = 2130771968;
    public static final int fanxing_circleradius = 2130771974;
    public static final int fanxing_fadeDegree = 2130772010;
    public static final int fanxing_fadeEnabled = 2130772009;
    public static final int fanxing_fill = 2130771976;
    public static final int fanxing_fillColor = 2130771969;
    public static final int fanxing_inside_interval = 2130771979;
    public static final int fanxing_max = 2130771975;
    public static final int fanxing_mode = 2130771999;
    public static final int fanxing_pageColor = 2130771970;
    public static final int fanxing_paint_color = 2130771978;
    public static final int fanxing_paint_width = 2130771977;
    public static final int fanxing_ptrAdapterViewBackground = 2130771996;
    public static final int fanxing_ptrAnimationStyle = 2130771992;
    public static final int fanxing_ptrDrawable = 2130771986;
    public static final int fanxing_ptrDrawableBottom = 2130771998;
    public static final int fanxing_ptrDrawableEnd = 2130771988;
    public static final int fanxing_ptrDrawableStart = 2130771987;
    public static final int fanxing_ptrDrawableTop = 2130771997;
    public static final int fanxing_ptrHeaderBackground = 2130771981;
    public static final int fanxing_ptrHeaderSubTextColor = 2130771983;
    public static final int fanxing_ptrHeaderTextAppearance = 2130771990;
    public static final int fanxing_ptrHeaderTextColor = 2130771982;
    public static final int fanxing_ptrListViewExtrasEnabled = 2130771994;
    public static final int fanxing_ptrMode = 2130771984;
    public static final int fanxing_ptrOverScroll = 2130771989;
    public static final int fanxing_ptrRefreshableViewBackground = 2130771980;
    public static final int fanxing_ptrRotateDrawableWhilePulling = 2130771995;
    public static final int fanxing_ptrScrollingWhileRefreshingEnabled = 2130771993;
    public static final int fanxing_ptrShowIndicator = 2130771985;
    public static final int fanxing_ptrSubHeaderTextAppearance = 2130771991;
    public static final int fanxing_selectorDrawable = 2130772012;
    public static final int fanxing_selectorEnabled = 2130772011;
    public static final int fanxing_shadowDrawable = 2130772007;
    public static final int fanxing_shadowWidth = 2130772008;
    public static final int fanxing_snap = 2130771971;
    public static final int fanxing_strokeColor = 2130771972;
    public static final int fanxing_strokeWidth = 2130771973;
    public static final int fanxing_touchModeAbove = 2130772005;
    public static final int fanxing_touchModeBehind = 2130772006;
    public static final int fanxing_viewAbove = 2130772000;
    public static final int fanxing_viewBehind = 2130772001;
    public static final int fanxing_vpiCirclePageIndicatorStyle = 2130772014;
    public static final int fanxing_vpiTabPageIndicatorStyle = 2130772013;
}
