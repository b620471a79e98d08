/*
 * Holds shared keys and values: user-data key names, mode codes, UI text, a date pattern, channel
 * category codes and their interface strings, score type numbers, password-recovery and
 * verification codes, and two parallel sets of channel IDs. Final fields are compile-time
 * constants; the rest are mutable statics that any code can reassign and that cannot be used as
 * switch case labels. Several int groups reuse the same small numbers, so a value only has meaning
 * within the group it came from.
 */
package com.obvivex.video.common;

public class Constants {

	public static final String DST_USER_DATA = "dst_user_data";
	public static final String DST_USER_DATA_UUID = "uuid";
	public static final String DST_USER_DATA_USERNAME = "username";
	public static final String DST_USER_DATA_NICKNAME = "nickname";
	public static final String DST_USER_DATA_USERICON = "usericon";
	public static final String DST_USER_DATA_SCORE = "score";
	public static final String DST_USER_DATA_UP = "up";
	public static final String DST_USER_DATA_ORDER_NAME = "user_order_name";//姓名
	public static final String DST_USER_DATA_ORDER_PHONE = "user_order_phone";//手机号
	public static final String DST_USER_DATA_ORDER_ADD = "user_order_add";//地址
	public static final String DST_USER_DATA_ORDER_ID = "user_order_id";//订单id
	/**
	 * RESULT_PROGRAME and RESULT_AD are not final, so they are not constant expressions; code
	 * branching on them must use if/else, not switch.
	 */
	public static int RESULT_PROGRAME = 1;
	public static int RESULT_AD = 2;
	
	/**
	 * STATUS_STOP_LISTEN holds the text for starting to listen and STATUS_LISTEN the text for
	 * stopping, so each state's string names the opposite action.
	 */
	public static String STATUS_STOP_LISTEN = "开始倾听";
	public static String STATUS_LISTEN = "停止倾听";
	
	/**
	 * Pattern letters give a four-digit year, two-digit month and two-digit day joined by hyphens;
	 * capital MM is month, lower-case mm would be minutes.
	 */
	public static String DATE_FORMATE = "yyyy-MM-dd";
	public static String DATE_SIGN_TODAY = "今天";
	public static String DATE_SIGN_EARLIER = "更早";
	
	/**
	 * 频道分类标识：卫视 satellite  城市维度 place  央视cctv
	*/
	public static String CHANNEL_TYPE_SATELLITE_SIGN = "34";
	/**
	 * PlayerNavigator.goPlayOnLive compares a category with equals against only the satellite and
	 * CCTV signs, so the place sign and any other string fall through to PLACE.
	 */
	public static String CHANNEL_TYPE_CCTV_SIGN = "28";
	public static String CHANNEL_TYPE_PLACE_SIGN = "0";
	/**获取接口参数*/
	public static String CHANNEL_TYPE_SATELLITE_STRING = "SATELLITE";
	public static String CHANNEL_TYPE_CCTV_STRING = "CCTV";
	public static String CHANNEL_TYPE_PLACE_STRING = "PLACE";
	


	/**
	 * LEFT/RIGHT and REFRESH/LOAD_MORE both use 1 and 2, so a bare int cannot tell which pair it
	 * belongs to.
	 */
	public static int LEFT = 1;
	public static int RIGHT = 2;
	
	public static int REFRESH = 1;
	public static int LOAD_MORE = 2;
	/*本地数据flag*/
	public static final int LOCAL_MARK_BOOK = 1; //收藏
	public static final int LOCAL_MARK_HISTORY = 2;//观看记录
	
