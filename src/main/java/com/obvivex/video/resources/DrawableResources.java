/*
 * Maps drawable names to fixed int identifiers, so other code can refer to each drawable by
 * number. Every member is a public static final int, and the class has no methods. Some fields
 * carry their value in the declaration and are compile-time constants, so any class that reads one
 * copies the number into its own bytecode. The rest are declared blank and get their value in the
 * static initializer at the end, which runs when the class is first initialized. Callers read both
 * kinds the same way, but only the first kind can appear as a switch case label or an annotation
 * value.
 */
package com.obvivex.video.resources;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a
 * default one, but every member is static, so code reads the fields through the class name and an
 * instance would hold no state.
 */
public final class DrawableResources {
/**
 * The inline value makes this a constant variable, so a class compiled against it stores
 * 2130837504 itself. If the number here changes, any class that read it keeps the old number until
 * that class is also recompiled. Reading it also does not trigger initialization of this class.
 * The next field holds 2130837507, so neighbouring fields are not one apart, and no field can be
 * derived by adding an offset to another.
 */
public static final int abcdefg=2130837504;
public static final int ad_anthology_icon_press=2130837507;
public static final int ad_collection_press=2130837508;
public static final int ad_collection_video_play_style=2130837509;
public static final int ad_current_playback=2130837510;
public static final int ad_kuaijin_press=2130837511;
public static final int ad_kuaitui_press=2130837512;
public static final int ad_loading=2130837513;
public static final int ad_play_btn_29=2130837514;
public static final int ad_play_seekbar_28=2130837515;
public static final int ad_rec_video_press=2130837516;
public static final int ad_recommend_video_play_style=2130837517;
public static final int ad_recommended_press=2130837518;
public static final int ad_sanjiao_bg=2130837519;
public static final int ad_setting_press=2130837520;
public static final int ad_submit_filmcritic_style=2130837521;
public static final int ad_tijiao_normal=2130837522;
public static final int ad_tijiao_press=2130837523;
public static final int ad_video_back_icon=2130837524;
public static final int ad_video_back_style=2130837525;
public static final int ad_video_backward_btnstyle=2130837526;
public static final int ad_video_brightness_press=2130837527;
public static final int ad_video_brightness_style=2130837528;
public static final int ad_video_collection_press=2130837529;
public static final int ad_video_collection_style=2130837530;
public static final int ad_video_forward_btnstyle=2130837531;
public static final int ad_video_rec_press=2130837532;
public static final int ad_video_rec_style=2130837533;
public static final int ad_video_seekbar=2130837534;
public static final int ad_video_setting_style=2130837535;
public static final int ad_video_share_press=2130837536;
public static final int ad_video_share_style=2130837537;
public static final int anthology_icon=2130837548;
public static final int anthology_icon_press=2130837549;
public static final int article_listview_item_bg=2130837551;
public static final int back_icon=2130837561;
public static final int back_icon_press=2130837562;
public static final int back_style=2130837563;
public static final int backicon=2130837565;
public static final int backiconpress=2130837566;
public static final int barcolor=2130837569;
public static final int begin_loading=2130837570;
public static final int below_bg=2130837571;
/**
 * Blank final with no value here, so the compiler requires exactly one assignment to it in the
 * static initializer, where it gets 2130837577. Removing that assignment or assigning it twice
 * fails compilation. The value is not a constant expression, so callers read it at run time;
 * reading it initializes the class first, and it cannot be used as a switch case label.
 */
public static final int bofang1_normal;
public static final int bright=2130837579;
public static final int brs_b=2130837580;
public static final int brs_s=2130837581;
public static final int clear_button=2130837602;
/**
 * Its value, 2130837603, is set in the static block and lies directly between clear_button
 * (2130837602) and collect_no (2130837604). Moving a field from one declaration style to the other
 * changes only when and how its value is read, not the number itself.
 */
public static final int client_down;
public static final int collect_no=2130837604;
public static final int collection_bg;
public static final int collection_bg_press=2130837607;
public static final int collection_hidden=2130837608;
public static final int collection_no;
public static final int collection_normal=2130837610;
public static final int collection_normal1;
public static final int collection_press;
public static final int comment_icon=2130837613;
public static final int content_no=2130837615;
public static final int current_playback=2130837619;
public static final int custom_tab_indicator_divider=2130837621;
public static final int custom_tab_indicator_focused=2130837622;
public static final int custom_tab_indicator_selected=2130837623;
public static final int custom_tab_indicator_selected_focused=2130837624;
public static final int custom_tab_indicator_selected_pressed=2130837625;
public static final int custom_tab_indicator_unselected=2130837626;
public static final int custom_tab_indicator_unselected_focused=2130837627;
public static final int custom_tab_indicator_unselected_pressed=2130837628;
public static final int default_ptr_flip=2130837629;
public static final int default_ptr_rotate=2130837630;
public static final int definition=2130837631;
public static final int definition_style=2130837632;
public static final int dialog_bg_5=2130837633;
public static final int dislike;
public static final int dlna_push_btn_dst=2130837637;
public static final int dlna_push_btn_style=2130837638;
public static final int dlna_push_btn_style_dst=2130837639;
public static final int dlna_push_img=2130837640;
public static final int dlna_push_img_press=2130837641;
public static final int dowmload_m_seleted=2130837644;
public static final int dowmload_m_seleted_press=2130837645;
public static final int download_btn_style=2130837646;
public static final int download_cancel=2130837647;
public static final int download_cancel_btn_style=2130837648;
public static final int download_cancel_press=2130837649;
public static final int download_definition_style=2130837650;
public static final int download_icon=2130837654;
public static final int download_icon_press=2130837655;
public static final int download_m_bg=2130837657;
public static final int download_ok;
public static final int download_ok_press;
public static final int download_xiala=2130837661;
public static final int downloadapk_green_style=2130837662;
public static final int downloadapk_red_style=2130837663;
public static final int downloading_m=2130837664;
public static final int edittext_back=2130837673;
public static final int ellipse_4=2130837674;
public static final int epg_default_bg=2130837680;
public static final int episodes_icon;
public static final int episodes_icon_ok;
public static final int exit_bg=2130837684;
/**
 * The values jump here from exit_bg at 2130837684 to 2130838263, a gap of 579. Code must not loop
 * over a range of these numbers expecting every integer in between to match a field of this class.
 */
public static final int for_play_mode=2130838263;
public static final int frame_loading=2130838264;
public static final int gengduo=2130838273;
public static final int gengduo_press=2130838274;
public static final int gengduo_video_btn_style=2130838275;
public static final int head_style=2130838289;
public static final int home_download=2130838297;
public static final int home_download_normal=2130838299;
public static final int home_download_press=2130838300;
public static final int huifu_icon=2130838307;
/**
 * Blank final that gets 2130838308 in the static block, one above huifu_icon (2130838307). The two
 * pull-to-refresh fields that follow get 2130838309 and 2130838310 the same way, so all three are
 * run-time reads rather than inlined constants.
 */
public static final int ic_launcher;
public static final int ic_pulltorefresh_arrow;
public static final int ic_pulltorefresh_arrow_up;
public static final int image_remote_back;
public static final int image_remote_down=2130838324;
public static final int image_remote_epsodis;
public static final int image_remote_favorite;
public static final int image_remote_home;
public static final int image_remote_left=2130838328;
public static final int image_remote_menu;
public static final int image_remote_ok=2130838330;
public static final int image_remote_recommend;
public static final int image_remote_right=2130838332;
public static final int image_remote_up=2130838333;
public static final int image_title_back=2130838334;
public static final int image_voice_down;
public static final int image_voice_no;
public static final int image_voice_up;
public static final int images=2130838338;
public static final int img_cancel=2130838339;
public static final int indicator_arrow=2130838340;
public static final int indicator_bg_bottom=2130838341;
public static final int indicator_bg_top=2130838342;
public static final int obvivex_top_logo=2130838347;
public static final int obvivex_top_logo_lib=2130838348;
public static final int kuaijin_normal=2130838350;
public static final int kuaijin_press=2130838351;
public static final int kuaitui_normal=2130838352;
public static final int kuaitui_press=2130838353;
public static final int label_anim=2130838354;
public static final int label_arts=2130838355;
public static final int label_jilupian=2130838356;
public static final int label_movie=2130838357;
public static final int label_tv=2130838358;
public static final int land_btn_style=2130838359;
public static final int land_icon=2130838360;
public static final int land_icon_press=2130838361;
public static final int like;
public static final int line_down=2130838366;
/**
 * Twelve frames, numbered 01 to 12. Frames 01 to 09 run from 2130838372 to 2130838380, one apart,
 * but loading_10 is 2130838382. So loading_01 + 9 gives 2130838381, which matches no field here,
 * and code that builds a frame list must name each field.
 */
public static final int loading_01=2130838372;
public static final int loading_02=2130838373;
public static final int loading_03=2130838374;
public static final int loading_04=2130838375;
public static final int loading_05=2130838376;
public static final int loading_06=2130838377;
public static final int loading_07=2130838378;
public static final int loading_08=2130838379;
public static final int loading_09=2130838380;
public static final int loading_10=2130838382;
public static final int loading_11=2130838383;
public static final int loading_12=2130838384;
/**
 * Unlike the set above, these twelve values are consecutive, from 2130838385 through 2130838396,
 * so loading_dst_01 + 11 equals loading_dst_12 for the values as written. Any change to one of
 * these numbers breaks arithmetic that relies on this.
 */
public static final int loading_dst_01=2130838385;
public static final int loading_dst_02=2130838386;
public static final int loading_dst_03=2130838387;
public static final int loading_dst_04=2130838388;
public static final int loading_dst_05=2130838389;
public static final int loading_dst_06=2130838390;
public static final int loading_dst_07=2130838391;
public static final int loading_dst_08=2130838392;
public static final int loading_dst_09=2130838393;
public static final int loading_dst_10=2130838394;
public static final int loading_dst_11=2130838395;
public static final int loading_dst_12=2130838396;
public static final int loading_style=2130838397;
public static final int local_video_bg=2130838404;
public static final int local_video_key_bg=2130838405;
public static final int local_video_v_13=2130838406;
public static final int localvolume_seekbar=2130838407;
public static final int lock_screen;
/**
 * Declared in text order 1, 10, 11, 12, 2 … 9, and the values ascend in that same order: loding_1
 * is 2130838409, loding_10 is 2130838410 and loding_2 is 2130838413. Frame n is therefore not
 * loding_1 + (n - 1); for n = 2 that gives 2130838410, which is loding_10.
 */
public static final int loding_1=2130838409;
public static final int loding_10=2130838410;
public static final int loding_11=2130838411;
public static final int loding_12=2130838412;
public static final int loding_2=2130838413;
public static final int loding_3=2130838414;
public static final int loding_4=2130838415;
public static final int loding_5=2130838416;
public static final int loding_6=2130838417;
public static final int loding_7=2130838418;
public static final int loding_8=2130838419;
public static final int loding_9=2130838420;
public static final int login_normal=2130838428;
public static final int login_press=2130838429;
/**
 * These five blank finals get consecutive values in the static block, 2130838431 through
 * 2130838435. Love follows at 2130838436, declared inline, so the run of numbers continues across
 * the two declaration styles.
 */
public static final int logo_qq;
public static final int logo_qzone;
public static final int logo_sinaweibo;
public static final int logo_wechat;
public static final int logo_wechatmoments;
public static final int love=2130838436;
public static final int mediacontroller_button=2130838438;
public static final int mediacontroller_pause=2130838439;
public static final int mediacontroller_play=2130838440;
public static final int movie_default_bg;
public static final int music_consert_play_lib=2130838460;
public static final int my_rec=2130838474;
public static final int news_default_bg;
public static final int nodevice=2130838490;
public static final int onlive_defualt_icon;
public static final int onlive_reservation_style=2130838493;
public static final int photo_boy_bg;
public static final int photo_gril_bg;
public static final int pin=2130838501;
public static final int play_btn_28=2130838502;
public static final int play_btn_29=2130838503;
public static final int play_seekbar_28=2130838504;
public static final int play_seekbar_29=2130838505;
public static final int play_seekbar_30=2130838506;
public static final int play_video_btn_img_style=2130838507;
public static final int play_video_onlive_style=2130838508;
public static final int play_video_setting_style=2130838509;
public static final int play_video_stop=2130838510;
public static final int play_video_stop1=2130838511;
public static final int playdefualtbg=2130838512;
public static final int player_backward;
public static final int player_forward;
public static final int player_gesture_bg=2130838515;
public static final int player_silence;
public static final int player_volume;
public static final int portrait_icon=2130838518;
public static final int positive;
public static final int progress_style_drawable=2130838530;
public static final int pull_down_icon=2130838532;
public static final int pulltorefresh_listview_arrow=2130838533;
public static final int punctuation=2130838534;
public static final int punctuation_today=2130838535;
public static final int push=2130838536;
/**
 * Blank final set to 2130838537 in the static block, between push (2130838536) and push_back_local
 * (2130838538). It is spelled differently from push_back_local, so code must use the names exactly
 * as they stand here.
 */
public static final int push_back_loca_press;
public static final int push_back_local=2130838538;
public static final int push_back_local_btn_style=2130838539;
public static final int push_btn_style=2130838540;
public static final int push_local_btn_style=2130838543;
public static final int push_local_normal=2130838544;
public static final int push_local_press=2130838545;
public static final int push_normal=2130838546;
public static final int push_press=2130838547;
public static final int rec_bg=2130838560;
public static final int rec_bg_press=2130838561;
public static final int rec_no=2130838562;
public static final int rec_text_color=2130838565;
public static final int recent_watch_history_layout_iv2=2130838567;
public static final int recommend_video_play_style=2130838571;
public static final int recommended_hidden=2130838572;
public static final int recommended_normal;
public static final int recommended_press;
public static final int remote_back2_normal=2130838582;
public static final int remote_back2_press;
public static final int remote_back_normal=2130838584;
public static final int remote_back_press=2130838585;
/**
 * Inline and blank finals are mixed in this group. remote_bg_remote (2130838588) and
 * remote_bg_seekbar_bg (2130838590) are constants, while the four fields around them take
 * 2130838586, 2130838587, 2130838589 and 2130838591 from the static block. A switch that lists all
 * six as case labels does not compile, because only the two inline ones are constant expressions.
 */
public static final int remote_bg_down;
public static final int remote_bg_left;
public static final int remote_bg_remote=2130838588;
public static final int remote_bg_right;
public static final int remote_bg_seekbar_bg=2130838590;
public static final int remote_bg_up;
public static final int remote_circlebg;
public static final int remote_contorl_feiping_title=2130838593;
public static final int remote_down_normal;
public static final int remote_dwon_press;
public static final int remote_epsodis_delete;
public static final int remote_epsodis_normal=2130838597;
public static final int remote_epsodis_press=2130838598;
public static final int remote_favorite_delete;
public static final int remote_favorite_normal=2130838600;
public static final int remote_favotire_press=2130838601;
public static final int remote_gesture_bg=2130838602;
public static final int remote_home_normal=2130838603;
public static final int remote_home_press;
public static final int remote_left_normal;
public static final int remote_left_press;
public static final int remote_menu_normal=2130838607;
public static final int remote_menu_press;
public static final int remote_ok_normal;
public static final int remote_ok_press;
public static final int remote_play_icon=2130838611;
public static final int remote_play_seekbar_28=2130838612;
public static final int remote_pupo_bg;
public static final int remote_pupor_bg=2130838614;
public static final int remote_recommend_delete;
public static final int remote_recommend_normal=2130838616;
public static final int remote_recommend_press=2130838617;
public static final int remote_right_normal;
public static final int remote_right_press;
public static final int remote_seekbar_bg=2130838620;
public static final int remote_seekbar_point=2130838621;
public static final int remote_tab_normal;
public static final int remote_tab_press;
/**
 * These five blank finals, declared down, left, ok, right, top, get the consecutive values
 * 2130838624 to 2130838628 in that order. remote_touch_bg follows inline at 2130838629.
 */
public static final int remote_touch_arrow_down;
public static final int remote_touch_arrow_left;
public static final int remote_touch_arrow_ok;
public static final int remote_touch_arrow_right;
public static final int remote_touch_arrow_top;
public static final int remote_touch_bg=2130838629;
public static final int remote_touch_bg_iv=2130838630;
public static final int remote_touch_panel=2130838631;
public static final int remote_touch_tab_normal;
public static final int remote_touch_tab_press;
public static final int remote_up_normal;
public static final int remote_up_press;
public static final int remote_voice_down_normal=2130838636;
public static final int remote_voice_down_press;
public static final int remote_voice_up_normal=2130838638;
public static final int remote_voice_up_press;
public static final int remote_voicex_normal=2130838640;
public static final int remote_voicex_press;
public static final int repeat_stroke_style=2130838647;
public static final int reservation_false;
public static final int reservation_true;
public static final int reverse;
public static final int screening=2130838652;
/**
 * Nine inline constants with consecutive values from 2130838653 to 2130838661. All of them are
 * usable as case labels and are inlined into any class that reads them.
 */
public static final int scrubber_control_disabled_holo=2130838653;
public static final int scrubber_control_focused_holo=2130838654;
public static final int scrubber_control_normal_holo=2130838655;
public static final int scrubber_control_pressed_holo=2130838656;
public static final int scrubber_control_selector_holo=2130838657;
public static final int scrubber_primary_holo=2130838658;
public static final int scrubber_progress_horizontal_holo_dark=2130838659;
public static final int scrubber_secondary_holo=2130838660;
public static final int scrubber_track_holo_dark=2130838661;
public static final int search_icon=2130838668;
public static final int search_text_bg=2130838675;
public static final int seek_bg=2130838676;
public static final int seek_second_bg=2130838677;
public static final int selector_btn_login=2130838681;
public static final int setpersonalback=2130838696;
public static final int setting=2130838700;
public static final int setting_press=2130838701;
public static final int share_bg=2130838706;
public static final int share_bg_activity=2130838707;
public static final int share_bg_press=2130838708;
public static final int share_normal=2130838709;
public static final int shouhui_icon=2130838712;
public static final int shouhui_normal_06=2130838713;
public static final int star_detail_content_shou=2130838725;
public static final int star_detail_content_zhan=2130838726;
public static final int submit_filmcritic_style=2130838734;
public static final int text_style=2130838739;
public static final int text_view_style=2130838740;
public static final int the_peacock;
public static final int tijiao_normal=2130838742;
public static final int tijiao_press=2130838743;
public static final int toast_conners_style=2130838749;
public static final int toast_conners_style1;
public static final int todayfocuslive=2130838751;
public static final int todayfocusvod=2130838752;
public static final int top_line=2130838755;
public static final int tuisong_icon;
public static final int tv_push=2130838771;
public static final int user_center_line=2130838776;
public static final int video_back_icon=2130838780;
public static final int video_back_style=2130838781;
public static final int video_backward_btnstyle=2130838782;
public static final int video_brightness=2130838783;
public static final int video_brightness_press=2130838784;
public static final int video_brightness_style=2130838785;
/**
 * Blank final that gets 2130838786 in the static block, between the inline video_brightness_style
 * (2130838785) and video_collection_style (2130838787). Of the three, only this one is read at run
 * time.
 */
public static final int video_collection_press;
public static final int video_collection_style=2130838787;
public static final int video_curren_t_hit=2130838788;
public static final int video_down_load_style=2130838789;
public static final int video_edit=2130838790;
public static final int video_edit1=2130838791;
public static final int video_forward_btnstyle=2130838792;
public static final int video_guide=2130838793;
public static final int video_left_style=2130838794;
public static final int video_play_btn_style=2130838795;
/**
 * video_rec and video_rec_press get 2130838797 and 2130838798 in the static block, while
 * video_rec_style, declared inline, holds 2130838799.
 */
public static final int video_rec;
public static final int video_rec_press;
public static final int video_rec_style=2130838799;
public static final int video_refresh=2130838800;
public static final int video_right_style=2130838801;
public static final int video_seekbar=2130838802;
public static final int video_series_selected_style;
public static final int video_series_style;
public static final int video_setting=2130838805;
public static final int video_setting_style=2130838806;
public static final int video_share_press=2130838807;
public static final int video_share_style=2130838808;
public static final int vol_b=2130838812;
public static final int vol_icon_normal_06=2130838813;
public static final int vol_s=2130838814;
public static final int volume_seekbar_18=2130838815;
public static final int volume_seekbar_progress_16=2130838816;
public static final int windowistranslucent=2130838845;
/**
 * The last blank final. Its value, 2130838853, set in the static block, is above
 * windowistranslucent (2130838845), the last inline field. So the largest number in the class is
 * not a compile-time constant and is never inlined into other classes.
 */
public static final int zanting_normal;

static {
// Runs once, when the class is first initialized. That happens on the first read of any blank
// field above, not on a read of an inline constant. The assignments follow the declaration order,
// so each value can be checked against its neighbours above. Their order has no effect on the
// result, because each statement assigns a literal and none reads another field.
bofang1_normal=2130837577;
client_down=2130837603;
collection_bg=2130837606;
collection_no=2130837609;
collection_normal1=2130837611;
collection_press=2130837612;
dislike=2130837635;
download_ok=2130837659;
download_ok_press=2130837660;
episodes_icon=2130837681;
episodes_icon_ok=2130837682;
ic_launcher=2130838308;
ic_pulltorefresh_arrow=2130838309;
ic_pulltorefresh_arrow_up=2130838310;
image_remote_back=2130838323;
image_remote_epsodis=2130838325;
image_remote_favorite=2130838326;
image_remote_home=2130838327;
image_remote_menu=2130838329;
image_remote_recommend=2130838331;
image_voice_down=2130838335;
image_voice_no=2130838336;
image_voice_up=2130838337;
like=2130838365;
lock_screen=2130838408;
logo_qq=2130838431;
logo_qzone=2130838432;
logo_sinaweibo=2130838433;
logo_wechat=2130838434;
logo_wechatmoments=2130838435;
movie_default_bg=2130838447;
news_default_bg=2130838484;
onlive_defualt_icon=2130838492;
photo_boy_bg=2130838498;
photo_gril_bg=2130838499;
player_backward=2130838513;
player_forward=2130838514;
player_silence=2130838516;
player_volume=2130838517;
positive=2130838519;
push_back_loca_press=2130838537;
recommended_normal=2130838573;
recommended_press=2130838574;
remote_back2_press=2130838583;
remote_bg_down=2130838586;
remote_bg_left=2130838587;
remote_bg_right=2130838589;
remote_bg_up=2130838591;
remote_circlebg=2130838592;
remote_down_normal=2130838594;
remote_dwon_press=2130838595;
remote_epsodis_delete=2130838596;
remote_favorite_delete=2130838599;
remote_home_press=2130838604;
remote_left_normal=2130838605;
remote_left_press=2130838606;
remote_menu_press=2130838608;
remote_ok_normal=2130838609;
remote_ok_press=2130838610;
remote_pupo_bg=2130838613;
remote_recommend_delete=2130838615;
remote_right_normal=2130838618;
remote_right_press=2130838619;
remote_tab_normal=2130838622;
remote_tab_press=2130838623;
remote_touch_arrow_down=2130838624;
remote_touch_arrow_left=2130838625;
remote_touch_arrow_ok=2130838626;
remote_touch_arrow_right=2130838627;
remote_touch_arrow_top=2130838628;
remote_touch_tab_normal=2130838632;
remote_touch_tab_press=2130838633;
remote_up_normal=2130838634;
remote_up_press=2130838635;
remote_voice_down_press=2130838637;
remote_voice_up_press=2130838639;
remote_voicex_press=2130838641;
reservation_false=2130838648;
reservation_true=2130838649;
reverse=2130838650;
the_peacock=2130838741;
toast_conners_style1=2130838750;
tuisong_icon=2130838763;
video_collection_press=2130838786;
video_rec=2130838797;
video_rec_press=2130838798;
video_series_selected_style=2130838803;
video_series_style=2130838804;
// The last assignment. Once the block ends, every blank final holds its value, and because the
// fields are final, no other code can reassign them.
zanting_normal=2130838853;
}
}
