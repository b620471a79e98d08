/*
 * Logging facade that discards everything: DEBUG is a compile-time false constant, so debugLog
 * never prints, and every other method has an empty body.
 */
package com.syvorix.util;

/**
 * LOG输出类
 * 
 */
public class LogUtil{

    private static final boolean DEBUG = false;


    /**
     * 调试日志，仅供内部调试用
     */
    public static void debugLog(String msg) {
        if(DEBUG){
        	System.out.println("=T="+ msg);
        }
    }

    /**
     * Callers still build their message strings before calling, since the arguments are evaluated
     * even though they are dropped.
     */
    public static void log(String msg){
    }

    public static void log(String tag,String msg){
    }

    public static void logRemoteVideo(String msg){
    }

    public static void logRemoteMusic(String msg){
    }

    public static void logRemoteImage(String msg){
    }

    public static void browseDMSvideo(String msg){
    }

    public static void browseDMSmusic(String msg){
    }

    public static void browseDMSimage(String msg){
    }

}
