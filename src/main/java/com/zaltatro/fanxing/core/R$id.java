package com.zaltatro.fanxing.core;

/**
 * Holds the view ids behind R.id for this package. Every field is a static final int compile-time
 * constant, so javac copies the number into each class that reads it. If a value here changes,
 * classes compiled against the old value keep the old number until they are rebuilt as well.
 * Because the fields are constants, they can also serve as case labels in a switch on
 * View.getId(). The Android build regenerates this class from the resource files, so hand edits
 * are overwritten on the next build.
 */
public final class R$id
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
}
