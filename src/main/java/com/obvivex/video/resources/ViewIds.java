/*
 * Holds a flat table of named int constants, grouped by the section comments into screens such as
 * video details, playback, live listings, sharing and the remote control. Every field is public
 * static final int with a literal value, so each is a compile-time constant: the compiler copies
 * the number into any class that reads it, and a changed value takes effect there only after that
 * class is recompiled. Being constants, the fields can also serve as switch case labels. The class
 * holds no state and no methods, and nothing here checks the numbers against each other.
 * Declaration order follows the sections, not the values, so numerically adjacent constants may be
 * declared far apart.
 */
package com.obvivex.video.resources;

public final class ViewIds {

	/**
	 * These two values are consecutive, 2131296314 and 2131296315, so the pair occupies one
	 * unbroken run of numbers even though other constants separate them from their numeric
	 * neighbours.
	 */
	public static final int main_refruse_btn = 2131296314;
	public static final int deviceListview = 2131296315;

	/**
	 * This is the largest value in the table, 2131298474, well above every neighbour declared
	 * around it, so it does not belong to the run that begins with webViewRelative.
	 */
	public static final int action_settings = 2131298474;
	/**
	 * This group fills one run from 2131296335 to 2131296340. setwebBackBtn, declared lower down,
	 * supplies the missing 2131296336 between webViewRelative and webViewbtn.
	 */
	public static final int webViewRelative = 2131296335;
	public static final int webViewbtn = 2131296337;
	public static final int webadTitle = 2131296338;
	public static final int webadurl = 2131296339;
	public static final int webView1 = 2131296340;

	public static final int obvivexTv = 2131297426;
	public static final int setwebBackBtn = 2131296336;

	/**
	 * pushLayout 2131296300 and the next five constants fill one run: diandian 301, zhizhi 302,
	 * yuyuyu 303, bendi 304, lixian 305. Their declaration order (bendi first, then diandian,
	 * yuyuyu, zhizhi, lixian) does not follow that numeric order.
	 */
	public static final int bendi = 2131296304;

	public static final int diandian = 2131296301;
	public static final int yuyuyu = 2131296303;
	public static final int zhizhi = 2131296302;
	public static final int lixian = 2131296305;

	/**
	 * The nine constants from here through flip take the values 2131296256 to 2131296264 with no
	 * gaps. Their declaration order differs from numeric order: disabled holds the lowest value,
	 * pullFromStart the next, and both sits between pullFromEnd and manualOnly.
	 */
	public static final int both = 2131296259;
	public static final int disabled = 2131296256;
	public static final int manualOnly = 2131296260;

	public static final int pullFromStart = 2131296257;
	public static final int pullFromEnd = 2131296258;
	public static final int pullDownFromTop = 2131296261;
	public static final int pullUpFromBottom = 2131296262;
	public static final int rotate = 2131296263;
	public static final int flip = 2131296264;

	public static final int topBar = 2131296358;

	public static final int progressBarLoading = 2131297562;

	public static final int inputBoxLayout = 2131298298;

	public static final int filmCritic = 2131298299;

	/**
	 * titleBarLayout 2131297424 and obvivexTv 2131297426 are declared apart but lie two apart in
	 * value.
	 */
	public static final int titleBarLayout = 2131297424;

	// 详细
	public static final int videoDetailsTitle = 2131298268;
	/**
	 * rl_TopBar 2131298201 falls inside the share block, between shareText 2131298200 and
	 * shareVideoText 2131298202, rather than near the detail tab constants declared around it.
	 */
	public static final int rl_TopBar = 2131298201;
	/**
	 * Each detail tab is a triple of button, text and line with consecutive values: the series tab
	 * is 273, 274, 275, recommended-related is 276, 277, 278, and star-show is 279, 280, 281.
	 * videoDetailsLine at 272 precedes all three triples.
	 */
	public static final int videoSeriesText = 2131298274;
	public static final int videoSeriesLine = 2131298275;
	public static final int videoRecRelatedText = 2131298277;
	public static final int videoRecRelatedline = 2131298278;
	public static final int videoStarShowText = 2131298280;
	public static final int videoStarShowLine = 2131298281;

	public static final int videoDetailsRecRelatedBtn = 2131298276;

	public static final int videoDetailsSeriesBtn = 2131298273;
	public static final int videoDetailsStarShowBtn = 2131298279;
	public static final int videoDetailsLine = 2131298272;

