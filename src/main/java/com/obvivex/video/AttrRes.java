/*
 * Holds named int IDs as static final constants in one final class that has no methods and keeps
 * no state, so callers need no call order. Every value is a hex literal whose upper half is
 * 0x7f01. The fields are listed by name rather than by value, so a neighbour in the listing is not
 * a neighbour in value. Each field is a static final int set from a literal, so Java copies its
 * value into every class that names it when that class is compiled. A changed value therefore
 * reaches callers only after they are rebuilt.
 */
package com.obvivex.video;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance carries
 * nothing, and the fields are reached through the class name, as in AttrRes.ptrMode.
 */
public final class AttrRes {
    /**
     * The values do not follow the listing order. activeColor is 0x7f010076 and the next field,
     * activeRadius, is 0x7f01007e, while activeType, which is listed after both, falls between
     * them at 0x7f01007c.
     */
    public static final int activeColor = 0x7f010076;
    public static final int activeRadius = 0x7f01007e;
    public static final int activeType = 0x7f01007c;
    /**
     * alignmentMode sits in a gapless run from orientation at 0x7f01004a to layout_gravity at
     * 0x7f010055. The run also holds rowCount, columnCount, useDefaultMargins, the two
     * OrderPreserved flags and the five layout_ fields.
     */
    public static final int alignmentMode = 0x7f01004e;
    public static final int allowSingleTap = 0x7f010048;
    public static final int animateOnClick = 0x7f010049;
    public static final int bottomOffset = 0x7f010046;
    /**
     * centered (0x7f01005c), fanxing_centered (0x7f010000) and fcentered (0x7f010079) are three
     * separate values, and no field here refers to another. The consumer must use the exact name
     * it expects.
     */
    public static final int centered = 0x7f01005c;
    public static final int circleSeparation = 0x7f01007d;
    public static final int clipPadding = 0x7f010067;
    public static final int columnCount = 0x7f01004c;
    public static final int columnOrderPreserved = 0x7f010050;
    public static final int content = 0x7f010045;
    public static final int defaultScreen = 0x7f01002f;
    public static final int direction = 0x7f010043;
    public static final int dividerColor = 0x7f01009e;
    public static final int fadeDelay = 0x7f010073;
    public static final int fadeLength = 0x7f010074;
    public static final int fadeOut = 0x7f01007a;
    public static final int fades = 0x7f010072;
    /**
     * The fanxing_ fields fill the lowest values, 0x7f010000 to 0x7f01002e, one value per field
     * with no gap. defaultScreen, at 0x7f01002f, comes right after them even though it has no
     * prefix.
     */
    public static final int fanxing_behindOffset = 0x7f010022;
    public static final int fanxing_behindScrollScale = 0x7f010024;
    public static final int fanxing_behindWidth = 0x7f010023;
    public static final int fanxing_centered = 0x7f010000;
    public static final int fanxing_circleradius = 0x7f010006;
    public static final int fanxing_fadeDegree = 0x7f01002a;
    public static final int fanxing_fadeEnabled = 0x7f010029;
    public static final int fanxing_fill = 0x7f010008;
    public static final int fanxing_fillColor = 0x7f010001;
    public static final int fanxing_inside_interval = 0x7f01000b;
    public static final int fanxing_max = 0x7f010007;
    public static final int fanxing_mode = 0x7f01001f;
    public static final int fanxing_pageColor = 0x7f010002;
    public static final int fanxing_paint_color = 0x7f01000a;
    public static final int fanxing_paint_width = 0x7f010009;
    /**
     * Each fanxing_ptr field is exactly 0x24 below the unprefixed ptr field with the same suffix.
     * For example, fanxing_ptrMode 0x7f010010 + 0x24 = 0x7f010034, which is ptrMode. This gap is
     * only how the literals are written: nothing computes one value from the other, so it is no
     * rule to build on.
     */
    public static final int fanxing_ptrAdapterViewBackground = 0x7f01001c;
    public static final int fanxing_ptrAnimationStyle = 0x7f010018;
    public static final int fanxing_ptrDrawable = 0x7f010012;
    public static final int fanxing_ptrDrawableBottom = 0x7f01001e;
    public static final int fanxing_ptrDrawableEnd = 0x7f010014;
    public static final int fanxing_ptrDrawableStart = 0x7f010013;
    public static final int fanxing_ptrDrawableTop = 0x7f01001d;
    public static final int fanxing_ptrHeaderBackground = 0x7f01000d;
    public static final int fanxing_ptrHeaderSubTextColor = 0x7f01000f;
    public static final int fanxing_ptrHeaderTextAppearance = 0x7f010016;
    public static final int fanxing_ptrHeaderTextColor = 0x7f01000e;
    public static final int fanxing_ptrListViewExtrasEnabled = 0x7f01001a;
    public static final int fanxing_ptrMode = 0x7f010010;
    public static final int fanxing_ptrOverScroll = 0x7f010015;
    public static final int fanxing_ptrRefreshableViewBackground = 0x7f01000c;
    public static final int fanxing_ptrRotateDrawableWhilePulling = 0x7f01001b;
    public static final int fanxing_ptrScrollingWhileRefreshingEnabled = 0x7f010019;
    public static final int fanxing_ptrShowIndicator = 0x7f010011;
    public static final int fanxing_ptrSubHeaderTextAppearance = 0x7f010017;
    public static final int fanxing_selectorDrawable = 0x7f01002c;
    public static final int fanxing_selectorEnabled = 0x7f01002b;
    public static final int fanxing_shadowDrawable = 0x7f010027;
    public static final int fanxing_shadowWidth = 0x7f010028;
    public static final int fanxing_snap = 0x7f010003;
    public static final int fanxing_strokeColor = 0x7f010004;
    public static final int fanxing_strokeWidth = 0x7f010005;
    public static final int fanxing_touchModeAbove = 0x7f010025;
    public static final int fanxing_touchModeBehind = 0x7f010026;
    public static final int fanxing_viewAbove = 0x7f010020;
    public static final int fanxing_viewBehind = 0x7f010021;
    /**
     * The vpi style pairs do not share the 0x24 gap of the ptr pairs.
     * fanxing_vpiTabPageIndicatorStyle is 0x7f01002d, while vpiTabPageIndicatorStyle is
     * 0x7f01005a.
     */
    public static final int fanxing_vpiCirclePageIndicatorStyle = 0x7f01002e;
    public static final int fanxing_vpiTabPageIndicatorStyle = 0x7f01002d;
    public static final int fcentered = 0x7f010079;
    public static final int fillColor = 0x7f010060;
    public static final int footerColor = 0x7f010068;
    public static final int footerIndicatorHeight = 0x7f01006b;
    public static final int footerIndicatorStyle = 0x7f01006a;
    public static final int footerIndicatorUnderlinePadding = 0x7f01006c;
    public static final int footerLineHeight = 0x7f010069;
    public static final int footerPadding = 0x7f01006d;
    /**
     * fradius (0x7f010078), radius (0x7f010062), activeRadius (0x7f01007e) and
     * fanxing_circleradius (0x7f010006) are four unrelated values even though they share a word.
     */
    public static final int fradius = 0x7f010078;
    public static final int gapWidth = 0x7f010066;
    public static final int handle = 0x7f010044;
    public static final int inactiveColor = 0x7f010077;
    public static final int inactiveType = 0x7f01007b;
    public static final int indicatorColor = 0x7f01009c;
    public static final int indicatorHeight = 0x7f01009f;
    public static final int layout_column = 0x7f010053;
    public static final int layout_columnSpan = 0x7f010054;
    public static final int layout_gravity = 0x7f010055;
    public static final int layout_row = 0x7f010051;
    public static final int layout_rowSpan = 0x7f010052;
    public static final int linePosition = 0x7f01006e;
    public static final int lineWidth = 0x7f010065;
    public static final int orientation = 0x7f01004a;
    public static final int pageColor = 0x7f010061;
    /**
     * The unprefixed ptr fields fill 0x7f010030 to 0x7f010042 without a gap, in an order unlike
     * their names. ptrRefreshableViewBackground has the lowest value and ptrDrawableBottom the
     * highest.
     */
    public static final int ptrAdapterViewBackground = 0x7f010040;
    public static final int ptrAnimationStyle = 0x7f01003c;
    public static final int ptrDrawable = 0x7f010036;
    public static final int ptrDrawableBottom = 0x7f010042;
    public static final int ptrDrawableEnd = 0x7f010038;
    public static final int ptrDrawableStart = 0x7f010037;
    public static final int ptrDrawableTop = 0x7f010041;
    public static final int ptrHeaderBackground = 0x7f010031;
    public static final int ptrHeaderSubTextColor = 0x7f010033;
    public static final int ptrHeaderTextAppearance = 0x7f01003a;
    public static final int ptrHeaderTextColor = 0x7f010032;
    public static final int ptrListViewExtrasEnabled = 0x7f01003e;
    public static final int ptrMode = 0x7f010034;
    public static final int ptrOverScroll = 0x7f010039;
    public static final int ptrRefreshableViewBackground = 0x7f010030;
    public static final int ptrRotateDrawableWhilePulling = 0x7f01003f;
    public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01003d;
    public static final int ptrShowIndicator = 0x7f010035;
    public static final int ptrSubHeaderTextAppearance = 0x7f01003b;
    public static final int radius = 0x7f010062;
    public static final int rowCount = 0x7f01004b;
    public static final int rowOrderPreserved = 0x7f01004f;
    public static final int scrollOffset = 0x7f0100a2;
    /**
     * The eight searchbar_ fields take 0x7f01007f to 0x7f010086. The run starts at searchbar_hint,
     * not at searchbar_delete_icon, which is listed first.
     */
    public static final int searchbar_delete_icon = 0x7f010085;
    public static final int searchbar_edittext_background = 0x7f010083;
    public static final int searchbar_edittext_text_color = 0x7f010082;
    public static final int searchbar_edittext_text_size = 0x7f010081;
    public static final int searchbar_hint = 0x7f01007f;
    public static final int searchbar_hint_text_color = 0x7f010080;
    public static final int searchbar_icon = 0x7f010086;
    public static final int searchbar_logo = 0x7f010084;
    public static final int selectedBold = 0x7f01006f;
    public static final int selectedColor = 0x7f01005d;
    public static final int shouldExpand = 0x7f0100a4;
    public static final int sidebuffer = 0x7f010075;
    public static final int snap = 0x7f010063;
    public static final int strokeColor = 0x7f010064;
    public static final int strokeWidth = 0x7f01005e;
    public static final int tabBackground = 0x7f0100a3;
    public static final int tabPaddingLeftRight = 0x7f0100a1;
    /**
     * textColor (0x7f0100a6) is the highest value in the class and differs from topBar_textColor
     * (0x7f01009a) and searchbar_edittext_text_color (0x7f010082). It closes a gapless run that
     * starts at indicatorColor (0x7f01009c) and also holds the underline, divider, tab,
     * scrollOffset and shouldExpand fields.
     */
    public static final int textColor = 0x7f0100a6;
    public static final int textSize = 0x7f0100a5;
    public static final int titlePadding = 0x7f010070;
    /**
     * The topBar_ fields cover 0x7f010087 to 0x7f01009b with no gap, one value each.
     * topBar_leftBtnEabled is the lowest and topBar_titleColor the highest.
     */
    public static final int topBar_centerSearchBarShow = 0x7f01008e;
    public static final int topBar_centerTabBtnShow = 0x7f01008f;
    public static final int topBar_ivLeftShow = 0x7f01008b;
    public static final int topBar_ivLeftSrc = 0x7f010095;
    public static final int topBar_ivRightShow = 0x7f01008c;
    public static final int topBar_ivRightSrc = 0x7f010096;
    public static final int topBar_leftBtnEabled = 0x7f010087;
    public static final int topBar_leftBtnShow = 0x7f010089;
    public static final int topBar_onlyPBNoRefresh = 0x7f010093;
    public static final int topBar_progressBarEnabled = 0x7f010090;
    public static final int topBar_progressBarIndeterminateDrawable = 0x7f010094;
    public static final int topBar_progressBarTimeOut = 0x7f010092;
    public static final int topBar_progressBarTimeOutEnabled = 0x7f010091;
    public static final int topBar_rightBtnEabled = 0x7f010088;
    public static final int topBar_rightBtnShow = 0x7f01008a;
    public static final int topBar_textColor = 0x7f01009a;
    public static final int topBar_titleColor = 0x7f01009b;
    public static final int topBar_tvLeftText = 0x7f010097;
    public static final int topBar_tvRightText = 0x7f010098;
    public static final int topBar_tvTitleShow = 0x7f01008d;
    public static final int topBar_tvTitleText = 0x7f010099;
    public static final int topOffset = 0x7f010047;
    public static final int topPadding = 0x7f010071;
    public static final int underlineColor = 0x7f01009d;
    public static final int underlineHeight = 0x7f0100a0;
    public static final int unselectedColor = 0x7f01005f;
    public static final int useDefaultMargins = 0x7f01004d;
    /**
     * The six vpi...Style fields take 0x7f010056 to 0x7f01005b. By value their order is Circle,
     * Icon, Line, Title, Tab, Underline, whereas the listing puts Tab before Title.
     */
    public static final int vpiCirclePageIndicatorStyle = 0x7f010056;
    public static final int vpiIconPageIndicatorStyle = 0x7f010057;
    public static final int vpiLinePageIndicatorStyle = 0x7f010058;
    public static final int vpiTabPageIndicatorStyle = 0x7f01005a;
    public static final int vpiTitlePageIndicatorStyle = 0x7f010059;
    public static final int vpiUnderlinePageIndicatorStyle = 0x7f01005b;
}
