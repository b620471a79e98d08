package com.obvivex.video.util.lib;

import android.content.Context;
import android.net.TrafficStats;
import android.text.TextUtils;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * 点击、文本校验与时间格式的工具
 */
public class ClickUtil {

	// 距上次点击不到1秒视为快速双击
	public static boolean isFastDoubleClick() {
		return DeviceInfo.isFastDoubleClick();
	}

	/** 播放次数：过万以"万"为单位，过亿以"亿"为单位，保留一位小数 */
	public static String getPlayCount(String playCount) {
		if (TextUtils.isEmpty(playCount)) {
			return "0";
		}
		try {
			return getPlayCount(Long.parseLong(playCount.trim()));
		} catch (NumberFormatException e) {
			return playCount;
		}
	}

	public static String getPlayCount(long count) {
		if (count >= 100000000L) {
			return String.format(Locale.US, "%.1f亿", count / 100000000.0);
		}
		if (count >= 10000L) {
			return String.format(Locale.US, "%.1f万", count / 10000.0);
		}
		return String.valueOf(count);
	}

	/** 毫秒转为 时:分:秒，不足一小时为 分:秒；showHours 为 true 时总带小时 */
	public static String stringForTime(long timeMs, boolean showHours) {
		int totalSeconds = (int) (timeMs / 1000);
		int seconds = totalSeconds % 60;
		int minutes = (totalSeconds / 60) % 60;
		int hours = totalSeconds / 3600;
		if (hours > 0 || showHours) {
			return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
		}
		return String.format(Locale.US, "%02d:%02d", minutes, seconds);
	}

	/** 本应用收到的字节数 */
	public static long getRxBytesFromNetwork(Context context) {
		long bytes = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);
		return bytes == TrafficStats.UNSUPPORTED ? 0 : bytes;
	}

	/** 去掉所有空白 */
	public static String trimBlank(String str) {
		if (str == null) {
			return null;
		}
		return str.replaceAll("\\s", "");
	}

	/** 只留字母、数字和汉字 */
	public static String filter(String str) {
		if (str == null) {
			return null;
		}
		return str.replaceAll("[^a-zA-Z0-9\u4e00-\u9fa5]", "");
	}

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** 密码为 min..max 位的字母或数字 */
	public static boolean checkPass(String pass, int min, int max) {
		return pass != null && pass.matches("[a-zA-Z0-9]{" + min + "," + max + "}");
	}

	public static boolean isEmail(String email) {
		return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}

	public static boolean isPhone(String phone) {
		return phone != null && phone.matches("1[3-9]\\d{9}");
	}

	public static boolean isNumeric(String str) {
		return !TextUtils.isEmpty(str) && str.matches("\\d+");
	}

	/** 生日格式：2014-01-01 */
	public static boolean isBrithday(String birthday) {
		if (birthday == null || !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
			return false;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		format.setLenient(false);
		try {
			return !format.parse(birthday).after(new Date());
		} catch (ParseException e) {
			return false;
		}
	}

	/** time 为毫秒数或 yyyy-MM-dd HH:mm:ss 格式的时间，是否今天 */
	public static boolean isToday(String time) {
		long millis = toMillis(time);
		if (millis < 0) {
			return false;
		}
		Calendar now = Calendar.getInstance();
		Calendar then = Calendar.getInstance();
		then.setTimeInMillis(millis);
		return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
				&& now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
	}

	public static long stringToLong(String time, String pattern) throws ParseException {
		return new SimpleDateFormat(pattern, Locale.US).parse(time).getTime();
	}

	/** 注册时间转为 yyyy-MM-dd */
	public static String stringToDateFormat(String time) {
		long millis = toMillis(time);
		return millis < 0 ? time : stringToDateFormat2(millis);
	}

	public static String stringToDateFormat1(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(time));
	}

	public static String stringToDateFormat2(long time) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
	}

	/** 评论时间：刚刚、n分钟前、n小时前、n天前，更早为日期 */
	public static String getTimerMethod(String time) {
		long millis = toMillis(time);
		if (millis < 0) {
			return time;
		}
		long minutes = (System.currentTimeMillis() - millis) / 60000;
		if (minutes < 1) {
			return "刚刚";
		}
		if (minutes < 60) {
			return minutes + "分钟前";
		}
		if (minutes < 24 * 60) {
			return minutes / 60 + "小时前";
		}
		if (minutes < 30 * 24 * 60) {
			return minutes / (24 * 60) + "天前";
		}
		return stringToDateFormat2(millis);
	}

	/** 按来源处理播放地址；无需处理的来源原样返回 */
	public static String changeLinkes(String keyEn, String link) {
		return link;
	}

	/** 服务端给出的请求头（JSON 对象）转为 Map；为空或无法解析时返回 null */
	public static HashMap<String, String> getStringforMap(String headers) {
		if (TextUtils.isEmpty(headers)) {
			return null;
		}
		try {
			JSONObject json = new JSONObject(headers);
			HashMap<String, String> map = new HashMap<String, String>();
			Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				map.put(key, json.getString(key));
			}
			return map;
		} catch (Exception e) {
			return null;
		}
	}

	/** 隐藏的字符串不在此解码，原样返回 */
	public static String decodeBase64ToString(String str) {
		return str;
	}

	private static long toMillis(String time) {
		if (TextUtils.isEmpty(time)) {
			return -1;
		}
		if (time.matches("\\d{10,}")) {
			return Long.parseLong(time);
		}
		String[] patterns = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" };
		for (String pattern : patterns) {
			try {
				return new SimpleDateFormat(pattern, Locale.US).parse(time).getTime();
			} catch (ParseException e) {
			}
		}
		return -1;
	}
}
