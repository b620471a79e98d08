/*
 * Holds named int IDs as static final constants in one stateless final class, each a hex literal
 * whose upper half is 0x7f08. Fields are listed mostly by name, while the values form other runs,
 * so the file order says nothing about numeric order. Because these are compile-time constants,
 * each value is copied into every class that uses it when that class is compiled. A changed value
 * takes effect only in callers that are rebuilt.
 */
package com.obvivex.video;

public final class ColorRes {
    /**
     * background_tab_pressed opens the top run, 0x7f080098 to 0x7f0800a6. The run also holds
     * btn_common_text, the eight higher fanxing_ fields, play_onlive_btn, play_rec_btn,
     * subscribe_item_text_color and the two vpi__ theme fields.
     */
    public static final int background_tab_pressed = 0x7f080098;
    public static final int black = 0x7f080056;
    public static final int blue = 0x7f080058;
    public static final int btn_common_text = 0x7f080099;
    public static final int category_subscribe_text = 0x7f080085;
    /**
     * The default_circle_indicator fill, page and stroke fields take 0x7f080065 to 0x7f080067.
     * They are separate from the fanxing_default_circle_indicator trio at 0x7f080002 to
     * 0x7f080004.
     */
    public static final int default_circle_indicator_fill_color = 0x7f080065;
    public static final int default_circle_indicator_page_color = 0x7f080066;
    public static final int default_circle_indicator_stroke_color = 0x7f080067;
    public static final int default_line_indicator_selected_color = 0x7f080068;
    public static final int default_line_indicator_unselected_color = 0x7f080069;
    /**
     * default_text (0x7f080083) and default_text_night (0x7f08006f) are independent IDs. Nothing
     * in this class chooses between a day entry and a night entry, so the caller must name the one
     * it wants.
     */
    public static final int default_text = 0x7f080083;
    public static final int default_text_night = 0x7f08006f;
    public static final int default_title_indicator_footer_color = 0x7f08006a;
    public static final int default_title_indicator_selected_color = 0x7f08006b;
    public static final int default_title_indicator_text_color = 0x7f08006c;
    public static final int default_underline_indicator_selected_color = 0x7f08006d;
    public static final int drawer_item_bg = 0x7f080086;
    public static final int drawer_line_color = 0x7f080087;
    /**
     * The fanxing_ fields from fanxing_activity_bg (0x7f080000) to fanxing_user_reg_deal_pressed
     * (0x7f080049) form one gapless run. The fx_ fields continue it at 0x7f08004a to 0x7f08004e.
     */
    public static final int fanxing_activity_bg = 0x7f080000;
    public static final int fanxing_activity_bg2 = 0x7f080001;
    public static final int fanxing_default_circle_indicator_fill_color = 0x7f080002;
    public static final int fanxing_default_circle_indicator_page_color = 0x7f080003;
    public static final int fanxing_default_circle_indicator_stroke_color = 0x7f080004;
    public static final int fanxing_edit_hint_text_color = 0x7f080005;
    public static final int fanxing_edit_text_color = 0x7f080006;
    public static final int fanxing_gift_botton_bg = 0x7f080007;
    public static final int fanxing_gift_gridview_bg = 0x7f080008;
    public static final int fanxing_gift_item_bg_default = 0x7f080009;
    public static final int fanxing_gift_item_bg_pressed = 0x7f08000a;
    /**
     * fanxing_gift_item_bg_selector is one of eight fanxing_ fields that lie outside the low run,
     * at 0x7f08009a to 0x7f0800a1. The other seven all end in text_color.
     */
    public static final int fanxing_gift_item_bg_selector = 0x7f08009a;
    public static final int fanxing_gift_recharge_text_color = 0x7f08000b;
    public static final int fanxing_gift_star_coin = 0x7f08000c;
    public static final int fanxing_gift_tab_item_none = 0x7f08000d;
    public static final int fanxing_gift_tab_text_color_default = 0x7f08000e;
    public static final int fanxing_gift_tab_text_color_selected = 0x7f08000f;
    public static final int fanxing_gold = 0x7f080010;
    public static final int fanxing_gray = 0x7f080011;
    public static final int fanxing_green = 0x7f080012;
    public static final int fanxing_grid_selector_pressed = 0x7f080013;
    public static final int fanxing_infomation_star_card_gift_text_color = 0x7f08009b;
    public static final int fanxing_livehall_bg = 0x7f080014;
    public static final int fanxing_liveroom_back_bg_selected = 0x7f080015;
    public static final int fanxing_liveroom_bottom = 0x7f080016;
    public static final int fanxing_liveroom_chat_head_text_default = 0x7f080017;
    public static final int fanxing_liveroom_chat_head_text_selected = 0x7f080018;
    public static final int fanxing_liveroom_chat_text_color = 0x7f08009c;
    public static final int fanxing_liveroom_count = 0x7f080019;
    public static final int fanxing_liveroom_dynamic_bg1 = 0x7f08001a;
    public static final int fanxing_liveroom_dynamic_bg2 = 0x7f08001b;
    public static final int fanxing_liveroom_fans_tab_bg = 0x7f08001c;
    public static final int fanxing_liveroom_fans_tab_text_color = 0x7f08009d;
    public static final int fanxing_liveroom_input_text_color = 0x7f08009e;
    public static final int fanxing_liveroom_notification_bg = 0x7f08001d;
    public static final int fanxing_liveroom_private_chat_count = 0x7f08001e;
    public static final int fanxing_liveroom_share_to_pressed = 0x7f08001f;
    public static final int fanxing_liveroom_shortcut_dialog_name_hilight = 0x7f080020;
    public static final int fanxing_liveroom_tab_text_color = 0x7f08009f;
    public static final int fanxing_liveroom_vedio_info_bg = 0x7f080021;
    public static final int fanxing_liveroom_vedio_share_bg = 0x7f080022;
    public static final int fanxing_login_bg = 0x7f080023;
    public static final int fanxing_mall_tab_checked = 0x7f080024;
    public static final int fanxing_mall_tab_default = 0x7f080025;
    public static final int fanxing_msg_setting_time = 0x7f080026;
    public static final int fanxing_msg_setting_time_selected = 0x7f080027;
    public static final int fanxing_my_info_edit_default = 0x7f080028;
    public static final int fanxing_my_info_edit_pressed = 0x7f080029;
    public static final int fanxing_my_info_item_default = 0x7f08002a;
    public static final int fanxing_my_info_item_pressed = 0x7f08002b;
    public static final int fanxing_my_leavemessage_bottom_bg = 0x7f08002c;
    public static final int fanxing_my_leavemessage_nickname_color = 0x7f08002d;
    public static final int fanxing_my_leavemessage_replycolor = 0x7f08002e;
    public static final int fanxing_navigation_bg = 0x7f08002f;
    public static final int fanxing_normal_color = 0x7f080030;
    public static final int fanxing_player_notification_bg = 0x7f080031;
    public static final int fanxing_red = 0x7f080032;
    public static final int fanxing_sc_transparent_background = 0x7f080033;
    public static final int fanxing_selected_color = 0x7f080034;
    public static final int fanxing_send_gift_text_color_white = 0x7f080035;
    public static final int fanxing_setting_msg_time_text_color = 0x7f0800a0;
    public static final int fanxing_signin_calendar = 0x7f080036;
    public static final int fanxing_signin_calendar_grey = 0x7f080037;
    public static final int fanxing_star_interview_bell_default = 0x7f080038;
    public static final int fanxing_star_interview_bell_pressed = 0x7f080039;
    public static final int fanxing_star_interview_list_item_default = 0x7f08003a;
    public static final int fanxing_star_interview_list_item_select = 0x7f08003b;
    public static final int fanxing_star_liveroom_chat_head_text_default = 0x7f08003c;
    public static final int fanxing_star_liveroom_chat_head_text_selected = 0x7f08003d;
    public static final int fanxing_star_liveroom_fans_index_text = 0x7f08003e;
    public static final int fanxing_tab_text_color = 0x7f0800a1;
    public static final int fanxing_timer_bg = 0x7f08003f;
    public static final int fanxing_title_font_bg = 0x7f080040;
    public static final int fanxing_top_indexcolor = 0x7f080041;
    public static final int fanxing_translucent = 0x7f080042;
    public static final int fanxing_translucent2 = 0x7f080043;
    public static final int fanxing_transparent = 0x7f080044;
    public static final int fanxing_user_info_divider1 = 0x7f080045;
    public static final int fanxing_user_info_divider2 = 0x7f080046;
    public static final int fanxing_user_info_layout_selector_bg_press_color = 0x7f080047;
    public static final int fanxing_user_reg_deal_default = 0x7f080048;
    public static final int fanxing_user_reg_deal_pressed = 0x7f080049;
    public static final int fill_text = 0x7f080055;
    public static final int fx_black = 0x7f08004a;
    public static final int fx_gray = 0x7f08004b;
    public static final int fx_navy = 0x7f08004c;
    public static final int fx_white = 0x7f08004d;
    public static final int fx_yellow = 0x7f08004e;
    /**
     * gray (0x7f08005c), fanxing_gray (0x7f080011) and fx_gray (0x7f08004b) are three distinct
     * IDs. The same holds for the black, white, red, green and blue entries with and without a
     * prefix.
     */
    public static final int gray = 0x7f08005c;
    public static final int green = 0x7f080059;
    public static final int homeback = 0x7f080054;
    /**
     * obvivex_blue (0x7f08007c) is listed out of name order, between homeback and kankeseletor.
     */
    public static final int obvivex_blue = 0x7f08007c;
    public static final int kankeseletor = 0x7f080053;
    public static final int mediacontroller_bg = 0x7f080051;
    public static final int mediacontroller_bg_pressed = 0x7f080050;
    public static final int pink = 0x7f08005a;
    public static final int play_onlive_btn = 0x7f0800a2;
    public static final int play_rec_btn = 0x7f0800a3;
    /**
     * pull_swipe1 to pull_swipe4 are consecutive, 0x7f08008d to 0x7f080090. Nothing here promises
     * that they stay consecutive, so code should name each field rather than count from the first.
     */
    public static final int pull_swipe1 = 0x7f08008d;
    public static final int pull_swipe2 = 0x7f08008e;
    public static final int pull_swipe3 = 0x7f08008f;
    public static final int pull_swipe4 = 0x7f080090;
    public static final int red = 0x7f08005b;
    public static final int searchtext = 0x7f080052;
    public static final int skin_bg = 0x7f080080;
    public static final int skin_text_base = 0x7f080081;
    public static final int skin_text_select = 0x7f08007f;
    public static final int subscribe_activity_bg = 0x7f08008a;
    public static final int subscribe_bg = 0x7f08008b;
    public static final int subscribe_item_disabled_bg = 0x7f080077;
    public static final int subscribe_item_disabled_stroke = 0x7f080076;
    public static final int subscribe_item_drag_bg = 0x7f080073;
    public static final int subscribe_item_drag_stroke = 0x7f080072;
    public static final int subscribe_item_normal_bg = 0x7f08007b;
    public static final int subscribe_item_normal_stroke = 0x7f08007a;
    public static final int subscribe_item_pressed_bg = 0x7f080079;
    public static final int subscribe_item_pressed_stroke = 0x7f080078;
    public static final int subscribe_item_selected_bg = 0x7f080074;
    public static final int subscribe_item_selected_stroke = 0x7f080075;
    /**
     * subscribe_item_selected_stroke_night is 0x7f080071, while its day counterpart is 0x7f080075.
     * The night fields form their own run, 0x7f08006e to 0x7f080071, apart from the day fields.
     */
    public static final int subscribe_item_selected_stroke_night = 0x7f080071;
    /**
     * subscribe_item_text_color (0x7f0800a4) is a separate ID from the _normal field (0x7f080082)
     * and the _pressed field (0x7f080084) that follow. None of the three is derived from another.
     */
    public static final int subscribe_item_text_color = 0x7f0800a4;
    public static final int subscribe_item_text_color_normal = 0x7f080082;
    public static final int subscribe_item_text_color_normal_night = 0x7f08006e;
    public static final int subscribe_item_text_color_pressed = 0x7f080084;
    public static final int subscribe_item_text_color_pressed_night = 0x7f080070;
    public static final int subscribe_seperate_line = 0x7f08008c;
    public static final int subscribe_tip_text = 0x7f080089;
    /**
     * The four swipe_holo_ fields run from 0x7f080092 to 0x7f080095, just above wifi_list_selector
     * at 0x7f080091.
     */
    public static final int swipe_holo_blue_bright = 0x7f080092;
    public static final int swipe_holo_green_light = 0x7f080093;
    public static final int swipe_holo_orange_light = 0x7f080094;
    public static final int swipe_holo_red_light = 0x7f080095;
    public static final int text_gray_nomal = 0x7f08007e;
    public static final int text_gray_slight = 0x7f08007d;
    public static final int title_text_color = 0x7f080088;
    public static final int transparent = 0x7f08004f;
    /**
     * The vpi__ fields from vpi__background_holo_dark to vpi__bright_foreground_inverse_holo_light
     * take 0x7f08005d to 0x7f080064, in an order unlike the listing. vpi__dark_theme and
     * vpi__light_theme sit apart at the top of the range.
     */
    public static final int vpi__background_holo_dark = 0x7f08005d;
    public static final int vpi__background_holo_light = 0x7f08005e;
    public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f080061;
    public static final int vpi__bright_foreground_disabled_holo_light = 0x7f080062;
    public static final int vpi__bright_foreground_holo_dark = 0x7f08005f;
    public static final int vpi__bright_foreground_holo_light = 0x7f080060;
    public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f080063;
    public static final int vpi__bright_foreground_inverse_holo_light = 0x7f080064;
    public static final int vpi__dark_theme = 0x7f0800a5;
    public static final int vpi__light_theme = 0x7f0800a6;
    public static final int webviewactivitytitle = 0x7f080096;
    public static final int welcomactivity = 0x7f080097;
    public static final int white = 0x7f080057;
    public static final int wifi_list_selector = 0x7f080091;
}
