package com.zaltatro.fanxing.core;

public final class R {
	/**
	 * Each value packs package byte 0x7F, type byte 0x04 and an entry index, so 2130968579 is
	 * 0x7F040003. Entries here run from 3 to 31 without a gap, in the same order as the names.
	 */
	public static final class anim {
	    /**
	     * These are compile-time constants, so the number is copied into each caller; a caller
	     * compiled against an older table keeps using the old number.
	     */
	    public static final int fanxing_activity_close_enter = 2130968579;
	    public static final int fanxing_activity_close_exit = 2130968580;
	    public static final int fanxing_activity_open_enter = 2130968581;
	    public static final int fanxing_activity_open_exit = 2130968582;
	    public static final int fanxing_fade_in = 2130968583;
	    public static final int fanxing_fade_out = 2130968584;
	    public static final int fanxing_hide_to_bottom = 2130968585;
	    public static final int fanxing_hide_to_top = 2130968586;
	    public static final int fanxing_in_from_down = 2130968587;
	    public static final int fanxing_in_from_left = 2130968588;
	    public static final int fanxing_in_from_right = 2130968589;
	    public static final int fanxing_in_from_up = 2130968590;
	    public static final int fanxing_liveroom_fly_screen_hide = 2130968591;
	    public static final int fanxing_liveroom_fly_screen_show1 = 2130968592;
	    public static final int fanxing_liveroom_fly_screen_show2 = 2130968593;
	    public static final int fanxing_liveroom_shake = 2130968594;
	    public static final int fanxing_out_to_down = 2130968595;
	    public static final int fanxing_out_to_left = 2130968596;
	    public static final int fanxing_out_to_right = 2130968597;
	    public static final int fanxing_out_to_up = 2130968598;
	    public static final int fanxing_play_gift_bg = 2130968599;
	    public static final int fanxing_quick_action_above_enter = 2130968600;
	    public static final int fanxing_quick_action_above_exit = 2130968601;
	    public static final int fanxing_show_from_bottom = 2130968602;
	    public static final int fanxing_show_from_top = 2130968603;
	    public static final int fanxing_slide_in_from_bottom = 2130968604;
	    public static final int fanxing_slide_in_from_top = 2130968605;
	    public static final int fanxing_slide_out_to_bottom = 2130968606;
	    public static final int fanxing_slide_out_to_top = 2130968607;
	}

	/**
	 * All ids here share type byte 0x06: 2131099648 is 0x7F060000, and entries 0 to 10 follow field
	 * order.
	 */
	public static final class array {
	    public static final int fanxing_mall_time_array = 2131099648;
	    /**
	     * Each *_spinner id has its *_values partner one entry higher, for example 0x7F060001 and
	     * 0x7F060002.
	     */
	    public static final int fanxing_recharge_alipay_spinner = 2131099649;
	    public static final int fanxing_recharge_alipay_spinner_values = 2131099650;
	    public static final int fanxing_recharge_mobi_type_spinner = 2131099651;
	    public static final int fanxing_recharge_mobi_type_spinner_values = 2131099652;
	    public static final int fanxing_recharge_mobipay_cmcc_spinner = 2131099653;
	    public static final int fanxing_recharge_mobipay_cmcc_spinner_values = 2131099654;
	    public static final int fanxing_recharge_mobipay_ctcc_spinner = 2131099655;
	    public static final int fanxing_recharge_mobipay_ctcc_spinner_values = 2131099656;
	    public static final int fanxing_recharge_mobipay_cucc_spinner = 2131099657;
	    public static final int fanxing_recharge_mobipay_cucc_spinner_values = 2131099658;
	}

	/**
	 * Attribute ids use type byte 0x01 and start at entry 0: fanxing_centered is 2130771968, or
	 * 0x7F010000, and defaultScreen is the highest at entry 0x2F.
	 */
	public static final class attr {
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

	/**
	 * Type byte 0x07; the two entries are 0x7F070000 and 0x7F070001.
	 */
	public static final class bool {
	    public static final int fanxing_default_circle_indicator_centered = 2131165184;
	    public static final int fanxing_default_circle_indicator_snap = 2131165185;
	}

	/**
	 * Color ids carry type byte 0x08: fanxing_activity_bg is 2131230720, or 0x7F080000. Most entries
	 * count up by one in field order, ending with fx_yellow at 0x7F08004E.
	 */
	public static final class color {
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

	/**
	 * Dimension ids carry type byte 0x0A and run from 0x7F0A0000 to 0x7F0A0050. There is one per
	 * field, in field order with no gap, which gives 81 ids.
	 */
	public static final class dimen {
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

	/**
	 * Android resource IDs for drawables. Every value is a compile-time constant, so Java copies it
	 * into each class that reads it at compile time; a class built against an older copy keeps the old
	 * number until it is recompiled. All 556 values are distinct and form one unbroken run from
	 * 2130837691 to 2130838246. That makes a lookup table indexed by (id - 2130837691) exactly 556
	 * entries long, with no holes.
	 */
	public static final class drawable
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