	/************积分设定常量************/
	/**注册*/
	public static final int SCORE_TYPE_REGISTER = 1;
	/**完善信息*/
	public static final int SCORE_TYPE_WSXX = 2;
	/**绑定微博账号*/
	public static final int SCORE_TYPE_BDWBZH = 3;
	/**参与活动*/
	public static final int SCORE_TYPE_CYHD = 4;
	public static final int SCORE_TYPE_XFJM = 5;
	/**小鑫推荐使用语音*/
	public static final int SCORE_TYPE_XZTJYY = 6;
	public static final int SCORE_TYPE_LXXZ = 7;
	/**播放视频*/
	public static final int SCORE_TYPE_BFSP = 8;
	public static final int SCORE_TYPE_DJSPHGG = 9;
	/**发表评论*/
	public static final int SCORE_TYPE_FBPL = 10;
	/**每日签到*/
	public static final int SCORE_TYPE_QIANDAO = 11;
	/**
	 * Same value as SCORE_TYPE_QIANDAO; both as case labels in one switch would not compile, and a
	 * received 11 cannot be traced back to one name.
	 */
	public static final int SCORE_TYPE_YHDL = 11;
	/*邀请好友*/
	public static final int SCORE_TYPE_YQHY = 12;
	/**语音有奖*/
	public static final int SCORE_TYPE_YYY = 13;
	/**查看网页APP页面*/
	public static final int SCORE_TYPE_GKWZYP = 14;
	/*离线收听评论*/
	public static final int SCORE_TYPE_LXSTPL = 15;
	/**离线收听*/
	public static final int SCORE_TYPE_LXSTQD = 16;
	/**
	 * Same value as SCORE_TYPE_BDWBZH, with the same switch and reverse-lookup limits as the pair
	 * sharing 11.
	 */
	public static final int SCORE_TYPE_BDTXZH = 3;
	public static final int SCORE_TYPE_DLSLQWDLJF = 17;
	/**
	 * 17 and 18 continue the sequence after LXSTQD's 16, so a new distinct type would take 19.
	 */
	public static final int SCORE_TYPE_JFXF = 18;
	
	/**
	 * The four recovery and verification codes are distinct final ints, so they work as switch
	 * labels, and none equals a score type from 1 to 18.
	 */
	public static final int FIND_PSD_BY_PHONE = 0x6f;
	public static final int FIND_PSD_BY_EMAIL = 0x14d;
	
	public static final int GET_VIRIFY_BY_PHONE = 0xde;
	public static final int GET_VIRIFY_BY_EMAIL = 0x1bc;

	/**频道标识*/
	public static final String DST_CHANNEL_ID_YINYUE_JIANGSU="T00860025001";
	/**
	 * Two ID families per channel: OBVIVEX values are short names, YINYUE values are
	 * twelve-character codes starting with T0086. DST_CHANNEL_ID_ERROR below is a message text,
	 * not an ID.
	 */
	public static final String DST_CHANNEL_ID_OBVIVEX_JIANGSU = "jiangsu";
	public static final String DST_CHANNEL_ID_OBVIVEX_ANHUI = "anhui";
	/**
	 * Every YINYUE channel has an OBVIVEX partner, but BINGTUAN, SHENZHEN, SHANDONG, QINGHAI,
	 * XINJIANG and XIZANG exist only as OBVIVEX IDs, so a lookup in the YINYUE family has no match
	 * for them.
	 */
	public static final String DST_CHANNEL_ID_OBVIVEX_BINGTUAN = "bingtuan";
	/**
	 * OBVIVEX values do not always follow the field name, as with CCTV15 and CCTV14 here; keep the
	 * strings exactly as they are.
	 */
	public static final String DST_CHANNEL_ID_OBVIVEX_CCTV15 = "CCTVmusic";
	public static final String DST_CHANNEL_ID_OBVIVEX_HENAN = "henan";
	public static final String DST_CHANNEL_ID_OBVIVEX_CCTV1 = "CCTV1";
	public static final String DST_CHANNEL_ID_OBVIVEX_BEIJING = "beijing";
	public static final String DST_CHANNEL_ID_OBVIVEX_CCTV2 = "CCTV2";
	/**
	 * SHENZHEN and XINJIANG values end in weishi and HEILONGJIANG's is heilong, so these cannot be
	 * built from the field name either.
	 */
	public static final String DST_CHANNEL_ID_OBVIVEX_SHENZHEN="shenzhenweishi";
	public static final String DST_CHANNEL_ID_OBVIVEX_HEBEI="hebei";
	/**
	 * SHANXI and SANXI are separate channels with separate IDs in both families; swapping the two
	 * names silently picks the other channel.
	 */
	public static final String DST_CHANNEL_ID_OBVIVEX_SHANXI="shanxi";
	public static final String DST_CHANNEL_ID_OBVIVEX_HEILONGJIANG="heilong";
	public static final String DST_CHANNEL_ID_OBVIVEX_ZHEJIANG="zhejiang";
	public static final String DST_CHANNEL_ID_OBVIVEX_SHANDONG="shandong";
	public static final String DST_CHANNEL_ID_OBVIVEX_HUBEI = "hubei";
	public static final String DST_CHANNEL_ID_OBVIVEX_GUANGDONG="guangdong";
	public static final String DST_CHANNEL_ID_OBVIVEX_GUANGXI = "guangxi";
	public static final String DST_CHANNEL_ID_OBVIVEX_HUNAN = "hunan";
	
