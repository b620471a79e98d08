package com.zaltatro.fanxing.core.common.liveroom;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.common.base.entity.EntityPair;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.UUID;

/**
 * 房间入口、设备信息与图片处理的工具集；实例为按键分发的Fragment登记表（最后登记者先处理）。
 */
public final class ImageProcessor {

	private final List<EntityPair> pairs = new ArrayList<EntityPair>();

	public final void add(BaseFragment fragment) {
		pairs.add(new EntityPair(this, fragment.getClass().getName(), fragment));
	}

	public final void remove(BaseFragment fragment) {
		for (int i = pairs.size() - 1; i >= 0; i--) {
			if (pairs.get(i).data == fragment) {
				pairs.remove(i);
			}
		}
	}

	public final int size() {
		return pairs.size();
	}

	public final void clear() {
		pairs.clear();
	}

	/** 从末尾开始的迭代器，供由后向前分发 */
	public final ListIterator<EntityPair> listIterator() {
		return pairs.listIterator(pairs.size());
	}

	// ---- 进入直播间 ----

	public static void openRoom(Context context, String roomId) {
		Intent intent = new Intent();
		intent.setClassName(context, "com.zaltatro.fanxing.core.liveroom.activity.LiveRoomActivity");
		intent.putExtra("KEY_ROOMID", roomId);
		if (!(context instanceof android.app.Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static void openLiveRoom(Context context, String roomId) {
		openRoom(context, roomId);
	}

	public static void startRoom(Context context, String roomId) {
		openRoom(context, roomId);
	}

	// ---- 设备与统计信息 ----

	private static SharedPreferences agentPrefs(Context context) {
		return context.getSharedPreferences("ums_agent_online_setting_" + context.getPackageName(), Context.MODE_PRIVATE);
	}

	public static boolean isReportEnabled(Context context) {
		return AppUtils.getReportPolicy(context) == 1;
	}

	public static String getDeviceId(Context context) {
		try {
			return AppUtils.getDeviceId2(context);
		} catch (SecurityException e) {
			return "";
		}
	}

	public static String getIdentifier(Context context) {
		return getDeviceId(context);
	}

	public static String getImsi(Context context) {
		String imsi = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			imsi = tm.getSubscriberId();
		} catch (Exception e) {
		}
		return imsi == null ? "" : imsi;
	}

	public static String getMid(Context context) {
		return AppUtils.md5Hex((getDeviceId(context) + getImsi(context)).getBytes());
	}

	public static String getUuid(Context context) {
		SharedPreferences prefs = agentPrefs(context);
		String uuid = prefs.getString("uuid", null);
		if (TextUtils.isEmpty(uuid)) {
			uuid = UUID.randomUUID().toString();
			prefs.edit().putString("uuid", uuid).commit();
		}
		return uuid;
	}

	public static String getTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
	}

	public static String getVersion(Context context) {
		String name = AppUtils.getVersionName(context);
		return name == null ? "" : name;
	}

	public static String getOsVersion(Context context) {
		return Build.VERSION.RELEASE;
	}

	public static String getActivityName(Context context) {
		try {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
			if (tasks != null && !tasks.isEmpty()) {
				ComponentName top = tasks.get(0).topActivity;
				if (top != null) {
					return top.getClassName();
				}
			}
		} catch (Exception e) {
		}
		return "";
	}

	public static String getPageName(Context context) {
		return getActivityName(context);
	}

	// ---- 图片 ----

	/** 显示前对位图的处理：原样交回 */
	public static Bitmap process(Bitmap bitmap) {
		return bitmap;
	}

	public static Bitmap resize(Bitmap bitmap, int width, int height) {
		if (bitmap == null || width <= 0 || height <= 0) {
			return bitmap;
		}
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	public static Bitmap decodeScaledBitmap(Context context, int resId, int width, int height) {
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
		return resize(bitmap, width, height);
	}

	public static Bitmap decodeBitmap(File file, int width, int height) {
		try {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
			int sample = 1;
			while (width > 0 && height > 0
					&& (opts.outWidth / (sample * 2) >= width || opts.outHeight / (sample * 2) >= height)) {
				sample *= 2;
			}
			opts.inJustDecodeBounds = false;
			opts.inSampleSize = sample;
			return BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
		} catch (OutOfMemoryError e) {
			return null;
		}
	}

	public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
		if (bitmap == null) {
			return false;
		}
		FileOutputStream out = null;
		try {
			File file = new File(path);
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			out = new FileOutputStream(file);
			return bitmap.compress(format, 90, out);
		} catch (Exception e) {
			return false;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
				}
			}
		}
	}
}
