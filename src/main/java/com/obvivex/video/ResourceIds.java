/*
 * Maps each name to one fixed int and holds nothing else: there are no methods, no instance fields
 * and no code that runs when a constant is read. Every initializer is an int literal, so each
 * constant is a compile-time constant. The Java compiler copies these values into every class that
 * uses them and allows them as switch case labels, so a changed value only reaches callers that
 * are recompiled. Declaration order is not value order. The fanxing_ names take the lowest values,
 * from 2131492864 to 2131493389, and every other name lies between 2131493390 and 2131493628.
 */
package com.obvivex.video;

/**
 * 字符串资源ID常量
 */
public final class ResourceIds
{
	/**
	 * 视频播不了-标题
	 */
	public static final int VideoView_error_title = 2131493407;
	/**
	 * 无法播放该影片
	 */
	public static final int VideoView_error_text_invalid_progressive_playback = 2131493408;
	/**
	 * 发生错误，无法播放。
	 */
	public static final int VideoView_error_text_unknown = 2131493409;
	/**
	 * 确定
	 */
	public static final int VideoView_error_button = 2131493410;

	/**
	 * Within this run the id equals 2131493480 plus the number in the name, because TextSize_13
	 * through TextSize_23 fill 2131493493 to 2131493503 with no gap. For example, 2131493480 + 17
	 * gives 2131493497 for TextSize_17. The rule holds only inside that span: it would give
	 * TextSize_9 the value 2131493489, but TextSize_9 holds 2131493492.
	 */
	public static final int TextSize_13 = 2131493493;
	public static final int TextSize_14 = 2131493494;
	public static final int TextSize_15 = 2131493495;
	public static final int TextSize_16 = 2131493496;
	/**
	 * TextSize_17 at 2131493497 is the midpoint of the eleven-value run, five ids above
	 * TextSize_13 and six below TextSize_23.
	 */
	public static final int TextSize_17 = 2131493497;
	public static final int TextSize_18 = 2131493498;
	public static final int TextSize_19 = 2131493499;
	/**
	 * The blank line after TextSize_20 is not a break in value, because TextSize_21 continues at
	 * 2131493501, one above TextSize_20's 2131493500.
	 */
	public static final int TextSize_20 = 2131493500;

	public static final int TextSize_21 = 2131493501;
	/**
	 * TextSize_22 at 2131493502 and TextSize_23 at 2131493503 end the unbroken 13-to-23 run. The
	 * next value, 2131493504, goes to TextSize_28 and not to any TextSize_24.
	 */
	public static final int TextSize_22 = 2131493502;
	public static final int TextSize_23 = 2131493503;
	/**
	 * TextSize_28 takes 2131493504, the slot right after TextSize_23, instead of the 2131493508
	 * that the 13-to-23 rule would give. No TextSize_27 is declared here.
	 */
	public static final int TextSize_28 = 2131493504;
	/**
	 * TextSize_26, TextSize_24, TextSize_25 and TextSize_9 fill the four ids 2131493489 to
	 * 2131493492, in that value order, directly below TextSize_13, even though they are declared
	 * after the main run.
	 */
	public static final int TextSize_9 = 2131493492;
	/**
	 * TextSize_24 at 2131493490 is lower in value than every size from 9 to 23. Sorting these
	 * constants by value therefore does not sort them by the number in their names.
	 */
	public static final int TextSize_24 = 2131493490;
	public static final int TextSize_25 = 2131493491;
	/**
	 * TextSize_11 has the largest value of the text-size ids, 2131493505, one above TextSize_28.
	 * Comparing two of these ids says nothing about which number in the name is bigger.
	 */
	public static final int TextSize_11 = 2131493505;
	/**
	 * TextSize_26 is the smallest text-size id at 2131493489, and title_activity_amain sits just
	 * below it at 2131493488. The 17 text-size constants therefore fill exactly the 17 ids from
	 * 2131493489 to 2131493505.
	 */
	public static final int TextSize_26 = 2131493489;

	/**
	 * SatelliteTV is declared first but its value, 2131493551, lies between CCTV at 2131493550 and
	 * LocalStations at 2131493552. letv at 2131493553 ends this four-id run.
	 */
	public static final int SatelliteTV = 2131493551;
	/**
	 * 本地台
	 */
	public static final int LocalStations = 2131493552;
	/**
	 * 央视
	 */
	public static final int CCTV = 2131493550;
	/**
	 * 乐视
	 */
	public static final int letv = 2131493553;

