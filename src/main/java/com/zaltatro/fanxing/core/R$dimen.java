package com.zaltatro.fanxing.core;

/**
 * Dimension ids carry type byte 0x0A and run from 0x7F0A0000 to 0x7F0A0050. There is one per
 * field, in field order with no gap, which gives 81 ids.
 */
public final class R$dimen {
    /**
     * The number is the resource id 0x7F0A0000, not a length. Any pixel size has to be read
     * through the platform's resources, which scale it for the screen.
     */
    public static final int fanxing_about_logo_magin_top = 2131361792;
    /**
     * Callers compile this number in as a constant, so a regenerated table with shifted entries
     * takes effect only after those callers are rebuilt.
     */
    public static final int fanxing_common_title_high = 2131361793;
    public static final int fanxing_common_title_left_width = 2131361794;
    public static final int fanxing_default_circle_indicator_radius = 2131361795;
    public static final int fanxing_default_circle_indicator_stroke_width = 2131361796;
    public static final int fanxing_default_edit_text_height = 2131361797;
    public static final int fanxing_default_head_size = 2131361798;
    public static final int fanxing_header_footer_left_right_padding = 2131361799;
    public static final int fanxing_header_footer_top_bottom_padding = 2131361800;
    public static final int fanxing_indicator_corner_radius = 2131361801;
    public static final int fanxing_indicator_internal_padding = 2131361802;
    public static final int fanxing_indicator_right_padding = 2131361803;
    public static final int fanxing_information_btn_width = 2131361804;
    public static final int fanxing_information_edit_view_width = 2131361805;
    public static final int fanxing_information_photo_gallery_item_margin = 2131361806;
    public static final int fanxing_information_photo_item_height = 2131361807;
    public static final int fanxing_information_table_item_height = 2131361808;
    public static final int fanxing_leavemessage_head_size = 2131361809;
    public static final int fanxing_livehall_tab_layout_height = 2131361810;
    public static final int fanxing_liveroom_add_one_ticket_image_width = 2131361811;
    public static final int fanxing_liveroom_back_btn_marginleft = 2131361812;
    public static final int fanxing_liveroom_back_btn_margintop = 2131361813;
    public static final int fanxing_liveroom_back_btn_width = 2131361814;
    public static final int fanxing_liveroom_chat_target_item_height = 2131361815;
    public static final int fanxing_liveroom_chat_target_item_padding = 2131361816;
    public static final int fanxing_liveroom_grabseat_height = 2131361817;
    public static final int fanxing_liveroom_grabseat_nickname_margin = 2131361818;
    public static final int fanxing_liveroom_grabseat_userlogo_bg_padding = 2131361819;
    public static final int fanxing_liveroom_grabseat_userlogo_bg_width = 2131361820;
    public static final int fanxing_liveroom_grabseat_userlogo_width = 2131361821;
    public static final int fanxing_liveroom_grabseat_width = 2131361822;
    public static final int fanxing_liveroom_input_margin = 2131361823;
    public static final int fanxing_liveroom_input_padding_right = 2131361824;
    public static final int fanxing_liveroom_name_select_marginright = 2131361825;
    public static final int fanxing_liveroom_ticket_btn_width = 2131361826;
    public static final int fanxing_liveroom_ticket_layout_height = 2131361827;
    public static final int fanxing_liveroom_ticket_layout_margin = 2131361828;
    public static final int fanxing_liveroom_vedio_info_height = 2131361829;
    public static final int fanxing_liveroom_vedio_info_share_imageview_height = 2131361830;
    public static final int fanxing_liveroom_vedio_info_share_imageview_width = 2131361831;
    public static final int fanxing_liveroom_vedio_info_starlevel_marginleft = 2131361832;
    public static final int fanxing_liveroom_vedio_info_starname_marginleft = 2131361833;
    public static final int fanxing_liveroom_video_view_height = 2131361834;
    public static final int fanxing_photo_gallery_item_margin = 2131361835;
    public static final int fanxing_photo_item_height = 2131361836;
    public static final int fanxing_popupWindow_margin = 2131361837;
    public static final int fanxing_popupWindow_width = 2131361838;
    /**
     * fanxing_text1Size to fanxing_text9Size sit at entries 0x2F to 0x37, and fanxing_textminSize
     * sits at 0x38; the digit in a name is not its entry index.
     */
    public static final int fanxing_text1Size = 2131361839;
    public static final int fanxing_text2Size = 2131361840;
    public static final int fanxing_text3Size = 2131361841;
    public static final int fanxing_text4Size = 2131361842;
    public static final int fanxing_text5Size = 2131361843;
    public static final int fanxing_text6Size = 2131361844;
    public static final int fanxing_text7Size = 2131361845;
    public static final int fanxing_text8Size = 2131361846;
    public static final int fanxing_text9Size = 2131361847;
    public static final int fanxing_textminSize = 2131361848;
    public static final int fanxing_top_star_list_item_height = 2131361849;
    public static final int fanxing_top_star_list_item_image_height = 2131361850;
    public static final int fanxing_top_star_list_item_image_width = 2131361851;
    public static final int fanxing_top_star_list_item_paddingbottom = 2131361852;
    public static final int fanxing_top_star_list_item_paddingleft = 2131361853;
    public static final int fanxing_top_star_list_item_paddingtop = 2131361854;
    public static final int fanxing_top_star_list_item_text_marginleft = 2131361855;
    /**
     * fanxing_user_head_size (0x40), fanxing_user_head_size_big (0x41) and fanxing_user_image_size
     * (0x42) are separate resources, so changing one leaves the others as they are.
     */
    public static final int fanxing_user_head_size = 2131361856;
    public static final int fanxing_user_head_size_big = 2131361857;
    public static final int fanxing_user_image_size = 2131361858;
    public static final int fanxing_user_info_arrow_layout_marginRight = 2131361859;
    public static final int fanxing_user_info_coin_text_layout_marginLeft = 2131361860;
    public static final int fanxing_user_info_divider_height = 2131361861;
    public static final int fanxing_user_info_edit_image_height = 2131361862;
    public static final int fanxing_user_info_image_height = 2131361863;
    public static final int fanxing_user_info_layout_height = 2131361864;
    public static final int fanxing_user_info_nick_name_text_layout_marginLeft = 2131361865;
    public static final int fanxing_user_login_edittext_paddingLeft = 2131361866;
    public static final int fanxing_user_register_asterisk_layout_marginLeft = 2131361867;
    public static final int fanxing_user_register_edit_paddingLeft = 2131361868;
    public static final int fanxing_user_register_edit_password_padding_right = 2131361869;
    public static final int fanxing_user_register_edit_username_padding_right = 2131361870;
    public static final int fanxing_user_register_edittext_paddingLeft = 2131361871;
    public static final int fanxing_user_register_edittext_paddingOther = 2131361872;
}