	// toast
	public static final int toast_tv = 2131298258;

	// 视频详细视频播放+播放
	public static final int image_videoPlay = 2131298310;
	/**
	 * Values in this block run from 2131298308 to 2131298325 in layout, image, play icon, name
	 * order. Each label field is followed by its matching Name field one higher, for example
	 * playVideoDirector 312 and playVideoDirectorName 313.
	 */
	public static final int playVideoNameImg = 2131298309;
	public static final int playVideoNameImgLayout = 2131298308;
	public static final int playVideoName = 2131298311;
	public static final int playVideoDirector = 2131298312;
	public static final int playVideoDirectorName = 2131298313;
	public static final int playVideoStar = 2131298314;
	public static final int playVideoStarName = 2131298315;
	public static final int playVideoType = 2131298316;
	public static final int playVideoTypeName = 2131298317;
	public static final int playVideoWriters = 2131298318;
	public static final int playVideoWritersName = 2131298319;
	public static final int playVideoYear = 2131298320;
	public static final int playVideoYearName = 2131298321;
	public static final int playVideoBranch = 2131298323;
	public static final int playVideoBranchName = 2131298324;
	/**
	 * rela_videoBranch 2131298322 is one below playVideoBranch 323 and two below
	 * playVideoBranchName 324, so the layout precedes the pair it wraps.
	 */
	public static final int rela_videoBranch = 2131298322;
	public static final int image_videodetail_push = 2131298325;
	public static final int relative_videoPlay_fragment = 2131298291;
	public static final int rela_plotIntroduced = 2131298293;
	public static final int plotIntroducedLayout = 2131298292;
	public static final int plotIntroducedText = 2131298294;
	public static final int textlines = 2131298364;

	/**
	 * image_like 2131298295 is one below text_like_num 2131298296, the reverse of their
	 * declaration order here.
	 */
	public static final int text_like_num = 2131298296;
	public static final int image_like = 2131298295;

	public static final int videoPlayHitLayout = 2131298410;
	// 视频详细滚动+评论

	public static final int filmCriticImg = 2131298302;
	/**
	 * The film critic item fields run from filmCriticImg 302 to filmCriticContent 304. replyText
	 * 305 and filmCriticTime 306 fall between filmCriticContent and replyList 307. replyContent
	 * 2131297994 lies far outside that run.
	 */
	public static final int filmCriticUserName = 2131298303;
	public static final int filmCriticContent = 2131298304;
	public static final int filmCriticTime = 2131298306;
	public static final int replyList = 2131298307;
	public static final int replyContent = 2131297994;
	public static final int replyText = 2131298305;

	// 视频详细脚
	public static final int videoDetailItemName = 2131298283;

	/**
	 * This footer group spans 2131298282 to 2131298287 with videoDetailLoad lowest at 282, then
	 * ItemName 283, EpisodesItemName 284, PlayDetailItemName 285, SourceItemName 286 and
	 * TVSourceItemName 287.
	 */
	public static final int videoDetailLoad = 2131298282;

	public static final int videoPlayDetailItemName = 2131298285;

	public static final int videoDetailEpisodesItemName = 2131298284;

	public static final int videoDetailSourceItemName = 2131298286;

	public static final int videoDetailTVSourceItemName = 2131298287;

	// 视频播放
	public static final int play_video_layout = 2131297775;

	/**
	 * play_video_layout, playVideoViewLayout and playVideoView are consecutive at 2131297775, 776
	 * and 777.
	 */
	public static final int playVideoViewLayout = 2131297776;

	public static final int playVideoView = 2131297777;

	public static final int surfaceBg = 2131297644;

	/**
	 * The gesture overlay occupies 2131297634 to 2131297644 in three groups of layout, icon and
	 * text: volume 634 to 636, brightness 637 to 639, progress 640 to 642. loadprogressbar (643)
	 * and surfaceBg (644) close the run.
	 */
	public static final int gestureVolumeLayout = 2131297634;

	public static final int gesturIvPlayerVolume = 2131297635;

	public static final int getureTvVolumePercentage = 2131297636;

	public static final int gestureBrightnessLayout = 2131297637;

	public static final int gesturIvPlayerBrightness = 2131297638;

	public static final int getureTvBrightnessPercentage = 2131297639;

	public static final int gestureProgressLayout = 2131297640;