	/**
	 * Holds the view ids behind R.id for this package. Every field is a static final int compile-time
	 * constant, so javac copies the number into each class that reads it. If a value here changes,
	 * classes compiled against the old value keep the old number until they are rebuilt as well.
	 * Because the fields are constants, they can also serve as case labels in a switch on
	 * View.getId(). The Android build regenerates this class from the resource files, so hand edits
	 * are overwritten on the next build.
	 */
	public static final class id
	{
	  /**
	   * Each value follows the Android resource id layout 0xPPTTEEEE: a package byte, a type byte,
	   * then a 16-bit entry index. For example, 2131296931 is 0x7F0902A3, which is package 0x7F, type
	   * 0x09 and entry 0x02A3 (675). Every id in this class lies between 2131296256 (0x7F090000) and
	   * 2131297284 (0x7F090404). They share one type byte and differ only in the entry index. A view
	   * looked up with an id that is not in the searched hierarchy comes back from findViewById as
	   * null, so a stale or mismatched id shows up as a null view, not as an error here.
	   */
	  public static final int account_recharge_text = 2131296931;
	  public static final int account_total_balance_text = 2131296930;
	  public static final int add_one_ticket_image = 2131296957;
	  public static final int anchor_layout = 2131296844;
	  public static final int anim_layout = 2131296968;
	  public static final int audience_archives_btn = 2131296853;
	  public static final int audience_chat_btn = 2131296855;
	  public static final int audience_gag_btn = 2131296857;
	  public static final int audience_gift_btn = 2131296854;
	  public static final int audience_item = 2131296846;
	  public static final int audience_kicking_btn = 2131296856;
	  public static final int audience_list = 2131296845;
	  public static final int audience_mamaner_icon = 2131296851;
	  public static final int audience_popwindow = 2131296852;
	  public static final int audience_state = 2131296848;
	  public static final int audience_user_icon = 2131296847;
	  public static final int audience_userlevel = 2131296850;
	  public static final int audience_username = 2131296849;
	  public static final int back_btn = 2131296951;
	  public static final int bg_img = 2131296737;
	  public static final int both = 2131296259;
	  public static final int bottom_layout = 2131297075;
	  public static final int breadcast_edit = 2131297027;
	  public static final int broadcast_anim_layout = 2131297004;
	  public static final int broadcast_back_image = 2131297007;
	  public static final int broadcast_emoticon_layout = 2131297030;
	  public static final int broadcast_front_image = 2131297005;
	  public static final int broadcast_layout = 2131297003;
	  public static final int broadcast_text = 2131297006;
	  public static final int btn_alipay = 2131297118;
	  /**
	   * btn_login (2131297073) and login_btn (2131297069) are two separate ids. Looking up one where
	   * the layout declares the other returns null or a different view.
	   */
	  public static final int btn_login = 2131297073;
	  public static final int btn_logout = 2131296774;
	  public static final int btn_mobipay = 2131297121;
	  public static final int btn_open_fanxing = 2131296799;
	  public static final int btn_recharge = 2131296790;
	  public static final int btn_submit = 2131296744;
	  public static final int btn_unfollow = 2131296759;
	  public static final int btn_uppay_credit_card = 2131297120;
	  public static final int btn_uppay_savings_card = 2131297119;
	  public static final int cancel_btn = 2131296958;
	  public static final int card_passwd_edittext = 2131297125;
	  public static final int card_serialno_edittext = 2131297124;
	  public static final int chat_fill = 2131296862;
	  public static final int chat_target_list = 2131296863;
	  public static final int chat_webview = 2131296861;
	  public static final int circle = 2131297020;
	  public static final int circle_layout = 2131297019;
	  public static final int close_video_button = 2131296954;
	  public static final int common_information_photos_container = 2131297089;
	  /**
	   * The field name has to match the android:id in the resource XML exactly, spelling included.
	   * Renaming a field here alone breaks every R.id reference to it, and the next regeneration
	   * undoes the rename. The same applies to the other unusual spellings in this class, such as
	   * demangsong_dialog_edit, emotcion_normal_btn, gird_view and loaidng_progress.
	   */
	  public static final int comman_title_layout = 2131296697;
	  public static final int common_title = 2131297130;
	  public static final int common_title_back_button = 2131296711;
	  public static final int common_title_bar = 2131296707;
	  public static final int common_title_left_image = 2131296710;
	  public static final int common_title_right_button = 2131296712;
	  public static final int common_title_right_image = 2131296714;
	  public static final int common_title_right_image_tag = 2131296715;
	  public static final int common_title_right_text = 2131296713;
	  public static final int common_title_text = 2131296709;
	  public static final int complete_layout = 2131297283;
	  public static final int complete_text = 2131297284;
	  public static final int connect_btn = 2131297077;
	  public static final int container = 2131296696;
	  public static final int content_frame = 2131297163;
	  public static final int content_layout = 2131297025;
	  public static final int cur_rich_level_logo = 2131296783;
	  public static final int cur_star_level_logo = 2131296786;
	  public static final int current_room_radiobtn = 2131296886;
	  public static final int custom_money_edittext = 2131297115;
	  public static final int custom_starcoin_text = 2131297116;
	  public static final int demand_song_btn = 2131296833;
	  public static final int demandsong_add_image = 2131296734;
	  public static final int demandsong_already_fans = 2131296728;
	  public static final int demandsong_already_framelayout = 2131296722;
	  public static final int demandsong_already_listview = 2131296723;
	  public static final int demandsong_already_loading = 2131296879;
	  public static final int demandsong_already_name = 2131296727;
	  public static final int demandsong_already_nodata = 2131296881;
	  public static final int demandsong_already_refresh = 2131296880;
	  public static final int demandsong_bt = 2131296874;
	  public static final int demandsong_detail_framelayout = 2131296868;
	  public static final int demandsong_detail_line2 = 2131296873;
	  public static final int demandsong_detail_linelayout = 2131296872;
	  public static final int demandsong_detail_refresh = 2131296870;
	  public static final int demandsong_dialog_negativeButton = 2131296733;
	  public static final int demandsong_dialog_positiveButton = 2131296732;
	  public static final int demandsong_exlpain = 2131296878;
	  public static final int demandsong_item2_line1 = 2131296724;
	  public static final int demandsong_listview = 2131296877;
	  public static final int demandsong_loading = 2131296869;
	  public static final int demandsong_nodata = 2131296871;
	  public static final int demandsong_search_edit = 2131296875;
	  public static final int demandsong_search_listview = 2131296876;
	  public static final int demandsong_state_image = 2131296725;
	  public static final int demandsong_tab_demand = 2131296866;
	  public static final int demandsong_tab_demand_already = 2131296867;
	  public static final int demandsong_tab_radio_group = 2131296865;
	  public static final int demandsong_text = 2131296735;
	  public static final int demandsong_time = 2131296726;
	  public static final int demangsong_dialog_edit = 2131296731;
	  public static final int demangsong_dialog_title = 2131296729;
	  public static final int demangsong_dialog_wordcount = 2131296730;
	  public static final int dialog_bottom_layout = 2131296748;
	  public static final int dialog_menu_icon = 2131297101;
	  public static final int dialog_menu_title = 2131297102;
	  public static final int dialog_menu_title_bar = 2131297100;
	  public static final int dialog_title = 2131296746;
	  public static final int disabled = 2131296256;
	  public static final int discard = 2131296721;
	  public static final int divider_horizental_image = 2131296942;
	  public static final int divider_vertical_image = 2131296943;
	  public static final int down_tx = 2131296739;
	  public static final int draw_star_card_gift = 2131296782;
	  public static final int dynamic_root = 2131296915;
	  public static final int edit_content = 2131296742;
	  public static final int emotcion_member_btn = 2131296991;
	  public static final int emotcion_normal_btn = 2131296990;
	  public static final int emoticon_indicator = 2131296860;
	  public static final int emoticon_input_member = 2131296988;
	  public static final int emoticon_input_normal = 2131296987;
	  public static final int emoticon_layout = 2131296986;
	  public static final int emoticon_switch_layout = 2131296989;
	  public static final int emoticon_viewpager = 2131296859;
	  public static final int exp_icon = 2131296757;
	  public static final int fans_list_layout = 2131296884;
	  public static final int fans_tab_radiogroup = 2131296885;
	  public static final int fanxing_gridview = 2131296269;
	  public static final int fanxing_pull_refresh_list = 2131296817;
	  public static final int fanxing_recharge_container = 2131297111;
	  public static final int fanxing_scrollview = 2131296270;
	  public static final int fanxing_textview = 2131297002;
	  public static final int fanxing_webview = 2131296271;
	  public static final int feedback_text = 2131296745;
	  public static final int fl_inner = 2131297106;
	  public static final int flip = 2131296264;
	  public static final int fly_screen_layout = 2131297008;
	  public static final int fly_screen_logo = 2131297009;
	  public static final int follow_btn = 2131296832;
	  public static final int follower_count = 2131296792;
	  public static final int following_count = 2131296794;
	  public static final int fullscreen = 2131296268;
	  public static final int gift_bottom_layout = 2131296917;
	  public static final int gift_dynamic_list = 2131296914;
	  public static final int gift_item_image = 2131296937;
	  public static final int gift_item_image_layout = 2131296936;
	  public static final int gift_item_image_selected = 2131296938;
	  public static final int gift_item_layout = 2131296935;
	  public static final int gift_item_num = 2131296945;
	  public static final int gift_item_price = 2131296940;
	  public static final int gift_item_text = 2131296939;
	  public static final int gift_layout = 2131296916;
	  public static final int gift_left = 2131297059;
	  public static final int gift_list_roof_image = 2131296919;
	  public static final int gift_login_btn = 2131296752;
	  public static final int gift_login_layout = 2131296750;
	  public static final int gift_register_btn = 2131296753;
	  public static final int gift_right = 2131297062;
	  public static final int gift_right_layout = 2131297061;
	  public static final int gift_send_timer = 2131296911;
	  public static final int gift_sender_name = 2131296910;
	  public static final int gift_shop_coin_layout = 2131296921;
	  public static final int gift_shop_grid = 2131296924;
	  public static final int gift_shop_grid_layout = 2131296920;
	  public static final int gift_shop_nodata_text = 2131296925;
	  public static final int gift_top_shader = 2131296918;
	  public static final int gift_type_btn = 2131296944;
	  public static final int gift_type_layout = 2131296923;
	  public static final int gift_type_scroll = 2131296922;
	  public static final int gift_unlogin_text = 2131296751;
	  public static final int gift_warehouse_grid = 2131296927;
	  public static final int gift_warehouse_grid_layout = 2131296926;
	  public static final int gift_warehouse_nodata_text = 2131296928;
	  public static final int gift_week_star_img = 2131296941;
	  public static final int gird_view = 2131296701;
	  public static final int grab_seat_bottom_layout = 2131296955;
	  public static final int grab_seat_button = 2131296963;
	  public static final int grab_seat_image = 2131296959;
	  public static final int grab_seat_layout = 2131296946;
	  /**
	   * grab_seat_layout_1 to grab_seat_layout_4 happen to be consecutive (2131296964 to 2131296967).
	   * That order comes from the resource build and is not a rule. Refer to each field by name and
	   * never add an offset to the first one, because adding or removing a resource can renumber them.
	   */
	  public static final int grab_seat_layout_1 = 2131296964;
	  public static final int grab_seat_layout_2 = 2131296965;
	  public static final int grab_seat_layout_3 = 2131296966;
	  public static final int grab_seat_layout_4 = 2131296967;
	  public static final int grab_seat_middile_layout = 2131296953;
	  public static final int grab_seat_top_layout = 2131296947;
	  public static final int grab_seat_user = 2131296960;
	  public static final int grab_seat_user_logo_image = 2131296962;
	  public static final int grab_seat_user_nickname_text = 2131296961;
	  public static final int head = 2131296781;
	  public static final int head_layout = 2131296777;
	  public static final int image = 2131296717;
	  public static final int imageview = 2131296740;
	  public static final int info_follow = 2131296800;
	  public static final int info_layout = 2131296775;
	  public static final int info_user_layout = 2131296776;
	  public static final int information_photos_nophoto = 2131297093;
	  public static final int input_fragment = 2131296843;
	  public static final int input_layout = 2131296969;
	  public static final int input_top = 2131296970;
	  public static final int input_type_image = 2131297028;
	  /**
	   * item1 to item3 are consecutive only by assignment (2131296818 to 2131296820). Reference each
	   * one by name, not by arithmetic on item1.
	   */
	  public static final int item1 = 2131296818;
	  public static final int item2 = 2131296819;
	  public static final int item3 = 2131296820;
	  public static final int item_container = 2131296754;
	  public static final int leavemessage_alertdialog_copy = 2131296763;
	  public static final int leavemessage_alertdialog_delete = 2131296762;
	  public static final int leavemessage_alertdialog_reply = 2131296761;
	  public static final int leavemessage_alertdialog_title = 2131296760;
	  public static final int leavemessage_cancle_btn = 2131296773;
	  public static final int leavemessage_code_edit = 2131296770;
	  public static final int leavemessage_code_image = 2131296771;
	  public static final int leavemessage_message_edit = 2131296769;
	  public static final int leavemessage_send_btn = 2131296772;
	  public static final int left = 2131296265;
	  public static final int left_btn = 2131296705;
	  public static final int left_num_text = 2131297029;
	  public static final int level_iv = 2131297098;
	  public static final int line_1 = 2131297048;
	  /**
	   * list_view (2131296702) and listview (2131297074) are different ids despite the near-identical
	   * names. Code must use the one the inflated layout actually declares.
	   */
	  public static final int list_view = 2131296702;
	  public static final int listview = 2131297074;
	  public static final int live_fans_layout = 2131296889;
	  public static final int live_fans_list = 2131296893;
	  public static final int live_fans_loading = 2131296890;
	  public static final int live_fans_nodata = 2131296892;
	  public static final int live_fans_refresh = 2131296891;
	  public static final int live_state = 2131296802;
	  public static final int livehall_item_count = 2131296810;
	  public static final int livehall_item_image = 2131296808;
	  public static final int livehall_item_layout = 2131296807;
	  public static final int livehall_item_level = 2131296811;
	  public static final int livehall_item_nickname = 2131296812;
	  public static final int livehall_item_tv = 2131296809;
	  public static final int livehall_loading = 2131296813;
	  public static final int livehall_no_network = 2131296816;
	  public static final int livehall_nodata_text = 2131296815;
	  public static final int livehall_refresh = 2131296814;
	  public static final int liveroom_biggift_anim = 2131297015;
	  public static final int liveroom_biggift_frameanim = 2131297016;
	  public static final int liveroom_chat_edittext = 2131296985;
	  public static final int liveroom_chat_name_layout = 2131296971;
	  public static final int liveroom_chat_name_text = 2131296972;
	  public static final int liveroom_chat_sendbtn = 2131296984;
	  public static final int liveroom_emoticon_btn = 2131296983;
	  public static final int liveroom_emoticon_gridview = 2131296882;
	  public static final int liveroom_emoticon_img = 2131296883;
	  public static final int liveroom_emoticon_layout = 2131296858;
	  public static final int liveroom_fans_item_coin = 2131296906;
	  public static final int liveroom_fans_item_icon = 2131296905;
	  public static final int liveroom_fans_item_index = 2131296904;
	  public static final int liveroom_fans_item_level = 2131296908;
	  public static final int liveroom_fans_item_nickname = 2131296907;
	  public static final int liveroom_gift_amount = 2131297017;
	  public static final int liveroom_gift_anim = 2131297014;
	  public static final int liveroom_gift_anim_bg = 2131297013;
	  public static final int liveroom_gift_download_cancel_btn = 2131297022;
	  public static final int liveroom_gift_download_hint_layout = 2131297018;
	  public static final int liveroom_gift_download_percent_text = 2131297021;
	  public static final int liveroom_gift_text = 2131296981;
	  public static final int liveroom_menu_gridview = 2131296995;
	  public static final int liveroom_moremenu_btn = 2131296982;
	  public static final int liveroom_name_select_image = 2131296973;
	  public static final int liveroom_private_message_checkbox = 2131296974;
	  public static final int liveroom_send_star_count_text = 2131296980;
	  public static final int liveroom_send_star_layout = 2131296978;
	  public static final int liveroom_send_star_text = 2131296979;
	  public static final int liveroom_send_vote_count_text = 2131296977;
	  public static final int liveroom_send_vote_layout = 2131296975;
	  public static final int liveroom_send_vote_text = 2131296976;
	  public static final int liveroom_star_info_layout = 2131296948;
	  public static final int liveroom_vote_button = 2131297058;
	  public static final int liveroom_vote_caiqu_textview = 2131297053;
	  public static final int liveroom_vote_count_textview = 2131297055;
	  public static final int liveroom_vote_imageview = 2131297052;
	  public static final int liveroom_vote_info = 2131297056;
	  public static final int liveroom_vote_piaoshu_textview = 2131297057;
	  public static final int liveroom_vote_top_textview = 2131297054;
	  public static final int loading_layout = 2131296912;
	  public static final int loading_text = 2131297282;
	  public static final int loading_view = 2131296698;
	  public static final int loaidng_progress = 2131296741;
	  public static final int login_btn = 2131297069;
	  public static final int login_entry = 2131297072;
	  public static final int login_forget_psw_text = 2131297071;
	  public static final int login_list_btn = 2131297067;
	  public static final int login_name_edit = 2131297066;
	  public static final int login_password_edit = 2131297068;
	  public static final int logo_iv = 2131297096;
	  public static final int logo_sing = 2131297050;
	  public static final int manualOnly = 2131296260;
	  public static final int margin = 2131296267;
	  public static final int member_btn = 2131297032;
	  public static final int menu_dialog_list = 2131297103;
	  public static final int menu_frame = 2131297165;
	  public static final int menu_icon_image = 2131296996;
	  public static final int menu_item_icon = 2131297104;
	  public static final int menu_item_text = 2131297105;
	  public static final int menu_layout = 2131296992;
	  public static final int menu_title_text = 2131296997;
	  public static final int menu_viewpager = 2131296993;
	  public static final int menu_viewpager_indicator = 2131296994;
	  public static final int message_text = 2131296704;
	  public static final int middle_layout = 2131296836;
	  public static final int middle_pager = 2131296842;
	  public static final int mobi_money_choose_btn = 2131297123;
	  public static final int mobi_type_choose_btn = 2131297122;
	  public static final int money_choose_btn = 2131297114;
	  public static final int money_count = 2131296789;
	  public static final int money_icon = 2131296758;
	  public static final int more_image = 2131296952;
	  public static final int msg_count = 2131296796;
	  public static final int msg_first = 2131296747;
	  public static final int my_followed = 2131296793;
	  public static final int my_follower = 2131296791;
	  public static final int my_leavemessage_item_addTime = 2131296768;
	  public static final int my_leavemessage_item_content = 2131296767;
	  public static final int my_leavemessage_item_head = 2131296764;
	  public static final int my_leavemessage_item_nickname = 2131296766;
	  public static final int my_leavemessage_item_replybt = 2131296765;
	  public static final int my_msg = 2131296795;
	  public static final int my_subscribe = 2131296797;
	  public static final int myinfo_textview = 2131297001;
	  public static final int next_rich_level_logo = 2131296785;
	  public static final int next_star_level_logo = 2131296788;
	  public static final int nickname = 2131296778;
	  public static final int nickname_tv = 2131297099;
	  public static final int no_data_textview = 2131297076;
	  public static final int nodata_layout = 2131296913;
	  public static final int nodata_view = 2131296700;
	  public static final int normal_btn = 2131297031;
	  public static final int notification_layout = 2131297095;
	  public static final int ok_btn = 2131296749;
	  public static final int operating_bar = 2131297079;
	  public static final int option_list = 2131297127;
	  public static final int pager = 2131296312;
	  public static final int photo = 2131297078;
	  /**
	   * photo_1 to photo_3 run from 2131297090 to 2131297092, but a rebuild may change that. Any loop
	   * over them should walk an explicit array of the three fields, not count up from photo_1.
	   */
	  public static final int photo_1 = 2131297090;
	  public static final int photo_2 = 2131297091;
	  public static final int photo_3 = 2131297092;
	  public static final int photo_bottom_dividerline3 = 2131297086;
	  public static final int photo_delete_layout = 2131297087;
	  public static final int photo_delete_text = 2131297088;
	  public static final int photo_item_iv = 2131297094;
	  public static final int photo_pinglun_layout = 2131297082;
	  public static final int photo_pinglun_text = 2131297083;
	  public static final int photo_save_layout = 2131297084;
	  public static final int photo_save_text = 2131297085;
	  public static final int photo_zan_layout = 2131297080;
	  public static final int photo_zan_text = 2131297081;
	  public static final int play_broadcast_anim_frag = 2131296828;
	  public static final int play_fly_screen_anim_frag = 2131296826;
	  public static final int play_gift_anim_frag = 2131296824;
	  public static final int play_gift_info_anim_frag = 2131296827;
	  public static final int play_gift_layout = 2131297011;
	  public static final int play_gift_top_layout = 2131297012;
	  public static final int play_shake_anim_frag = 2131296825;
	  public static final int player_state_changing = 2131297044;
	  public static final int player_state_close = 2131297042;
	  public static final int player_state_layout = 2131297041;
	  public static final int player_state_loading = 2131297043;
	  public static final int player_state_text = 2131297045;
	  /**
	   * player_view (2131297040) and playerView (2131296806) are distinct ids. Mixing them up makes
	   * findViewById return null or another view, with no compile error.
	   */
	  public static final int player_view = 2131297040;
	  public static final int playerView = 2131296806;
	  public static final int playstate_layout = 2131296756;
	  public static final int progress_info = 2131297065;
	  public static final int pullDownFromTop = 2131296261;
	  public static final int pullFromEnd = 2131296258;
	  public static final int pullFromStart = 2131296257;
	  public static final int pullUpFromBottom = 2131296262;
	  public static final int pull_to_refresh_image = 2131297107;
	  public static final int pull_to_refresh_progress = 2131297108;
	  public static final int pull_to_refresh_sub_text = 2131297110;
	  public static final int pull_to_refresh_text = 2131297109;
	  public static final int rank_left = 2131297060;
	  public static final int rank_right = 2131297063;
	  public static final int recommend_gridview = 2131297153;
	  public static final int recommend_list_layout = 2131297152;
	  public static final int recommend_nodata_text = 2131297154;
	  public static final int refresh_text = 2131297128;
	  public static final int refresh_view = 2131296699;
	  public static final int register_btn = 2131297070;
	  public static final int register_clear_username = 2131297132;
	  public static final int register_code_edit = 2131297138;
	  public static final int register_code_image = 2131297137;
	  public static final int register_password_edit = 2131297133;
	  public static final int register_password_edit_sure = 2131297135;
	  public static final int register_username_edit = 2131297131;
	  public static final int rich_level_progress = 2131296784;
	  public static final int right = 2131296266;
	  public static final int right_btn = 2131296706;
	  public static final int room_gift_anim_layout = 2131297024;
	  public static final int room_gift_image = 2131297026;
	  public static final int room_gift_layout = 2131297023;
	  /**
	   * This is the view id of an element named room_id, not a room number. Its value 2131297162 must
	   * never be sent or compared as room data.
	   */
	  public static final int room_id = 2131297162;
	  public static final int root = 2131296821;
	  public static final int root_layout = 2131296864;
	  public static final int root_view = 2131297117;
	  public static final int rotate = 2131296263;
	  public static final int rotate_left = 2131296719;
	  public static final int rotate_right = 2131296720;
	  public static final int satisfied_btn = 2131297141;
	  public static final int satisfied_def_btn = 2131297143;
	  public static final int satisfied_no_btn = 2131297142;
	  public static final int save = 2131296718;
	  public static final int search_bar_layout = 2131297145;
	  public static final int search_default_img = 2131297151;
	  public static final int search_edit = 2131297147;
	  public static final int search_icon = 2131297146;
	  public static final int search_list_foot_text = 2131297144;
	  public static final int search_list_layout = 2131297148;
	  public static final int search_listview = 2131297149;
	  public static final int search_nodata_text = 2131297150;
	  public static final int search_roomid = 2131297158;
	  public static final int search_user_icon = 2131297155;
	  public static final int search_userlevel = 2131297156;
	  public static final int search_username = 2131297157;
	  public static final int send_btn = 2131297033;
	  public static final int send_gift_amount_text = 2131296932;
	  public static final int send_gift_btn = 2131296934;
	  public static final int send_gift_target_layout = 2131296929;
	  public static final int send_gift_to_somebody_text = 2131296933;
	  public static final int send_star_success_img = 2131297034;
	  public static final int send_vote_success_img = 2131297035;
	  public static final int sended_gift = 2131296909;
	  public static final int setting_contact_edit = 2131296743;
	  public static final int shadow = 2131297164;
	  public static final int shake_iv = 2131297037;
	  public static final int shake_layout = 2131297036;
	  public static final int shortcut_cancel_btn = 2131297039;
	  public static final int shortcut_ok_btn = 2131297038;
	  public static final int single_fly_screen_text = 2131297010;
	  public static final int star_head = 2131297159;
	  public static final int star_level = 2131297160;
	  public static final int star_level_progress = 2131296787;
	  public static final int star_name = 2131297161;
	  public static final int starlevel_imageview = 2131296949;
	  public static final int starname_text = 2131296950;
	  public static final int subscribe_count = 2131296798;
	  public static final int super_fans_layout = 2131296899;
	  public static final int super_fans_list = 2131296903;
	  public static final int super_fans_loading = 2131296900;
	  public static final int super_fans_nodata = 2131296902;
	  public static final int super_fans_refresh = 2131296901;
	  public static final int super_radiobtn = 2131296888;
	  public static final int ta_followed = 2131296804;
	  public static final int ta_follower = 2131296803;
	  public static final int ta_msg = 2131296805;
	  public static final int ta_room = 2131296801;
	  public static final int tab_audience_layout = 2131296840;
	  public static final int tab_fans_layout = 2131296841;
	  public static final int tab_group = 2131296837;
	  public static final int tab_private_chat_layout = 2131296839;
	  public static final int tab_public_chat_layout = 2131296838;
	  /**
	   * Short generic names such as text, image, root and container can be declared in many layouts.
	   * findViewById returns the first match in the subtree it searches, so calling it from too high
	   * in the hierarchy may reach a different view that carries the same id.
	   */
	  public static final int text = 2131296755;
	  public static final int thirty_days_radiobtn = 2131296887;
	  public static final int thirty_fans_layout = 2131296894;
	  public static final int thirty_fans_list = 2131296898;
	  public static final int thirty_fans_loading = 2131296895;
	  public static final int thirty_fans_nodata = 2131296897;
	  public static final int thirty_fans_refresh = 2131296896;
	  public static final int ticket_count_edit = 2131296956;
	  public static final int tis = 2131296738;
	  public static final int title_layout = 2131297126;
	  public static final int title_text = 2131296703;
	  public static final int title_tv = 2131297097;
	  public static final int toast_text = 2131296716;
	  public static final int total_star_icon = 2131296830;
	  public static final int total_star_layout = 2131296829;
	  public static final int total_star_text = 2131296831;
	  public static final int total_vote_layout = 2131296834;
	  public static final int total_vote_text = 2131296835;
	  public static final int tvLoad = 2131296736;
	  public static final int user_account_text = 2131297112;
	  public static final int user_coin_text = 2131297113;
	  public static final int user_layout = 2131296998;
	  public static final int user_logo = 2131296999;
	  public static final int user_name = 2131297000;
	  public static final int user_reg_line = 2131297129;
	  public static final int user_register_btn = 2131297139;
	  public static final int user_register_deal_detail_webview = 2131297166;
	  public static final int user_register_deal_text = 2131297140;
	  public static final int user_register_hidden_password_btn = 2131297134;
	  public static final int user_register_hidden_password_btn_sure = 2131297136;
	  public static final int userid = 2131296780;
	  public static final int username = 2131296779;
	  public static final int video_fragment = 2131296823;
	  public static final int video_layout = 2131296822;
	  public static final int view_bg = 2131296708;
	  public static final int vote_info_button = 2131297049;
	  public static final int vote_info_content = 2131297046;
	  public static final int vote_title = 2131297047;
	  public static final int vote_to_username_textview = 2131297051;
	  public static final int week_dynamic_list = 2131297064;
		public static final int liveroom_gift_download_hint_progress = 0x7f0908ab;
		public static final int liveroom_gift_download_hint_progress_text = 0x7f0908ac;
		public static final int liveroom_gift_download_hint_progressbar = 0x7f0908ad;
		public static final int liveroom_streamanimation_layout = 0x7f0908ae;
	}

