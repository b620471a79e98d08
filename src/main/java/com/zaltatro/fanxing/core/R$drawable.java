package com.zaltatro.fanxing.core;

/**
 * Android resource IDs for drawables. Every value is a compile-time constant, so Java copies it
 * into each class that reads it at compile time; a class built against an older copy keeps the old
 * number until it is recompiled. All 556 values are distinct and form one unbroken run from
 * 2130837691 to 2130838246. That makes a lookup table indexed by (id - 2130837691) exactly 556
 * entries long, with no holes.
 */
public final class R$drawable
{
  /**
   * Numbers follow the character order of the names, not the order of the declarations below. This
   * field sits between fanxing_btn_title_navigation_background (2130837701) and
   * fanxing_camera_crop_width (2130837703) by value, even though it is declared first.
   */
  public static final int fanxing_camera_crop_height = 2130837702;
  /**
   * Its value 2130837711 falls between fanxing_common_title_left_selector (2130837710) and
   * fanxing_demandsong_add (2130837712), which matches name order. Where a field is declared has
   * no bearing on its number.
   */
  public static final int fanxing_default_ptr_rotate = 2130837711;
  /**
   * Digits sort before letters in name order, so "fanxing_m97" comes before "fanxing_main". This
   * field therefore lands at 2130838041, one past fanxing_m97 (2130838040) and one before
   * fanxing_mall_star_card (2130838042).
   */
  public static final int fanxing_main_unlogin_logo = 2130838041;
  /**
   * This is the smallest value in the class, 2130837691, because "fanxing_app" is the first name
   * in character order. Any range check over these IDs should start here, not at the first
   * declared field.
   */
  public static final int fanxing_app_icon = 2130837691;
  /**
   * Its value is one more than fanxing_camera_crop_height (2130837702). Code may treat the height
   * and width pair as adjacent only while both names keep sorting next to each other.
   */
  public static final int fanxing_camera_crop_width = 2130837703;
  public static final int fanxing_base_head_title_bar = 2130837692;
  public static final int fanxing_bg_livehall_tv = 2130837693;
  public static final int fanxing_browse_title_bg = 2130837694;
  public static final int fanxing_btn_brown_default = 2130837695;
  public static final int fanxing_btn_brown_pressed = 2130837696;
  public static final int fanxing_btn_brown_selector = 2130837697;
  public static final int fanxing_btn_default = 2130837698;
  public static final int fanxing_btn_pressed = 2130837699;
  /**
   * Field names must be used exactly as written. Endings such as _seletor, _selecter and _selector
   * all occur in this class and are separate identifiers.
   */
  public static final int fanxing_btn_seletor = 2130837700;
  public static final int fanxing_btn_title_navigation_background = 2130837701;
  public static final int fanxing_checkbox_selector = 2130837704;
  public static final int fanxing_common_title_back_default = 2130837705;
  public static final int fanxing_common_title_back_pressed = 2130837706;
  public static final int fanxing_common_title_back_selector = 2130837707;
  public static final int fanxing_common_title_left_default = 2130837708;
  public static final int fanxing_common_title_left_pressed = 2130837709;
  public static final int fanxing_common_title_left_selector = 2130837710;
  public static final int fanxing_demandsong_add = 2130837712;
  public static final int fanxing_demandsong_state_agree = 2130837713;
  public static final int fanxing_demandsong_state_default = 2130837714;
  public static final int fanxing_demandsong_state_reject = 2130837715;
  public static final int fanxing_demandsong_time = 2130837716;
  public static final int fanxing_dialog_bg = 2130837717;
  public static final int fanxing_dialog_cancel_btn = 2130837718;
  public static final int fanxing_dialog_ok_btn = 2130837719;
  public static final int fanxing_edit_text = 2130837720;
  public static final int fanxing_editor_bg_default = 2130837721;
  public static final int fanxing_edittext_selector = 2130837722;
  public static final int fanxing_feedback_pop_bg = 2130837723;
  public static final int fanxing_gift_input_bg = 2130837724;
  /**
   * The three backgrounds _1 to _3 run 2130837725 to 2130837727 in suffix order. Single-digit
   * suffixes sort the same as their numbers, so base + (n - 1) holds for n = 1..3.
   */
  public static final int fanxing_gift_m_bg_1 = 2130837725;
  public static final int fanxing_gift_m_bg_2 = 2130837726;
  public static final int fanxing_gift_m_bg_3 = 2130837727;
  public static final int fanxing_gift_selected = 2130837728;
  public static final int fanxing_gift_send_btn_selector = 2130837729;
  public static final int fanxing_gift_shop_arrow_down = 2130837730;
  public static final int fanxing_gift_shop_coin_bg = 2130837731;
  public static final int fanxing_gift_shop_right_shadow = 2130837732;
  public static final int fanxing_gift_shop_target_bg = 2130837733;
  public static final int fanxing_gift_shop_top = 2130837734;
  public static final int fanxing_gift_shop_type_item_default = 2130837735;
  public static final int fanxing_gift_shop_type_item_pressed = 2130837736;
  public static final int fanxing_gift_shop_type_item_selected = 2130837737;
  public static final int fanxing_gift_shop_type_item_selector = 2130837738;
  public static final int fanxing_grab_seat_btn_default = 2130837739;
  public static final int fanxing_grab_seat_btn_selected = 2130837740;
  public static final int fanxing_grab_seat_btn_selector = 2130837741;
  public static final int fanxing_grab_seat_seat_default = 2130837742;
  public static final int fanxing_grab_seat_userimage_bg = 2130837743;
  public static final int fanxing_grid_selector = 2130837744;
  public static final int fanxing_ic_context_dialog = 2130837745;
  public static final int fanxing_ic_context_menu_camera = 2130837746;
  public static final int fanxing_ic_context_menu_photo_library = 2130837747;
  public static final int fanxing_ic_heart = 2130837748;
  public static final int fanxing_ic_heart_pink = 2130837749;
  public static final int fanxing_ic_info_arrow_more = 2130837750;
  public static final int fanxing_ic_info_arrow_more2 = 2130837751;
  public static final int fanxing_ic_livehall_tv = 2130837752;
  public static final int fanxing_ic_notification = 2130837753;
  public static final int fanxing_ic_notification_normal = 2130837754;
  public static final int fanxing_ic_settings_arrow_more = 2130837755;
  public static final int fanxing_ic_settings_arrow_more_normal = 2130837756;
  public static final int fanxing_ic_settings_arrow_more_pressed = 2130837757;
  public static final int fanxing_icon_broadcast_gift = 2130837758;
  public static final int fanxing_icon_broadcast_speaker = 2130837759;
  public static final int fanxing_icon_close = 2130837760;
  public static final int fanxing_icon_manager = 2130837761;
  public static final int fanxing_img_arrow_more = 2130837762;
  public static final int fanxing_indicator_arrow = 2130837763;
  public static final int fanxing_indicator_autocrop = 2130837764;
  public static final int fanxing_indicator_bg_bottom = 2130837765;
  public static final int fanxing_indicator_bg_top = 2130837766;
  public static final int fanxing_info = 2130837767;
  public static final int fanxing_info_item_default = 2130837768;
  public static final int fanxing_info_progress_bg = 2130837769;
  public static final int fanxing_info_progress_drawable = 2130837770;
  public static final int fanxing_info_progress_front = 2130837771;
  public static final int fanxing_input_bg_shape = 2130837772;
  public static final int fanxing_input_type_ematicon = 2130837773;
  public static final int fanxing_input_type_keyboard = 2130837774;
  public static final int fanxing_leavemessage_addtime = 2130837775;
  public static final int fanxing_lianjie_btn_normal = 2130837776;
  public static final int fanxing_lianjie_btn_press = 2130837777;
  public static final int fanxing_list_item_selected = 2130837778;
  public static final int fanxing_list_selector = 2130837779;
  public static final int fanxing_listview_divider = 2130837780;
  public static final int fanxing_live_hall_item_action_selector = 2130837781;
  public static final int fanxing_live_hall_item_default = 2130837782;
  public static final int fanxing_live_hall_item_tv = 2130837783;
  public static final int fanxing_livehall_item_image_bg = 2130837784;
  public static final int fanxing_livehall_item_shadow = 2130837785;
  public static final int fanxing_liveroom_add = 2130837786;
  public static final int fanxing_liveroom_audience_item_down = 2130837787;
  public static final int fanxing_liveroom_audience_item_pop_bg = 2130837788;
  public static final int fanxing_liveroom_audience_item_up = 2130837789;
  public static final int fanxing_liveroom_audience_listitem_bg = 2130837790;
  public static final int fanxing_liveroom_audience_pop_archives = 2130837791;
  public static final int fanxing_liveroom_audience_pop_chat = 2130837792;
  public static final int fanxing_liveroom_audience_pop_gag = 2130837793;
  public static final int fanxing_liveroom_audience_pop_gift = 2130837794;
  public static final int fanxing_liveroom_audience_pop_kicking = 2130837795;
  public static final int fanxing_liveroom_back = 2130837796;
  public static final int fanxing_liveroom_broadcast_emoticon_member_default = 2130837797;
  public static final int fanxing_liveroom_broadcast_emoticon_member_pressed = 2130837798;
  public static final int fanxing_liveroom_broadcast_emoticon_member_selector = 2130837799;
  public static final int fanxing_liveroom_broadcast_emoticon_normal_default = 2130837800;
  public static final int fanxing_liveroom_broadcast_emoticon_normal_pressed = 2130837801;
  public static final int fanxing_liveroom_broadcast_emoticon_normal_selector = 2130837802;
  public static final int fanxing_liveroom_chat_popup = 2130837803;
  public static final int fanxing_liveroom_close_video_bg = 2130837804;
  public static final int fanxing_liveroom_demand_disable = 2130837805;
  public static final int fanxing_liveroom_demand_normal = 2130837806;
  public static final int fanxing_liveroom_demand_pressed = 2130837807;
  public static final int fanxing_liveroom_demand_selecter = 2130837808;
  public static final int fanxing_liveroom_divider_vertical = 2130837809;
  public static final int fanxing_liveroom_dropdown_arrow = 2130837810;
  public static final int fanxing_liveroom_dropdown_bg = 2130837811;
  public static final int fanxing_liveroom_dropdown_line_1 = 2130837812;
  public static final int fanxing_liveroom_dropdown_line_2 = 2130837813;
  public static final int fanxing_liveroom_dropdown_logo_head = 2130837814;
  public static final int fanxing_liveroom_emoticon_btn_default = 2130837815;
  public static final int fanxing_liveroom_emoticon_btn_pressed = 2130837816;
  public static final int fanxing_liveroom_emoticon_btn_selector = 2130837817;
  /**
   * The four entries top1 to top4 are consecutive, 2130837818 to 2130837821.
   * fanxing_liveroom_fan_top1 + (n - 1) gives topN for n = 1..4.
   */
  public static final int fanxing_liveroom_fan_top1 = 2130837818;
  public static final int fanxing_liveroom_fan_top2 = 2130837819;
  public static final int fanxing_liveroom_fan_top3 = 2130837820;
  public static final int fanxing_liveroom_fan_top4 = 2130837821;
  public static final int fanxing_liveroom_fans_radiobtn_bg = 2130837822;
  public static final int fanxing_liveroom_follow_ic = 2130837823;
  public static final int fanxing_liveroom_followed_ic = 2130837824;
  public static final int fanxing_liveroom_followed_normal = 2130837825;
  public static final int fanxing_liveroom_followed_pressed = 2130837826;
  public static final int fanxing_liveroom_followed_selecter = 2130837827;
  public static final int fanxing_liveroom_gift_prompt_bg = 2130837828;
  public static final int fanxing_liveroom_grab_seat_bg = 2130837829;
  public static final int fanxing_liveroom_guide_mask_notification = 2130837830;
  public static final int fanxing_liveroom_head_title_bg = 2130837831;
  public static final int fanxing_liveroom_icon_star = 2130837832;
  public static final int fanxing_liveroom_icon_star_normal = 2130837833;
  public static final int fanxing_liveroom_icon_star_pressed = 2130837834;
  public static final int fanxing_liveroom_icon_vote = 2130837835;
  public static final int fanxing_liveroom_icon_vote_normal = 2130837836;
  public static final int fanxing_liveroom_icon_vote_pressed = 2130837837;
  public static final int fanxing_liveroom_info_line = 2130837838;
  public static final int fanxing_liveroom_info_sing_logo = 2130837839;
  public static final int fanxing_liveroom_input_bg = 2130837840;
  public static final int fanxing_liveroom_line_pink = 2130837841;
  public static final int fanxing_liveroom_menu_broadcast_default = 2130837842;
  public static final int fanxing_liveroom_menu_broadcast_pressed = 2130837843;
  public static final int fanxing_liveroom_menu_broadcast_selector = 2130837844;
  public static final int fanxing_liveroom_menu_divider = 2130837845;
  public static final int fanxing_liveroom_menu_dynamic_default = 2130837846;
  public static final int fanxing_liveroom_menu_dynamic_pressed = 2130837847;
  public static final int fanxing_liveroom_menu_dynamic_selector = 2130837848;
  public static final int fanxing_liveroom_menu_flyscreen_default = 2130837849;
  public static final int fanxing_liveroom_menu_flyscreen_pressed = 2130837850;
  public static final int fanxing_liveroom_menu_flyscreen_selector = 2130837851;
  public static final int fanxing_liveroom_menu_recharge_default = 2130837852;
  public static final int fanxing_liveroom_menu_recharge_pressed = 2130837853;
  public static final int fanxing_liveroom_menu_recharge_selector = 2130837854;
  public static final int fanxing_liveroom_menu_share_default = 2130837855;
  public static final int fanxing_liveroom_menu_share_pressed = 2130837856;
  public static final int fanxing_liveroom_menu_share_selector = 2130837857;
  public static final int fanxing_liveroom_menu_shortcut_default = 2130837858;
  public static final int fanxing_liveroom_menu_shortcut_pressed = 2130837859;
  public static final int fanxing_liveroom_menu_shortcut_selector = 2130837860;
  public static final int fanxing_liveroom_menu_week_dynamic_default = 2130837861;
  public static final int fanxing_liveroom_menu_week_dynamic_pressed = 2130837862;
  public static final int fanxing_liveroom_menu_week_dynamic_selector = 2130837863;
  public static final int fanxing_liveroom_middle_tab_item_default = 2130837864;
  public static final int fanxing_liveroom_middle_tab_item_selected = 2130837865;
  public static final int fanxing_liveroom_middle_tab_item_selecter = 2130837866;
  public static final int fanxing_liveroom_more = 2130837867;
  public static final int fanxing_liveroom_more_back_selector = 2130837868;
  public static final int fanxing_liveroom_more_info_icon = 2130837869;
  public static final int fanxing_liveroom_more_item_seletor = 2130837870;
  public static final int fanxing_liveroom_more_logo_icon = 2130837871;
  public static final int fanxing_liveroom_moremenu_default = 2130837872;
  public static final int fanxing_liveroom_moremenu_selected = 2130837873;
  public static final int fanxing_liveroom_moremenu_selector = 2130837874;
  public static final int fanxing_liveroom_music_note = 2130837875;
  /**
   * The frames _1 to _5 are consecutive, 2130837876 to 2130837880. Because each suffix is one
   * digit, name order equals numeric order here. A frame named _10 would sort between _1 and _2
   * and break base + (n - 1).
   */
  public static final int fanxing_liveroom_player_state_changing_1 = 2130837876;
  public static final int fanxing_liveroom_player_state_changing_2 = 2130837877;
  public static final int fanxing_liveroom_player_state_changing_3 = 2130837878;
  public static final int fanxing_liveroom_player_state_changing_4 = 2130837879;
  public static final int fanxing_liveroom_player_state_changing_5 = 2130837880;
  public static final int fanxing_liveroom_player_state_fail = 2130837881;
  /**
   * The loading frames _1 to _5 are consecutive, 2130837882 to 2130837886, with the same
   * single-digit rule as the changing frames above.
   */
  public static final int fanxing_liveroom_player_state_loading_1 = 2130837882;
  public static final int fanxing_liveroom_player_state_loading_2 = 2130837883;
  public static final int fanxing_liveroom_player_state_loading_3 = 2130837884;
  public static final int fanxing_liveroom_player_state_loading_4 = 2130837885;
  public static final int fanxing_liveroom_player_state_loading_5 = 2130837886;
  public static final int fanxing_liveroom_select_emoticon_default = 2130837887;
  public static final int fanxing_liveroom_select_emoticon_selected = 2130837888;
  public static final int fanxing_liveroom_select_emoticon_selector = 2130837889;
  public static final int fanxing_liveroom_send_checkbox_checked = 2130837890;
  public static final int fanxing_liveroom_send_checkbox_normal = 2130837891;
  public static final int fanxing_liveroom_send_checkbox_selector = 2130837892;
  public static final int fanxing_liveroom_send_gift = 2130837893;
  public static final int fanxing_liveroom_send_gift_bg_normal = 2130837894;
  public static final int fanxing_liveroom_send_gift_bg_pressed = 2130837895;
  public static final int fanxing_liveroom_send_gift_normal = 2130837896;
  public static final int fanxing_liveroom_send_gift_pressed = 2130837897;
  public static final int fanxing_liveroom_send_gift_selector = 2130837898;
  public static final int fanxing_liveroom_send_star = 2130837899;
  public static final int fanxing_liveroom_send_star_selected = 2130837900;
  public static final int fanxing_liveroom_send_star_selector = 2130837901;
  public static final int fanxing_liveroom_send_star_selector2 = 2130837902;
  public static final int fanxing_liveroom_send_star_selector_normal = 2130837903;
  public static final int fanxing_liveroom_send_star_selector_pressed = 2130837904;
  public static final int fanxing_liveroom_send_textbtn_default = 2130837905;
  public static final int fanxing_liveroom_send_textbtn_disable = 2130837906;
  public static final int fanxing_liveroom_send_textbtn_selected = 2130837907;
  public static final int fanxing_liveroom_send_textbtn_selector = 2130837908;
  public static final int fanxing_liveroom_send_vote = 2130837909;
  public static final int fanxing_liveroom_shake_bg = 2130837910;
  public static final int fanxing_liveroom_shake_phone = 2130837911;
  public static final int fanxing_liveroom_tab_audience_default = 2130837912;
  public static final int fanxing_liveroom_tab_audience_pressed = 2130837913;
  public static final int fanxing_liveroom_tab_audience_selector = 2130837914;
  public static final int fanxing_liveroom_tab_fans_default = 2130837915;
  public static final int fanxing_liveroom_tab_fans_pressed = 2130837916;
  public static final int fanxing_liveroom_tab_fans_selector = 2130837917;
  public static final int fanxing_liveroom_tab_private_chat_default = 2130837918;
  public static final int fanxing_liveroom_tab_private_chat_pressed = 2130837919;
  public static final int fanxing_liveroom_tab_private_chat_selector = 2130837920;
  public static final int fanxing_liveroom_tab_public_chat_default = 2130837921;
  public static final int fanxing_liveroom_tab_public_chat_pressed = 2130837922;
  public static final int fanxing_liveroom_tab_public_chat_selector = 2130837923;
  public static final int fanxing_liveroom_tap_normal = 2130837924;
  public static final int fanxing_liveroom_tap_selected = 2130837925;
  public static final int fanxing_liveroom_ticket_edit_bg = 2130837926;
  public static final int fanxing_liveroom_video_off = 2130837927;
  public static final int fanxing_liveroom_video_on = 2130837928;
  public static final int fanxing_liveroom_vote_info_box_bg = 2130837929;
  public static final int fanxing_liveroom_vote_info_btn = 2130837930;
  public static final int fanxing_liveroom_vote_info_btn_disable = 2130837931;
  public static final int fanxing_liveroom_vote_info_btn_normal = 2130837932;
  public static final int fanxing_liveroom_vote_info_btn_pressed = 2130837933;
  public static final int fanxing_liveroom_vote_info_icon = 2130837934;
  public static final int fanxing_liveroom_vote_info_icon_normal = 2130837935;
  public static final int fanxing_liveroom_vote_info_icon_pressed = 2130837936;
  public static final int fanxing_liveroom_vote_ticket = 2130837937;
  public static final int fanxing_load_faild = 2130837938;
  public static final int fanxing_load_no_data = 2130837939;
  public static final int fanxing_login_entry_bg = 2130837940;
  public static final int fanxing_login_warning = 2130837941;
  public static final int fanxing_logo_progress = 2130837942;
  public static final int fanxing_logo_progress_bg = 2130837943;
  /**
   * The 97 entries fanxing_m1 to fanxing_m97 fill 2130837944 to 2130838040, but in string order,
   * not numeric order. fanxing_m1 is 2130837944, fanxing_m10 is 2130837945, fanxing_m2 is
   * 2130837955 and fanxing_m9 is 2130838032. Adding n - 1 to fanxing_m1 therefore gives the wrong
   * image for every n above 1. Map suffix numbers through the named fields instead.
   */
  public static final int fanxing_m1 = 2130837944;
  public static final int fanxing_m10 = 2130837945;
  public static final int fanxing_m11 = 2130837946;
  public static final int fanxing_m12 = 2130837947;
  public static final int fanxing_m13 = 2130837948;
  public static final int fanxing_m14 = 2130837949;
  public static final int fanxing_m15 = 2130837950;
  public static final int fanxing_m16 = 2130837951;
  public static final int fanxing_m17 = 2130837952;
  public static final int fanxing_m18 = 2130837953;
  public static final int fanxing_m19 = 2130837954;
  public static final int fanxing_m2 = 2130837955;
  public static final int fanxing_m20 = 2130837956;
  public static final int fanxing_m21 = 2130837957;
  public static final int fanxing_m22 = 2130837958;
  public static final int fanxing_m23 = 2130837959;
  public static final int fanxing_m24 = 2130837960;
  public static final int fanxing_m25 = 2130837961;
  public static final int fanxing_m26 = 2130837962;
  public static final int fanxing_m27 = 2130837963;
  public static final int fanxing_m28 = 2130837964;
  public static final int fanxing_m29 = 2130837965;
  public static final int fanxing_m3 = 2130837966;
  public static final int fanxing_m30 = 2130837967;
  public static final int fanxing_m31 = 2130837968;
  public static final int fanxing_m32 = 2130837969;
  public static final int fanxing_m33 = 2130837970;
  public static final int fanxing_m34 = 2130837971;
  public static final int fanxing_m35 = 2130837972;
  public static final int fanxing_m36 = 2130837973;
  public static final int fanxing_m37 = 2130837974;
  public static final int fanxing_m38 = 2130837975;
  public static final int fanxing_m39 = 2130837976;
  public static final int fanxing_m4 = 2130837977;
  public static final int fanxing_m40 = 2130837978;
  public static final int fanxing_m41 = 2130837979;
  public static final int fanxing_m42 = 2130837980;
  public static final int fanxing_m43 = 2130837981;
  public static final int fanxing_m44 = 2130837982;
  public static final int fanxing_m45 = 2130837983;
  public static final int fanxing_m46 = 2130837984;
  public static final int fanxing_m47 = 2130837985;
  public static final int fanxing_m48 = 2130837986;
  public static final int fanxing_m49 = 2130837987;
  public static final int fanxing_m5 = 2130837988;
  public static final int fanxing_m50 = 2130837989;
  public static final int fanxing_m51 = 2130837990;
  public static final int fanxing_m52 = 2130837991;
  public static final int fanxing_m53 = 2130837992;
  public static final int fanxing_m54 = 2130837993;
  public static final int fanxing_m55 = 2130837994;
  public static final int fanxing_m56 = 2130837995;
  public static final int fanxing_m57 = 2130837996;
  public static final int fanxing_m58 = 2130837997;
  public static final int fanxing_m59 = 2130837998;
  public static final int fanxing_m6 = 2130837999;
  public static final int fanxing_m60 = 2130838000;
  public static final int fanxing_m61 = 2130838001;
  public static final int fanxing_m62 = 2130838002;
  public static final int fanxing_m63 = 2130838003;
  public static final int fanxing_m64 = 2130838004;
  public static final int fanxing_m65 = 2130838005;
  public static final int fanxing_m66 = 2130838006;
  public static final int fanxing_m67 = 2130838007;
  public static final int fanxing_m68 = 2130838008;
  public static final int fanxing_m69 = 2130838009;
  public static final int fanxing_m7 = 2130838010;
  public static final int fanxing_m70 = 2130838011;
  public static final int fanxing_m71 = 2130838012;
  public static final int fanxing_m72 = 2130838013;
  public static final int fanxing_m73 = 2130838014;
  public static final int fanxing_m74 = 2130838015;
  public static final int fanxing_m75 = 2130838016;
  public static final int fanxing_m76 = 2130838017;
  public static final int fanxing_m77 = 2130838018;
  public static final int fanxing_m78 = 2130838019;
  public static final int fanxing_m79 = 2130838020;
  public static final int fanxing_m8 = 2130838021;
  public static final int fanxing_m80 = 2130838022;
  public static final int fanxing_m81 = 2130838023;
  public static final int fanxing_m82 = 2130838024;
  public static final int fanxing_m83 = 2130838025;
  public static final int fanxing_m84 = 2130838026;
  public static final int fanxing_m85 = 2130838027;
  public static final int fanxing_m86 = 2130838028;
  public static final int fanxing_m87 = 2130838029;
  public static final int fanxing_m88 = 2130838030;
  public static final int fanxing_m89 = 2130838031;
  public static final int fanxing_m9 = 2130838032;
  public static final int fanxing_m90 = 2130838033;
  public static final int fanxing_m91 = 2130838034;
  public static final int fanxing_m92 = 2130838035;
  public static final int fanxing_m93 = 2130838036;
  public static final int fanxing_m94 = 2130838037;
  public static final int fanxing_m95 = 2130838038;
  public static final int fanxing_m96 = 2130838039;
  public static final int fanxing_m97 = 2130838040;
  /**
   * The base names here carry no numeric suffix, so their values simply follow name order: _card,
   * then _card_disable, then _card_noraml.
   */
  public static final int fanxing_mall_star_card = 2130838042;
  public static final int fanxing_mall_star_card_disable = 2130838043;
  public static final int fanxing_mall_star_card_noraml = 2130838044;
  /**
   * The 24 entries fanxing_mv_1 to fanxing_mv_24 fill 2130838045 to 2130838068 in string order.
   * fanxing_mv_10 is 2130838046, right after fanxing_mv_1, while fanxing_mv_2 is 2130838056.
   * Offset arithmetic from fanxing_mv_1 does not reach fanxing_mv_n.
   */
  public static final int fanxing_mv_1 = 2130838045;
  public static final int fanxing_mv_10 = 2130838046;
  public static final int fanxing_mv_11 = 2130838047;
  public static final int fanxing_mv_12 = 2130838048;
  public static final int fanxing_mv_13 = 2130838049;
  public static final int fanxing_mv_14 = 2130838050;
  public static final int fanxing_mv_15 = 2130838051;
  public static final int fanxing_mv_16 = 2130838052;
  public static final int fanxing_mv_17 = 2130838053;
  public static final int fanxing_mv_18 = 2130838054;
  public static final int fanxing_mv_19 = 2130838055;
  public static final int fanxing_mv_2 = 2130838056;
  public static final int fanxing_mv_20 = 2130838057;
  public static final int fanxing_mv_21 = 2130838058;
  public static final int fanxing_mv_22 = 2130838059;
  public static final int fanxing_mv_23 = 2130838060;
  public static final int fanxing_mv_24 = 2130838061;
  public static final int fanxing_mv_3 = 2130838062;
  public static final int fanxing_mv_4 = 2130838063;
  public static final int fanxing_mv_5 = 2130838064;
  public static final int fanxing_mv_6 = 2130838065;
  public static final int fanxing_mv_7 = 2130838066;
  public static final int fanxing_mv_8 = 2130838067;
  public static final int fanxing_mv_9 = 2130838068;
  public static final int fanxing_my_info_detail_bg = 2130838069;
  public static final int fanxing_my_info_edit_btn_default = 2130838070;
  public static final int fanxing_my_info_edit_btn_pressed = 2130838071;
  public static final int fanxing_my_info_edit_btn_selector = 2130838072;
  public static final int fanxing_my_info_head_bg = 2130838073;
  public static final int fanxing_my_info_photo_bg = 2130838074;
  public static final int fanxing_my_leavemessage_send = 2130838075;
  public static final int fanxing_navigation_btn_default = 2130838076;
  public static final int fanxing_navigation_btn_selected = 2130838077;
  public static final int fanxing_navigation_button_selector = 2130838078;
  public static final int fanxing_navigation_user_defaultimg = 2130838079;
  public static final int fanxing_network_connect_seletor = 2130838080;
  public static final int fanxing_no_newtwork_icon = 2130838081;
  public static final int fanxing_notification_icon = 2130838082;
  public static final int fanxing_notify_icon = 2130838083;
  public static final int fanxing_photo_bottom_bg = 2130838084;
  public static final int fanxing_photo_delete_default = 2130838085;
  public static final int fanxing_photo_delete_selected = 2130838086;
  public static final int fanxing_photo_delete_selector = 2130838087;
  public static final int fanxing_photo_item_bg_default = 2130838088;
  public static final int fanxing_photo_more_bg = 2130838089;
  public static final int fanxing_photo_pinglun_default = 2130838090;
  public static final int fanxing_photo_pinglun_selected = 2130838091;
  public static final int fanxing_photo_pinglun_selector = 2130838092;
  public static final int fanxing_photo_save_default = 2130838093;
  public static final int fanxing_photo_save_selected = 2130838094;
  public static final int fanxing_photo_save_selector = 2130838095;
  public static final int fanxing_photo_zan_default = 2130838096;
  public static final int fanxing_photo_zan_selected = 2130838097;
  public static final int fanxing_photo_zan_seletor = 2130838098;
  public static final int fanxing_player_state_changing = 2130838099;
  public static final int fanxing_player_state_close = 2130838100;
  public static final int fanxing_player_state_loading = 2130838101;
  /**
   * The unsuffixed fanxing_playing_anim (2130838102) sorts just before its frames. The frames _1
   * to _5 follow at 2130838103 to 2130838107, so fanxing_playing_anim + n equals frame n for n =
   * 1..5.
   */
  public static final int fanxing_playing_anim = 2130838102;
  public static final int fanxing_playing_anim_1 = 2130838103;
  public static final int fanxing_playing_anim_2 = 2130838104;
  public static final int fanxing_playing_anim_3 = 2130838105;
  public static final int fanxing_playing_anim_4 = 2130838106;
  public static final int fanxing_playing_anim_5 = 2130838107;
  public static final int fanxing_private_chat_default = 2130838108;
  public static final int fanxing_private_chat_selected = 2130838109;
  public static final int fanxing_qqweibo = 2130838110;
  public static final int fanxing_qqzone = 2130838111;
  public static final int fanxing_recharge_list_shadow = 2130838112;
  public static final int fanxing_recharge_type_alipay_button_selector = 2130838113;
  public static final int fanxing_recharge_type_btn_alipay_default = 2130838114;
  public static final int fanxing_recharge_type_btn_alipay_pressed = 2130838115;
  public static final int fanxing_recharge_type_btn_mobile_card_default = 2130838116;
  public static final int fanxing_recharge_type_btn_mobile_card_pressed = 2130838117;
  public static final int fanxing_recharge_type_btn_uppay_creditcard_default = 2130838118;
  public static final int fanxing_recharge_type_btn_uppay_creditcard_pressed = 2130838119;
  public static final int fanxing_recharge_type_btn_uppay_savingscard_default = 2130838120;
  public static final int fanxing_recharge_type_btn_uppay_savingscard_pressed = 2130838121;
  public static final int fanxing_recharge_type_mobile_card_button_selector = 2130838122;
  public static final int fanxing_recharge_type_uppay_creditcard_button_selector = 2130838123;
  public static final int fanxing_recharge_type_uppay_savingscard_button_selector = 2130838124;
  public static final int fanxing_recommend_item_bg = 2130838125;
  public static final int fanxing_recommend_item_selector = 2130838126;
  public static final int fanxing_reddig = 2130838127;
  public static final int fanxing_register_input_bg_shape = 2130838128;
  /**
   * The 34 entries fanxing_rich_0 to fanxing_rich_33 fill 2130838129 to 2130838162 in string
   * order. For example, fanxing_rich_1 is 2130838130, fanxing_rich_10 is 2130838131 and
   * fanxing_rich_2 is 2130838141. A level number cannot be added to fanxing_rich_0 to reach its
   * drawable; each level needs its own named field.
   */
  public static final int fanxing_rich_0 = 2130838129;
  public static final int fanxing_rich_1 = 2130838130;
  public static final int fanxing_rich_10 = 2130838131;
  public static final int fanxing_rich_11 = 2130838132;
  public static final int fanxing_rich_12 = 2130838133;
  public static final int fanxing_rich_13 = 2130838134;
  public static final int fanxing_rich_14 = 2130838135;
  public static final int fanxing_rich_15 = 2130838136;
  public static final int fanxing_rich_16 = 2130838137;
  public static final int fanxing_rich_17 = 2130838138;
  public static final int fanxing_rich_18 = 2130838139;
  public static final int fanxing_rich_19 = 2130838140;
  public static final int fanxing_rich_2 = 2130838141;
  public static final int fanxing_rich_20 = 2130838142;
  public static final int fanxing_rich_21 = 2130838143;
  public static final int fanxing_rich_22 = 2130838144;
  public static final int fanxing_rich_23 = 2130838145;
  public static final int fanxing_rich_24 = 2130838146;
  public static final int fanxing_rich_25 = 2130838147;
  public static final int fanxing_rich_26 = 2130838148;
  public static final int fanxing_rich_27 = 2130838149;
  public static final int fanxing_rich_28 = 2130838150;
  public static final int fanxing_rich_29 = 2130838151;
  public static final int fanxing_rich_3 = 2130838152;
  public static final int fanxing_rich_30 = 2130838153;
  public static final int fanxing_rich_31 = 2130838154;
  public static final int fanxing_rich_32 = 2130838155;
  public static final int fanxing_rich_33 = 2130838156;
  public static final int fanxing_rich_4 = 2130838157;
  public static final int fanxing_rich_5 = 2130838158;
  public static final int fanxing_rich_6 = 2130838159;
  public static final int fanxing_rich_7 = 2130838160;
  public static final int fanxing_rich_8 = 2130838161;
  public static final int fanxing_rich_9 = 2130838162;
  public static final int fanxing_room_gift_weekstar = 2130838163;
  public static final int fanxing_satisfaction_bg = 2130838164;
  public static final int fanxing_satisfaction_item_normal = 2130838165;
  public static final int fanxing_satisfaction_item_pressed = 2130838166;
  public static final int fanxing_satisfaction_item_selector = 2130838167;
  public static final int fanxing_search_default_bg = 2130838168;
  public static final int fanxing_search_dropdown = 2130838169;
  public static final int fanxing_search_failed = 2130838170;
  public static final int fanxing_search_room_bt_default = 2130838171;
  public static final int fanxing_search_room_bt_pressed = 2130838172;
  public static final int fanxing_search_room_btn_bg = 2130838173;
  public static final int fanxing_search_room_edit_bg = 2130838174;
  public static final int fanxing_selected_arrow = 2130838175;
  public static final int fanxing_send_gift_btn_default = 2130838176;
  public static final int fanxing_send_gift_btn_pressed = 2130838177;
  public static final int fanxing_shape_dialog = 2130838178;
  public static final int fanxing_share_wx_friend = 2130838179;
  public static final int fanxing_share_wx_friends = 2130838180;
  public static final int fanxing_sina = 2130838181;
  public static final int fanxing_spinner_background = 2130838182;
  /**
   * The 36 entries fanxing_star_0 to fanxing_star_35 fill 2130838183 to 2130838218 in string
   * order. fanxing_star_0 + 2 gives fanxing_star_10 (2130838185), not fanxing_star_2 (2130838195).
   * Indexing by level must go through the named fields.
   */
  public static final int fanxing_star_0 = 2130838183;
  public static final int fanxing_star_1 = 2130838184;
  public static final int fanxing_star_10 = 2130838185;
  public static final int fanxing_star_11 = 2130838186;
  public static final int fanxing_star_12 = 2130838187;
  public static final int fanxing_star_13 = 2130838188;
  public static final int fanxing_star_14 = 2130838189;
  public static final int fanxing_star_15 = 2130838190;
  public static final int fanxing_star_16 = 2130838191;
  public static final int fanxing_star_17 = 2130838192;
  public static final int fanxing_star_18 = 2130838193;
  public static final int fanxing_star_19 = 2130838194;
  public static final int fanxing_star_2 = 2130838195;
  public static final int fanxing_star_20 = 2130838196;
  public static final int fanxing_star_21 = 2130838197;
  public static final int fanxing_star_22 = 2130838198;
  public static final int fanxing_star_23 = 2130838199;
  public static final int fanxing_star_24 = 2130838200;
  public static final int fanxing_star_25 = 2130838201;
  public static final int fanxing_star_26 = 2130838202;
  public static final int fanxing_star_27 = 2130838203;
  public static final int fanxing_star_28 = 2130838204;
  public static final int fanxing_star_29 = 2130838205;
  public static final int fanxing_star_3 = 2130838206;
  public static final int fanxing_star_30 = 2130838207;
  public static final int fanxing_star_31 = 2130838208;
  public static final int fanxing_star_32 = 2130838209;
  public static final int fanxing_star_33 = 2130838210;
  public static final int fanxing_star_34 = 2130838211;
  public static final int fanxing_star_35 = 2130838212;
  public static final int fanxing_star_4 = 2130838213;
  public static final int fanxing_star_5 = 2130838214;
  public static final int fanxing_star_6 = 2130838215;
  public static final int fanxing_star_7 = 2130838216;
  public static final int fanxing_star_8 = 2130838217;
  public static final int fanxing_star_9 = 2130838218;
  public static final int fanxing_star_coin_big = 2130838219;
  public static final int fanxing_star_coin_small = 2130838220;
  public static final int fanxing_star_count_shape = 2130838221;
  public static final int fanxing_title_gray_bg = 2130838222;
  public static final int fanxing_toast_bg_shape = 2130838223;
  public static final int fanxing_top_pictures_default = 2130838224;
  public static final int fanxing_top_pictures_selected = 2130838225;
  public static final int fanxing_top_popwindow_textview_bg = 2130838226;
  public static final int fanxing_top_radiobtn_bg = 2130838227;
  public static final int fanxing_top_star_default_icon = 2130838228;
  public static final int fanxing_top_star_more = 2130838229;
  /**
   * Declared before fanxing_user_defaultimg_bg_big, yet its value is one higher (2130838231
   * against 2130838230). "bg_big" sorts before "big" because 'g' comes before 'i'.
   */
  public static final int fanxing_user_defaultimg_big = 2130838231;
  public static final int fanxing_user_defaultimg_bg_big = 2130838230;
  public static final int fanxing_user_head_default = 2130838232;
  public static final int fanxing_user_head_default_bg = 2130838233;
  public static final int fanxing_user_info_layout_selector_bg = 2130838234;
  public static final int fanxing_user_info_layout_selector_bg_press = 2130838235;
  public static final int fanxing_user_login_down_arrow = 2130838236;
  public static final int fanxing_user_register_clear_name_default = 2130838237;
  public static final int fanxing_user_register_clear_name_pressed = 2130838238;
  public static final int fanxing_user_register_clear_name_selector = 2130838239;
  public static final int fanxing_user_register_deal_selector = 2130838240;
  public static final int fanxing_user_register_show_psw_default = 2130838241;
  public static final int fanxing_user_register_show_psw_predded = 2130838242;
  public static final int fanxing_user_register_show_psw_selector = 2130838243;
  public static final int fanxing_week_dynamic_item_bg = 2130838244;
  public static final int fanxing_white_divider_line = 2130838245;
  public static final int fanxing_xlistview_arrow = 2130838246;
}