	public static final int loadprogressbar = 2131297643;

	public static final int gestureIvProgress = 2131297641;

	public static final int getureTvProgress_time = 2131297642;
	public static final int downloadmovietv = 2131296632;

	public static final int myView = 2131297847;

	// 本地视频
	public static final int localVideoTime = 2131297626;

	/**
	 * The local video top bar runs localVideoTime 626, llLocalVideoTitle 627,
	 * reLocalVideoTopLayout 628, localVideoBackPlayBtn 629, localVideoPlayName 630, pullbackvideo
	 * 631, local_video_view 632, videoSurfaceView 633.
	 */
	public static final int llLocalVideoTitle = 2131297627;

	public static final int localVideoBackPlayBtn = 2131297629;

	public static final int localVideoPlayName = 2131297630;

	public static final int local_video_view = 2131297632;

	public static final int playVideoPortraitSeekBar = 2131298366;
	public static final int video_backward = 2131297615;
	public static final int video_forward = 2131297617;

	public static final int reMoreLocalVideoVol = 2131297654;

	public static final int reMorePortraitVideoBLayout = 2131298360;

	public static final int llLocalXVideoLayout = 2131297645;
	public static final int localVideoVol = 2131297651;

	public static final int videoSurfaceView = 2131297633;

	/**
	 * The suffix 1 does not make this an alias of localVideoTime: it holds 2131297648, while
	 * localVideoTime holds 2131297626. The same applies to VideoPortraitTime1 and videoPlayTime1,
	 * so code reading one never matches the other.
	 */
	public static final int localVideoTime1 = 2131297648;

	public static final int VideoPortraitTime1 = 2131298363;

	public static final int videoPlayTime1 = 2131298358;

	public static final int tuisongvideo = 2131297647;

	public static final int pull_to_refresh_updated_at = 2131297924;

	public static final int video_detail_pd_load = 2131298289;

	// 长视频视频播放
	public static final int landPortraitvideo = 2131298362;

	public static final int playPortraitVideo = 2131298361;

	public static final int vlc_videoview = 2131297809;

	/**
	 * SoftPlayBtn_thrid 2131298356 and SoftPlayBtn 2131298357 are adjacent values, so the two stay
	 * distinct despite the shared name stem.
	 */
	public static final int SoftPlayBtn_thrid = 2131298356;

	public static final int SoftPlayBtn = 2131298357;

	public static final int videoPlayTime = 2131298354;

	public static final int videoPlay_pull_refresh_view = 2131298386;
	public static final int VideoPlayBLayout = 2131298352;

	public static final int videoPlayLand = 2131298355;

	public static final int SelectAllText = 2131297786;

	public static final int videoPlaySeekBar = 2131298359;

	public static final int videoLandSetting = 2131298427;

	public static final int relative_videoPlay_RecGv = 2131298383;

	// 视频播放详细
	public static final int relative_filter = 2131297377;

	public static final int homeMovieNameLayout = 2131297378;
	/**
	 * The movie card fields are split across two ranges: homeMoviePoster, homeMovieName and
	 * homeMoviePlayAmount sit at 326, 329 and 330, while the filter, name layout, update, score
	 * and state fields sit at 377 to 384.
	 */
	public static final int scoreLayout = 2131297381;
	public static final int image_tvmoivestate = 2131297384;

	public static final int homeMoviePoster = 2131297326;

	public static final int homeMovieScore = 2131297382;

	public static final int homeMovieName = 2131297329;

	public static final int homeMoviePlayAmount = 2131297330;
	public static final int homeMovieUpdateLayout = 2131297379;
	public static final int homeMovieUpdateName = 2131297380;

	public static final int detail_pull_refresh_view = 2131298290;

	public static final int starDetailName = 2131298218;

	public static final int videoStarPlotIntroduced = 2131298220;

	public static final int videoStarRelatedGv = 2131298222;

	public static final int starContentBtn = 2131298219;

	public static final int video_star_pp_show_pd_load = 2131298223;

	public static final int videoDetailStarPoster = 2131298217;

	public static final int brs_SImg = 2131298407;

	public static final int vol_SImg = 2131298404;

	/**
	 * Each player setting block is layout, text, list: source is 391, 392, 393 and definition is
	 * 394, 395, 396. The size block starts at layout 397 and text 398.
	 */
	public static final int playVideoSetDefinitionText = 2131298395;