	public static final String DST_CHANNEL_ID_OBVIVEX_CHONGQING="chongqing";
	public static final String DST_CHANNEL_ID_OBVIVEX_SICHUAN="sichuan";
	public static final String DST_CHANNEL_ID_OBVIVEX_GUIZHOU = "guizhou";
	public static final String DST_CHANNEL_ID_OBVIVEX_YUNNAN = "yunnan";
	public static final String DST_CHANNEL_ID_OBVIVEX_CCTV4 = "CCTV4";
	public static final String DST_CHANNEL_ID_OBVIVEX_CCTV14 = "CCTVshaoer";
	public static final String DST_CHANNEL_ID_OBVIVEX_CCTV12 = "CCTV12";
	public static final String DST_CHANNEL_ID_OBVIVEX_CCTV10 = "CCTV10";
	public static final String DST_CHANNEL_ID_OBVIVEX_CCTV7 = "CCTV7";
	public static final String DST_CHANNEL_ID_OBVIVEX_DONGNAN = "dongnan";
	public static final String DST_CHANNEL_ID_OBVIVEX_NEIMENGGU = "neimenggu";
	
	public static final String DST_CHANNEL_ID_OBVIVEX_GANSU = "gansu";
	public static final String DST_CHANNEL_ID_OBVIVEX_QINGHAI = "qinghai";
	