	/**
	 * 当前热点
	 */
	public static final int current_hit = 2131493554;
	/**
	 * 智能推荐
	 */
	public static final int Intelligent_recommendation = 2131493556;

	/**
	 * APP_REC holds 2131493566, between Dphd at 2131493565 and award_activity at 2131493567. It is
	 * not adjacent in value to Intelligent_recommendation, my_rec or friend_rec, which are
	 * declared near it.
	 */
	public static final int APP_REC = 2131493566;
	
	/**
	 * 我的频道
	 */
	public static final int My_Channel = 2131493555;
	/**
	 * obvivex_welcome (2131493557) and obvivex_welcome_register (2131493558) are adjacent but separate
	 * ids.
	 */
	public static final int obvivex_welcome = 2131493557;

	/**
	 * The value after this one, 2131493559, belongs to collect, which is declared far below in the
	 * name-ordered tail. my_friend follows at 2131493560.
	 */
	public static final int obvivex_welcome_register = 2131493558;
	/**
	 * 我的好友
	 */
	public static final int my_friend = 2131493560;

	/**
	 * 我的推荐
	 */
	public static final int my_rec = 2131493561;

	/**
	 * friend_rec at 2131493598 and FriendRec at 2131493562 differ only in the style of their
	 * names, yet they are two separate ids 36 apart. A caller that names one instead of the other
	 * gets a different entry, and the compiler cannot catch the swap.
	 */
	public static final int friend_rec = 2131493598;

	/**
	 * 看客飞屏
	 */
	public static final int ObvivexFlyScreen = 2131493563;

	/**
	 * 同步广告
	 */
	public static final int SynchronousAdvertising = 2131493564;
	/**
	 * Dphd holds 2131493565, between SynchronousAdvertising at 2131493564 and APP_REC at
	 * 2131493566.
	 */
	public static final int Dphd = 2131493565;

	/**
	 * 本地影音
	 */
	public static final int LocalMedia = 2131493568;
	/**
	 * 设置
	 */
	public static final int SetUp = 2131493569;
	/**
	 * The names containing qzone are four distinct ids: qzone is 2131493443, this one 2131493478,
	 * share_to_qzone_default 2131493482, and fanxing_share_to_qzone 2131493326 inside the fanxing_
	 * block. share_to_qq follows this one at 2131493479.
	 */
	public static final int share_to_qzone = 2131493478;
	/**
	 * With award_activity at 2131493567, the ids from ObvivexFlyScreen at 2131493563 to SetUp at
	 * 2131493569 form an unbroken run. That holds even though APP_REC and award_activity are
	 * declared apart from the others in it.
	 */
	public static final int award_activity = 2131493567;

	/**
	 * 直播
	 */
	public static final int live = 2131493529;

	/**
	 * 设置
	 */
	public static final int setting = 2131493530;

	/**
	 * 最近观看
	 */
	public static final int recently_viewed = 2131493533;
	/**
	 * 个性定制
	 */
	public static final int personal_tailor = 2131493534;
	/**
	 * 推荐
	 */
	public static final int rec_movie = 2131493536;
	/**
	 * 影视
	 */
	public static final int movie = 2131493535;
	/**
	 * 电视剧
	 */
	public static final int tv_series = 2131493537;
	/**
	 * 纪录片
	 */
	public static final int documentary = 2131493539;
	/**
	 * 小孩
	 */
	public static final int child = 2131493540;
	/**
	 * 老人
	 */
	public static final int elderly = 2131493541;
	/**
	 * 资讯
	 */
	public static final int information = 2131493542;
	/**
	 * 热点
	 */
	public static final int hotnews = 2131493543;

	/**
	 * 频道列表
	 */
	public static final int channellist = 2131493546;
	/**
	 * arts at 2131493544 sits between hotnews at 2131493543 and hotshow at 2131493545. Both arts
	 * and hotshow are declared near the onLive constants, away from that value order.
	 */
	public static final int arts = 2131493544;
	/**
	 * onLiveNow, onLiveSoon and onLiveTonight take three consecutive ids, 2131493547 to
	 * 2131493549, in their declared order, directly after channellist at 2131493546.
	 */
	public static final int onLiveNow = 2131493547;
	public static final int onLiveSoon = 2131493548;
	/**
	 * 今晚播出
	 */
	public static final int onLiveTonight = 2131493549;
	/**
	 * hotshow at 2131493545 and hotnews at 2131493543 are not interchangeable, and hot_news,
	 * written with an underscore, is a third id at 2131493531.
	 */
	public static final int hotshow = 2131493545;

