/*
 * Collects the string keys under which settings are stored through AppPreferences; in this code
 * RemoteCommands reads the token stored under SHARED_TOKEN, and StorageUtils.getpath_inner writes
 * "1" under MOVIE_PATH_FLAG. All values are distinct, so no two constants address the same stored
 * entry, and a new key must keep that.
 */
package com.obvivex.video.util.lib;

/**
 * 共享首选项键
 */
public class PrefKeys {

	/** 本地影视交互是否显示 */
	public static final String LOCAL_VIDEO_GUIDE = "Local_Video_Guide";

	/** 视频详情交互是否显示 */
	public static final String VIDEO_GUIDE = "Video_Guide";

	/** 是否是从首页跳进登陆页面 */
	public static final String ISHOMEACTIVITY = "IsHomeActivity";

	/** 清晰度 */
	public static final String DEFINITION = "definition";

	/** 娱乐明星显示 */
	public static final String STAR_SHOW = "star_show";

	/** 电影存储器路径标示 */
	public static final String MOVIE_PATH_FLAG = "movie_path_flag";

	/** 电影存储器路径 */
	public static final String MOVIE_PATH = "movie_path";

	/** 手机上的位数 */
	public static final String PHONE_VERSION = "phone_version";

	/** token过期从登录退出的返回键 */
	public static final String EXIT_DEVICE = "exit_device";

	/** 退出设备从登录退出的返回键 */
	public static final String DEVICE_DEFAULT = "device_default";

	/** 用户号 */
	public static final String SHARED_USERID = "usernid";

	/** 用户名 */
	public static final String SHARED_USER_NAME = "user_name";

	/** 用户账号 */
	public static final String SHARED_USER_INFO = "user_info";
	/**
	 * 密码
	 */
	public static final String SHARED_PASSWORD = "password";

	/**
	 * token
	 */
	public static final String SHARED_TOKEN = "token";

	/**
	 * 自动登陆
	 */
	public static final String SHARED_AUTOLOGIN = "autologin";

	/** 第三方登陆 */
	public static final String SHARED_THRIDLOGIN = "thrid_login";

	/** 崩溃日志 */
	public static final String SHARED_CRASH = "crash_logger";

	/**
	 * 账号关注
	 */
	public static final String WATCHFOCUS = "watchfocus";

	/**
	 * 欢迎标示
	 */
	public static final String WELCOME = "welcome";

	/**
	 * 再点击播放量排序
	 */
	public static final String HOTONLIVE = "hotonlive";

	/**
	 * 海报墙
	 */
	public static final String POSTER = "poster";

	/**
	 * 推送内容
	 */
	public static final String CONTENT_PUSH = "content_push";

	/**
	 * Paired by name with CONTENT_PUSH; as with every constant here, editing the string changes
	 * which stored entry all callers read and write.
	 */
	public static final String CONTENT_ALL = "content_all";

	/** 广告-内容推送 */
	public static final String Ad_TVPush = "ad_tvpush";

	/** XMPP用户 */
	public static final String XMP_USERNAME = "xmp_username";

	/** XMPP密码 */
	public static final String XMP_PASSWORD = "xmp_password";

	/**
	 * 问题标示
	 */
	public static final String SHARED_REGULATION = "regulation";

	/**
	 * 想看最新数据
	 */
	public static final String COLLECTUPDATE = "collectupdate";

	/** 记住用戶或设备 */
	public static final String SHARED_USER_OR_DEVICE = "user_or_device";

	/**
	 * Key "currentid"; it and LASTID below are separate entries, so each holds its own stored
	 * value.
	 */
	public static final String CURRENTID = "currentid";

	public static final String LASTID = "lastid";

	/**
	 * Stored under "lastupdatetime", as a separate entry from the two id keys above.
	 */
	public static final String LASTUPDATETIME = "lastupdatetime";
	/**
	 * 记住首次播放模式
	 */
	public static final String SHARED_PLAYMODE = "play_mode";
	/**
	 * 是否使用手机流量
	 */
	public static final String MOBILE_DATA = "mobile_data";
	/**
	 * 默认账户
	 */
	public static final String DEFAULTACCOUNT = "defaultaccount";
	/**
	 * 记住当前默认用戶或设备
	 */
	public static final String MYACCOUNT = "myaccount";

	/**
	 * 是否第一次进到主页标志
	 */
	public static final String FIRSTLOAD = "firstload";

	/**
	 * Key "colorlist"; unrelated by value to AppPreferences.colorString, which RemoteCommands
	 * reads directly as a field rather than through a key.
	 */
	public static final String COLORLIST = "colorlist";

}
