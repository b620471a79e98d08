/*
 * Static helpers that gather device, app, network, SIM, location and display details as strings,
 * and that convert between dp and px. Many getters catch failures, log them and return a fixed
 * "Not Found ..." string instead of throwing. getDeviceId and getMac compare results against those
 * exact strings to decide which fallback to try next, so changing a sentinel text breaks them.
 * Several dumps run shell commands through CommandRunner and replace every space with '+'. The
 * only shared state is lastClickTime, used by isFastDoubleClick.
 */
package com.obvivex.video.util.lib;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

public class DeviceInfo {
	/**
	 * Millisecond timestamp of the last click that isFastDoubleClick did not treat as a double
	 * click. It is reset to 0 right after a double click is detected.
	 */
	private static long lastClickTime;

	/**
	 * Multiplies by the display density and adds 0.5 before truncating, which rounds to the
	 * nearest pixel. For example, 3dp at density 1.5 gives 4.5 + 0.5 = 5.
	 */
	public static int dipToPx(Context context, float dp) {
		float f = context.getResources().getDisplayMetrics().density;
		return (int) (0.5F + dp * f);
	}

	public static String getCPUInfo() {
		try {
			String str = "CPU Info:\n"
					+ new CommandRunner().run(new String[] { "/system/bin/cat", "/proc/cpuinfo" }, "/system/bin/");
			// Every space becomes '+', so "model name" comes back as "model+name". The other
			// command dumps in this class do the same.
			return str.replaceAll(" ", "+");
		} catch (IOException e) {
			e.printStackTrace();
			Log.e("AttriExtractor CPUInfo :", e.toString());
			return "Not Found CPUInfo";
		}
	}

	/**
	 * Reads at most 99 lines of /proc/cpuinfo. It takes the first line containing "Serial" and
	 * returns the trimmed text after its first colon, so "Serial : abc123" yields "abc123".
	 */
	public static String getCPUSerial() {
		String result = null;
		String str = "cat /proc/cpuinfo";
		try {
			Process pp = Runtime.getRuntime().exec(str);
			InputStreamReader ir = new InputStreamReader(pp.getInputStream());
			LineNumberReader input = new LineNumberReader(ir);
			String line;
			for (int i = 1; i < 100; i++) {
				line = input.readLine();
				if (line == null) {
					break;
				}
				if (line.indexOf("Serial") > -1) {
					result = line.substring(line.indexOf(":") + 1, line.length()).trim();
					break;
				}
			}
		} catch (IOException ex) {
			ex.printStackTrace();
			Log.e("AttriExtractor CPUSerial :", ex.toString());
		}
		if (result == null) {
			result = "Not Found CPUSerial";
		}
		return result;
	}

	public static String getClientVersionCode(Context context) {
		try {
			PackageManager packageManager = context.getPackageManager();
			String packageName = context.getPackageName();
			// The integer version code is turned into its decimal string, for example 12 becomes
			// "12".
			String versionCode = packageManager.getPackageInfo(packageName, 0).versionCode + "";
			return versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			Log.e("AttriExtractor ClientVersionName:", e.toString());
			return "Not Found ClientVersionCode";
		}
	}

	public static String getClientVersionName(Context context) {
		try {
			PackageManager packageManager = context.getPackageManager();
			String packageName = context.getPackageName();
			String versionName = packageManager.getPackageInfo(packageName, 0).versionName;
			return versionName == null ? "Not Found ClientVersionName" : versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			Log.e("AttriExtractor ClientVersionName:", e.toString());
			return "Not Found ClientVersionName";
		}
	}