	public static final String DST_CHANNEL_ID_OBVIVEX_XINJIANG = "xinjiangweishi";
	public static final String DST_CHANNEL_ID_OBVIVEX_JILIN = "jilin";
	public static final String DST_CHANNEL_ID_OBVIVEX_JIANGXI = "jiangxi";
	public static final String DST_CHANNEL_ID_OBVIVEX_DONGFANG = "dongfang";
	public static final String DST_CHANNEL_ID_OBVIVEX_LIAONING = "liaoning";
	public static final String DST_CHANNEL_ID_OBVIVEX_LVYOU = "lvyou";
	public static final String DST_CHANNEL_ID_OBVIVEX_TIANJIN = "tianjin";
	public static final String DST_CHANNEL_ID_OBVIVEX_XIZANG = "xizang";
	public static final String DST_CHANNEL_ID_OBVIVEX_SANXI = "sanxi";
	/**广东卫视*/
	public static final String DST_CHANNEL_ID_YINYUE_GUANGDONG = "T00860020001";
	/**广西卫视*/
	public static final String DST_CHANNEL_ID_YINYUE_GUANGXI = "T00860771001";
	/** 云南卫视 */
	public static final String DST_CHANNEL_ID_YINYUE_YUNNAN = "T00860871001";
	/** 四川卫视 */
	public static final String DST_CHANNEL_ID_YINYUE_SICHUAN = "T00860028001";
	/** 海南卫视 */
	public static final String DST_CHANNEL_ID_YINYUE_LVYOU="T00860898001";
	/*辽宁卫视*/
	public static final String DST_CHANNEL_ID_YINYUE_LIAONING="T00860024001";
	/*河南卫视*/
	public static final String DST_CHANNEL_ID_YINYUE_HENAN="T00860371001";
	/*黑龙江卫视T00860451001*/
	public static final String DST_CHANNEL_ID_YINYUE_HEILONGJIANG="T00860451001";
	/*石家庄 => T00860311001*/
	public static final String DST_CHANNEL_ID_YINYUE_HEBEI="T00860311001";
	/*贵州=> T00860851001*/
	public static final String DST_CHANNEL_ID_YINYUE_GUIZHOU="T00860851001";
	/*浙江 => T00860571001*/
	public static final String DST_CHANNEL_ID_YINYUE_ZHEJIANG="T00860571001";
	/*中央7 => T00860000007*/
	public static final String DST_CHANNEL_ID_YINYUE_CCTV7="T00860000007";
	/*重庆 => T00860023001*/
	public static final String DST_CHANNEL_ID_YINYUE_CHONGQING="T00860023001";
	/*陕西 => T00860029001*/
	public static final String DST_CHANNEL_ID_YINYUE_SANXI="T00860029001";
	/*北京 => T00860010001*/
	public static final String DST_CHANNEL_ID_YINYUE_BEIJING="T00860010001";
	/*山西 => T00860351001*/
	public static final String DST_CHANNEL_ID_YINYUE_SHANXI="T00860351001";
	/**
	 * HUBEI and HUNAN follow the provincial form ending in 001, while the CCTV IDs below end in
	 * the channel number zero-padded, as CCTV12 gives T00860000012.
	 */
	public static final String DST_CHANNEL_ID_YINYUE_HUBEI = "T00860027001";
	public static final String DST_CHANNEL_ID_YINYUE_HUNAN = "T00860731001";
	/*中央1 => T00860000001*/
	public static final String DST_CHANNEL_ID_YINYUE_CCTV1="T00860000001";
	/*中央2 => T00860000002*/
	public static final String DST_CHANNEL_ID_YINYUE_CCTV2="T00860000002";
	/*中央4 => T00860000004*/
	public static final String DST_CHANNEL_ID_YINYUE_CCTV4="T00860000004";
	/*中央10 => T00860000010*/
	public static final String DST_CHANNEL_ID_YINYUE_CCTV10="T00860000010";
	/*中央12 => T00860000012*/
	public static final String DST_CHANNEL_ID_YINYUE_CCTV12="T00860000012";
	/*中央14 => T00860000014*/
	public static final String DST_CHANNEL_ID_YINYUE_CCTV14="T00860000014";
	/*中央15 => T00860000015*/
	public static final String DST_CHANNEL_ID_YINYUE_CCTV15="T00860000015";
	/*江西 => T00860791001*/
	public static final String DST_CHANNEL_ID_YINYUE_JIANGXI="T00860791001";
	/*吉林 => T00860431001*/
	public static final String DST_CHANNEL_ID_YINYUE_JILIN="T00860431001";
	/*天津 => T00860022001*/
	public static final String DST_CHANNEL_ID_YINYUE_TIANJIN="T00860022001";
	/*甘肃 => T00860931001*/
	public static final String DST_CHANNEL_ID_YINYUE_GANSU="T00860931001";
	/*东方 => T00860021001*/
	public static final String DST_CHANNEL_ID_YINYUE_DONGFANG="T00860021001";
	/*东南 => T00860591001*/
	public static final String DST_CHANNEL_ID_YINYUE_DONGNAN="T00860591001";
	/*内蒙=> T00860471001*/
	public static final String DST_CHANNEL_ID_YINYUE_NEIMENGGU="T00860471001";
	/*安徽 => T00860551001 */
	public static final String DST_CHANNEL_ID_YINYUE_ANHUI="T00860551001";
	/*错误提示 */
	public static final String DST_CHANNEL_ID_ERROR="目前暂不支持此频道识别";
	
}