	/**
	 * Type byte 0x0B; the only entry is 2131427328, or 0x7F0B0000.
	 */
	public static final class integer {
	    public static final int fanxing_default_circle_indicator_orientation = 2131427328;
	}

	/**
	 * String resource ids for this package, one public static final int per string name. Each value
	 * has to match the entry with the same name in the resource table packaged with the app. A value
	 * edited here by hand would make getString or setText resolve to a different string, or throw
	 * Resources.NotFoundException, with no compile error. Because every field is a compile-time
	 * constant, javac copies the number itself into every class that reads it. Code compiled against
	 * an older copy of this class keeps the old numbers until it is recompiled as well.
	 */
	public static final class string {
		/**
		 * Ids follow the Android layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
		 * index. 2131492864 is 0x7F0C0000, which gives package 0x7F, type 0x0C and entry 0. Every
		 * later field adds exactly 1, with no gaps, so a field's entry index is its value minus
		 * 2131492864. None of the values is 0, which Android treats as "no resource", so a 0 held by a
		 * caller never names a string here.
		 */
		public static final int fanxing_account_balance = 2131492864;
		public static final int fanxing_alipay_failed = 2131492865;
		public static final int fanxing_alipay_recharge_failed = 2131492866;
		public static final int fanxing_alipay_succeeded = 2131492867;
		public static final int fanxing_app_exit_msg = 2131492868;
		public static final int fanxing_app_name = 2131492869;
		public static final int fanxing_auth_cancel = 2131492870;
		public static final int fanxing_auth_failure = 2131492871;
		public static final int fanxing_auth_succes = 2131492872;
		public static final int fanxing_back = 2131492873;
		public static final int fanxing_buy_mount_title = 2131492874;
		public static final int fanxing_buy_star_card_title = 2131492875;
		public static final int fanxing_cancel = 2131492876;
		public static final int fanxing_cancel_subscribe_star_fail = 2131492877;
		public static final int fanxing_cancel_subscribe_star_success = 2131492878;
		public static final int fanxing_check_sign_failed = 2131492879;
		public static final int fanxing_confirm_install = 2131492880;
		public static final int fanxing_confirm_install_hint = 2131492881;
		public static final int fanxing_crop_discard_text = 2131492882;
		public static final int fanxing_crop_rotate_left = 2131492883;
		public static final int fanxing_crop_rotate_right = 2131492884;
		public static final int fanxing_crop_save_text = 2131492885;
		public static final int fanxing_demandsong = 2131492886;
		public static final int fanxing_demandsong_accept = 2131492887;
		public static final int fanxing_demandsong_already = 2131492888;
		public static final int fanxing_demandsong_cancle = 2131492889;
		public static final int fanxing_demandsong_dialog_hint = 2131492890;
		public static final int fanxing_demandsong_dialog_title = 2131492891;
		public static final int fanxing_demandsong_dialog_wordcount = 2131492892;
		public static final int fanxing_demandsong_edit_hint = 2131492893;
		public static final int fanxing_demandsong_explain = 2131492894;
		public static final int fanxing_demandsong_failed = 2131492895;
		public static final int fanxing_demandsong_lists = 2131492896;
		public static final int fanxing_demandsong_nodata = 2131492897;
		public static final int fanxing_demandsong_ok = 2131492898;
		public static final int fanxing_demandsong_reject = 2131492899;
		public static final int fanxing_demandsong_unhandler = 2131492900;
		/**
		 * Names are assigned in plain character-code order, not by word. '_' (0x5F) sorts before 'a'
		 * (0x61), so every fanxing_demandsong_* name comes before fanxing_demandsongalready_nodata.
		 * Adding or removing any name earlier in that order shifts the id of every field after it by
		 * one.
		 */
		public static final int fanxing_demandsongalready_nodata = 2131492901;
		public static final int fanxing_details_ok = 2131492902;
		public static final int fanxing_ensure = 2131492903;
		public static final int fanxing_error_load_fail = 2131492904;
		public static final int fanxing_error_no_network = 2131492905;
		public static final int fanxing_everyone = 2131492906;
		public static final int fanxing_exit = 2131492907;
		public static final int fanxing_female = 2131492908;
		public static final int fanxing_follow_unlogin_prompt1 = 2131492909;
		public static final int fanxing_follow_unlogin_prompt2 = 2131492910;
		public static final int fanxing_force_update = 2131492911;
		public static final int fanxing_get_data_faild = 2131492912;
		public static final int fanxing_gift = 2131492913;
		public static final int fanxing_gift_account_balance = 2131492914;
		public static final int fanxing_gift_amount = 2131492915;
		public static final int fanxing_gift_nodata = 2131492916;
		public static final int fanxing_gift_price = 2131492917;
		public static final int fanxing_gift_send = 2131492918;
		public static final int fanxing_gift_send_everyone = 2131492919;
		public static final int fanxing_gift_send_to = 2131492920;
		public static final int fanxing_gift_type_common = 2131492921;
		public static final int fanxing_gift_type_dance = 2131492922;
		public static final int fanxing_gift_type_exquisite = 2131492923;
		public static final int fanxing_gift_type_fashional = 2131492924;
		public static final int fanxing_gift_type_lucky = 2131492925;
		public static final int fanxing_gift_type_luxury = 2131492926;
		public static final int fanxing_gift_type_mall = 2131492927;
		public static final int fanxing_gift_type_practical_joke = 2131492928;
		public static final int fanxing_gift_type_privilege = 2131492929;
		public static final int fanxing_gift_type_romantic = 2131492930;
		public static final int fanxing_gift_type_warehouse = 2131492931;
		public static final int fanxing_gift_unlogin_text = 2131492932;
		public static final int fanxing_gift_week_star = 2131492933;
		public static final int fanxing_give_mount_title = 2131492934;
		public static final int fanxing_give_star_card_title = 2131492935;
		public static final int fanxing_hint = 2131492936;
		public static final int fanxing_hint_location = 2131492937;
		public static final int fanxing_hint_nicknmae = 2131492938;
		public static final int fanxing_hint_nicknmae_invalid = 2131492939;
		public static final int fanxing_interview_cancel_subscribe = 2131492940;
		public static final int fanxing_interview_home_title = 2131492941;
		public static final int fanxing_interview_subscribe = 2131492942;
		public static final int fanxing_livehall_arits = 2131492943;
		public static final int fanxing_livehall_follow = 2131492944;
		public static final int fanxing_livehall_giant_star = 2131492945;
		public static final int fanxing_livehall_home = 2131492946;
		public static final int fanxing_livehall_i_followed = 2131492947;
		public static final int fanxing_livehall_i_looked = 2131492948;
		public static final int fanxing_livehall_i_managed = 2131492949;
		public static final int fanxing_livehall_more = 2131492950;
		public static final int fanxing_livehall_new_star = 2131492951;
		public static final int fanxing_livehall_play_notification = 2131492952;
		public static final int fanxing_livehall_red_star = 2131492953;
		public static final int fanxing_livehall_ref_me = 2131492954;
		public static final int fanxing_livehall_search = 2131492955;
		public static final int fanxing_livehall_super_star = 2131492956;
		public static final int fanxing_livehall_viewer_number = 2131492957;
		public static final int fanxing_liveroom_agree_vod = 2131492958;
		public static final int fanxing_liveroom_audience_archives = 2131492959;
		public static final int fanxing_liveroom_audience_chat = 2131492960;
		public static final int fanxing_liveroom_audience_gag = 2131492961;
		public static final int fanxing_liveroom_audience_gift = 2131492962;
		public static final int fanxing_liveroom_audience_group_admin = 2131492963;
		public static final int fanxing_liveroom_audience_group_audience = 2131492964;
		public static final int fanxing_liveroom_audience_kicking = 2131492965;
		public static final int fanxing_liveroom_cannot_grabseat = 2131492966;
		public static final int fanxing_liveroom_chat_to_all = 2131492967;
		public static final int fanxing_liveroom_chat_to_more = 2131492968;
		public static final int fanxing_liveroom_chatmsg_length_limit = 2131492969;
		public static final int fanxing_liveroom_count = 2131492970;
		public static final int fanxing_liveroom_create_short_cut_sucess = 2131492971;
		public static final int fanxing_liveroom_demand_song = 2131492972;
		public static final int fanxing_liveroom_demand_song_fail = 2131492973;
		public static final int fanxing_liveroom_demand_song_success = 2131492974;
		public static final int fanxing_liveroom_demanding_song = 2131492975;
		public static final int fanxing_liveroom_double_exit_hint = 2131492976;
		public static final int fanxing_liveroom_dynamic_recevied_gift = 2131492977;
		public static final int fanxing_liveroom_dynamic_sender = 2131492978;
		public static final int fanxing_liveroom_dynamic_timer = 2131492979;
		public static final int fanxing_liveroom_empty_warehouse = 2131492980;
		public static final int fanxing_liveroom_exit_hint = 2131492981;
		public static final int fanxing_liveroom_fans_current = 2131492982;
		public static final int fanxing_liveroom_fans_nodata = 2131492983;
		public static final int fanxing_liveroom_fans_super = 2131492984;
		public static final int fanxing_liveroom_fans_thirty = 2131492985;
		public static final int fanxing_liveroom_follow = 2131492986;
		public static final int fanxing_liveroom_followed = 2131492987;
		public static final int fanxing_liveroom_gift = 2131492988;
		public static final int fanxing_liveroom_gift_download_hint = 2131492989;
		public static final int fanxing_liveroom_gift_dynamic_no_gift = 2131492990;
		public static final int fanxing_liveroom_gift_dynamic_title = 2131492991;
		public static final int fanxing_liveroom_gift_recharge_cancel = 2131492992;
		public static final int fanxing_liveroom_gift_recharge_lack_coin = 2131492993;
		public static final int fanxing_liveroom_gift_recharge_num = 2131492994;
		public static final int fanxing_liveroom_gift_recharge_ok = 2131492995;
		public static final int fanxing_liveroom_gift_recharge_tips_0 = 2131492996;
		public static final int fanxing_liveroom_gift_recharge_tips_1 = 2131492997;
		public static final int fanxing_liveroom_grab_seat_text = 2131492998;
		public static final int fanxing_liveroom_i = 2131492999;
		public static final int fanxing_liveroom_lancher_name = 2131493000;
		public static final int fanxing_liveroom_loading_msg = 2131493001;
		public static final int fanxing_liveroom_member_emoticon = 2131493002;
		public static final int fanxing_liveroom_menu_broadcast = 2131493003;
		public static final int fanxing_liveroom_menu_flyscreen = 2131493004;
		public static final int fanxing_liveroom_menu_recharge = 2131493005;
		public static final int fanxing_liveroom_menu_room_dynamic = 2131493006;
		public static final int fanxing_liveroom_menu_share = 2131493007;
		public static final int fanxing_liveroom_menu_shortcut = 2131493008;
		public static final int fanxing_liveroom_menu_week_top = 2131493009;
		public static final int fanxing_liveroom_no_live_show = 2131493010;
		public static final int fanxing_liveroom_no_need = 2131493011;
		public static final int fanxing_liveroom_no_seat_info = 2131493012;
		public static final int fanxing_liveroom_no_song = 2131493013;
		public static final int fanxing_liveroom_no_webside = 2131493014;
		public static final int fanxing_liveroom_normal_emoticon = 2131493015;
		public static final int fanxing_liveroom_player_changing = 2131493016;
		public static final int fanxing_liveroom_player_closed = 2131493017;
		public static final int fanxing_liveroom_player_load_fail = 2131493018;
		public static final int fanxing_liveroom_player_loading = 2131493019;
		public static final int fanxing_liveroom_player_playing = 2131493020;
		public static final int fanxing_liveroom_private_chat = 2131493021;
		public static final int fanxing_liveroom_privatechat_limit = 2131493022;
		public static final int fanxing_liveroom_privatechat_to_public_error = 2131493023;
		public static final int fanxing_liveroom_qq_weibo = 2131493024;
		public static final int fanxing_liveroom_qq_zone = 2131493025;
		public static final int fanxing_liveroom_renren = 2131493026;
		public static final int fanxing_liveroom_send_broadcast = 2131493027;
		public static final int fanxing_liveroom_send_broadcast_hint = 2131493028;
		public static final int fanxing_liveroom_send_broadcast_limit = 2131493029;
		public static final int fanxing_liveroom_send_broadcast_title = 2131493030;
		public static final int fanxing_liveroom_send_fail = 2131493031;
		public static final int fanxing_liveroom_send_flyscreen = 2131493032;
		public static final int fanxing_liveroom_send_flyscreen_hint = 2131493033;
		public static final int fanxing_liveroom_send_flyscreen_title = 2131493034;
		public static final int fanxing_liveroom_send_star = 2131493035;
		public static final int fanxing_liveroom_send_success = 2131493036;
		public static final int fanxing_liveroom_send_text = 2131493037;
		public static final int fanxing_liveroom_share_fail = 2131493038;
		public static final int fanxing_liveroom_share_msg = 2131493039;
		public static final int fanxing_liveroom_share_success = 2131493040;
		public static final int fanxing_liveroom_shortcut_dialog_cancel = 2131493041;
		public static final int fanxing_liveroom_shortcut_dialog_ok = 2131493042;
		public static final int fanxing_liveroom_shortcut_msg1 = 2131493043;
		public static final int fanxing_liveroom_shortcut_msg2 = 2131493044;
		public static final int fanxing_liveroom_shortcut_msg3 = 2131493045;
		public static final int fanxing_liveroom_shortcut_title = 2131493046;
		public static final int fanxing_liveroom_sina = 2131493047;
		public static final int fanxing_liveroom_tab_audience = 2131493048;
		public static final int fanxing_liveroom_tab_fans = 2131493049;
		public static final int fanxing_liveroom_tab_private_chat = 2131493050;
		public static final int fanxing_liveroom_tab_public_chat = 2131493051;
		public static final int fanxing_liveroom_ticket_cost = 2131493052;
		public static final int fanxing_liveroom_ticket_count = 2131493053;
		public static final int fanxing_liveroom_ticket_error = 2131493054;
		public static final int fanxing_liveroom_ticket_not_enough = 2131493055;
		public static final int fanxing_liveroom_turn_on = 2131493056;
		public static final int fanxing_liveroom_turn_on_start_notification = 2131493057;
		public static final int fanxing_liveroom_week_dynamic_no_gift1 = 2131493058;
		public static final int fanxing_liveroom_week_dynamic_no_gift2 = 2131493059;
		public static final int fanxing_liveroom_week_dynamic_rank = 2131493060;
		public static final int fanxing_liveroom_week_dynamic_title = 2131493061;
		public static final int fanxing_liveroom_you = 2131493062;
		public static final int fanxing_loading = 2131493063;
		public static final int fanxing_location_edit_title = 2131493064;
		public static final int fanxing_login = 2131493065;
		public static final int fanxing_login_failure = 2131493066;
		public static final int fanxing_login_forget_psw = 2131493067;
		public static final int fanxing_login_other_select = 2131493068;
		public static final int fanxing_login_password = 2131493069;
		public static final int fanxing_login_password_tip = 2131493070;
		public static final int fanxing_login_success = 2131493071;
		public static final int fanxing_login_username = 2131493072;
		public static final int fanxing_login_username_tip = 2131493073;
		public static final int fanxing_logining = 2131493074;
		public static final int fanxing_male = 2131493075;
		public static final int fanxing_mall_buy_mount_success = 2131493076;
		public static final int fanxing_mall_buy_star_card = 2131493077;
		public static final int fanxing_mall_buy_star_card_success = 2131493078;
		public static final int fanxing_mall_gift_mount_success = 2131493079;
		public static final int fanxing_mall_gift_star_card = 2131493080;
		public static final int fanxing_mall_gift_star_card_success = 2131493081;
		public static final int fanxing_mall_give = 2131493082;
		public static final int fanxing_mall_mount = 2131493083;
		public static final int fanxing_mall_mount_buy = 2131493084;
		public static final int fanxing_mall_mount_buy_time = 2131493085;
		public static final int fanxing_mall_mount_gift = 2131493086;
		public static final int fanxing_mall_mount_need_coin = 2131493087;
		public static final int fanxing_mall_mount_price = 2131493088;
		public static final int fanxing_mall_star_card = 2131493089;
		public static final int fanxing_mall_star_card_buy_time = 2131493090;
		public static final int fanxing_mall_star_card_coin_balance = 2131493091;
		public static final int fanxing_mall_star_card_coin_balance_not_enough = 2131493092;
		public static final int fanxing_mall_star_card_gift1 = 2131493093;
		public static final int fanxing_mall_star_card_gift2 = 2131493094;
		public static final int fanxing_mall_star_card_gift3 = 2131493095;
		public static final int fanxing_mall_star_card_gift_nick_name_no_input = 2131493096;
		public static final int fanxing_mall_star_card_gift_target = 2131493097;
		public static final int fanxing_mall_star_card_gift_target_hint = 2131493098;
		public static final int fanxing_mall_star_card_gift_target_no_input = 2131493099;
		public static final int fanxing_mall_star_card_introduce1 = 2131493100;
		public static final int fanxing_mall_star_card_introduce2 = 2131493101;
		public static final int fanxing_mall_star_card_introduce3 = 2131493102;
		public static final int fanxing_mall_star_card_introduce4 = 2131493103;
		public static final int fanxing_mall_star_card_introduce5 = 2131493104;
		/**
		 * Digits are compared as characters, so month_1, month_12, month_3 and month_6 get consecutive
		 * ids in that order. Code that derives one month's id from another by arithmetic would not
		 * follow the numeric month count. Referring to each field by name avoids this.
		 */
		public static final int fanxing_mall_star_card_month_1 = 2131493105;
		public static final int fanxing_mall_star_card_month_12 = 2131493106;
		public static final int fanxing_mall_star_card_month_3 = 2131493107;
		public static final int fanxing_mall_star_card_month_6 = 2131493108;
		public static final int fanxing_mall_star_card_need_coin = 2131493109;
		public static final int fanxing_mall_star_card_nick_name = 2131493110;
		public static final int fanxing_mall_star_card_start_serve = 2131493111;
		public static final int fanxing_mall_title = 2131493112;
		public static final int fanxing_multiface_crop_help = 2131493113;
		public static final int fanxing_my_details_btn_commit = 2131493114;
		public static final int fanxing_my_details_dialog_title_upload_head = 2131493115;
		public static final int fanxing_my_details_edit_label_head = 2131493116;
		public static final int fanxing_my_details_edit_label_location = 2131493117;
		public static final int fanxing_my_details_edit_label_nickname = 2131493118;
		public static final int fanxing_my_details_edit_label_sex = 2131493119;
		public static final int fanxing_my_details_title = 2131493120;
		public static final int fanxing_my_followers_title = 2131493121;
		public static final int fanxing_my_following_btn_unfollow = 2131493122;
		public static final int fanxing_my_following_nodata = 2131493123;
		public static final int fanxing_my_following_title = 2131493124;
		public static final int fanxing_my_info_edit_title = 2131493125;
		public static final int fanxing_my_information_edit_nick_name_error = 2131493126;
		public static final int fanxing_my_information_label_id = 2131493127;
		public static final int fanxing_my_information_leavemessage_alertdialog_title = 2131493128;
		public static final int fanxing_my_information_leavemessage_cancle = 2131493129;
		public static final int fanxing_my_information_leavemessage_codeempty = 2131493130;
		public static final int fanxing_my_information_leavemessage_codeimage_hint = 2131493131;
		public static final int fanxing_my_information_leavemessage_copy = 2131493132;
		public static final int fanxing_my_information_leavemessage_copyed = 2131493133;
		public static final int fanxing_my_information_leavemessage_delete = 2131493134;
		public static final int fanxing_my_information_leavemessage_deletefailed = 2131493135;
		public static final int fanxing_my_information_leavemessage_deletesuccess = 2131493136;
		public static final int fanxing_my_information_leavemessage_edit_hint = 2131493137;
		public static final int fanxing_my_information_leavemessage_empty = 2131493138;
		public static final int fanxing_my_information_leavemessage_getmessagefailed = 2131493139;
		public static final int fanxing_my_information_leavemessage_nodata = 2131493140;
		public static final int fanxing_my_information_leavemessage_reply = 2131493141;
		public static final int fanxing_my_information_leavemessage_send = 2131493142;
		public static final int fanxing_my_information_leavemessage_sendfailed = 2131493143;
		public static final int fanxing_my_information_leavemessage_sendsuccess = 2131493144;
		public static final int fanxing_my_information_leavemessage_title = 2131493145;
		public static final int fanxing_my_information_table_follower = 2131493146;
		public static final int fanxing_my_information_table_ifollowed = 2131493147;
		public static final int fanxing_my_information_table_money = 2131493148;
		public static final int fanxing_my_information_table_msg = 2131493149;
		public static final int fanxing_my_information_table_recharge = 2131493150;
		public static final int fanxing_my_information_table_subscribe = 2131493151;
		public static final int fanxing_my_information_title = 2131493152;
		public static final int fanxing_my_photos_dialog_title_upload_photo = 2131493153;
		public static final int fanxing_my_photos_nodata = 2131493154;
		public static final int fanxing_my_photos_title = 2131493155;
		public static final int fanxing_my_photos_title_action_btn_upload = 2131493156;
		public static final int fanxing_my_subscribe_nodata = 2131493157;
		public static final int fanxing_my_subscribe_title = 2131493158;
		public static final int fanxing_myfans_nodata = 2131493159;
		public static final int fanxing_navigation_app_recomend = 2131493160;
		public static final int fanxing_navigation_game = 2131493161;
		public static final int fanxing_navigation_livehall = 2131493162;
		public static final int fanxing_navigation_login = 2131493163;
		public static final int fanxing_navigation_mall = 2131493164;
		public static final int fanxing_navigation_recharge = 2131493165;
		public static final int fanxing_navigation_register = 2131493166;
		public static final int fanxing_navigation_setting = 2131493167;
		public static final int fanxing_navigation_star_interview = 2131493168;
		public static final int fanxing_navigation_top = 2131493169;
		public static final int fanxing_network_2g_tips = 2131493170;
		public static final int fanxing_network_connect = 2131493171;
		public static final int fanxing_network_error_tips = 2131493172;
		public static final int fanxing_network_faild_1 = 2131493173;
		public static final int fanxing_network_faild_2 = 2131493174;
		public static final int fanxing_nick_name_rule = 2131493175;
		public static final int fanxing_nickname_edit_title = 2131493176;
		public static final int fanxing_no_data = 2131493177;
		/**
		 * fanxing_no_data and fanxing_no_date are separate entries that differ in one letter, with ids
		 * 2131493177 and 2131493178. Each name resolves only to its own string.
		 */
		public static final int fanxing_no_date = 2131493178;
		public static final int fanxing_no_follow_hint = 2131493179;
		public static final int fanxing_no_hall_data_hint = 2131493180;
		public static final int fanxing_no_history_hint = 2131493181;
		public static final int fanxing_no_manage_hint = 2131493182;
		public static final int fanxing_no_network = 2131493183;
		public static final int fanxing_no_network_cancel = 2131493184;
		public static final int fanxing_no_network_error = 2131493185;
		public static final int fanxing_no_network_open = 2131493186;
		public static final int fanxing_no_network_tips = 2131493187;
		public static final int fanxing_not_login_hint = 2131493188;
		public static final int fanxing_ok = 2131493189;
		public static final int fanxing_on_play_add_star = 2131493190;
		public static final int fanxing_on_play_cancel_comfirm = 2131493191;
		public static final int fanxing_on_play_noti_add = 2131493192;
		public static final int fanxing_on_play_noti_cancel = 2131493193;
		public static final int fanxing_on_play_noti_count = 2131493194;
		public static final int fanxing_on_play_noti_count_hot_vip = 2131493195;
		public static final int fanxing_on_play_noti_count_normal = 2131493196;
		public static final int fanxing_on_play_noti_count_vip = 2131493197;
		public static final int fanxing_on_play_noti_tip1 = 2131493198;
		public static final int fanxing_p2refresh_doing_end_refresh = 2131493199;
		public static final int fanxing_p2refresh_doing_head_refresh = 2131493200;
		public static final int fanxing_p2refresh_end_click_load_more = 2131493201;
		public static final int fanxing_p2refresh_end_load_more = 2131493202;
		public static final int fanxing_p2refresh_head_load_more = 2131493203;
		public static final int fanxing_p2refresh_pull_to_refresh = 2131493204;
		public static final int fanxing_p2refresh_refresh_lasttime = 2131493205;
		public static final int fanxing_p2refresh_release_refresh = 2131493206;
		public static final int fanxing_photo_comment_title = 2131493207;
		public static final int fanxing_photo_compent_no_input = 2131493208;
		public static final int fanxing_photo_compent_nodata = 2131493209;
		public static final int fanxing_photo_delete = 2131493210;
		public static final int fanxing_photo_feedback = 2131493211;
		public static final int fanxing_photo_pinglun = 2131493212;
		public static final int fanxing_photo_save = 2131493213;
		public static final int fanxing_photo_zan = 2131493214;
		public static final int fanxing_pop_menu_from_camera = 2131493215;
		public static final int fanxing_pop_menu_from_photo_library = 2131493216;
		public static final int fanxing_pull_to_refresh_from_bottom_pull_label = 2131493217;
		public static final int fanxing_pull_to_refresh_from_bottom_refreshing_label = 2131493218;
		public static final int fanxing_pull_to_refresh_from_bottom_release_label = 2131493219;
		public static final int fanxing_pull_to_refresh_pull_label = 2131493220;
		public static final int fanxing_pull_to_refresh_refreshing_label = 2131493221;
		public static final int fanxing_pull_to_refresh_release_label = 2131493222;
		public static final int fanxing_pull_to_refresh_up_label = 2131493223;
		public static final int fanxing_recharge_hint = 2131493224;
		public static final int fanxing_recharge_hint_account = 2131493225;
		public static final int fanxing_recharge_hint_alipay = 2131493226;
		public static final int fanxing_recharge_hint_balance = 2131493227;
		public static final int fanxing_recharge_hint_card_passwd = 2131493228;
		public static final int fanxing_recharge_hint_card_serialno = 2131493229;
		public static final int fanxing_recharge_hint_custom_money = 2131493230;
		public static final int fanxing_recharge_hint_custom_starcoin = 2131493231;
		public static final int fanxing_recharge_hint_invalid_cardno = 2131493232;
		public static final int fanxing_recharge_hint_invalid_cardpwd = 2131493233;
		public static final int fanxing_recharge_hint_invalid_choose_money = 2131493234;
		public static final int fanxing_recharge_hint_invalid_input_money = 2131493235;
		public static final int fanxing_recharge_hint_mobile_card = 2131493236;
		public static final int fanxing_recharge_hint_select_mobile_card_type = 2131493237;
		public static final int fanxing_recharge_hint_select_recharge_money = 2131493238;
		public static final int fanxing_recharge_hint_submit = 2131493239;
		public static final int fanxing_recharge_hint_tips_long = 2131493240;
		public static final int fanxing_recharge_hint_uppay_credit_card = 2131493241;
		public static final int fanxing_recharge_hint_uppay_savings_card = 2131493242;
		public static final int fanxing_recharge_title = 2131493243;
		public static final int fanxing_register = 2131493244;
		public static final int fanxing_register_agree_deal = 2131493245;
		public static final int fanxing_register_confirm_password_hint = 2131493246;
		public static final int fanxing_register_deal = 2131493247;
		public static final int fanxing_register_deal_name = 2131493248;
		public static final int fanxing_register_deal_title = 2131493249;
		public static final int fanxing_register_email_hint = 2131493250;
		public static final int fanxing_register_fail = 2131493251;
		public static final int fanxing_register_hidden_password = 2131493252;
		public static final int fanxing_register_password = 2131493253;
		public static final int fanxing_register_password_hint = 2131493254;
		public static final int fanxing_register_password_sure = 2131493255;
		public static final int fanxing_register_password_tip = 2131493256;
		public static final int fanxing_register_show_password = 2131493257;
		public static final int fanxing_register_success = 2131493258;
		public static final int fanxing_register_username = 2131493259;
		public static final int fanxing_register_username_have_empty = 2131493260;
		public static final int fanxing_register_username_hint = 2131493261;
		public static final int fanxing_register_username_no_digit = 2131493262;
		public static final int fanxing_register_username_tip = 2131493263;
		public static final int fanxing_registing = 2131493264;
		public static final int fanxing_reload_data = 2131493265;
		public static final int fanxing_remote_call_failed = 2131493266;
		public static final int fanxing_retry_get_data = 2131493267;
		/**
		 * The uppercase letters in this name do not change where it sorts. The names are ordered by
		 * the character after fanxing_r and fanxing_s, and "ru" still falls between "re" and "sa".
		 * This is why it sits between fanxing_retry_get_data and fanxing_savingImage.
		 */
		public static final int fanxing_runningFaceDetection = 2131493268;
		public static final int fanxing_savingImage = 2131493269;
		public static final int fanxing_search = 2131493270;
		public static final int fanxing_search_edit_hint = 2131493271;
		public static final int fanxing_search_failed = 2131493272;
		public static final int fanxing_search_list_foot_text = 2131493273;
		public static final int fanxing_secrets = 2131493274;
		public static final int fanxing_send_failure = 2131493275;
		public static final int fanxing_send_gift = 2131493276;
		public static final int fanxing_send_to = 2131493277;
		public static final int fanxing_sending_request = 2131493278;
		/**
		 * Digits sort before letters, so the six numbered timer names take 2131493279 to 2131493284.
		 * fanxing_set_timer_close, _exit and _left come after them. The numbers rise with the digits
		 * only because the names here are all two digits long. A one-digit or three-digit name would
		 * sort differently from its number.
		 */
		public static final int fanxing_set_timer_10left = 2131493279;
		public static final int fanxing_set_timer_20left = 2131493280;
		public static final int fanxing_set_timer_30left = 2131493281;
		public static final int fanxing_set_timer_40left = 2131493282;
		public static final int fanxing_set_timer_50left = 2131493283;
		public static final int fanxing_set_timer_60left = 2131493284;
		public static final int fanxing_set_timer_close = 2131493285;
		public static final int fanxing_set_timer_exit = 2131493286;
		public static final int fanxing_set_timer_left = 2131493287;
		public static final int fanxing_set_user_email_checkbind_faild = 2131493288;
		public static final int fanxing_set_user_email_email = 2131493289;
		public static final int fanxing_set_user_email_empty_hint = 2131493290;
		public static final int fanxing_set_user_email_faild = 2131493291;
		public static final int fanxing_set_user_email_haschecked = 2131493292;
		public static final int fanxing_set_user_email_note = 2131493293;
		public static final int fanxing_set_user_email_ok = 2131493294;
		public static final int fanxing_set_user_email_password = 2131493295;
		public static final int fanxing_set_user_email_pwdprotected = 2131493296;
		public static final int fanxing_set_user_email_success = 2131493297;
		public static final int fanxing_set_user_email_title = 2131493298;
		public static final int fanxing_settings_btn_logout = 2131493299;
		public static final int fanxing_settings_item_about = 2131493300;
		public static final int fanxing_settings_item_about_address = 2131493301;
		public static final int fanxing_settings_item_about_copyright_chinese = 2131493302;
		public static final int fanxing_settings_item_about_copyright_english = 2131493303;
		public static final int fanxing_settings_item_about_version = 2131493304;
		public static final int fanxing_settings_item_change_password = 2131493305;
		public static final int fanxing_settings_item_change_password_btn_submit = 2131493306;
		public static final int fanxing_settings_item_change_password_cb_showpaswd = 2131493307;
		public static final int fanxing_settings_item_change_password_edit_code = 2131493308;
		public static final int fanxing_settings_item_change_password_edit_new = 2131493309;
		public static final int fanxing_settings_item_change_password_edit_new_sure = 2131493310;
		public static final int fanxing_settings_item_change_password_edit_old = 2131493311;
		public static final int fanxing_settings_item_check_update = 2131493312;
		public static final int fanxing_settings_item_feedback = 2131493313;
		public static final int fanxing_settings_item_feedback_contactmethod = 2131493314;
		public static final int fanxing_settings_item_feedback_customer_service_qq = 2131493315;
		public static final int fanxing_settings_item_feedback_edit_btn_submit = 2131493316;
		public static final int fanxing_settings_item_feedback_edit_content = 2131493317;
		public static final int fanxing_settings_item_push = 2131493318;
		public static final int fanxing_settings_item_shake = 2131493319;
		public static final int fanxing_settings_title = 2131493320;
		public static final int fanxing_sex_edit_title = 2131493321;
		public static final int fanxing_share = 2131493322;
		public static final int fanxing_share_failure = 2131493323;
		public static final int fanxing_share_success = 2131493324;
		public static final int fanxing_share_to_qqweibo = 2131493325;
		public static final int fanxing_share_to_qzone = 2131493326;
		public static final int fanxing_share_to_renren = 2131493327;
		public static final int fanxing_share_to_sina = 2131493328;
		public static final int fanxing_share_to_wx = 2131493329;
		public static final int fanxing_share_to_wx_friends = 2131493330;
		public static final int fanxing_sign_in = 2131493331;
		public static final int fanxing_sign_in_accept_prize = 2131493332;
		public static final int fanxing_sign_in_award_rule = 2131493333;
		public static final int fanxing_sign_in_choose_prize = 2131493334;
		public static final int fanxing_sign_in_daily = 2131493335;
		public static final int fanxing_sign_in_exit_dialog_msg = 2131493336;
		public static final int fanxing_sign_in_prize_car = 2131493337;
		public static final int fanxing_sign_in_prize_card = 2131493338;
		public static final int fanxing_sign_in_prize_gift = 2131493339;
		public static final int fanxing_sign_in_prize_null = 2131493340;
		public static final int fanxing_sign_in_prize_possible = 2131493341;
		public static final int fanxing_sign_in_prize_rule_detail = 2131493342;
		public static final int fanxing_sign_in_rule1 = 2131493343;
		public static final int fanxing_sign_in_rule2 = 2131493344;
		public static final int fanxing_sign_in_rule3 = 2131493345;
		public static final int fanxing_sign_in_store_gift = 2131493346;
		public static final int fanxing_sign_in_title = 2131493347;
		public static final int fanxing_star_interview_star_des = 2131493348;
		public static final int fanxing_star_interview_time = 2131493349;
		public static final int fanxing_star_interview_title = 2131493350;
		public static final int fanxing_star_liveroom_interview_chat_text = 2131493351;
		public static final int fanxing_star_liveroom_interview_fans_text = 2131493352;
		public static final int fanxing_subscribe_star_fail = 2131493353;
		public static final int fanxing_subscribe_star_success = 2131493354;
		public static final int fanxing_ta_information_btn_follow = 2131493355;
		public static final int fanxing_ta_information_btn_unfollow = 2131493356;
		public static final int fanxing_ta_information_state_live = 2131493357;
		public static final int fanxing_ta_information_state_notlive = 2131493358;
		public static final int fanxing_ta_information_table_follower = 2131493359;
		public static final int fanxing_ta_information_table_following = 2131493360;
		public static final int fanxing_ta_information_table_livestate = 2131493361;
		public static final int fanxing_ta_information_table_msg = 2131493362;
		public static final int fanxing_ta_information_table_msg2 = 2131493363;
		public static final int fanxing_ta_information_title = 2131493364;
		public static final int fanxing_ta_photos_title = 2131493365;
		public static final int fanxing_talk_to_all = 2131493366;
		public static final int fanxing_top_day = 2131493367;
		public static final int fanxing_top_gift = 2131493368;
		public static final int fanxing_top_last_week = 2131493369;
		public static final int fanxing_top_month = 2131493370;
		public static final int fanxing_top_rich = 2131493371;
		public static final int fanxing_top_star = 2131493372;
		public static final int fanxing_top_super = 2131493373;
		public static final int fanxing_top_this_week = 2131493374;
		public static final int fanxing_top_week = 2131493375;
		public static final int fanxing_txt_nologin_tip = 2131493376;
		public static final int fanxing_txt_satisfaction = 2131493377;
		public static final int fanxing_txt_satisfied = 2131493378;
		public static final int fanxing_txt_satisfied_def = 2131493379;
		public static final int fanxing_txt_satisfied_no = 2131493380;
		public static final int fanxing_update_des = 2131493381;
		public static final int fanxing_update_now = 2131493382;
		public static final int fanxing_upload_image_fail = 2131493383;
		public static final int fanxing_upload_image_success = 2131493384;
		public static final int fanxing_user_register_deal_title = 2131493385;
		public static final int fanxing_waiting = 2131493386;
		public static final int fanxing_wallpaper = 2131493387;
		public static final int fanxing_week_recommend = 2131493388;
		public static final int fanxing_week_recommend_roomid = 2131493389;
		/**
		 * The fx_ and register_or_login names sort after every fanxing_ name. "fx" follows "fa", and
		 * 'r' follows 'f'. This makes them the last two entries, 2131493390 and 2131493391.
		 */
		public static final int fx_main_activity_name = 2131493390;
		/**
		 * This is the highest id in the table: 2131493391 is 0x7F0C020F, entry 527, so the type holds
		 * 528 strings. A value outside 2131492864..2131493391 does not name any string in this class.
		 */
		public static final int register_or_login = 2131493391;
	}


