/*
 * Holds a fixed table of named int constants, one per style name, so other code can use a name
 * instead of writing the raw number. Every field is static final with a literal initializer, which
 * makes each one a compile-time constant that javac copies into any class that uses it. After a
 * value changes, code that reads it must be recompiled to see the new number. The 80 values are
 * distinct and together fill the run 2131558400 to 2131558479 with no gaps, so each number maps
 * back to exactly one name.
 */
package com.obvivex.video;

/**
 * All members are static, so callers use StyleRes.Name directly and never need an instance. Final
 * stops subclasses from adding names to the table.
 */
public final class StyleRes
{
  /**
   * Fields are sorted by name, not by value, so the line order says nothing about which number
   * comes next. Check the whole table before giving a field a value, because a duplicate would
   * make two names indistinguishable.
   */
  public static final int AdDialog = 2131558475;
  public static final int AppBaseTheme = 2131558424;
  public static final int AppTheme = 2131558425;
  public static final int AppTheme2 = 2131558428;
  public static final int CustomCirclePageIndicator = 2131558469;
  public static final int CustomDialogStyle = 2131558443;
  public static final int CustomLinePageIndicator = 2131558468;
  /**
   * CustomProgressStyle holds the top of the run, 2131558479.
   */
  public static final int CustomProgressStyle = 2131558479;
  public static final int CustomTabPageIndicator = 2131558471;
  public static final int CustomTabPageIndicator_Text = 2131558436;
  public static final int CustomTitlePageIndicator = 2131558467;
  public static final int CustomUnderlinePageIndicator = 2131558472;
  public static final int DialogTransparent = 2131558477;
  public static final int FanxingAnimationActivity = 2131558413;
  public static final int FanxingAnimation_LoginEntry = 2131558412;
  public static final int FanxingAppTheme = 2131558414;
  public static final int FanxingLiveRoomRadioButtonStyle = 2131558415;
  public static final int FanxingQuickActionAboveAnimation = 2131558416;
  public static final int FanxingSlideBottomInOutDialogAnimStyle = 2131558417;
  public static final int FanxingTimerTextviewNormal = 2131558418;
  public static final int FanxingTimerTextviewSelected = 2131558419;
  public static final int FanxingTranslucentTheme = 2131558420;
  public static final int FanxingUserRegisterEdittext = 2131558421;
  /**
   * The twelve Fanxing_ names from here through Fanxing_Widget_Text take 2131558400 to 2131558411
   * in the order listed, which is the bottom of the run.
   */
  public static final int Fanxing_Dialog = 2131558400;
  public static final int Fanxing_Dialog2 = 2131558401;
  public static final int Fanxing_Dialog3 = 2131558402;
  public static final int Fanxing_Dialog4 = 2131558403;
  public static final int Fanxing_Theme_UPPay = 2131558404;
  public static final int Fanxing_Widget_Button = 2131558405;
  public static final int Fanxing_Widget_Button_Brown = 2131558406;
  public static final int Fanxing_Widget_EditText = 2131558407;
  public static final int Fanxing_Widget_EditTextNoPadding = 2131558408;
  public static final int Fanxing_Widget_ListView = 2131558409;
  public static final int Fanxing_Widget_RadioButton = 2131558410;
  public static final int Fanxing_Widget_Text = 2131558411;
  public static final int Kugou_Widget_EditText = 2131558422;
  public static final int Kugou_Widget_EditText_FeedBack = 2131558423;
  public static final int LoadingLibDialogStyle = 2131558444;
  public static final int MediaController_SeekBar = 2131558426;
  public static final int MediaController_Text = 2131558427;
  public static final int StyledIndicators = 2131558466;
  public static final int TextAppearance_TabPageIndicator = 2131558463;
  public static final int ThemeBack = 2131558431;
  public static final int Theme_AppStartLoadTranslucent = 2131558432;
  public static final int Theme_PageIndicatorDefaults = 2131558460;
  public static final int Widget = 2131558461;
  public static final int Widget_IconPageIndicator = 2131558464;
  public static final int Widget_TabPageIndicator = 2131558462;
  public static final int back_style_boomt_style = 2131558451;
  public static final int collection_style_boomt_style = 2131558449;
  public static final int custom_progress_style = 2131558445;
  public static final int dialog1 = 2131558474;
  public static final int dialog2 = 2131558441;
  public static final int dialog3 = 2131558442;
  public static final int obvivexOtherVideoTheme = 2131558430;
  public static final int obvivexVideoTheme = 2131558429;
  public static final int onlive_sanjiao_style = 2131558453;
  public static final int pd_drawable_style = 2131558446;
  public static final int play_setting_style = 2131558454;
  public static final int play_submit_filmcritic_style = 2131558458;
  public static final int play_tuisong_style = 2131558459;
  public static final int play_video_backward_style = 2131558455;
  public static final int play_video_brightness_style = 2131558457;
  public static final int play_video_forward_style = 2131558456;
  public static final int popurwidown_anim_style = 2131558478;
  public static final int popwin_anim_style = 2131558434;
  public static final int popwin_download_anim_style = 2131558435;
  public static final int popwin_recent_anim_style = 2131558470;
  public static final int rec_style_boomt_style = 2131558450;
  public static final int recommend_style_top_style = 2131558452;
  public static final int seekbar_drawable_style = 2131558447;
  public static final int share_bg_style = 2131558448;
  /**
   * The four style_ layout names are not in numeric order: wrap_wrap is 2131558437, fill_fill
   * 2131558438, wrap_fill 2131558439 and fill_wrap 2131558440.
   */
  public static final int style_fill_fill = 2131558438;
  public static final int style_fill_wrap = 2131558440;
  public static final int style_listview = 2131558433;
  public static final int style_wrap_fill = 2131558439;
  public static final int style_wrap_wrap = 2131558437;
  public static final int subscribe_seperate_line = 2131558473;
  public static final int transparent_dialog = 2131558465;
  /**
   * Transparent, DialogTransparent and transparent_dialog are three separate constants
   * (2131558476, 2131558477, 2131558465). Java names are case-sensitive, so similar spellings
   * never share a value.
   */
  public static final int Transparent = 2131558476;

}
