/*
 * Static helpers for the player: a marker-file switch for logging, lenient string-to-number
 * parsing, reading the scan-folder list from preferences, and formatting millisecond times as
 * hh:mm:ss. The only state the methods share is the logging flag held in Alog.
 */
package com.obvivex.video.m3u8player.consts;

import android.content.Context;
import android.os.Environment;

import com.obvivex.video.m3u8player.Alog;
import com.obvivex.video.utils.PrefConfig;

import java.io.File;
import java.util.HashMap;

public class AndroidUtil{
	private static final String logTag = Alog.registerMod("AndroidUtil");
	
	/**
	 * 设置，在(软/硬)件调试过程中，可执行：setLogEnabled(true)来打开LOG
	 */
	private static void  setLogEnabled(boolean bEnabled){
    	Alog.mbLog = bEnabled;
    }
	
	public static void initLogSetting(){
		String logTmp = "sdcard/kascend/kascend.kas"; // log文件若存在，则打开log
		File fLog = new File(logTmp);
		// Logging is forced off first and turned on only if the marker file exists, so every call
		// resets the flag from the file's presence.
		setLogEnabled(false);
		if (fLog.exists()){
			setLogEnabled(true);
		}
    }
	
	
	
	public static int parseInt(String sInt){
    	int rtn  = 0;
    	try {
			// Null or empty gives 0. Text that Integer.parseInt rejects is caught, its stack trace
			// is printed and 0 is returned, so a result of 0 cannot tell bad input from a real
			// zero.
			rtn = ((sInt == null || sInt.equals(""))? 0:Integer.parseInt(sInt));
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return rtn;
    }
	
    public static long parseLong(String sLong){
    	long rtn = 0;
    	// Unlike parseInt, nothing is caught here: null or empty gives 0, but non-numeric text
    	// throws NumberFormatException to the caller.
    	rtn = ((sLong == null || sLong.equals(""))? 0:Long.parseLong(sLong));
    	return rtn;
    }	
    
    /**
     * 读取扫描路径配置
     * @param context 上下文
     * @return 扫描路径表
     */
    public static HashMap readScanPathByPrefs(Context context){
		String def_scan_path = Environment.getExternalStorageDirectory().getAbsolutePath();
		String scan_path = PrefConfig.getStringPreferences("scan_path", def_scan_path);
		
		HashMap<String,Object> m = new HashMap<String,Object>();
        // refresh updated folders list
        m.clear();

        String[] strScanPaths = null;
        if (scan_path != null){
        	// Entries are separated by colons, and blank segments are skipped. A kept segment is
        	// stored untrimmed as a key mapped to null, so "/a:: /b" gives the keys "/a" and "
        	// /b".
        	strScanPaths = scan_path.split(":");
        }
        for (int i=0;i<strScanPaths.length; i++)
        {
        	if(strScanPaths[i].trim().length()>0)
        		m.put(strScanPaths[i],null);
        }
        return m;
	}
    
    /**
     * 查看扫描是否开启
     * @return
     */
    public static boolean scannerIsAlive(){
    	return false;
    }
    
    
	/** 
	 * 保存视频续播时间等
	 * 
	 */          
	public static void saveVideoResumePos(int itemid,String szFilePath,long mVideoResumvePos){
	}
	public static String stringForTime(long timeMs, boolean withSign){
		StringBuilder mFormatBuilder = new StringBuilder();
		 
		// With a sign, the sign and the brackets appear only when hours > 0. For example, -3725000
		// ms becomes 3725 s, which is 1 h 2 min 5 s and gives "[-01:02:05]". Either +65000 or
		// -65000 ms gives "00:01:05" with no sign.
		if (withSign){
			String sign = "";
			if (timeMs > 0){
				sign = "+";
			}else if (timeMs < 0){
				timeMs = 0 - timeMs;
				sign = "-";
			}
			int totalSeconds = (int) (timeMs / 1000);
	        int seconds = totalSeconds % 60;
	        int minutes = (totalSeconds / 60) % 60;
	        int hours   = totalSeconds / 3600;
	        mFormatBuilder.setLength(0);
	        if (hours > 0){
				mFormatBuilder.append("[");
	        	mFormatBuilder.append(sign);
	        }
	        mFormatBuilder.append(hours < 10? "0"+hours:hours)
	        			  .append(":")
	        			  .append(minutes < 10? "0"+minutes:minutes)
						  .append(":")
						  .append(seconds < 10? "0"+seconds:seconds);
	        if (hours > 0){
				mFormatBuilder.append("]");
	        }
		}else{
			int totalSeconds = (int) (timeMs / 1000);
	        int seconds = totalSeconds % 60;
	        int minutes = (totalSeconds / 60) % 60;
	        int hours   = totalSeconds / 3600;
	        mFormatBuilder.setLength(0);
	        mFormatBuilder.append(hours < 10? "0"+hours:hours)
			  .append(":")
			  .append(minutes < 10? "0"+minutes:minutes)
			  .append(":")
			  .append(seconds < 10? "0"+seconds:seconds);
		}        
        return mFormatBuilder.toString();
    }
	
}