	/**
	 * 排行榜
	 */
	public static final int ranking_list = 2131493572;
	/**
	 * VOD播放模式
	 */
	public static final int orderPlay = 2131493583;
	/**
	 * VOD播放模式
	 */
	public static final int loopPlay = 2131493584;
	/**
	 * VOD播放模式
	 */
	public static final int randomPlay = 2131493585;
	/**
	 * VOD播放模式
	 */
	public static final int singlePlay = 2131493586;
	/**
	 * 播放量
	 */
	public static final int VideoHits = 2131493575;

	/**
	 * 媒体关注
	 */
	public static final int MediaAttention = 2131493573;

	/**
	 * MicroBlog holds 2131493574, between MediaAttention at 2131493573 and VideoHits at
	 * 2131493575. VideoHits is declared before MediaAttention, the reverse of their value order.
	 */
	public static final int MicroBlog = 2131493574;

	/**
	 * 查看历史
	 */
	public static final int Viewing_history = 2131493578;
	/**
	 * 专栏
	 */
	public static final int Column = 2131493577;
	/**
	 * 分钟
	 */
	public static final int Minute = 2131493582;
	/**
	 * 关于我们
	 */
	public static final int about_content = 2131493600;
	/**
	 * classification takes 2131493528, directly after rec at 2131493527 and before live at
	 * 2131493529. live starts the run of ids that continues without a gap through hotshow and
	 * channellist.
	 */
	public static final int classification = 2131493528;

	/**
	 * cannel is an id of its own, 2131493519, separate from cancel at 2131493414 and
	 * fanxing_cancel at 2131492876. Which of the three a caller names decides the entry it gets.
	 */
	public static final int cannel = 2131493519;

	/**
	 * exit holds 2131493517, and each other exit name has its own value: exit_system is
	 * 2131493513, exit_msg 2131493526 and fanxing_exit 2131492907.
	 */
	public static final int exit = 2131493517;
	/**
	 *退出系统
	 */
	public static final int exit_system = 2131493513;
	/**
	 *退出提示
	 */
	public static final int exit_msg = 2131493526;
	/**
	 * The ids from 2131493513 to 2131493520 go, in value order: exit_system,
	 * dialog_title_reminder, go_on, re_seting, exit, hide, cannel, ok. So go_on and re_seting sit
	 * between dialog_title_reminder and exit.
	 */
	public static final int go_on = 2131493515;
	public static final int re_seting = 2131493516;
	/**
	 *隐藏
	 */
	public static final int hide = 2131493518;
	/**
	 *确定
	 */
	public static final int ok = 2131493520;

	/**
	 * video_quguankan at 2131493594 ends the run that begins with video_writer at 2131493592 and
	 * video_actor at 2131493593. video_direct stands apart at 2131493602.
	 */
	public static final int video_quguankan = 2131493594;

	/**
	 * The three search_channel ids fill 2131493521 to 2131493523. In value order top_title comes
	 * first, then people_like, then hot_search, which is not the order they are declared in.
	 */
	public static final int search_channel_people_like = 2131493522;
	public static final int search_channel_top_title = 2131493521;
	public static final int search_channel_hot_search = 2131493523;

	/**
	 * Vkontakte
	 */
	public static final int vkontakte = 2131493467;

	/**
	 * msg_neterror at 2131493524 and msg_network_title at 2131493510 are 14 ids apart.
	 * msg_network_title starts the run that continues with net_seting at 2131493511 and retry at
	 * 2131493512.
	 */
	public static final int msg_neterror = 2131493524;
	public static final int msg_network_title = 2131493510;
	/**
	 * use_login_button is 2131493483, between share_to_qzone_default at 2131493482 and msg_3G at
	 * 2131493484. It is not near the network ids it is declared among.
	 */
	public static final int use_login_button = 2131493483;
	/**
	 * 设置网络
	 */
	public static final int net_seting = 2131493511;
	/**
	 * retry at 2131493512 is separate from fanxing_retry_get_data at 2131493267 and
	 * fanxing_reload_data at 2131493265.
	 */
	public static final int retry = 2131493512;