	public static final int playVideoSetSourceText = 2131298392;

	public static final int playVideoSetSourceLayout = 2131298391;

	public static final int playVideoSetDefinitionLayout = 2131298394;

	public static final int playVideoSetSourceListView = 2131298393;

	public static final int playVideoSetDefinitionListView = 2131298396;

	public static final int video_ondemand_pd_load = 2131298333;

	public static final int videoOnDemandSource = 2131298335;

	public static final int videoOnDemandUpdate = 2131298336;

	public static final int onlivedata_linear = 2131298337;

	/**
	 * The seven day fields step by one in day order, from onliveYesterday 2131298338 through
	 * onliveToday 339 to onliveNextDayFive 344, with onlivedata_linear at 337 just before them.
	 */
	public static final int onliveYesterday = 2131298338;

	public static final int onliveToday = 2131298339;

	public static final int onliveNextDayOne = 2131298340;

	public static final int onliveNextDayTwo = 2131298341;

	public static final int onliveNextDayThree = 2131298342;

	public static final int onliveNextDayFour = 2131298343;

	public static final int onliveNextDayFive = 2131298344;

	public static final int videoOnliveList = 2131298345;

	public static final int video_onlive_pd_load = 2131298346;

	public static final int videoPlayOnliveLand = 2131298369;

	public static final int videoPlayOnliveBottomLayout = 2131297811;

	public static final int videoPortraitOnliveName = 2131298376;

	public static final int landPortraitOnliveVideo = 2131298377;

	public static final int reMoreVideoLandVol = 2131298378;

	public static final int videoLandOnliveVol = 2131298373;

	public static final int videoLandOnliveSetting = 2131298370;

	public static final int videoOnliveBackward = 2131298371;

	public static final int videoOnliveForward = 2131298372;

	public static final int videoOnliveTime = 2131298348;

	public static final int videoOnliveContent = 2131298349;

	public static final int videoOnliveCurrentPlayImg = 2131298347;

	public static final int videoOnliveBooking = 2131298351;

	public static final int videoOnlivebtn = 2131298350;

	public static final int videoPlayDeviceName = 2131298367;

	public static final int playVideoBtnImg = 2131297873;

	public static final int reMoreVideoLandBrightness = 2131298406;

	public static final int brs_BImg = 2131298409;

	public static final int vol_BImg = 2131298405;

	public static final int videoLandBrightnessSeekBar = 2131298408;

	public static final int playVideoLand = 2131298353;

	public static final int playShowStarCancel = 2131298215;

	public static final int videoLandVolSeekBar = 2131297655;

	public static final int video_star_play_show_pd_load = 2131298419;

	public static final int playVideoSetSizeText = 2131298398;

	public static final int playVideoSetSizeLayout = 2131298397;

	public static final int reMoreVideoLandVol1 = 2131298403;

	/**
	 * Size options continue from playVideoSetSizeText 398: playVideoSetSizeOriginal, declared much
	 * lower, holds 399, then playVideoSetSize16 400, playVideoSetSize4 401 and
	 * playVideoSetSizeDefualt 402. Numeric order here is the reverse of declaration order.
	 */
	public static final int playVideoSetSizeDefualt = 2131298402;
	public static final int playVideoSetSize4 = 2131298401;
	public static final int playVideoSetSize16 = 2131298400;

	// 视频预约
	public static final int videoFollowToday = 2131298328;

	/**
	 * video_follow_pd_load 2131298327 precedes the four follow item fields, videoFollowToday 328
	 * through videoFollowChannel 331, and videoOndemandList 332 follows them.
	 */
	public static final int videoFollowTime = 2131298329;

	public static final int videoFollowName = 2131298330;

	public static final int videoFollowChannel = 2131298331;
	public static final int video_follow_pd_load = 2131298327;

	public static final int videoOndemandList = 2131298332;

	// 左滑
	public static final int videoLandTopLayout = 2131298421;

	/**
	 * The landscape top bar runs videoLandTitle 420, videoLandTopLayout 421, videoLandBackPlay
	 * 422, textViewPlayNameLayout 423, videoLandPlayName 424, videoLandPlayKey 425,
	 * videoPlayTimeCh 426, videoLandSetting 427.
	 */
	public static final int videoLandTitle = 2131298420;

	public static final int reMorePortraitVideoOnliveBLayout = 2131298375;

	public static final int videoLandBackPlay = 2131298422;