	public static final class layout {
		public static final int fanxing_information_leavemessage_list_item = 2130903140;
		public static final int fanxing_activity_main = 2130903118;
		public static final int fanxing_common_gridview_activity = 2130903120;
		public static final int fanxing_common_listview_activity = 2130903121;
		public static final int fanxing_common_toast = 2130903124;
		public static final int fanxing_demandsong_already_list_item = 2130903127;
		public static final int fanxing_demandsong_dialog = 2130903128;
		public static final int fanxing_demandsong_list_item = 2130903129;
		public static final int fanxing_dialog_layout = 2130903130;
		public static final int fanxing_entrance_activity = 2130903132;
		public static final int fanxing_feedback_activity = 2130903133;
		public static final int fanxing_feedback_pop_layout = 2130903134;
		public static final int fanxing_force_update_dialog = 2130903135;
		public static final int fanxing_fragment_main = 2130903136;
		public static final int fanxing_information_follow_list_item = 2130903138;
		public static final int fanxing_information_leavemessage_alertdialog = 2130903139;
		public static final int fanxing_information_leavemessage_send = 2130903141;
		public static final int fanxing_information_my_activity = 2130903142;
		public static final int fanxing_information_ta_activity = 2130903145;
		public static final int fanxing_livehall_list_fragment = 2130903152;
		public static final int fanxing_livehall_list_item = 2130903153;
		public static final int fanxing_liveroom_activity = 2130903154;
		public static final int fanxing_liveroom_audience_fragment = 2130903155;
		public static final int fanxing_liveroom_audience_list_item = 2130903156;
		public static final int fanxing_liveroom_chat_fragment = 2130903158;
		public static final int fanxing_liveroom_chat_popup = 2130903159;
		public static final int fanxing_liveroom_chat_popup_item = 2130903160;
		public static final int fanxing_liveroom_demand_song_fragment = 2130903161;
		public static final int fanxing_liveroom_emoticon_gridview = 2130903162;
		public static final int fanxing_liveroom_emoticon_item = 2130903163;
		public static final int fanxing_liveroom_fans_fragment = 2130903165;
		public static final int fanxing_liveroom_fans_list_item = 2130903166;
		public static final int fanxing_liveroom_gift_dynamic_fragment = 2130903167;
		public static final int fanxing_liveroom_gift_dynamic_item = 2130903168;
		public static final int fanxing_liveroom_gift_fragment = 2130903169;
		public static final int fanxing_liveroom_gift_item = 2130903170;
		public static final int fanxing_liveroom_gift_type_btn_layout = 2130903171;
		public static final int fanxing_liveroom_grabseat_fragment = 2130903173;
		public static final int fanxing_liveroom_grabseat_input_ticket_dialog = 2130903174;
		public static final int fanxing_liveroom_input_fragment = 2130903177;
		public static final int fanxing_liveroom_menu_gridview = 2130903178;
		public static final int fanxing_liveroom_menu_item = 2130903179;
		public static final int fanxing_liveroom_more_popwindow = 2130903180;
		public static final int fanxing_liveroom_play_broadcast_fragment = 2130903181;
		public static final int fanxing_liveroom_play_flyscreen_fragment = 2130903182;
		public static final int fanxing_liveroom_play_gift_fragment = 2130903183;
		public static final int fanxing_liveroom_play_gift_info_fragment = 2130903184;
		public static final int fanxing_liveroom_send_broadcast_fragment = 2130903185;
		public static final int fanxing_liveroom_send_star_animal_layout = 2130903186;
		public static final int fanxing_liveroom_send_vote_animal_layout = 2130903187;
		public static final int fanxing_liveroom_shake_frag = 2130903188;
		public static final int fanxing_liveroom_shortcut_create_dialog = 2130903189;
		public static final int fanxing_liveroom_video_fragment = 2130903190;
		public static final int fanxing_liveroom_vote_info_layout = 2130903191;
		public static final int fanxing_liveroom_vote_layout = 2130903192;
		public static final int fanxing_liveroom_week_dynamic_item = 2130903193;
		public static final int fanxing_liveroom_week_dynamic_text = 2130903194;
		public static final int fanxing_liveroom_week_gift_dynamic_fragment = 2130903195;
		public static final int fanxing_login_activity = 2130903197;
		public static final int fanxing_login_entry = 2130903198;
		public static final int fanxing_login_user_name_list = 2130903199;
		public static final int fanxing_login_user_name_list_item = 2130903200;
		public static final int fanxing_no_network_dialog = 2130903201;
		public static final int fanxing_photo_detail_fragment = 2130903204;
		public static final int fanxing_photo_gallery_activity = 2130903205;
		public static final int fanxing_photo_list_item = 2130903207;
		public static final int fanxing_player_notification = 2130903208;
		public static final int fanxing_pop_context_menu_item = 2130903210;
		public static final int fanxing_recharge_activity = 2130903213;
		public static final int fanxing_recharge_alipay_activity = 2130903214;
		public static final int fanxing_recharge_enter_fragment = 2130903215;
		public static final int fanxing_recharge_mobipay_activity = 2130903216;
		public static final int fanxing_recharge_money_choose_dialog = 2130903217;
		public static final int fanxing_recharge_spinner_item = 2130903218;
		public static final int fanxing_register_activity = 2130903220;
		public static final int fanxing_search_list_foot = 2130903222;
		public static final int fanxing_search_list_fragment = 2130903223;
		public static final int fanxing_search_list_item = 2130903224;
		public static final int fanxing_search_recommend_list_item = 2130903225;
		public static final int fanxing_user_register_deal_detail = 2130903229;
	}

	public static final class style {
		public static final int FanxingAnimation_LoginEntry = 2131558412;
		public static final int FanxingSlideBottomInOutDialogAnimStyle = 2131558417;
		public static final int Fanxing_Dialog = 2131558400;
		public static final int Fanxing_Dialog2 = 2131558401;
		public static final int Fanxing_Dialog4 = 2131558403;
	}
}
