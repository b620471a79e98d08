/*
 * Collects device, hardware, network, telephony, storage and display details as strings or
 * numbers, and converts sizes between dp, px and other units. Every method is static and
 * independent of the others, except getDeviceId, which chains the MAC, IMEI and Android ID getters
 * and relies on the exact fallback strings they return. Many getters catch their own exceptions,
 * log them and return a fallback such as a "Not Found ..." string, 0 or null instead of throwing,
 * so callers must check for those values. Five of the text reports replace spaces with '+' before
 * returning. Two static File fields hold image cache directories that the setters fill and the
 * getters read back.
 */
package com.obvivex.video.utils;

import com.obvivex.video.util.lib.CommandRunner;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;

import com.obvivex.video.ObvivexTVApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

public class AttriExtractor {
    
    /**
     * Shared by every caller because it is static; it stays null until setLocalImageCacheDir runs.
     */
    private static File localImageCacheDir = null;
    
    /**
     * Same rule as the other cache directory: null until setLocalFocusImageCacheDir runs.
     */
    private static File localFocusImageCacheDir = null;
    
    //将dip或dp值转换为px值，保证尺寸大小不变
    public static int dipToPx(Activity aty,int dp){
    	
    	DisplayMetrics metrics = aty.getResources().getDisplayMetrics();
    	float displayDensity = metrics.density;
    	// Adding 0.5 before the int cast rounds non-negative results to the nearest integer: 10 dp
    	// at density 1.5 gives 15.0 + 0.5 = 15.5, which becomes 15, and 3 dp gives 4.5 + 0.5 =
    	// 5.0, which becomes 5. For negative input the cast truncates toward zero.
    	return (int) (dp*displayDensity+0.5f);
    }
    
    /**
     * 获取CPU信息
     * @return
     */
    public static String getCPUInfo(){

        // This fallback survives only if an IOException is thrown; otherwise it is overwritten by
        // the report.
        String cpuInfo = "Not Found CPUInfo";
        try {
            CommandRunner runner = new CommandRunner();
            // Prefixes a header line to the text that CommandRunner.run returns for a cat of
            // /proc/cpuinfo, with /system/bin/ as its second argument.
            cpuInfo = new StringBuilder().append("CPU Info:\n").append(runner.run(new String[]{"/system/bin/cat", "/proc/cpuinfo"},"/system/bin/")).toString();
            // replaceAll takes a regex, but a single space has no special meaning there, so every
            // space becomes '+' while tabs and newlines are kept.
            cpuInfo = cpuInfo.replaceAll(" ", "+");
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("AttriExtractor CPUInfo :", e.toString());
        }
        return cpuInfo;
    }
    