	public static final int videoPlayCommentscrollView = 2131298387;

	public static final int videoPlayCommentListView = 2131298388;

	public static final int videoPlaySettingLayout = 2131298389;

	// 左移
	public static final int videoLandPlayName = 2131298424;

	public static final int videoPlayTimeCh = 2131298426;

	public static final int videoLandPlayKey = 2131298425;

	public static final int videoPlayAnthologyLayout = 2131298379;

	public static final int videoLandSeriesGv = 2131298382;

	public static final int videoPlayRecGv = 2131298384;

	public static final int video_play_rec_pd_load = 2131298385;

	public static final int videoSeriesLandLayout = 2131298380;

	public static final int videoSeriesLandSourceList = 2131298381;

	// 视频详细
	public static final int number_of = 2131298438;

	public static final int textViewPlayNameLayout = 2131298423;

	public static final int videoSeriesList = 2131298440;

	public static final int linear_video_series_Gv = 2131298441;

	public static final int videoSeriesGv = 2131298442;

	public static final int video_series_pd_load = 2131298443;

	/**
	 * The remote series fields remotelinear_video_series 2131297982 and remotevideoSeriesList
	 * 2131297983 are unrelated in value to linear_video_series 2131298437 and videoSeriesList
	 * 2131298440, so the remote and local copies never compare equal.
	 */
	public static final int remotevideoSeriesList = 2131297983;

	public static final int videoSeriesSourceList = 2131298436;

	public static final int linear_video_series = 2131298437;

	public static final int remotelinear_video_series = 2131297982;

	public static final int videoRecRelatedGv = 2131298434;

	public static final int video_rec_related_pd_load = 2131298435;

	// 视频详细图文简介布局
	public static final int videoDetailsLayout = 2131297779;

	public static final int videoDetailsPlotIntroduced = 2131298297;

	public static final int videoDetailsContentBtn = 2131298270;

	public static final int videoDetailsText = 2131298271;

	public static final int videoDetailsNumber = 2131297878;

	public static final int videoDetailsSubmit = 2131297877;

	public static final int videoDetailsFilmCritic = 2131298300;

	public static final int videoDetailsFilmCriticEdit = 2131297876;

	// 视频更多
	public static final int videoPlayDeviceLst = 2131298413;

	public static final int video_play_onlive_right_lst = 2131298411;

	public static final int videoPlayDeviceRelative = 2131298412;

	public static final int video_play_device_pd_load = 2131298414;

	// 视频详细片花
	public static final int video_live_feature_pd_load = 2131297861;

	public static final int videoFeatureDetailsLayout = 2131297859;

	// 弹幕
	public static final int diaMPlayLayout = 2131297992;

	// 片头
	public static final int playFertureLayout = 2131297854;

	public static final int playVideoFeatureViewLayout = 2131297852;

	public static final int playVideoFeatureView = 2131297853;

	public static final int playVideoFeatureLayout = 2131297851;

	/**
	 * The feature intro fields run from playVideoFeaturePoster 848 through videoFeatureGuideImg
	 * 862, with videoFeatureDetailsLayout 859, playVideoFeatureListView 860 and
	 * video_live_feature_pd_load 861 among them.
	 */
	public static final int playVideoFeatureNum = 2131297850;

	public static final int playVideoFeaturePoster = 2131297848;

	public static final int playVideoFeatureTitle = 2131297849;

	public static final int playVideoFeatureBtnImg = 2131297858;

	public static final int videoFeatureGuideImg = 2131297862;

	public static final int videoPlayFeaturePushBtn = 2131298428;

	// 片尾
	public static final int videoPlayStarRegion = 2131298417;

	// 视频详了明星选择评价弹出窗口
	public static final int popWindowStarTitle = 2131298214;

	public static final int line = 2131296619;

	/**
	 * The share popup fills 2131298199 to 2131298206: shareImg, shareText, rl_TopBar,
	 * shareVideoText, cancel image, cancel text, cancel line, then sharePopwinGv.
	 */
	public static final int shareVideoText = 2131298202;

	public static final int shareImg = 2131298199;

	public static final int shareText = 2131298200;

	public static final int shareCancelViewLine = 2131298205;

	public static final int shareCancelImage = 2131298203;
	public static final int shareCancelText = 2131298204;

	public static final int sharePopwinGv = 2131298206;