	/**
	 * The four version ids fill 2131493506 to 2131493509. In value order they run version_id,
	 * version, version_times, version_time, so the last two are out of name order.
	 */
	public static final int version = 2131493507;
	/**
	 * 版本代号
	 */
	public static final int version_id = 2131493506;
	/**
	 * 版本时间
	 */
	public static final int version_time = 2131493509;
	/**
	 * version_times at 2131493508 is one below version_time at 2131493509. The names differ by one
	 * letter, and because both are plain int constants, mixing them up compiles without error and
	 * lands on the neighbouring entry.
	 */
	public static final int version_times = 2131493508;
	/**
	 * 3G网络
	 */
	public static final int msg_3G = 2131493484;
	/**
	 * 权限校验
	 */
	public static final int authority_msg = 2131493525;
	/**
	 * 统计生成数据
	 */
	public static final int stat_gen = 2131493603;
	/**
	 * 秒
	 */
	public static final int stat_sec = 2131493604;
	/**
	 * 生成数据完毕
	 */
	public static final int stat_build = 2131493605;
	/**
	 * 校验合法性
	 */
	public static final int stat_chk_auth = 2131493606;
	/**
	 * stat_des at 2131493607 ends the five stat_ ids from 2131493603 to 2131493607, which are
	 * declared in value order. The next value, 2131493608, is date_monday.
	 */
	public static final int stat_des = 2131493607;
	/**
	 * 个人资料
	 */
	public static final int persional_data = 2131493580;
	/**
	 * my_booking at 2131493579 is one below persional_data at 2131493580, although it is declared
	 * after it. Viewing_history at 2131493578 sits directly before both.
	 */
	public static final int my_booking = 2131493579;