    /**
     * CPU序列号
     * @return
     */
    public static String getCPUSerial() {
        // Returns the trimmed text after the first colon of the first line containing "Serial".
        // For example, "Serial : ABC" gives "ABC".
        String str = "", strCPU = "", cpuAddress = "Not Found CPUSerial";
        try {
            Process pp = Runtime.getRuntime().exec("cat /proc/cpuinfo");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            //读取CPU信息
            for (int i = 1; i < 100; i++) {
                str = input.readLine();
                if (str != null) {
                    if (str.indexOf("Serial") >= 0) {
                        // If the line has no colon, indexOf returns -1 and substring starts at 0,
                        // so the whole line is trimmed and used.
                        strCPU = str.substring(str.indexOf(":") + 1, str.length());
                        cpuAddress = strCPU.trim();
                        break;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("AttriExtractor CPUSerial :", e.toString());
        }
        return cpuAddress;
    }

    /**
     * 获取客户端版本号
     * @param mActivity
     * @return
     */
    public static int getClientVersionName(Activity mActivity) {

        // The result is the integer versionCode of this app's own package. It stays 0 if the
        // lookup throws NameNotFoundException.
        int versionCode = 0;
        try {
            //通过包管理器获取指定包名的包信息
            PackageInfo packageInfos = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            versionCode = packageInfos.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.e("AttriExtractor ClientVersionName:", e.toString());
        }

        return versionCode;
    }

    /**
     * 获取手机内部空间剩余容量
     * @return
     */
    @SuppressWarnings("deprecation")
    public static long getDataSpareQuantity() {

        //得到手机存储主目录
        File path = Environment.getDataDirectory();
        // Free bytes are the available blocks times the block size, minus a reserve of 2 * 1024 *
        // 1024 = 2097152 bytes. For example, 1000 blocks of 4096 bytes gives 4096000 - 2097152 =
        // 1998848. With less than 2 MiB free the result is negative.
        StatFs statFs = new StatFs(path.getAbsolutePath());
        //获取空闲储存单元的数目
        long count = statFs.getAvailableBlocks();
        //获取空闲储存单元的大小
        long size = statFs.getBlockSize();

        //至少保证2M的系统运行空间
        return (count * size - 2 * 1024 * 1024);
    }

    /**
     * 唯一设备ID
     * @param context
     * @return
     */
    public static String getDeviceId(Context context) {

        // Takes the first usable identifier in this order: Wi-Fi MAC, eth0 MAC, IMEI, then
        // Settings.Secure.ANDROID_ID. MACs are normalised by getMacForDeviceInfo, so
        // "AA:BB:CC:DD:EE:FF" becomes "aabbccddeeff". The result is null if any step throws.
        String deviceId = null;

        try {
            String macAddress = getLocalMacAddress(context);
            // Compares against the exact fallback string getLocalMacAddress returns, so changing
            // that string in one place breaks this branch.
            if (!"Not Found LocalMacAddress".equals(macAddress)) {
                deviceId = getMacForDeviceInfo(macAddress);
            } else {
                // getEthMacAddress reports failure with null rather than a fallback string, hence
                // the null test.
                String ethMacAddress = getEthMacAddress();
                if (ethMacAddress != null) {
                    deviceId = getMacForDeviceInfo(ethMacAddress);
                } else {
                    String imei = getIMEI(context);
                    // getIMEI never returns null, so its fallback string is what selects the
                    // Android ID path.
                    if ("Not Found IMEI".equals(imei)) {
                        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    } else {
                        deviceId = imei;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    /**
     * 获取磁盘信息
     * @return
     */
    public static String getDiskInfo() {

        String diskInfo = "Not Found DiskInfo";
        try {
            CommandRunner runner = new CommandRunner();
            // Builds the report the same way as getCPUInfo, using the text CommandRunner returns
            // for /system/bin/df.
            diskInfo = new StringBuilder().append("Disk Info:\n").append(runner.run(
                    new String[]{"/system/bin/df"}, "/system/bin/")).toString();
            diskInfo = diskInfo.replaceAll(" ", "+");
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("AttriExtractor DiskInfo :", e.toString());
        }
        return diskInfo;
    }

    /**
     * 有线网卡(eth0)地址信息
     * @return
     */
    public static String getEthMacAddress() {

        String address = null;
        try {
            // Upper-cases the sysfs file and keeps its first 17 characters, the length of a
            // colon-separated six-byte MAC, which drops the trailing newline. Only IOException is
            // caught here and yields null; a file shorter than 17 characters makes substring throw
            // StringIndexOutOfBoundsException to the caller.
            address = loadFileAsString("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return address;
    }

    /**
     * 获取手机IMEI
     * @param context
     * @return
     */
    public static String getIMEI(Context context) {

        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AttriExtractor IMEI:", e.toString());
        }

        // An exception and a null result from getDeviceId both end in the same fallback string, so
        // callers cannot tell them apart.
        if (imei == null) {
            imei = "Not Found IMEI";
        }
        return imei;
    }

    /**
     * 获取移动用户的IMSI
     * @param context
     * @return
     */
    public static String getIMSI(Context context) {

        // Same shape as getIMEI: a null subscriber ID or any exception becomes the fallback
        // string.
        String imsi = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imsi = tm.getSubscriberId();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AttriExtractor IMSI:", e.toString());
        }

        if (imsi == null) {
            imsi = "Not Found IMSI";
        }

        return imsi;
    }

    public static File getLocalFocusImageCacheDir() {
        // Null until setLocalFocusImageCacheDir has been called.
        return localFocusImageCacheDir;
    }

    public static File getLocalImageCacheDir() {
        // Null until setLocalImageCacheDir has been called.
        return localImageCacheDir;
    }

    public static String getLocalIpAddress() {

        String ip = "Not Found LocalIpAddress";
        try {
            // Walks every interface and address in enumeration order and returns the first
            // non-loopback one, which can be IPv4 or IPv6 depending on that order. The fallback is
            // returned when none is found or the enumeration throws.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AttriExtractor LocalIpAddress :", e.toString());
        }
        return ip;
    }

    /**
     * 获取本地Mac地址
     * @param context
     * @return
     */
    public static String getLocalMacAddress(Context context) {

        // A null or empty MAC from WifiInfo and any exception all end in this fallback, which
        // getDeviceId tests for by exact value.
        String macAddress = "Not Found LocalMacAddress";
        try {
            WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMan.getConnectionInfo();
            macAddress = wifiInfo.getMacAddress();
            if (macAddress == null || "".equals(macAddress)) {
                macAddress = "Not Found LocalMacAddress";
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AttriExtractor LocalMacAddress :", e.toString());
        }
        return macAddress;
    }

    public static String getLocationInfo(Context context) {

        String location = "Not Found LocationInfo";

        try {
            LocationManager locationMgr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = locationMgr.getProviders(true);
            Location bestLocation = null;
            
            // Walks the enabled providers from the last in the list to the first and keeps the
            // first cached last-known fix. No new location is requested, so a device without a
            // cached fix returns the fallback.
            for (int i = providers.size()-1; i>=0; i--) {
                 bestLocation = locationMgr.getLastKnownLocation(providers.get(i));
                 if (bestLocation != null) {
                     break;
                 }
             }

            if (bestLocation != null) {
                double longitude = bestLocation.getLongitude();  //经度
                double latitude = bestLocation.getLatitude();  //纬度

                // For example, longitude 1.5 and latitude 2.25 give "Longitude :1.5,Latitude
                // :2.25".
                return "Longitude :" + longitude + ",Latitude :" + latitude;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AttriExtractor LocationInfo :", e.toString());
        }
        return location;
    }

    /**
     * 获取已经打开String类型的Mac地址
     * @param macForDeviceInfo
     * @return
     */
    public static String getMacForDeviceInfo(String macForDeviceInfo) {

        // Removes only the first separator kind found, checked in the order '-', ':', '.', and
        // then lower-cases. For example, "AA-BB-CC-DD-EE-FF" gives "aabbccddeeff". Input with none
        // of these separators is returned unchanged, case included, and a null argument throws
        // NullPointerException.
        if (macForDeviceInfo.contains("-")) {
            macForDeviceInfo = macForDeviceInfo.replace("-", "").toLowerCase();
        } else if (macForDeviceInfo.contains(":")) {
            macForDeviceInfo = macForDeviceInfo.replace(":", "").toLowerCase();
        } else if (macForDeviceInfo.contains(".")) {
            macForDeviceInfo = macForDeviceInfo.replace(".", "").toLowerCase();
        }

        return macForDeviceInfo;
    }

    /**
     * 获取内存信息
     * @param context
     * @return
     */
    public static String getMemoryInfo(Context context) {

        String memInfo = "Not Found MemoryInfo";
        
        try {
        	
        	StringBuilder memoryInfo = new StringBuilder();
        	
            ActivityManager manager = (ActivityManager)context.getSystemService(
            		Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(mi);
           
            // availMem is in bytes: shifting right by 10 gives KiB and by 20 gives MiB. For
            // example, 3221225472 bytes gives 3145728k and 3072m.
            memoryInfo.append("\nTotal Available Memory :").append(mi.availMem >> 10).append("k");
            memoryInfo.append("\nTotal Available Memory :").append(mi.availMem >> 20).append("m");

           memoryInfo.append("\nIn low memory situation:").append(mi.lowMemory);
            CommandRunner runner = new CommandRunner();
            // Appends the text CommandRunner returns for /proc/meminfo after a blank line.
            memoryInfo.append("\n\n").append(
                runner.run(new String[]{"/system/bin/cat", "/proc/meminfo"}, "/system/bin/"));
            memInfo = memoryInfo.toString();
            // Spaces become '+' across the whole report, including the header labels written
            // above.
            memInfo = memInfo.replaceAll(" ", "+");
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("AttriExtractor MemoryInfo :", e.toString());
        }

        return memInfo;
    }

    public static String getMobileModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取手机分辨率
     * @param context
     * @return
     */
    public static String getMobileResolution(Context context) {

        String resolution = "Not Found MobileResolution";
        try {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            StringBuffer sbResolution = new StringBuffer();
            // Formats the result as width, "x", height in pixels, for example "1920x1080".
            sbResolution.append(dm.widthPixels);
            sbResolution.append("x");
            sbResolution.append(dm.heightPixels);
            resolution = sbResolution.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AttriExtractor MobileResolution:", e.toString());
        }

        return resolution;
    }

    public static String getNetCfgInfo() {

        String netCfgInfo = "Not Found NetCfgInfo";
        try {
            CommandRunner runner = new CommandRunner();
            netCfgInfo = runner.run(new String[]{"/system/bin/netcfg"}, "/system/bin/");
            // Here the header is added after the command has run. Only IOException leaves the
            // fallback in place.
            netCfgInfo = new StringBuilder().append("Net Config Info:\n").append(netCfgInfo).toString();
            netCfgInfo = netCfgInfo.replaceAll(" ", "+");
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("AttriExtractor NetCfgInfo :", e.toString());
        }
        return netCfgInfo;
    }

    /**
     * 获取当前网络类型
     * @param context
     * @return
     */
    public static String getNetworkType(Context context) {

        String networkType = "Not Found NetworkType";

        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null) {
                // Returns the numeric ConnectivityManager type as decimal text, for example "1"
                // for TYPE_WIFI, not a type name. The fallback means no active network.
                networkType = new StringBuilder(String.valueOf(info.getType())).toString();
            }
            return networkType;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AttriExtractor NetworkType:", e.toString());
        }

        return networkType;
    }

    /**
     * 获取系统版本号
     * @return
     */
    public static String getOSVersionInfo() {

        // Joins the SDK level, manufacturer and product with '-'. For example, SDK 19 gives a
        // string starting with "19-".
        StringBuffer sb = new StringBuffer(Build.VERSION.SDK);
        sb.append("-").append(Build.MANUFACTURER);
        sb.append("-").append(Build.PRODUCT);
        return sb.toString();
    }

    public static String getPhoneNumber(Context context) {

        String phoneNumber = "Not Found PhoneNumber";
        int simState = -1;
        try {
            TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
              simState=mgr.getSimState();
            // Known SIM states that are not ready map to fixed messages. Any other state,
            // including ready, reads the line-1 number and uses the fallback when it is null.
            switch (simState) {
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
                phoneNumber =  "Need PUK To Unlock";
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                phoneNumber =  "Unkown State";
                break;
            default:
                phoneNumber = mgr.getLine1Number() == null ? "Not Found PhoneNumber" : mgr.getLine1Number();
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AttriExtractor PhoneNumber :", e.toString());
        }
        return phoneNumber;
    }

    /**
     * 根据像素单位生成大小
     * @param unit  This value may be COMPLEX_UNIT_PX, COMPLEX_UNIT_DIP,
      * COMPLEX_UNIT_SP, COMPLEX_UNIT_PT, COMPLEX_UNIT_IN, COMPLEX_UNIT_MM.
     * @param value 根据单位
     * @param context
     * @return
     */
    public static float getRawSize(int unit, float value, Context context) {

        // A null context falls back to system resources and their display metrics. For example,
        // COMPLEX_UNIT_DIP with value 10 at density 2.0 gives 20.0.
        Resources res = (context == null) ? Resources.getSystem() : context.getResources();
        return TypedValue.applyDimension(unit, value, res.getDisplayMetrics());
    }

    public static String getResString(int strId) {
    	// Resolves through the application context from ObvivexTVApp rather than one supplied by
    	// the caller.
    	return ObvivexTVApp.getContext().getResources().getString(strId);
    }

    /**
     * 获取SDCard剩余存储空间
     * @return
     */
    @SuppressWarnings("deprecation")
    public static long getSDCardSpareQuantity() {

        // -1 means external storage is not mounted. A mounted card with under 2 MiB free also
        // gives a negative number, so -1 is not the only negative result.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            //取得sdcard文件路径
            File sdcardPath = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(sdcardPath.getPath());
            //获取单个数据块的大小
            long blockSize = statFs.getBlockSize();
            //空闲的数据块的数量
            long availBlocks = statFs.getAvailableBlocks();

            //返回SD卡空闲大小，预留2M
            return (availBlocks * blockSize - 2 * 1024 * 1024);
        } else {
            return -1;
        }
    }

    /**
     * 获取SIM卡信息
     * @param context
     * @return
     */
    public static String getSIMCard(Context context) {

        String simCard;

        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SIMState :");
            TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // The listed non-ready states each append a message and a newline. Any other state,
            // including ready, appends nothing, so "SIMState :" runs straight into "PhoneNumber :"
            // on the same line.
            switch (mgr.getSimState()) {
            case TelephonyManager.SIM_STATE_ABSENT: {
                sb.append("No Phone Card");
                sb.append("\n");
                break;
            }
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED: {
                sb.append("Need NetworkPIN To Unlock");
                sb.append("\n");
                break;
            }
            case TelephonyManager.SIM_STATE_PIN_REQUIRED: {
                sb.append("Need PIN To Unlock");
                sb.append("\n");
                break;
            }
            case TelephonyManager.SIM_STATE_PUK_REQUIRED: {
                sb.append("Need PUK To Unlock");
                sb.append("\n");
                break;
            }
            case TelephonyManager.SIM_STATE_UNKNOWN: {
                sb.append("Unkown State");
                sb.append("\n");
                break;
            }
            default:
                break;
            }
            sb.append("PhoneNumber :").append(mgr.getLine1Number() == null ? "Not Found" : mgr.getLine1Number());
            if (mgr.getSimSerialNumber() != null) {
                sb.append("\n");
                sb.append("SimSerialNumber :").append(mgr.getSimSerialNumber().toString());
            } else {
                sb.append("\n");
                sb.append("SimSerialNumber :Not Found");
            }
            // Empty strings select a "Not Found" label. A null from any of these getters throws,
            // and the whole report falls to the catch branch.
            if (mgr.getSimOperator().equals("")) {
                sb.append("\n");
                sb.append("SimOperator :Not Found");
            } else {
                sb.append("\n");
                sb.append("SimOperator :").append(mgr.getSimOperator().toString());
            }
            if (mgr.getSimOperatorName().equals("")) {
                sb.append("\n");
                sb.append("SimOperatorName :Not Found");
            } else {
                sb.append("\n");
                sb.append("SimOperatorName :").append(mgr.getSimOperatorName().toString());
            }
            if (mgr.getSimCountryIso().equals("")) {
                sb.append("\n");
                sb.append("SimCountryIso :Not Found");
            } else {
                sb.append("\n");
                sb.append("SimCountryIso :").append(mgr.getSimCountryIso().toString());
            }
            if (mgr.getNetworkOperator().equals("")) {
                sb.append("\n");
                sb.append("NetworkOperator :Not Found");
            } else {
                sb.append("\n");
                sb.append("NetworkOperator :").append(mgr.getNetworkOperator());
            }
            if (mgr.getNetworkOperatorName().equals("")) {
                sb.append("\n");
                sb.append("NetworkOperatorName :Not Found");
            } else {
                sb.append("\n");
                sb.append("NetworkOperatorName :").append(mgr.getNetworkOperatorName());
            }
            // Network type 0 is written as Not Found; other values are written as the raw integer.
            if (mgr.getNetworkType() == 0) {
                sb.append("\n");
                sb.append("NetworkType :Not Found");
            } else {
                sb.append("\n");
                sb.append("NetworkType :").append(mgr.getNetworkType());
            }
            // replace performs a literal substitution, with the same effect as the replaceAll
            // calls in the other reports.
            simCard = sb.toString().replace(" ", "+");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AttriExtractor SIMCard :", e.toString());
            // Any exception discards the partly built report in favour of this single fallback
            // string.
            simCard = "Not Found SIMCard";
        }

        return simCard;

    }

    //获取手机屏幕密度
    public static float getScreenDensity(){
    	
    	// Reads default-display metrics through the application's WindowManager, so no Activity is
    	// needed. getScreenHeight and getScreenWidth repeat the same lookup.
    	WindowManager mWindowManager = (WindowManager) ObvivexTVApp.getApplication().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		mWindowManager.getDefaultDisplay().getMetrics(metrics);
		
    	return metrics.density;
    }
    
    //手机屏幕高度
    public static int getScreenHeight(){
    	
    	WindowManager mWindowManager = (WindowManager) ObvivexTVApp.getApplication().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		mWindowManager.getDefaultDisplay().getMetrics(metrics);
    	
    	return metrics.heightPixels;
    }
    
    //手机屏幕的宽度
    public static int getScreenWidth(){
    	WindowManager mWindowManager = (WindowManager) ObvivexTVApp.getApplication().getSystemService(Context.WINDOW_SERVICE);
    	DisplayMetrics metrics = new DisplayMetrics();
		mWindowManager.getDefaultDisplay().getMetrics(metrics);
    	return metrics.widthPixels;
    }

    public static String loadFileAsString(String filePath) throws java.io.IOException {

        // Reads the whole file in chunks of up to 1024 chars using the platform default charset. A
        // missing file or read error propagates as IOException to the caller.
        StringBuffer fileData = new StringBuffer(1000);
        BufferedReader reader = new BufferedReader(new FileReader(filePath));
        char[]buf = new char[1024];
        int numRead = 0;
        while ((numRead = reader.read(buf)) != -1) {
            String readData = String.valueOf(buf, 0, numRead);
            fileData.append(readData);
        }
        reader.close();
        return fileData.toString();
    }

    /**
     * 将px值转换为dip或dp值，保证尺寸大小不变
     * @param cxt
     * @param pxValue
     * @return
     */
    public static int px2dip(Context cxt,float pxValue){
    	Resources resources=cxt.getResources();
    	final float scale=resources.getDisplayMetrics().density;
        // Inverse of dipToPx with the same +0.5 rounding: 15 px at density 1.5 gives 10.0 + 0.5,
        // which becomes 10, and 16 px gives 10.67 + 0.5 = 11.17, which becomes 11.
        return (int) (pxValue / scale + 0.5f);
    }

    
    /**
     * Replaces the shared directory for every caller; passing null resets it.
     */
    public static void setLocalFocusImageCacheDir(File localFocusImageCacheDir) {
        AttriExtractor.localFocusImageCacheDir = localFocusImageCacheDir;
    }
    
    public static void setLocalImageCacheDir(File localImageCacheDir) {
        AttriExtractor.localImageCacheDir = localImageCacheDir;
    }

}
