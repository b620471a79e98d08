package com.obvivex.video;

/** Contains constants for identifiers of the layouts in the
 * {@code /res/layout/} tree.  Each constant is named after the layout XML
 * file it identifies. */
public final class LayoutResources {
    /** {@code /res/layout/aaaaaaaaaa.xml} */
    public static final int aaaaaaaaaa=2130903040;
    /** {@code /res/layout/activity_classfication_rec_for_u.xml} */
    public static final int activity_classfication_rec_for_u=2130903041;
    /** {@code /res/layout/activity_main.xml} */
    public static final int activity_main=2130903042;
    /** {@code /res/layout/activity_my_booking.xml} */
    public static final int activity_my_booking=2130903043;
    /** {@code /res/layout/activity_new_local_media.xml} */
    public static final int activity_new_local_media=2130903044;
    /** {@code /res/layout/activity_play_webvew.xml} */
    public static final int activity_play_webvew=2130903045;
    /** {@code /res/layout/activity_search_channel_results_programe.xml} */
    public static final int activity_search_channel_results_programe=2130903046;
    /** {@code /res/layout/activity_search_video_on_live.xml} */
    public static final int activity_search_video_on_live=2130903047;
    /** {@code /res/layout/activity_user_countrycode.xml} */
    public static final int activity_user_countrycode=2130903048;
    /** {@code /res/layout/activity_user_emailfindpassword.xml} */
    public static final int activity_user_emailfindpassword=2130903049;
    /** {@code /res/layout/activity_user_findpassword.xml} */
    public static final int activity_user_findpassword=2130903050;
    /** {@code /res/layout/activity_user_fixphonepassword.xml} */
    public static final int activity_user_fixphonepassword=2130903051;
    /** {@code /res/layout/activity_user_phonefindpassword.xml} */
    public static final int activity_user_phonefindpassword=2130903052;
    /** {@code /res/layout/activity_user_register1.xml} */
    public static final int activity_user_register1=2130903053;
    /** {@code /res/layout/ad_collecation_fragment.xml} */
    public static final int ad_collecation_fragment=2130903054;
    /** {@code /res/layout/adapteritem.xml} */
    public static final int adapteritem=2130903055;
    /** {@code /res/layout/add_fragment_layout.xml} */
    public static final int add_fragment_layout=2130903056;
    /** {@code /res/layout/addfooterview.xml} */
    public static final int addfooterview=2130903057;
    /** {@code /res/layout/all_horizontal_item.xml} */
    public static final int all_horizontal_item=2130903058;
    /** {@code /res/layout/all_horizontal_tilte_item.xml} */
    public static final int all_horizontal_tilte_item=2130903059;
    /** {@code /res/layout/all_poster_layout.xml} */
    public static final int all_poster_layout=2130903060;
    /** {@code /res/layout/all_selectexpan_item.xml} */
    public static final int all_selectexpan_item=2130903061;
    /** {@code /res/layout/all_title_bar.xml} */
    public static final int all_title_bar=2130903062;
    /** {@code /res/layout/bangding_layout_.xml} */
    public static final int bangding_layout_=2130903063;
    /** {@code /res/layout/beautygril_activity.xml} */
    public static final int beautygril_activity=2130903064;
    /** {@code /res/layout/beautygrilgv_item.xml} */
    public static final int beautygrilgv_item=2130903065;
    /** {@code /res/layout/bind_tv_shop_layout_.xml} */
    public static final int bind_tv_shop_layout_=2130903066;
    /** {@code /res/layout/cachepath_dialog.xml} */
    public static final int cachepath_dialog=2130903067;
    /** {@code /res/layout/cartoon_details_item.xml} */
    public static final int cartoon_details_item=2130903068;
    /** {@code /res/layout/cartoon_details_layout.xml} */
    public static final int cartoon_details_layout=2130903069;
    /** {@code /res/layout/city_item.xml} */
    public static final int city_item=2130903070;
    /** {@code /res/layout/classfication_rec_for_you_layout.xml} */
    public static final int classfication_rec_for_you_layout=2130903071;
    /** {@code /res/layout/classification_all_layout.xml} */
    public static final int classification_all_layout=2130903072;
    /** {@code /res/layout/classification_america_layout.xml} */
    public static final int classification_america_layout=2130903073;
    /** {@code /res/layout/classification_car_layout.xml} */
    public static final int classification_car_layout=2130903074;
    /** {@code /res/layout/classification_football_layout.xml} */
    public static final int classification_football_layout=2130903075;
    /** {@code /res/layout/classification_gv_item.xml} */
    public static final int classification_gv_item=2130903076;
    /** {@code /res/layout/classification_gv_item_title.xml} */
    public static final int classification_gv_item_title=2130903077;
    /** {@code /res/layout/classification_information_fragment.xml} */
    public static final int classification_information_fragment=2130903078;
    /** {@code /res/layout/classification_information_layout.xml} */
    public static final int classification_information_layout=2130903079;
    /** {@code /res/layout/classification_layout.xml} */
    public static final int classification_layout=2130903080;
    /** {@code /res/layout/classification_layout_new.xml} */
    public static final int classification_layout_new=2130903081;
    /** {@code /res/layout/classification_movie_fragment.xml} */
    public static final int classification_movie_fragment=2130903082;
    /** {@code /res/layout/classification_music_layout.xml} */
    public static final int classification_music_layout=2130903083;
    /** {@code /res/layout/classification_nba_layout.xml} */
    public static final int classification_nba_layout=2130903084;
    /** {@code /res/layout/classification_ranking_fragment.xml} */
    public static final int classification_ranking_fragment=2130903085;
    /** {@code /res/layout/classification_ranking_list.xml} */
    public static final int classification_ranking_list=2130903086;
    /** {@code /res/layout/classification_ranking_list_child_item.xml} */
    public static final int classification_ranking_list_child_item=2130903087;
    /** {@code /res/layout/classification_ranking_list_parent_item.xml} */
    public static final int classification_ranking_list_parent_item=2130903088;
    /** {@code /res/layout/classification_specialtopic_layout.xml} */
    public static final int classification_specialtopic_layout=2130903089;
    /** {@code /res/layout/classification_sports.xml} */
    public static final int classification_sports=2130903090;
    /** {@code /res/layout/classification_sports_detail.xml} */
    public static final int classification_sports_detail=2130903091;
    /** {@code /res/layout/classification_star_item.xml} */
    public static final int classification_star_item=2130903092;
    /** {@code /res/layout/classification_topic_fragment.xml} */
    public static final int classification_topic_fragment=2130903093;
    /** {@code /res/layout/classification_topic_item.xml} */
    public static final int classification_topic_item=2130903094;
    /** {@code /res/layout/commom_channel_hot_search.xml} */
    public static final int commom_channel_hot_search=2130903095;
    /** {@code /res/layout/common_pulltorefresh_listview.xml} */
    public static final int common_pulltorefresh_listview=2130903096;
    /** {@code /res/layout/common_video_logo_and_text_small.xml} */
    public static final int common_video_logo_and_text_small=2130903097;
    /** {@code /res/layout/content_no.xml} */
    public static final int content_no=2130903098;
    /** {@code /res/layout/ctrl_window.xml} */
    public static final int ctrl_window=2130903099;
    /** {@code /res/layout/definition_layout.xml} */
    public static final int definition_layout=2130903100;
    /** {@code /res/layout/delete_friend_dialog.xml} */
    public static final int delete_friend_dialog=2130903101;
    /** {@code /res/layout/detail_window.xml} */
    public static final int detail_window=2130903102;
    /** {@code /res/layout/device_dialog_list.xml} */
    public static final int device_dialog_list=2130903103;
    /** {@code /res/layout/download_definition_window.xml} */
    public static final int download_definition_window=2130903104;
    /** {@code /res/layout/download_detail_item.xml} */
    public static final int download_detail_item=2130903105;
    /** {@code /res/layout/download_m_popuwindow.xml} */
    public static final int download_m_popuwindow=2130903106;
    /** {@code /res/layout/download_m_popuwindow_item.xml} */
    public static final int download_m_popuwindow_item=2130903107;
    /** {@code /res/layout/downloadapk_item.xml} */
    public static final int downloadapk_item=2130903108;
    /** {@code /res/layout/downloadapk_layout.xml} */
    public static final int downloadapk_layout=2130903109;
    /** {@code /res/layout/downloadcomplete_detail_layout.xml} */
    public static final int downloadcomplete_detail_layout=2130903110;
    /** {@code /res/layout/downloadcomplete_fragment.xml} */
    public static final int downloadcomplete_fragment=2130903111;
    /** {@code /res/layout/downloadcomplete_item.xml} */
    public static final int downloadcomplete_item=2130903112;
    /** {@code /res/layout/downloadcompletedetail_item.xml} */
    public static final int downloadcompletedetail_item=2130903113;
    /** {@code /res/layout/downloading_detail_layout.xml} */
    public static final int downloading_detail_layout=2130903114;
    /** {@code /res/layout/downloading_fragment.xml} */
    public static final int downloading_fragment=2130903115;
    /** {@code /res/layout/downloading_item.xml} */
    public static final int downloading_item=2130903116;
    /** {@code /res/layout/epg_pager_fragment.xml} */
    public static final int epg_pager_fragment=2130903117;
    /** {@code /res/layout/fanxing_activity_main.xml} */
    public static final int fanxing_activity_main=2130903118;
    /** {@code /res/layout/fanxing_common_divider_view.xml} */
    public static final int fanxing_common_divider_view=2130903119;
    /** {@code /res/layout/fanxing_common_gridview_activity.xml} */
    public static final int fanxing_common_gridview_activity=2130903120;
    /** {@code /res/layout/fanxing_common_listview_activity.xml} */
    public static final int fanxing_common_listview_activity=2130903121;
    /** {@code /res/layout/fanxing_common_prompt.xml} */
    public static final int fanxing_common_prompt=2130903122;
    /** {@code /res/layout/fanxing_common_title_layout.xml} */
    public static final int fanxing_common_title_layout=2130903123;
    /** {@code /res/layout/fanxing_common_toast.xml} */
    public static final int fanxing_common_toast=2130903124;
    /** {@code /res/layout/fanxing_cropimage.xml} */
    public static final int fanxing_cropimage=2130903125;
    /** {@code /res/layout/fanxing_demandsong_already_fragment.xml} */
    public static final int fanxing_demandsong_already_fragment=2130903126;
    /** {@code /res/layout/fanxing_demandsong_already_list_item.xml} */
    public static final int fanxing_demandsong_already_list_item=2130903127;
    /** {@code /res/layout/fanxing_demandsong_dialog.xml} */
    public static final int fanxing_demandsong_dialog=2130903128;
    /** {@code /res/layout/fanxing_demandsong_list_item.xml} */
    public static final int fanxing_demandsong_list_item=2130903129;
    /** {@code /res/layout/fanxing_dialog_layout.xml} */
    public static final int fanxing_dialog_layout=2130903130;
    /** {@code /res/layout/fanxing_entrance.xml} */
    public static final int fanxing_entrance=2130903131;
    /** {@code /res/layout/fanxing_entrance_activity.xml} */
    public static final int fanxing_entrance_activity=2130903132;
    /** {@code /res/layout/fanxing_feedback_activity.xml} */
    public static final int fanxing_feedback_activity=2130903133;
    /** {@code /res/layout/fanxing_feedback_pop_layout.xml} */
    public static final int fanxing_feedback_pop_layout=2130903134;
    /** {@code /res/layout/fanxing_force_update_dialog.xml} */
    public static final int fanxing_force_update_dialog=2130903135;
    /** {@code /res/layout/fanxing_fragment_main.xml} */
    public static final int fanxing_fragment_main=2130903136;
    /** {@code /res/layout/fanxing_gift_login_layout.xml} */
    public static final int fanxing_gift_login_layout=2130903137;
    /** {@code /res/layout/fanxing_information_follow_list_item.xml} */
    public static final int fanxing_information_follow_list_item=2130903138;
    /** {@code /res/layout/fanxing_information_leavemessage_alertdialog.xml} */
    public static final int fanxing_information_leavemessage_alertdialog=2130903139;
    /** {@code /res/layout/fanxing_information_leavemessage_list_item.xml} */
    public static final int fanxing_information_leavemessage_list_item=2130903140;
    /** {@code /res/layout/fanxing_information_leavemessage_send.xml} */
    public static final int fanxing_information_leavemessage_send=2130903141;
    /** {@code /res/layout/fanxing_information_my_activity.xml} */
    public static final int fanxing_information_my_activity=2130903142;
    /** {@code /res/layout/fanxing_information_my_details_layout.xml} */
    public static final int fanxing_information_my_details_layout=2130903143;
    /** {@code /res/layout/fanxing_information_my_table_layout.xml} */
    public static final int fanxing_information_my_table_layout=2130903144;
    /** {@code /res/layout/fanxing_information_ta_activity.xml} */
    public static final int fanxing_information_ta_activity=2130903145;
    /** {@code /res/layout/fanxing_information_ta_details_layout.xml} */
    public static final int fanxing_information_ta_details_layout=2130903146;
    /** {@code /res/layout/fanxing_information_ta_table_layout.xml} */
    public static final int fanxing_information_ta_table_layout=2130903147;
    /** {@code /res/layout/fanxing_infotmation_fans_list_item.xml} */
    public static final int fanxing_infotmation_fans_list_item=2130903148;
    /** {@code /res/layout/fanxing_line_vertical.xml} */
    public static final int fanxing_line_vertical=2130903149;
    /** {@code /res/layout/fanxing_live_video_fragment.xml} */
    public static final int fanxing_live_video_fragment=2130903150;
    /** {@code /res/layout/fanxing_livehall_item.xml} */
    public static final int fanxing_livehall_item=2130903151;
    /** {@code /res/layout/fanxing_livehall_list_fragment.xml} */
    public static final int fanxing_livehall_list_fragment=2130903152;
    /** {@code /res/layout/fanxing_livehall_list_item.xml} */
    public static final int fanxing_livehall_list_item=2130903153;
    /** {@code /res/layout/fanxing_liveroom_activity.xml} */
    public static final int fanxing_liveroom_activity=2130903154;
    /** {@code /res/layout/fanxing_liveroom_audience_fragment.xml} */
    public static final int fanxing_liveroom_audience_fragment=2130903155;
    /** {@code /res/layout/fanxing_liveroom_audience_list_item.xml} */
    public static final int fanxing_liveroom_audience_list_item=2130903156;
    /** {@code /res/layout/fanxing_liveroom_broadcast_emoticon_pageview_layout.xml} */
    public static final int fanxing_liveroom_broadcast_emoticon_pageview_layout=2130903157;
    /** {@code /res/layout/fanxing_liveroom_chat_fragment.xml} */
    public static final int fanxing_liveroom_chat_fragment=2130903158;
    /** {@code /res/layout/fanxing_liveroom_chat_popup.xml} */
    public static final int fanxing_liveroom_chat_popup=2130903159;
    /** {@code /res/layout/fanxing_liveroom_chat_popup_item.xml} */
    public static final int fanxing_liveroom_chat_popup_item=2130903160;
    /** {@code /res/layout/fanxing_liveroom_demand_song_fragment.xml} */
    public static final int fanxing_liveroom_demand_song_fragment=2130903161;
    /** {@code /res/layout/fanxing_liveroom_emoticon_gridview.xml} */
    public static final int fanxing_liveroom_emoticon_gridview=2130903162;
    /** {@code /res/layout/fanxing_liveroom_emoticon_item.xml} */
    public static final int fanxing_liveroom_emoticon_item=2130903163;
    /** {@code /res/layout/fanxing_liveroom_emoticon_pageview_layout.xml} */
    public static final int fanxing_liveroom_emoticon_pageview_layout=2130903164;
    /** {@code /res/layout/fanxing_liveroom_fans_fragment.xml} */
    public static final int fanxing_liveroom_fans_fragment=2130903165;
    /** {@code /res/layout/fanxing_liveroom_fans_list_item.xml} */
    public static final int fanxing_liveroom_fans_list_item=2130903166;
    /** {@code /res/layout/fanxing_liveroom_gift_dynamic_fragment.xml} */
    public static final int fanxing_liveroom_gift_dynamic_fragment=2130903167;
    /** {@code /res/layout/fanxing_liveroom_gift_dynamic_item.xml} */
    public static final int fanxing_liveroom_gift_dynamic_item=2130903168;
    /** {@code /res/layout/fanxing_liveroom_gift_fragment.xml} */
    public static final int fanxing_liveroom_gift_fragment=2130903169;
    /** {@code /res/layout/fanxing_liveroom_gift_item.xml} */
    public static final int fanxing_liveroom_gift_item=2130903170;
    /** {@code /res/layout/fanxing_liveroom_gift_type_btn_layout.xml} */
    public static final int fanxing_liveroom_gift_type_btn_layout=2130903171;
    /** {@code /res/layout/fanxing_liveroom_gift_warehouse_item.xml} */
    public static final int fanxing_liveroom_gift_warehouse_item=2130903172;
    /** {@code /res/layout/fanxing_liveroom_grabseat_fragment.xml} */
    public static final int fanxing_liveroom_grabseat_fragment=2130903173;
    /** {@code /res/layout/fanxing_liveroom_grabseat_input_ticket_dialog.xml} */
    public static final int fanxing_liveroom_grabseat_input_ticket_dialog=2130903174;
    /** {@code /res/layout/fanxing_liveroom_grabseat_item.xml} */
    public static final int fanxing_liveroom_grabseat_item=2130903175;
    /** {@code /res/layout/fanxing_liveroom_grabseat_layout.xml} */
    public static final int fanxing_liveroom_grabseat_layout=2130903176;
    /** {@code /res/layout/fanxing_liveroom_input_fragment.xml} */
    public static final int fanxing_liveroom_input_fragment=2130903177;
    /** {@code /res/layout/fanxing_liveroom_menu_gridview.xml} */
    public static final int fanxing_liveroom_menu_gridview=2130903178;
    /** {@code /res/layout/fanxing_liveroom_menu_item.xml} */
    public static final int fanxing_liveroom_menu_item=2130903179;
    /** {@code /res/layout/fanxing_liveroom_more_popwindow.xml} */
    public static final int fanxing_liveroom_more_popwindow=2130903180;
    /** {@code /res/layout/fanxing_liveroom_play_broadcast_fragment.xml} */
    public static final int fanxing_liveroom_play_broadcast_fragment=2130903181;
    /** {@code /res/layout/fanxing_liveroom_play_flyscreen_fragment.xml} */
    public static final int fanxing_liveroom_play_flyscreen_fragment=2130903182;
    /** {@code /res/layout/fanxing_liveroom_play_gift_fragment.xml} */
    public static final int fanxing_liveroom_play_gift_fragment=2130903183;
    /** {@code /res/layout/fanxing_liveroom_play_gift_info_fragment.xml} */
    public static final int fanxing_liveroom_play_gift_info_fragment=2130903184;
    /** {@code /res/layout/fanxing_liveroom_send_broadcast_fragment.xml} */
    public static final int fanxing_liveroom_send_broadcast_fragment=2130903185;
    /** {@code /res/layout/fanxing_liveroom_send_star_animal_layout.xml} */
    public static final int fanxing_liveroom_send_star_animal_layout=2130903186;
    /** {@code /res/layout/fanxing_liveroom_send_vote_animal_layout.xml} */
    public static final int fanxing_liveroom_send_vote_animal_layout=2130903187;
    /** {@code /res/layout/fanxing_liveroom_shake_frag.xml} */
    public static final int fanxing_liveroom_shake_frag=2130903188;
    /** {@code /res/layout/fanxing_liveroom_shortcut_create_dialog.xml} */
    public static final int fanxing_liveroom_shortcut_create_dialog=2130903189;
    /** {@code /res/layout/fanxing_liveroom_video_fragment.xml} */
    public static final int fanxing_liveroom_video_fragment=2130903190;
    /** {@code /res/layout/fanxing_liveroom_vote_info_layout.xml} */
    public static final int fanxing_liveroom_vote_info_layout=2130903191;
    /** {@code /res/layout/fanxing_liveroom_vote_layout.xml} */
    public static final int fanxing_liveroom_vote_layout=2130903192;
    /** {@code /res/layout/fanxing_liveroom_week_dynamic_item.xml} */
    public static final int fanxing_liveroom_week_dynamic_item=2130903193;
    /** {@code /res/layout/fanxing_liveroom_week_dynamic_text.xml} */
    public static final int fanxing_liveroom_week_dynamic_text=2130903194;
    /** {@code /res/layout/fanxing_liveroom_week_gift_dynamic_fragment.xml} */
    public static final int fanxing_liveroom_week_gift_dynamic_fragment=2130903195;
    /** {@code /res/layout/fanxing_loading_layout.xml} */
    public static final int fanxing_loading_layout=2130903196;
    /** {@code /res/layout/fanxing_login_activity.xml} */
    public static final int fanxing_login_activity=2130903197;
    /** {@code /res/layout/fanxing_login_entry.xml} */
    public static final int fanxing_login_entry=2130903198;
    /** {@code /res/layout/fanxing_login_user_name_list.xml} */
    public static final int fanxing_login_user_name_list=2130903199;
    /** {@code /res/layout/fanxing_login_user_name_list_item.xml} */
    public static final int fanxing_login_user_name_list_item=2130903200;
    /** {@code /res/layout/fanxing_no_network_dialog.xml} */
    public static final int fanxing_no_network_dialog=2130903201;
    /** {@code /res/layout/fanxing_no_network_layout.xml} */
    public static final int fanxing_no_network_layout=2130903202;
    /** {@code /res/layout/fanxing_nodata_layout.xml} */
    public static final int fanxing_nodata_layout=2130903203;
    /** {@code /res/layout/fanxing_photo_detail_fragment.xml} */
    public static final int fanxing_photo_detail_fragment=2130903204;
    /** {@code /res/layout/fanxing_photo_gallery_activity.xml} */
    public static final int fanxing_photo_gallery_activity=2130903205;
    /** {@code /res/layout/fanxing_photo_layout.xml} */
    public static final int fanxing_photo_layout=2130903206;
    /** {@code /res/layout/fanxing_photo_list_item.xml} */
    public static final int fanxing_photo_list_item=2130903207;
    /** {@code /res/layout/fanxing_player_notification.xml} */
    public static final int fanxing_player_notification=2130903208;
    /** {@code /res/layout/fanxing_pop_context_menu_dialog.xml} */
    public static final int fanxing_pop_context_menu_dialog=2130903209;
    /** {@code /res/layout/fanxing_pop_context_menu_item.xml} */
    public static final int fanxing_pop_context_menu_item=2130903210;
    /** {@code /res/layout/fanxing_pull_to_refresh_header_horizontal.xml} */
    public static final int fanxing_pull_to_refresh_header_horizontal=2130903211;
    /** {@code /res/layout/fanxing_pull_to_refresh_header_vertical.xml} */
    public static final int fanxing_pull_to_refresh_header_vertical=2130903212;
    /** {@code /res/layout/fanxing_recharge_activity.xml} */
    public static final int fanxing_recharge_activity=2130903213;
    /** {@code /res/layout/fanxing_recharge_alipay_activity.xml} */
    public static final int fanxing_recharge_alipay_activity=2130903214;
    /** {@code /res/layout/fanxing_recharge_enter_fragment.xml} */
    public static final int fanxing_recharge_enter_fragment=2130903215;
    /** {@code /res/layout/fanxing_recharge_mobipay_activity.xml} */
    public static final int fanxing_recharge_mobipay_activity=2130903216;
    /** {@code /res/layout/fanxing_recharge_money_choose_dialog.xml} */
    public static final int fanxing_recharge_money_choose_dialog=2130903217;
    /** {@code /res/layout/fanxing_recharge_spinner_item.xml} */
    public static final int fanxing_recharge_spinner_item=2130903218;
    /** {@code /res/layout/fanxing_refresh_layout.xml} */
    public static final int fanxing_refresh_layout=2130903219;
    /** {@code /res/layout/fanxing_register_activity.xml} */
    public static final int fanxing_register_activity=2130903220;
    /** {@code /res/layout/fanxing_satisfaction_dialog.xml} */
    public static final int fanxing_satisfaction_dialog=2130903221;
    /** {@code /res/layout/fanxing_search_list_foot.xml} */
    public static final int fanxing_search_list_foot=2130903222;
    /** {@code /res/layout/fanxing_search_list_fragment.xml} */
    public static final int fanxing_search_list_fragment=2130903223;
    /** {@code /res/layout/fanxing_search_list_item.xml} */
    public static final int fanxing_search_list_item=2130903224;
    /** {@code /res/layout/fanxing_search_recommend_list_item.xml} */
    public static final int fanxing_search_recommend_list_item=2130903225;
    /** {@code /res/layout/fanxing_simple_liveroom_activity.xml} */
    public static final int fanxing_simple_liveroom_activity=2130903226;
    /** {@code /res/layout/fanxing_sliding_frame_content.xml} */
    public static final int fanxing_sliding_frame_content=2130903227;
    /** {@code /res/layout/fanxing_sliding_frame_menu.xml} */
    public static final int fanxing_sliding_frame_menu=2130903228;
    /** {@code /res/layout/fanxing_user_register_deal_detail.xml} */
    public static final int fanxing_user_register_deal_detail=2130903229;
    /** {@code /res/layout/feedback_layout.xml} */
    public static final int feedback_layout=2130903230;
    /** {@code /res/layout/feiping_help.xml} */
    public static final int feiping_help=2130903231;
    /** {@code /res/layout/feiping_main_layout.xml} */
    public static final int feiping_main_layout=2130903232;
    /** {@code /res/layout/fragement_user_register_email.xml} */
    public static final int fragement_user_register_email=2130903233;
    /** {@code /res/layout/fragement_user_register_phone.xml} */
    public static final int fragement_user_register_phone=2130903234;
    /** {@code /res/layout/fragment.xml} */
    public static final int fragment=2130903235;
    /** {@code /res/layout/fragment_localmedia.xml} */
    public static final int fragment_localmedia=2130903236;
    /** {@code /res/layout/friend_rec_layout.xml} */
    public static final int friend_rec_layout=2130903237;
    /** {@code /res/layout/friends_details_layout.xml} */
    public static final int friends_details_layout=2130903238;
    /** {@code /res/layout/fx_pulltorefresh_loading_layout.xml} */
    public static final int fx_pulltorefresh_loading_layout=2130903239;
    /** {@code /res/layout/guide_fisrt_layout.xml} */
    public static final int guide_fisrt_layout=2130903240;
    /** {@code /res/layout/guide_grid_layout.xml} */
    public static final int guide_grid_layout=2130903241;
    /** {@code /res/layout/guide_help_layout.xml} */
    public static final int guide_help_layout=2130903242;
    /** {@code /res/layout/guide_layout.xml} */
    public static final int guide_layout=2130903243;
    /** {@code /res/layout/guidehelp_fourth.xml} */
    public static final int guidehelp_fourth=2130903244;
    /** {@code /res/layout/guidehelp_second.xml} */
    public static final int guidehelp_second=2130903245;
    /** {@code /res/layout/guidehelp_third.xml} */
    public static final int guidehelp_third=2130903246;
    /** {@code /res/layout/head_dialog.xml} */
    public static final int head_dialog=2130903247;
    /** {@code /res/layout/heng_item.xml} */
    public static final int heng_item=2130903248;
    /** {@code /res/layout/home_channel_grid_layout.xml} */
    public static final int home_channel_grid_layout=2130903249;
    /** {@code /res/layout/home_collect_item.xml} */
    public static final int home_collect_item=2130903250;
    /** {@code /res/layout/home_fragment.xml} */
    public static final int home_fragment=2130903251;
    /** {@code /res/layout/home_gv_layout.xml} */
    public static final int home_gv_layout=2130903252;
    /** {@code /res/layout/home_history_item.xml} */
    public static final int home_history_item=2130903253;
    /** {@code /res/layout/home_history_search_fragment.xml} */
    public static final int home_history_search_fragment=2130903254;
    /** {@code /res/layout/home_history_search_item.xml} */
    public static final int home_history_search_item=2130903255;
    /** {@code /res/layout/home_history_subclass_item.xml} */
    public static final int home_history_subclass_item=2130903256;
    /** {@code /res/layout/home_hot_search_fragment.xml} */
    public static final int home_hot_search_fragment=2130903257;
    /** {@code /res/layout/home_hot_search_item.xml} */
    public static final int home_hot_search_item=2130903258;
    /** {@code /res/layout/home_iewing_history.xml} */
    public static final int home_iewing_history=2130903259;
    /** {@code /res/layout/home_movie_item_layout.xml} */
    public static final int home_movie_item_layout=2130903260;
    /** {@code /res/layout/home_news_item_layout.xml} */
    public static final int home_news_item_layout=2130903261;
    /** {@code /res/layout/home_poster_item_layout.xml} */
    public static final int home_poster_item_layout=2130903262;
    /** {@code /res/layout/home_search_details_layout.xml} */
    public static final int home_search_details_layout=2130903263;
    /** {@code /res/layout/home_search_layout.xml} */
    public static final int home_search_layout=2130903264;
    /** {@code /res/layout/home_title_bar.xml} */
    public static final int home_title_bar=2130903265;
    /** {@code /res/layout/include_my_order_top_date.xml} */
    public static final int include_my_order_top_date=2130903266;
    /** {@code /res/layout/include_top_bar_search_bar.xml} */
    public static final int include_top_bar_search_bar=2130903267;
    /** {@code /res/layout/include_top_bar_tab.xml} */
    public static final int include_top_bar_tab=2130903268;
    /** {@code /res/layout/inflate_normal_listview.xml} */
    public static final int inflate_normal_listview=2130903269;
    /** {@code /res/layout/item_home_channel.xml} */
    public static final int item_home_channel=2130903270;
    /** {@code /res/layout/item_home_hot_paly.xml} */
    public static final int item_home_hot_paly=2130903271;
    /** {@code /res/layout/item_my_book_ad_list_child.xml} */
    public static final int item_my_book_ad_list_child=2130903272;
    /** {@code /res/layout/laned_layout.xml} */
    public static final int laned_layout=2130903273;
    /** {@code /res/layout/latest_fragment_list.xml} */
    public static final int latest_fragment_list=2130903274;
    /** {@code /res/layout/list_mybooking_item.xml} */
    public static final int list_mybooking_item=2130903275;
    /** {@code /res/layout/live_channellist_fragment.xml} */
    public static final int live_channellist_fragment=2130903276;
    /** {@code /res/layout/live_channellist_item.xml} */
    public static final int live_channellist_item=2130903277;
    /** {@code /res/layout/live_hitshow_fragment.xml} */
    public static final int live_hitshow_fragment=2130903278;
    /** {@code /res/layout/live_hitshow_item.xml} */
    public static final int live_hitshow_item=2130903279;
    /** {@code /res/layout/live_layout.xml} */
    public static final int live_layout=2130903280;
    /** {@code /res/layout/live_place_item.xml} */
    public static final int live_place_item=2130903281;
    /** {@code /res/layout/live_rec_epg_item.xml} */
    public static final int live_rec_epg_item=2130903282;
    /** {@code /res/layout/live_rec_fragment.xml} */
    public static final int live_rec_fragment=2130903283;
    /** {@code /res/layout/live_rec_item.xml} */
    public static final int live_rec_item=2130903284;
    /** {@code /res/layout/loading_dialog.xml} */
    public static final int loading_dialog=2130903285;
    /** {@code /res/layout/loading_dialog_lib.xml} */
    public static final int loading_dialog_lib=2130903286;
    /** {@code /res/layout/local_dialog.xml} */
    public static final int local_dialog=2130903287;
    /** {@code /res/layout/local_img_folder.xml} */
    public static final int local_img_folder=2130903288;
    /** {@code /res/layout/local_img_fragment.xml} */
    public static final int local_img_fragment=2130903289;
    /** {@code /res/layout/local_img_gallery.xml} */
    public static final int local_img_gallery=2130903290;
    /** {@code /res/layout/local_img_grid.xml} */
    public static final int local_img_grid=2130903291;
    /** {@code /res/layout/local_img_gridview.xml} */
    public static final int local_img_gridview=2130903292;
    /** {@code /res/layout/local_img_view.xml} */
    public static final int local_img_view=2130903293;
    /** {@code /res/layout/local_media_layout.xml} */
    public static final int local_media_layout=2130903294;
    /** {@code /res/layout/local_msc_fragment.xml} */
    public static final int local_msc_fragment=2130903295;
    /** {@code /res/layout/local_msc_list_view.xml} */
    public static final int local_msc_list_view=2130903296;
    /** {@code /res/layout/local_msc_view.xml} */
    public static final int local_msc_view=2130903297;
    /** {@code /res/layout/local_video_fragment.xml} */
    public static final int local_video_fragment=2130903298;
    /** {@code /res/layout/local_video_list_view.xml} */
    public static final int local_video_list_view=2130903299;
    /** {@code /res/layout/local_video_top_layout.xml} */
    public static final int local_video_top_layout=2130903300;
    /** {@code /res/layout/local_video_view.xml} */
    public static final int local_video_view=2130903301;
    /** {@code /res/layout/local_video_xia_layout.xml} */
    public static final int local_video_xia_layout=2130903302;
    /** {@code /res/layout/localmedia_list_item.xml} */
    public static final int localmedia_list_item=2130903303;
    /** {@code /res/layout/main.xml} */
    public static final int main=2130903304;
    /** {@code /res/layout/mediacontroller.xml} */
    public static final int mediacontroller=2130903305;
    /** {@code /res/layout/most_attention_fragment_layout.xml} */
    public static final int most_attention_fragment_layout=2130903306;
    /** {@code /res/layout/most_attention_item.xml} */
    public static final int most_attention_item=2130903307;
    /** {@code /res/layout/movie_collection_frgment.xml} */
    public static final int movie_collection_frgment=2130903308;
    /** {@code /res/layout/msg_item.xml} */
    public static final int msg_item=2130903309;
    /** {@code /res/layout/music_col_layout.xml} */
    public static final int music_col_layout=2130903310;
    /** {@code /res/layout/music_concert_item_layout.xml} */
    public static final int music_concert_item_layout=2130903311;
    /** {@code /res/layout/music_concert_layout.xml} */
    public static final int music_concert_layout=2130903312;
    /** {@code /res/layout/music_list_fragment_layout.xml} */
    public static final int music_list_fragment_layout=2130903313;
    /** {@code /res/layout/music_list_item_layout.xml} */
    public static final int music_list_item_layout=2130903314;
    /** {@code /res/layout/music_list_layout.xml} */
    public static final int music_list_layout=2130903315;
    /** {@code /res/layout/music_presiere_fragment_layout.xml} */
    public static final int music_presiere_fragment_layout=2130903316;
    /** {@code /res/layout/music_radio_item.xml} */
    public static final int music_radio_item=2130903317;
    /** {@code /res/layout/music_radio_layout.xml} */
    public static final int music_radio_layout=2130903318;
    /** {@code /res/layout/music_screening_layout.xml} */
    public static final int music_screening_layout=2130903319;
    /** {@code /res/layout/music_screening_titile_layout.xml} */
    public static final int music_screening_titile_layout=2130903320;
    /** {@code /res/layout/music_search_complet_layout.xml} */
    public static final int music_search_complet_layout=2130903321;
    /** {@code /res/layout/music_search_layout.xml} */
    public static final int music_search_layout=2130903322;
    /** {@code /res/layout/music_title_bar.xml} */
    public static final int music_title_bar=2130903323;
    /** {@code /res/layout/my_friend_fragment.xml} */
    public static final int my_friend_fragment=2130903324;
    /** {@code /res/layout/my_friend_fragment_item.xml} */
    public static final int my_friend_fragment_item=2130903325;
    /** {@code /res/layout/my_friend_layout.xml} */
    public static final int my_friend_layout=2130903326;
    /** {@code /res/layout/my_friend_layout_new.xml} */
    public static final int my_friend_layout_new=2130903327;
    /** {@code /res/layout/notification_item.xml} */
    public static final int notification_item=2130903328;
    /** {@code /res/layout/notification_item_finish.xml} */
    public static final int notification_item_finish=2130903329;
    /** {@code /res/layout/notification_layout.xml} */
    public static final int notification_layout=2130903330;
    /** {@code /res/layout/notification_layout_4_1.xml} */
    public static final int notification_layout_4_1=2130903331;
    /** {@code /res/layout/on_live_play_layout.xml} */
    public static final int on_live_play_layout=2130903332;
    /** {@code /res/layout/overlay_layout.xml} */
    public static final int overlay_layout=2130903333;
    /** {@code /res/layout/play_download_layout.xml} */
    public static final int play_download_layout=2130903334;
    /** {@code /res/layout/play_loading_layout.xml} */
    public static final int play_loading_layout=2130903335;
    /** {@code /res/layout/play_loading_layout1.xml} */
    public static final int play_loading_layout1=2130903336;
    /** {@code /res/layout/play_onlive_hot_item.xml} */
    public static final int play_onlive_hot_item=2130903337;
    /** {@code /res/layout/play_onlive_video_layout.xml} */
    public static final int play_onlive_video_layout=2130903338;
    /** {@code /res/layout/play_video_feature_item.xml} */
    public static final int play_video_feature_item=2130903339;
    /** {@code /res/layout/play_video_feature_layout.xml} */
    public static final int play_video_feature_layout=2130903340;
    /** {@code /res/layout/play_video_land_episodes_item.xml} */
    public static final int play_video_land_episodes_item=2130903341;
    /** {@code /res/layout/play_video_layout.xml} */
    public static final int play_video_layout=2130903342;
    /** {@code /res/layout/play_video_setting.xml} */
    public static final int play_video_setting=2130903343;
    /** {@code /res/layout/playdevice_popupwindow.xml} */
    public static final int playdevice_popupwindow=2130903344;
    /** {@code /res/layout/post_comment_dialog.xml} */
    public static final int post_comment_dialog=2130903345;
    /** {@code /res/layout/presiere_layout.xml} */
    public static final int presiere_layout=2130903346;
    /** {@code /res/layout/private_custom_layout.xml} */
    public static final int private_custom_layout=2130903347;
    /** {@code /res/layout/prompt_dialog.xml} */
    public static final int prompt_dialog=2130903348;
    /** {@code /res/layout/pull_to_refresh_header_horizontal.xml} */
    public static final int pull_to_refresh_header_horizontal=2130903349;
    /** {@code /res/layout/pull_to_refresh_header_vertical.xml} */
    public static final int pull_to_refresh_header_vertical=2130903350;
    /** {@code /res/layout/pulltorefresh_listview_footer.xml} */
    public static final int pulltorefresh_listview_footer=2130903351;
    /** {@code /res/layout/pulltorefresh_listview_header.xml} */
    public static final int pulltorefresh_listview_header=2130903352;
    /** {@code /res/layout/rec_frist_layout.xml} */
    public static final int rec_frist_layout=2130903353;
    /** {@code /res/layout/rec_gv_toolbar.xml} */
    public static final int rec_gv_toolbar=2130903354;
    /** {@code /res/layout/rec_layout.xml} */
    public static final int rec_layout=2130903355;
    /** {@code /res/layout/rec_parent_item.xml} */
    public static final int rec_parent_item=2130903356;
    /** {@code /res/layout/recent_watch_history_layout.xml} */
    public static final int recent_watch_history_layout=2130903357;
    /** {@code /res/layout/recent_watch_layout.xml} */
    public static final int recent_watch_layout=2130903358;
    /** {@code /res/layout/refresh_footer.xml} */
    public static final int refresh_footer=2130903359;
    /** {@code /res/layout/refresh_header.xml} */
    public static final int refresh_header=2130903360;
    /** {@code /res/layout/registration_layout.xml} */
    public static final int registration_layout=2130903361;
    /** {@code /res/layout/remote_boom_linear_layout.xml} */
    public static final int remote_boom_linear_layout=2130903362;
    /** {@code /res/layout/remote_definition_linear.xml} */
    public static final int remote_definition_linear=2130903363;
    /** {@code /res/layout/remote_dialog.xml} */
    public static final int remote_dialog=2130903364;
    /** {@code /res/layout/remote_dlan_touch_activity.xml} */
    public static final int remote_dlan_touch_activity=2130903365;
    /** {@code /res/layout/remote_dlna_control.xml} */
    public static final int remote_dlna_control=2130903366;
    /** {@code /res/layout/remote_dlna_touch.xml} */
    public static final int remote_dlna_touch=2130903367;
    /** {@code /res/layout/remote_epsodes_listview.xml} */
    public static final int remote_epsodes_listview=2130903368;
    /** {@code /res/layout/remote_main_dlna.xml} */
    public static final int remote_main_dlna=2130903369;
    /** {@code /res/layout/remote_source_listview.xml} */
    public static final int remote_source_listview=2130903370;
    /** {@code /res/layout/reply_item.xml} */
    public static final int reply_item=2130903371;
    /** {@code /res/layout/search_bar.xml} */
    public static final int search_bar=2130903372;
    /** {@code /res/layout/search_friend_layout.xml} */
    public static final int search_friend_layout=2130903373;
    /** {@code /res/layout/selector_top_bar_bg.xml} */
    public static final int selector_top_bar_bg=2130903374;
    /** {@code /res/layout/selector_top_bar_left_btn.xml} */
    public static final int selector_top_bar_left_btn=2130903375;
    /** {@code /res/layout/selector_top_bar_right_btn.xml} */
    public static final int selector_top_bar_right_btn=2130903376;
    /** {@code /res/layout/serch_mv_history_item.xml} */
    public static final int serch_mv_history_item=2130903377;
    /** {@code /res/layout/set_about_layout.xml} */
    public static final int set_about_layout=2130903378;
    /** {@code /res/layout/set_download_layout.xml} */
    public static final int set_download_layout=2130903379;
    /** {@code /res/layout/set_dphd_layout.xml} */
    public static final int set_dphd_layout=2130903380;
    /** {@code /res/layout/set_dphd_list_item.xml} */
    public static final int set_dphd_list_item=2130903381;
    /** {@code /res/layout/set_my_collection_layout.xml} */
    public static final int set_my_collection_layout=2130903382;
    /** {@code /res/layout/set_setting_update_layout.xml} */
    public static final int set_setting_update_layout=2130903383;
    /** {@code /res/layout/set_update_name.xml} */
    public static final int set_update_name=2130903384;
    /** {@code /res/layout/set_update_personalcontent.xml} */
    public static final int set_update_personalcontent=2130903385;
    /** {@code /res/layout/set_update_pwd.xml} */
    public static final int set_update_pwd=2130903386;
    /** {@code /res/layout/setting_layout.xml} */
    public static final int setting_layout=2130903387;
    /** {@code /res/layout/setting_personal_data_layout.xml} */
    public static final int setting_personal_data_layout=2130903388;
    /** {@code /res/layout/share_gridview_item.xml} */
    public static final int share_gridview_item=2130903389;
    /** {@code /res/layout/share_popwin_layout.xml} */
    public static final int share_popwin_layout=2130903390;
    /** {@code /res/layout/simple_dropdown_item_text1.xml} */
    public static final int simple_dropdown_item_text1=2130903391;
    /** {@code /res/layout/special_topic_details_layout.xml} */
    public static final int special_topic_details_layout=2130903392;
    /** {@code /res/layout/sportfootball.xml} */
    public static final int sportfootball=2130903393;
    /** {@code /res/layout/star_popwin_layout.xml} */
    public static final int star_popwin_layout=2130903394;
    /** {@code /res/layout/star_related_videos_layout.xml} */
    public static final int star_related_videos_layout=2130903395;
    /** {@code /res/layout/star_show_details_layout.xml} */
    public static final int star_show_details_layout=2130903396;
    /** {@code /res/layout/star_show_details_layout_title.xml} */
    public static final int star_show_details_layout_title=2130903397;
    /** {@code /res/layout/subscribe_activity.xml} */
    public static final int subscribe_activity=2130903398;
    /** {@code /res/layout/subscribe_category_item.xml} */
    public static final int subscribe_category_item=2130903399;
    /** {@code /res/layout/toast_layout_textview.xml} */
    public static final int toast_layout_textview=2130903400;
    /** {@code /res/layout/top_bar.xml} */
    public static final int top_bar=2130903401;
    /** {@code /res/layout/video_detail_activity_layout.xml} */
    public static final int video_detail_activity_layout=2130903402;
    /** {@code /res/layout/video_detail_episodes_item.xml} */
    public static final int video_detail_episodes_item=2130903403;
    /** {@code /res/layout/video_detail_episodes_source_item.xml} */
    public static final int video_detail_episodes_source_item=2130903404;
    /** {@code /res/layout/video_detail_play_episodes_item.xml} */
    public static final int video_detail_play_episodes_item=2130903405;
    /** {@code /res/layout/video_detail_source_item.xml} */
    public static final int video_detail_source_item=2130903406;
    /** {@code /res/layout/video_detail_tv_source_item.xml} */
    public static final int video_detail_tv_source_item=2130903407;
    /** {@code /res/layout/video_details_fragment.xml} */
    public static final int video_details_fragment=2130903408;
    /** {@code /res/layout/video_details_list_item.xml} */
    public static final int video_details_list_item=2130903409;
    /** {@code /res/layout/video_details_title.xml} */
    public static final int video_details_title=2130903410;
    /** {@code /res/layout/video_follow_fragment.xml} */
    public static final int video_follow_fragment=2130903411;
    /** {@code /res/layout/video_follow_list_item.xml} */
    public static final int video_follow_list_item=2130903412;
    /** {@code /res/layout/video_ondemand_fragment.xml} */
    public static final int video_ondemand_fragment=2130903413;
    /** {@code /res/layout/video_ondemand_list_item.xml} */
    public static final int video_ondemand_list_item=2130903414;
    /** {@code /res/layout/video_onlive_details_fragment.xml} */
    public static final int video_onlive_details_fragment=2130903415;
    /** {@code /res/layout/video_onlive_fragment.xml} */
    public static final int video_onlive_fragment=2130903416;
    /** {@code /res/layout/video_onlive_list_item.xml} */
    public static final int video_onlive_list_item=2130903417;
    /** {@code /res/layout/video_play_bottom_layout.xml} */
    public static final int video_play_bottom_layout=2130903418;
    /** {@code /res/layout/video_play_device_item.xml} */
    public static final int video_play_device_item=2130903419;
    /** {@code /res/layout/video_play_onlive_bottom_layout.xml} */
    public static final int video_play_onlive_bottom_layout=2130903420;
    /** {@code /res/layout/video_play_onlive_right_layout.xml} */
    public static final int video_play_onlive_right_layout=2130903421;
    /** {@code /res/layout/video_play_right_layout.xml} */
    public static final int video_play_right_layout=2130903422;
    /** {@code /res/layout/video_play_star_item.xml} */
    public static final int video_play_star_item=2130903423;
    /** {@code /res/layout/video_play_star_show_fragment.xml} */
    public static final int video_play_star_show_fragment=2130903424;
    /** {@code /res/layout/video_play_top_layout.xml} */
    public static final int video_play_top_layout=2130903425;
    /** {@code /res/layout/video_rec_related_fragment.xml} */
    public static final int video_rec_related_fragment=2130903426;
    /** {@code /res/layout/video_series_fragment.xml} */
    public static final int video_series_fragment=2130903427;
    /** {@code /res/layout/video_star_img_item.xml} */
    public static final int video_star_img_item=2130903428;
    /** {@code /res/layout/video_star_show_fragment.xml} */
    public static final int video_star_show_fragment=2130903429;
    /** {@code /res/layout/video_star_show_viewpager_fragment.xml} */
    public static final int video_star_show_viewpager_fragment=2130903430;
    /** {@code /res/layout/videodetail_device_item.xml} */
    public static final int videodetail_device_item=2130903431;
    /** {@code /res/layout/viewnull.xml} */
    public static final int viewnull=2130903432;
    /** {@code /res/layout/webview_layout.xml} */
    public static final int webview_layout=2130903433;
    /** {@code /res/layout/welcome_layout.xml} */
    public static final int welcome_layout=2130903434;
    /** {@code /res/layout/wifi_item.xml} */
    public static final int wifi_item=2130903435;
    /** {@code /res/layout/wifi_no.xml} */
    public static final int wifi_no=2130903436;
    /** {@code /res/layout/wifi_select_item.xml} */
    public static final int wifi_select_item=2130903437;
}
