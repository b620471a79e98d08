package com.zaltatro.fanxing.core;

/**
 * Color ids carry type byte 0x08: fanxing_activity_bg is 2131230720, or 0x7F080000. Most entries
 * count up by one in field order, ending with fx_yellow at 0x7F08004E.
 */
public final class R$color {
    /**
     * A changed color table must be followed by recompiling every class that reads these fields,
     * because static final ints are copied into the caller.
     */
    public static final int fanxing_activity_bg = 2131230720;
    public static final int fanxing_activity_bg2 = 2131230721;
    public static final int fanxing_default_circle_indicator_fill_color = 2131230722;
    public static final int fanxing_default_circle_indicator_page_color = 2131230723;
    public static final int fanxing_default_circle_indicator_stroke_color = 2131230724;
    public static final int fanxing_edit_hint_text_color = 2131230725;
    public static final int fanxing_edit_text_color = 2131230726;
    public static final int fanxing_gift_botton_bg = 2131230727;
    public static final int fanxing_gift_gridview_bg = 2131230728;
    public static final int fanxing_gift_item_bg_default = 2131230729;
    public static final int fanxing_gift_item_bg_pressed = 2131230730;
    /**
     * This id, 2131230874 or 0x7F08009A, lies far from the run its neighbours sit in (0x7F08000A
     * and 0x7F08000B). Ids in this class are therefore not contiguous; never derive one color id
     * from another by adding an offset.
     */
    public static final int fanxing_gift_item_bg_selector = 2131230874;
    public static final int fanxing_gift_recharge_text_color = 2131230731;
    public static final int fanxing_gift_star_coin = 2131230732;
    public static final int fanxing_gift_tab_item_none = 2131230733;
    public static final int fanxing_gift_tab_text_color_default = 2131230734;
    public static final int fanxing_gift_tab_text_color_selected = 2131230735;
    public static final int fanxing_gold = 2131230736;
    public static final int fanxing_gray = 2131230737;
    public static final int fanxing_green = 2131230738;
    public static final int fanxing_grid_selector_pressed = 2131230739;
    /**
     * Like fanxing_gift_item_bg_selector, this id belongs to the higher block 0x7F08009A to
     * 0x7F0800A1, which holds eight of the names in this class.
     */
    public static final int fanxing_infomation_star_card_gift_text_color = 2131230875;
    public static final int fanxing_livehall_bg = 2131230740;
    public static final int fanxing_liveroom_back_bg_selected = 2131230741;
    public static final int fanxing_liveroom_bottom = 2131230742;
    public static final int fanxing_liveroom_chat_head_text_default = 2131230743;
    public static final int fanxing_liveroom_chat_head_text_selected = 2131230744;
    public static final int fanxing_liveroom_chat_text_color = 2131230876;
    public static final int fanxing_liveroom_count = 2131230745;
    public static final int fanxing_liveroom_dynamic_bg1 = 2131230746;
    public static final int fanxing_liveroom_dynamic_bg2 = 2131230747;
    public static final int fanxing_liveroom_fans_tab_bg = 2131230748;
    public static final int fanxing_liveroom_fans_tab_text_color = 2131230877;
    public static final int fanxing_liveroom_input_text_color = 2131230878;
    public static final int fanxing_liveroom_notification_bg = 2131230749;
    public static final int fanxing_liveroom_private_chat_count = 2131230750;
    public static final int fanxing_liveroom_share_to_pressed = 2131230751;
    public static final int fanxing_liveroom_shortcut_dialog_name_hilight = 2131230752;
    public static final int fanxing_liveroom_tab_text_color = 2131230879;
    public static final int fanxing_liveroom_vedio_info_bg = 2131230753;
    public static final int fanxing_liveroom_vedio_share_bg = 2131230754;
    public static final int fanxing_login_bg = 2131230755;
    public static final int fanxing_mall_tab_checked = 2131230756;
    public static final int fanxing_mall_tab_default = 2131230757;
    public static final int fanxing_msg_setting_time = 2131230758;
    public static final int fanxing_msg_setting_time_selected = 2131230759;
    public static final int fanxing_my_info_edit_default = 2131230760;
    public static final int fanxing_my_info_edit_pressed = 2131230761;
    public static final int fanxing_my_info_item_default = 2131230762;
    public static final int fanxing_my_info_item_pressed = 2131230763;
    public static final int fanxing_my_leavemessage_bottom_bg = 2131230764;
    public static final int fanxing_my_leavemessage_nickname_color = 2131230765;
    public static final int fanxing_my_leavemessage_replycolor = 2131230766;
    public static final int fanxing_navigation_bg = 2131230767;
    public static final int fanxing_normal_color = 2131230768;
    public static final int fanxing_player_notification_bg = 2131230769;
    public static final int fanxing_red = 2131230770;
    public static final int fanxing_sc_transparent_background = 2131230771;
    public static final int fanxing_selected_color = 2131230772;
    public static final int fanxing_send_gift_text_color_white = 2131230773;
    public static final int fanxing_setting_msg_time_text_color = 2131230880;
    public static final int fanxing_signin_calendar = 2131230774;
    public static final int fanxing_signin_calendar_grey = 2131230775;
    public static final int fanxing_star_interview_bell_default = 2131230776;
    public static final int fanxing_star_interview_bell_pressed = 2131230777;
    public static final int fanxing_star_interview_list_item_default = 2131230778;
    public static final int fanxing_star_interview_list_item_select = 2131230779;
    public static final int fanxing_star_liveroom_chat_head_text_default = 2131230780;
    public static final int fanxing_star_liveroom_chat_head_text_selected = 2131230781;
    public static final int fanxing_star_liveroom_fans_index_text = 2131230782;
    public static final int fanxing_tab_text_color = 2131230881;
    public static final int fanxing_timer_bg = 2131230783;
    public static final int fanxing_title_font_bg = 2131230784;
    public static final int fanxing_top_indexcolor = 2131230785;
    public static final int fanxing_translucent = 2131230786;
    public static final int fanxing_translucent2 = 2131230787;
    public static final int fanxing_transparent = 2131230788;
    public static final int fanxing_user_info_divider1 = 2131230789;
    public static final int fanxing_user_info_divider2 = 2131230790;
    public static final int fanxing_user_info_layout_selector_bg_press_color = 2131230791;
    public static final int fanxing_user_reg_deal_default = 2131230792;
    public static final int fanxing_user_reg_deal_pressed = 2131230793;
    /**
     * The fx_ names sort after every fanxing_ name, so they take the last entries of the lower
     * block, 0x4A to 0x4E.
     */
    public static final int fx_black = 2131230794;
    public static final int fx_gray = 2131230795;
    public static final int fx_navy = 2131230796;
    public static final int fx_white = 2131230797;
    public static final int fx_yellow = 2131230798;
}