	/**
	 * The star popup run goes from popWindowStarTitle 214 and playShowStarCancel 215, through
	 * contentLayout 216, videoDetailStarPoster 217 and starDetailName 218, to
	 * video_star_pp_show_pd_load 223.
	 */
	public static final int contentLayout = 2131298216;

	public static final int videoStarRelationText = 2131298221;

	public static final int videoOnliveLine = 2131297835;

	public static final int localPlayVideo = 2131297652;

	public static final int bottomOnliveBar = 2131297824;
	public static final int videoPlayLeftLayout = 2131297813;
	public static final int videoPlayRecommendBtn = 2131297814;
	public static final int videoPlayCollectionBtn = 2131297816;
	public static final int videoOnliveDetailsBtn = 2131297830;
	public static final int videoOnliveDetailsText = 2131297831;
	public static final int videoOnliveDetailsLayout = 2131297823;
	public static final int videoOnliveDetailsLine = 2131297832;
	public static final int playonliveLoadingLayout = 2131297810;
	public static final int videoPlayOnliveRightLayout = 2131297812;
	public static final int videoPlayOnliveHotBtn = 2131298431;

	/**
	 * onliveHotImg through onliveHotProBar take 2131297802 to 806, directly followed by
	 * playOnliveVideoViewLayout 807, playOnliveVideoView 808, vlc_videoview 809 and
	 * playonliveLoadingLayout 810.
	 */
	public static final int onliveHotImg = 2131297802;
	public static final int onliveHotName = 2131297803;
	public static final int onliveHotTime = 2131297804;
	public static final int onliveHotCurrentName = 2131297805;
	public static final int onliveHotProBar = 2131297806;

	public static final int videoOnliveFollowText = 2131297840;
	public static final int videoOnliveFollowline = 2131297841;
	public static final int videoOnliveOnDemandText = 2131297837;
	public static final int videoOnliveOnDemandline = 2131297838;
	public static final int videoOnliveStarShowText = 2131297843;
	public static final int videoOnliveStarShowLine = 2131297844;

	public static final int localVideoKeyLayout = 2131297650;

	public static final int videoGuideImg = 2131297874;

	/**
	 * The loading indicator exists twice, as triples offset by three: play_load_state,
	 * play_pd_load and play_load_tv are 796, 797 and 798, while the suffixed copies are 799, 800
	 * and 801.
	 */
	public static final int play_load_state = 2131297796;

	public static final int play_pd_load = 2131297797;

	public static final int play_load_tv = 2131297798;

	public static final int video_land_et = 2131298433;

	public static final int VideoPlayOnliveBLayout = 2131298368;

	public static final int mediacontroller_file_name = 2131297665;

	/**
	 * The media controller run goes btn 660, play_pause 661, time_current 662, time_total 663,
	 * seekbar 664, file_name 665, so the file name has the highest value despite being declared
	 * first.
	 */
	public static final int mediacontroller_play_pause = 2131297661;

	public static final int mediacontroller_time_current = 2131297662;

	public static final int mediacontroller_time_total = 2131297663;

	public static final int mediacontroller_seekbar = 2131297664;