	/**
	 * Tries sources in a fixed order: Wi-Fi MAC, then the eth0 MAC (both normalized by
	 * getMacForDeviceInfo), then the IMEI, then ANDROID_ID. Any exception thrown along the way
	 * makes the whole method return null instead of moving on to the next source.
	 */
	public static String getDeviceId(Context mContext) {
		try {
			String mac = getLocalMacAddress(mContext);
			// mac地址不为空
			if (!"Not Found LocalMacAddress".equals(mac)) {
				return getMacForDeviceInfo(mac);
			}
			// eth mac地址不为为空
			String ethmac = getEthMacAddress();
			// getEthMacAddress returns null when the sysfs file cannot be read, and that null is
			// what sends control on to the IMEI.
			if (ethmac != null) {
				return getMacForDeviceInfo(ethmac);
			}
			// imei不为为空
			String imei = getIMEI(mContext);
			if (!"Not Found IMEI".equals(imei)) {
				return imei;
			} else {
				// 获取android id
				String androidId = Settings.Secure.getString(mContext.getContentResolver(),
						Settings.Secure.ANDROID_ID);
				return androidId;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getDiskInfo() {
		try {
			String str = "Disk Info:\n" + new CommandRunner().run(new String[] { "/system/bin/df" }, "/system/bin/");
			return str.replaceAll(" ", "+");
		} catch (IOException e) {
			e.printStackTrace();
			Log.e("AttriExtractor DiskInfo :", e.toString());
			return "Not Found DiskInfo";
		}
	}

	public static String getEthMacAddress() {
		String address = null;
		try {
			// Uppercases the file text and keeps the first 17 characters, which is the length of
			// "AA:BB:CC:DD:EE:FF"; this drops the trailing newline. Content shorter than 17
			// characters throws StringIndexOutOfBoundsException to the caller.
			address = loadFileAsString("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return address;
	}

	public static String getIMEI(Context context) {
		try {
			// Any exception from the telephony call, such as a missing permission, is caught below
			// and yields the sentinel.
			String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			return imei == null ? "Not Found IMEI" : imei;
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("AttriExtractor IMEI:", e.toString());
			return "Not Found IMEI";
		}
	}

	public static String getIMSI(Context context) {
		try {
			String imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
			return imsi == null ? "Not Found IMSI" : imsi;
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("AttriExtractor IMSI:", e.toString());
			return "Not Found IMSI";
		}
	}

	public static String getLocalIpAddress() {
		try {
			// Returns the first non-loopback address found across all interfaces, in enumeration
			// order. That address can be IPv6.
			for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = (NetworkInterface) en.nextElement();
				for (Enumeration enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			Log.e("AttriExtractor LocalIpAddress :", ex.toString());
		}
		return "Not Found LocalIpAddress";
	}

	public static String getLocalMacAddress(Context context) {
		try {
			// The literal "wifi" matches Context.WIFI_SERVICE. A null or empty MAC falls through
			// to the sentinel.
			String macAddress = ((WifiManager) context.getSystemService("wifi")).getConnectionInfo()
					.getMacAddress();
			if (macAddress != null && !"".equals(macAddress)) {
				return macAddress;
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e("AttriExtractor LocalMacAddress :", e.toString());
		}
		return "Not Found LocalMacAddress";
	}

	public static String getLocationInfo(Context context) {
		try {
			LocationManager locationManager = (LocationManager) context.getSystemService("location");
			List providers = locationManager.getProviders(true);
			// Walks the enabled providers from last to first and returns the first one that has a
			// non-null last known location, formatted as "Longitude :x,Latitude :y".
			for (int i = -1 + providers.size(); i >= 0; i--) {
				Location location = locationManager
						.getLastKnownLocation((String) providers.get(i));
				if (location != null) {
					return "Longitude :" + location.getLongitude() + "," + "Latitude :"
							+ location.getLatitude();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("AttriExtractor LocationInfo :", e.toString());
		}
		return "Not Found LocationInfo";
	}

	/**
	 * Uses the same order as getDeviceId, but without normalizing and without the ANDROID_ID step.
	 * It returns null when no source is found, and on an exception it returns the Wi-Fi result,
	 * which may be the sentinel.
	 */
	public static String getMac(Context mContext) {
		String mac = getLocalMacAddress(mContext);
		try {
			// The IMEI is read before the MAC checks, even when the MAC check returns first.
			String imei = getIMEI(mContext);
			// mac地址不为空
			if (!"Not Found LocalMacAddress".equals(mac)) {
				return mac;
			}
			// eth mac地址不为为空
			String ethmac = getEthMacAddress();
			if (ethmac != null) {
				return ethmac;
			}
			// imei不为为空
			if (!"Not Found IMEI".equals(imei)) {
				return imei;
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mac;
	}

	/**
	 * Removes only the first separator type found, then lowercases: "AA:BB:CC:DD:EE:FF" becomes
	 * "aabbccddeeff". A string with none of the three separators is returned unchanged and not
	 * lowercased.
	 */
	public static String getMacForDeviceInfo(String mac) {
		if (mac.contains("-")) {
			return mac.replace("-", "").toLowerCase();
		} else if (mac.contains(":")) {
			return mac.replace(":", "").toLowerCase();
		} else if (mac.contains(".")) {
			return mac.replace(".", "").toLowerCase();
		}
		return mac;
	}

	public static String getMemoryInfo(Context context) {
		String memoryInfo = "";
		try {
			StringBuilder builder = new StringBuilder();
			ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
			ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
			activityManager.getMemoryInfo(memInfo);
			// Shifting right by 10 gives KiB and by 20 gives MiB: 2147483648 bytes gives 2097152k
			// and 2048m. The raw /proc/meminfo dump is appended afterwards.
			String kbLine = "\nTotal Available Memory :" + (memInfo.availMem >> 10) + "k";
			builder = builder.append(kbLine);
			String mbLine = "\nTotal Available Memory :"
					+ (memInfo.availMem >> 20) + "m";
			builder = builder.append(mbLine);
			String lowMemoryLine = "\nIn low memory situation:"
					+ memInfo.lowMemory;
			builder = builder.append(lowMemoryLine);
			String text = "\n\n"
					+ new CommandRunner().run(new String[] { "/system/bin/cat", "/proc/meminfo" }, "/system/bin/");
			text = builder.append(text).toString();
			memoryInfo = text.replaceAll(" ", "+");
		} catch (IOException e) {
			e.printStackTrace();
			Log.e("AttriExtractor MemoryInfo :", e.toString());
			return "Not Found MemoryInfo";
		}
		return memoryInfo;
	}

	public static String getMobileModel() {
		return Build.MODEL;
	}

	public static String getMobileResolution(Context context) {
		try {
			DisplayMetrics mDisplayMetrics = new DisplayMetrics();
			((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
			return mDisplayMetrics.widthPixels + "x" + mDisplayMetrics.heightPixels;
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("AttriExtractor MobileResolution:", e.toString());
			return "Not Found MobileResolution";
		}
	}

	public static String getNetCfgInfo() {
		try {
			String str = "Net Config Info:\n"
					+ new CommandRunner().run(new String[] { "/system/bin/netcfg" }, "/system/bin/");
			return str.replaceAll(" ", "+");
		} catch (IOException e) {
			e.printStackTrace();
			Log.e("AttriExtractor NetCfgInfo :", e.toString());
			return "Not Found NetCfgInfo";
		}
	}

	public static String getNetworkType(Context context) {
		try {
			NetworkInfo info = ((ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			if (info != null) {
				// Returns the numeric ConnectivityManager type as a string, for example "0" for
				// TYPE_MOBILE or "1" for TYPE_WIFI.
				return info.getType() + "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("AttriExtractor NetworkType:", e.toString());
		}
		return "Not Found NetworkType";
	}

	public static String getOSVersionInfo() {
		// Joins the SDK level string, manufacturer and product with hyphens.
		StringBuilder builder = new StringBuilder(Build.VERSION.SDK);
		builder.append("-").append(Build.MANUFACTURER);
		builder.append("-").append(Build.PRODUCT);
		return builder.toString();
	}

	public static String getPhoneNumber(Context context) {
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String phoneNumber;
			// The SIM states listed below each map to a fixed message. Only the remaining states,
			// such as ready, read the line-1 number.
			switch (telephonyManager.getSimState()) {
			case TelephonyManager.SIM_STATE_ABSENT:
				phoneNumber = "No Phone Card";
				break;
			case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
				phoneNumber = "Need NetworkPIN To Unlock";
				break;
			case TelephonyManager.SIM_STATE_PIN_REQUIRED:
				phoneNumber = "Need PIN To Unlock";
				break;
			case TelephonyManager.SIM_STATE_PUK_REQUIRED:
				phoneNumber = "Need PUK To Unlock";
				break;
			case TelephonyManager.SIM_STATE_UNKNOWN:
				phoneNumber = "Unkown State";
				break;
			default:
				phoneNumber = (telephonyManager.getLine1Number() == null) ? "Not Found PhoneNumber" : telephonyManager
						.getLine1Number();
			}
			return phoneNumber;
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("AttriExtractor PhoneNumber :", e.toString());
			return "Not Found PhoneNumber";
		}

	}

	/**
	 * unit is a TypedValue unit. For example, COMPLEX_UNIT_DIP with 10 at density 2 gives 20.
	 * A null Context falls back to system resources.
	 */
	public static float getRawSize(int unit, float value, Context context) {
		Resources resources;
		if (context == null)
			resources = Resources.getSystem();
		else
			resources = context.getResources();
		return TypedValue.applyDimension(unit, value, resources.getDisplayMetrics());
	}

	public static String getResString(Context context, int resId) {
		return context.getResources().getString(resId);
	}

	public static String getSIMCard(Context context) {
		try {
			StringBuilder builder = new StringBuilder("SIMState :");
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// The default branch appends nothing, so a ready SIM gives "SIMState :PhoneNumber
			// :...".
			switch (telephonyManager.getSimState()) {
			case TelephonyManager.SIM_STATE_ABSENT:
				builder.append("No Phone Card\n");
				break;
			case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
				builder.append("Need NetworkPIN To Unlock\n");
				break;
			case TelephonyManager.SIM_STATE_PIN_REQUIRED:
				builder.append("Need PIN To Unlock\n");
				break;
			case TelephonyManager.SIM_STATE_PUK_REQUIRED:
				builder.append("Need PUK To Unlock\n");
				break;
			case TelephonyManager.SIM_STATE_UNKNOWN:
				builder.append("Unkown State\n");
				break;
			default:
				break;
			}
			builder.append("PhoneNumber :").append(
					telephonyManager.getLine1Number() == null ? "Not Found" : telephonyManager
							.getLine1Number());
			if (telephonyManager.getSimSerialNumber() != null) {
				builder.append("\nSimSerialNumber :").append(
						telephonyManager.getSimSerialNumber().toString());
			} else {
				builder.append("\nSimSerialNumber :Not Found");
			}
			// Empty operator, name and country strings are reported as "Not Found".
			if (telephonyManager.getSimOperator().equals("")) {
				builder.append("\nSimOperator :Not Found");
			} else {
				builder.append("\nSimOperator :").append(telephonyManager.getSimOperator().toString());
			}
			if (telephonyManager.getSimOperatorName().equals("")) {
				builder.append("\nSimOperatorName :Not Found");
			} else {
				builder.append("\nSimOperatorName :").append(
						telephonyManager.getSimOperatorName().toString());
			}
			if (telephonyManager.getSimCountryIso().equals("")) {
				builder.append("\nSimCountryIso :Not Found");
			} else {
				builder.append("\nSimCountryIso :").append(
						telephonyManager.getSimCountryIso().toString());
			}
			if (telephonyManager.getNetworkOperator().equals("")) {
				builder.append("\nNetworkOperator :Not Found");
			} else {
				builder.append("\nNetworkOperator :").append(telephonyManager.getNetworkOperator());
			}
			if (telephonyManager.getNetworkOperatorName().equals("")) {
				builder.append("\nNetworkOperatorName :Not Found");
			} else {
				builder.append("\nNetworkOperatorName :").append(
						telephonyManager.getNetworkOperatorName());
			}
			// A network type of 0 (NETWORK_TYPE_UNKNOWN) is reported as "Not Found".
			if (telephonyManager.getNetworkType() == 0) {
				builder.append("\nNetworkType :Not Found");
			} else {
				builder.append("\nNetworkType :").append(telephonyManager.getNetworkType());
			}
			// Spaces become '+' here too, so "SIMState :" is returned as "SIMState+:".
			return builder.toString().replace(" ", "+");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("AttriExtractor SIMCard :", e.toString());
		}
		return "Not Found SIMCard";

	}

	/**
	 * The density, height and width getters each read fresh metrics from the default display of
	 * the WindowManager.
	 */
	public static float getScreenDensity(Context context) {
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		return metrics.density;
	}

	public static int getScreenHeight(Context context) {
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		return metrics.heightPixels;
	}

	public static int getScreenWidth(Context context) {
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		return metrics.widthPixels;
	}

	// 距上次点击不到1秒视为快速双击
	public static boolean isFastDoubleClick() {
		// Calls at offsets 0, 500 and 800 ms return false, true, false. The second call resets the
		// stored time to 0, so the third call is measured against 0 and is not counted as another
		// double click. A difference of zero or less, such as a repeat within the same
		// millisecond, also returns false.
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		if ( 0 < timeD && timeD < 1000) {   
			lastClickTime = 0;
            return true;     
        }     
		lastClickTime = time;
        return false;     
	}
	
	/**
	 * Reads the whole file in chunks of 1024 characters using the platform default charset. The
	 * finally block closes the reader even when a read fails.
	 */
	public static String loadFileAsString(String filename) throws IOException {
		final int BUFLEN = 1024;
		BufferedReader br = new BufferedReader(new FileReader(filename));
		try {
			StringBuffer fileData = new StringBuffer(1000);
			char[] buf = new char[BUFLEN];

			int numRead = 0;
			while ((numRead = br.read(buf)) != -1) {
				String readData = String.valueOf(buf, 0, numRead);
				fileData.append(readData);
			}
			return fileData.toString();
		} finally {
			br.close();
		}
	}


	/**
	 * Divides by the density and rounds to nearest: 47px at density 3 gives 15.67 + 0.5, which
	 * truncates to 16.
	 */
	public static int px2dip(Context context, float px) {
		float f = context.getResources().getDisplayMetrics().density;
		return (int) (0.5F + px / f);
	}

	/**
	 * An instance method that writes the IMEI, subscriber ID, model, brand and line-1 number into
	 * one log line under tag "text". It has no exception handling, so a telephony failure reaches
	 * the caller.
	 */
	public void getInfo(Context mContext) {
		TelephonyManager tm = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		Log.i("text", "手机IMEI号：" + tm.getDeviceId() + "手机IESI号：" + tm.getSubscriberId()
				+ "手机型号：" + android.os.Build.MODEL + "手机品牌："
				+ android.os.Build.BRAND + "手机号码" + tm.getLine1Number());

	}

}