	/**
	 * From here to the end, names are declared in character-code order, with capitalised names
	 * first as String.compareTo would order them, and not by value. Only the fanxing_ names within
	 * this stretch also rise by one in value per line.
	 */
	public static final int FriendRec = 2131493562;
	/**
	 * Other at 2131493597 lies between novice at 2131493596 and friend_rec at 2131493598.
	 */
	public static final int Other = 2131493597;
	/**
	 * Prompt takes 2131493581, between persional_data at 2131493580 and Minute at 2131493582.
	 */
	public static final int Prompt = 2131493581;
	/**
	 * mediacontroller_play_pause at 2131493411 is followed by action_settings, hello_world, cancel
	 * and finish at 2131493412 to 2131493415. sharing continues the run at 2131493416.
	 */
	public static final int action_settings = 2131493412;
	public static final int animation = 2131493538;
	/**
	 * app_name at 2131493392 is separate from fanxing_app_name at 2131492869 and from
	 * vitamio_library_app_name at 2131493399. The two ids just below it are fx_main_activity_name
	 * at 2131493390 and register_or_login at 2131493391.
	 */
	public static final int app_name = 2131493392;
	/**
	 * bluetooth at 2131493475 is inside an unbroken run of 37 ids, from sinaweibo at 2131493441 to
	 * pocket at 2131493477. That run also includes vkontakte at 2131493467, although vkontakte is
	 * declared far above.
	 */
	public static final int bluetooth = 2131493475;
	public static final int cancel = 2131493414;
	public static final int collect = 2131493559;
	/**
	 * content at 2131493599 and about_content at 2131493600 are adjacent ids, with
	 * title_activity_classfication_rec_for_u next at 2131493601.
	 */
	public static final int content = 2131493599;
	/**
	 * contentRequirements at 2131493595 shares a prefix with content but is four ids away from it,
	 * between video_quguankan at 2131493594 and novice at 2131493596.
	 */
	public static final int contentRequirements = 2131493595;
	/**
	 * The ten date_ ids run from date_monday at 2131493608 to date_sunday at 2131493614, then
	 * date_today, date_seven and date_earlier at 2131493615 to 2131493617. Because they are
	 * declared in name order, date_earlier comes first here even though it holds the highest value
	 * of the ten.
	 */
	public static final int date_earlier = 2131493617;
	public static final int date_friday = 2131493612;
	public static final int date_monday = 2131493608;
	public static final int date_saturday = 2131493613;
	/**
	 * date_seven at 2131493616 lies between date_today and date_earlier in value. Reading the
	 * date_ lines from top to bottom does not follow the weekday sequence; only the values keep
	 * that sequence.
	 */
	public static final int date_seven = 2131493616;
	public static final int date_sunday = 2131493614;
	public static final int date_thursday = 2131493611;
	public static final int date_today = 2131493615;
	public static final int date_tuesday = 2131493609;
	public static final int date_wednesday = 2131493610;
	public static final int dialog_title_reminder = 2131493514;
	public static final int douban = 2131493456;
	public static final int dropbox = 2131493466;
	public static final int email = 2131493451;
	public static final int evernote = 2131493458;
	public static final int facebook = 2131493447;
	/**
	 * The fanxing_ block starts here at 2131492864 and rises by exactly one per line down to
	 * fanxing_week_recommend_roomid at 2131493389: 526 constants with no gap. Each value is
	 * therefore 2131492864 plus the constant's position in the block. For example, fanxing_ok, 325
	 * lines below, holds 2131493189.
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
	/**
	 * fanxing_demandsong_cancle at 2131492889 is separate from fanxing_cancel at 2131492876 and
	 * from the unprefixed cancel and cannel.
	 */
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
	/**
	 * fanxing_liveroom_gift_recharge_tips_0 and tips_1 hold 2131492996 and 2131492997. The
	 * trailing digit matches their order in value, but that comes from name sorting and not from
	 * any computed offset.
	 */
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
	/**
	 * A new fanxing_ name inserted in name order would end the one-per-line rule unless the later
	 * values moved up. Because the values are inlined constants, classes compiled against the old
	 * numbers would keep the old ones.
	 */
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
	 * The month_ ids follow name order, so the values go month_1 at 2131493105, month_12 at
	 * 2131493106, month_3 at 2131493107 and month_6 at 2131493108. The id does not grow with the
	 * number of months in the name.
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
	/**
	 * fanxing_no_data at 2131493177 and fanxing_no_date at 2131493178 are adjacent values whose
	 * names differ by one letter, so a slip between them compiles and picks the neighbouring
	 * entry.
	 */
	public static final int fanxing_no_data = 2131493177;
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
	/**
	 * The fanxing_pull_to_refresh_ labels at 2131493217 to 2131493223 are distinct from the
	 * unprefixed pull_to_refresh_ labels further down, which have their own ids.
	 */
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
	 * fanxing_set_timer_10left to fanxing_set_timer_60left take 2131493279 to 2131493284, so
	 * within these six the id is 2131493278 plus the tens digit; for example, 40left gives
	 * 2131493282. _close, _exit and _left follow at 2131493285 to 2131493287.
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
	/**
	 * The three fanxing_sign_in_rule ids take 2131493343 to 2131493345, directly after
	 * fanxing_sign_in_prize_rule_detail at 2131493342.
	 */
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
	/**
	 * fanxing_week_recommend_roomid at 2131493389 is the last and highest value in the fanxing_
	 * block. The next value, 2131493390, belongs to fx_main_activity_name.
	 */
	public static final int fanxing_week_recommend_roomid = 2131493389;
	/**
	 * The ids from 2131493587 to 2131493591 go feedback, feedbackText, feedbackText1,
	 * improvementSuggestions, faultText. In this name-ordered tail, faultText is declared first of
	 * the five even though it holds the highest value.
	 */
	public static final int faultText = 2131493591;
	public static final int feedback = 2131493587;
	public static final int feedbackText = 2131493588;
	public static final int feedbackText1 = 2131493589;
	public static final int finish = 2131493415;
	public static final int flickr = 2131493464;
	public static final int foursquare = 2131493461;
	public static final int fx_main_activity_name = 2131493390;
	/**
	 * The nine _client_inavailable ids are contiguous, from wechat_client_inavailable at
	 * 2131493432 to kakaostory_client_inavailable at 2131493440. google_plus_client_inavailable is
	 * second, at 2131493433.
	 */
	public static final int google_plus_client_inavailable = 2131493433;
	/**
	 * googleplus at 2131493460 and google_plus_client_inavailable at 2131493433 are 27 apart. None
	 * of the nine client ids sits next in value to the id of its matching base name, because the
	 * two sets form separate runs.
	 */
	public static final int googleplus = 2131493460;
	public static final int hello_world = 2131493413;
	public static final int hot_news = 2131493531;
	public static final int improvementSuggestions = 2131493590;
	public static final int instagram = 2131493468;
	public static final int instagram_client_inavailable = 2131493436;
	public static final int kaixin = 2131493450;
	public static final int kakaostory = 2131493473;
	public static final int kakaostory_client_inavailable = 2131493440;
	public static final int kakaotalk = 2131493472;
	public static final int kakaotalk_client_inavailable = 2131493439;
	public static final int landed = 2131493570;
	public static final int line = 2131493474;
	public static final int line_client_inavailable = 2131493438;
	public static final int linkedin = 2131493459;
	public static final int list_friends = 2131493423;
	/**
	 * mediacontroller_play_pause at 2131493411 follows VideoView_error_button at 2131493410, the
	 * last of the four VideoView_error ids that begin at 2131493407.
	 */
	public static final int mediacontroller_play_pause = 2131493411;
	public static final int mingdao = 2131493471;
	public static final int mingdao_share_content = 2131493480;
	public static final int more = 2131493532;
	public static final int multi_share = 2131493419;
	public static final int neteasemicroblog = 2131493455;
	public static final int novice = 2131493596;
	/**
	 * The six permission_ ids fill 2131493401 to 2131493406 in label-then-description pairs. Name
	 * order declares each description before its label, so in each pair the lower value is on the
	 * second line.
	 */
	public static final int permission_group_tools_description = 2131493402;
	public static final int permission_group_tools_label = 2131493401;
	public static final int permission_receive_messages_description = 2131493404;
	public static final int permission_receive_messages_label = 2131493403;
	public static final int permission_write_providers_description = 2131493406;
	public static final int permission_write_providers_label = 2131493405;
	/**
	 * phone_header holds 2131493628, the highest value in this class. The register_ ids from
	 * 2131493618 to 2131493627 lie just below it.
	 */
	public static final int phone_header = 2131493628;
	public static final int pinterest = 2131493463;
	public static final int pinterest_client_inavailable = 2131493435;
	/**
	 * play_num at 2131493576 directly follows VideoHits at 2131493575 and comes just before Column
	 * at 2131493577.
	 */
	public static final int play_num = 2131493576;
	public static final int pocket = 2131493477;
	/**
	 * pull_to_refresh, release_to_refresh and refreshing form their own run at 2131493425 to
	 * 2131493427, separate from every _label id of the same wording.
	 */
	public static final int pull_to_refresh = 2131493425;
	/**
	 * The footer labels take 2131493485 to 2131493487 in the order pull, refreshing, release,
	 * which matches their declared order. That differs from the pull, release, refreshing value
	 * order of the other two label trios.
	 */
	public static final int pull_to_refresh_footer_pull_label = 2131493485;
	public static final int pull_to_refresh_footer_refreshing_label = 2131493486;
	public static final int pull_to_refresh_footer_release_label = 2131493487;
	/**
	 * The value order is pull, release, refreshing: the plain labels hold 2131493393 to 2131493395
	 * and the from_bottom trio repeats the pattern at 2131493396 to 2131493398. Name order
	 * declares refreshing before release, so these lines do not follow value order.
	 */
	public static final int pull_to_refresh_from_bottom_pull_label = 2131493396;
	public static final int pull_to_refresh_from_bottom_refreshing_label = 2131493398;
	public static final int pull_to_refresh_from_bottom_release_label = 2131493397;
	public static final int pull_to_refresh_pull_label = 2131493393;
	public static final int pull_to_refresh_refreshing_label = 2131493395;
	public static final int pull_to_refresh_release_label = 2131493394;
	public static final int qq = 2131493462;
	public static final int qq_client_inavailable = 2131493434;
	public static final int qzone = 2131493443;
	/**
	 * rec at 2131493527 has no block in common with rec_movie at 2131493536, my_rec at 2131493561
	 * or APP_REC at 2131493566.
	 */
	public static final int rec = 2131493527;
	public static final int refreshing = 2131493427;
	/**
	 * The register_ ids from 2131493618 to 2131493627 go phone_num_hint, phone_pass_hint,
	 * email_num, email_num_hint, email_pass, email_pass_hint, virify_btn, btn, tips1, tips2.
	 * register_or_login stands apart at 2131493391.
	 */
	public static final int register_btn = 2131493625;
	public static final int register_email_num = 2131493620;
	public static final int register_email_num_hint = 2131493621;
	public static final int register_email_pass = 2131493622;
	public static final int register_email_pass_hint = 2131493623;
	public static final int register_or_login = 2131493391;
	public static final int register_phone_num_hint = 2131493618;
	public static final int register_phone_pass_hint = 2131493619;
	public static final int register_tips1 = 2131493626;
	public static final int register_tips2 = 2131493627;
	public static final int register_virify_btn = 2131493624;
	/**
	 * registration at 2131493571 comes right after landed at 2131493570 and before ranking_list at
	 * 2131493572.
	 */
	public static final int registration = 2131493571;
	public static final int release_to_refresh = 2131493426;
	public static final int renren = 2131493449;
	public static final int select_one_plat_at_least = 2131493422;
	/**
	 * shake2share at 2131493428 follows refreshing at 2131493427. weibo_oauth_regiseter, website
	 * and weibo_upload_content then take 2131493429 to 2131493431, just before the client ids
	 * start.
	 */
	public static final int shake2share = 2131493428;
	/**
	 * The ids from 2131493416 to 2131493424 go sharing, share_to, share, multi_share,
	 * share_completed, share_canceled, select_one_plat_at_least, list_friends, share_failed. So
	 * share_failed is not next to share_completed.
	 */
	public static final int share = 2131493418;
	public static final int share_canceled = 2131493421;
	public static final int share_completed = 2131493420;
	public static final int share_failed = 2131493424;
	public static final int share_to = 2131493417;
	/**
	 * share_to_mingdao at 2131493481 and mingdao_share_content at 2131493480 are adjacent, both
	 * inside the run from share_to_qzone at 2131493478 to share_to_qzone_default at 2131493482.
	 */
	public static final int share_to_mingdao = 2131493481;
	public static final int share_to_qq = 2131493479;
	public static final int share_to_qzone_default = 2131493482;
	public static final int sharing = 2131493416;
	public static final int shortmessage = 2131493452;
	public static final int sinaweibo = 2131493441;
	public static final int sohumicroblog = 2131493453;
	public static final int sohusuishenkan = 2131493454;
	public static final int tencentweibo = 2131493442;
	/**
	 * title_activity_amain holds 2131493488, the id directly before the text-size block that
	 * starts with TextSize_26 at 2131493489.
	 */
	public static final int title_activity_amain = 2131493488;
	public static final int title_activity_classfication_rec_for_u = 2131493601;
	public static final int tumblr = 2131493465;
	public static final int twitter = 2131493448;
	public static final int video_actor = 2131493593;
	public static final int video_direct = 2131493602;
	public static final int video_writer = 2131493592;
	/**
	 * vitamio_init_decoders at 2131493400 is one above vitamio_library_app_name at 2131493399,
	 * although it is declared first. The permission_ ids begin right after it at 2131493401.
	 */
	public static final int vitamio_init_decoders = 2131493400;
	public static final int vitamio_library_app_name = 2131493399;
	public static final int website = 2131493430;
	/**
	 * wechat, wechatmoments and wechatfavorite take 2131493444, 2131493445 and 2131493446, so in
	 * value order moments comes before favorite, the reverse of their order here.
	 */
	public static final int wechat = 2131493444;
	public static final int wechat_client_inavailable = 2131493432;
	public static final int wechatfavorite = 2131493446;
	public static final int wechatmoments = 2131493445;
	public static final int weibo_oauth_regiseter = 2131493429;
	public static final int weibo_upload_content = 2131493431;
	public static final int whatsapp = 2131493476;
	/**
	 * yixin at 2131493469 and yixinmoments at 2131493470 are adjacent, while
	 * yixin_client_inavailable sits apart at 2131493437 in the client run.
	 */
	public static final int yixin = 2131493469;
	public static final int yixin_client_inavailable = 2131493437;
	public static final int yixinmoments = 2131493470;
	/**
	 * youdao is declared last but sits mid-range at 2131493457, with douban at 2131493456 and
	 * evernote at 2131493458 as its neighbours in value.
	 */
	public static final int youdao = 2131493457;

}