	/**
	 * The live gesture overlay mirrors the playback one in layout, icon, text order: volume 817 to
	 * 819, brightness 820 to 822. Here the icon field is declared after the percentage field even
	 * though its value is lower.
	 */
	public static final int gestureOnliveVolumeLayout = 2131297817;
	public static final int getureOnliveTvVolumePercentage = 2131297819;
	public static final int gesturOnliveIvPlayerVolume = 2131297818;
	public static final int gestureOnliveBrightnessLayout = 2131297820;
	public static final int gesturOnliveIvPlayerBrightness = 2131297821;
	public static final int getureOnliveTvBrightnessPercentage = 2131297822;
	public static final int play_load_tv1 = 2131297801;
	public static final int play_pd_load1 = 2131297800;
	public static final int play_load_state1 = 2131297799;
	public static final int bottomBar = 2131297780;
	public static final int downLoadSeriesText = 2131297788;
	public static final int playDownLoadSeriesLayout = 2131297787;
	public static final int videoDownLoadSeriesList = 2131297789;
	public static final int videoDownLoadSeriesGv = 2131297790;
	public static final int playDownLoadCancel = 2131297785;
	public static final int playDownLoadOk = 2131297782;
	public static final int definitionText = 2131297784;
	public static final int definitionLinearLayout = 2131297791;
	public static final int setVideoBasicsLayout = 2131298390;
	public static final int episodesName = 2131297863;
	public static final int episodesIsOkImg = 2131297864;
	/**
	 * definitionLinearLayout 2131297791 is followed by the four lettered variants b, g, c and l at
	 * 792 to 795, in that order.
	 */
	public static final int definitionLinearLayout_b = 2131297792;
	public static final int definitionLinearLayout_g = 2131297793;
	public static final int definitionLinearLayout_c = 2131297794;
	public static final int definitionLinearLayout_l = 2131297795;
	public static final int playDownLoadMCancel = 2131296630;
	public static final int playDownLoadMlv = 2131296631;
	public static final int btn = 2131297660;
	public static final int remote_iv_back_title = 2131297986;
	public static final int main_circle_layout = 2131297969;
	public static final int touch_linear_guide = 2131297979;
	public static final int iv_circle_bg = 2131297968;
	public static final int touch_view_activity = 2131297990;
	public static final int remote_view_activity = 2131297991;
	public static final int remote_iv_menu = 2131297977;
	public static final int remote_touch_show = 2131297980;
	public static final int remote_bar = 2131297952;
	public static final int remote_linear_bottom_control = 2131297947;
	public static final int remote_remote_definition_btn = 2131297964;
	public static final int remote_source_btn = 2131297966;
	public static final int remote_touch_info = 2131297981;
	public static final int remote_tv_feiping = 2131297989;
	public static final int remote_iv_back = 2131297976;
	/**
	 * The direction pad values in numeric order are down 970, left 971, up 972, right 973, ok 974.
	 * This does not match the declaration order here, so no order of the pad keys can be taken
	 * from the listing.
	 */
	public static final int remote_control_left = 2131297971;
	public static final int remote_control_ok = 2131297974;
	public static final int remote_control_right = 2131297973;
	public static final int remote_iv_home = 2131297975;
	public static final int remote_control_up = 2131297972;
	public static final int remote_control_down = 2131297970;

	public static final int LocalPlayVideoSeekBar = 2131297649;
	public static final int SoftOnlivePlayBtn = 2131298374;
	public static final int activityRootView = 2131298288;
	/**
	 * rightToLeft 275, bottomToTop 276, leftToRight 277 and topToBottom 278 continue the run
	 * gridview 272, webview 273, scrollview 274. This gives seven consecutive values declared in
	 * scattered places.
	 */
	public static final int bottomToTop = 2131296276;
	public static final int detailsFragment = 2131297781;
	public static final int detailsOnliveFragment = 2131297845;
	public static final int deviceTitle = 2131296618;
	public static final int devictName = 2131296381;
	public static final int downLoadDefinitionLayout = 2131297783;
	public static final int downLoadTopBar = 2131296629;
	/**
	 * fl_inner 2131297106 starts the header run that continues with pull_to_refresh_image 107,
	 * progress 108, text 109 and sub_text 110. The footer and header layouts form a separate run:
	 * footer 919, load_progress 920, load_image 921, load_text 922, header 923, updated_at 924.
	 */
	public static final int fl_inner = 2131297106;
	public static final int gridview = 2131296272;
	public static final int image_hotlivestate = 2131297383;
	public static final int imageprivative = 2131298439;
	public static final int leftToRight = 2131296277;
	public static final int localDeviceLst = 2131296620;
	public static final int playLoadingLayout = 2131297865;
	public static final int playLoadingLayout1 = 2131297866;
	public static final int playOnliveVideoView = 2131297808;
	public static final int playOnliveVideoViewLayout = 2131297807;
	public static final int playVideoFeatureListView = 2131297860;
	public static final int playVideoSetSizeOriginal = 2131298399;
	public static final int pull_to_load_image = 2131297921;
	public static final int pull_to_load_progress = 2131297920;
	public static final int pull_to_load_text = 2131297922;
	public static final int pull_to_refresh_footer = 2131297919;
	public static final int pull_to_refresh_header = 2131297923;
	public static final int pull_to_refresh_image = 2131297107;
	public static final int pull_to_refresh_progress = 2131297108;
	public static final int pull_to_refresh_sub_text = 2131297110;
	public static final int pull_to_refresh_text = 2131297109;
	public static final int pullbackvideo = 2131297631;
	public static final int pushLayout = 2131296300;
	public static final int reLocalVideoTopLayout = 2131297628;
	public static final int reMoreLocalVideoBLayout = 2131297646;
	public static final int remoteTouchs = 2131297959;
	/**
	 * The remote screen values lie between remote_linear_bottom_control 2131297947 and
	 * remote_sourceplay_listview 2131297993. Names beginning remote_, touch_ and remoteTouchs are
	 * interleaved within that range rather than grouped by prefix.
	 */
	public static final int remote_defin_listview = 2131297955;
	public static final int remote_episodesplay_listview = 2131297984;
	public static final int remote_iv_epsodis = 2131297950;
	public static final int remote_iv_favorite = 2131297948;
	public static final int remote_iv_recommend = 2131297949;
	public static final int remote_iv_volumdown = 2131297963;
	public static final int remote_iv_volumno = 2131297965;
	public static final int remote_iv_volumup = 2131297967;
	public static final int remote_sourceplay_listview = 2131297993;
	public static final int remote_title_top = 2131297985;
	public static final int remote_tv_control = 2131297987;
	public static final int remote_tv_end_time = 2131297954;
	public static final int remote_tv_name_control_name = 2131297951;
	public static final int remote_tv_start_time = 2131297953;
	public static final int remote_tv_touch = 2131297988;
	public static final int rightToLeft = 2131296275;
	public static final int scrollview = 2131296274;
	/**
	 * submitcancelBtn 2131297882 is one below submitBtn 2131297883. Nearby values include the
	 * comment entry fields videoDetailsFilmCriticEdit 876, videoDetailsSubmit 877 and
	 * videoDetailsNumber 878.
	 */
	public static final int submitBtn = 2131297883;
	public static final int submitcancelBtn = 2131297882;
	public static final int topOnliveBar = 2131297829;
	public static final int topToBottom = 2131296278;
	public static final int touchLayout = 2131297978;
	public static final int touch_iv_back = 2131297961;
	public static final int touch_iv_home = 2131297960;
	public static final int touch_iv_menu = 2131297962;
	public static final int videoBackBtn = 2131297825;
	public static final int videoCollectionBtn = 2131297827;
	public static final int videoDetail_playdevice = 2131297875;
	public static final int videoDetailsList = 2131298301;
	public static final int videoDownloadBtn = 2131298269;
	public static final int videoFollowList = 2131298326;
	public static final int videoLand_video_play_top_layout = 2131297868;
	public static final int videoOnDemandCurrentPlayImg = 2131298334;
	public static final int videoOnliveBtn = 2131297833;
	public static final int videoOnliveFollowBtn = 2131297839;
	public static final int videoOnliveGuideImg = 2131297846;
	public static final int videoOnliveOnDemandBtn = 2131297836;
	public static final int videoOnliveRefreshBtn = 2131297815;
	public static final int videoOnliveStarShowBtn = 2131297842;
	public static final int videoOnliveText = 2131297834;
	public static final int videoPlayAnthologyBtn = 2131298432;
	public static final int videoPlayBottomLayout = 2131297867;
	public static final int videoPlayFeatureBottomLayout = 2131297855;
	public static final int videoPlayFeatureLeftLayout = 2131297856;
	public static final int videoPlayFeatureLockScreen = 2131297857;
	public static final int videoPlayLockScreen = 2131297872;
	public static final int videoPlayPushBtn = 2131298429;
	public static final int videoPlayRecBtn = 2131298430;
	public static final int videoPlayRightLayout = 2131297653;
	/**
	 * The star region fields run videoPlayStarPoster 415, videoPlayStarName 416,
	 * videoPlayStarRegion 417, videoPlayStarLv 418 and video_star_play_show_pd_load 419.
	 */
	public static final int videoPlayStarLv = 2131298418;
	public static final int videoPlayStarName = 2131298416;
	public static final int videoPlayStarPoster = 2131298415;
	public static final int videoPlayTextAD_time = 2131297870;
	public static final int videoPlayTextAD_title = 2131297871;
	public static final int videoPortraitTime = 2131298365;
	public static final int videoRecBtn = 2131297826;
	public static final int videoShareBtn = 2131297828;
	public static final int video_Land_video_play_AD_layout = 2131297869;
	/**
	 * webview 2131296273 is a different constant from webView1 2131296340. Names that differ only
	 * in case or suffix never share a value in this table.
	 */
	public static final int webview = 2131296273;
}
