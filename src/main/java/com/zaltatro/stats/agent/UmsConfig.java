package com.zaltatro.stats.agent;

/**
 * 运营统计配置模块
 */
public final class UmsConfig {
    /**
     * 设置统计日志上传到服务器的域名（系统属性fanxing.stats设置时以它为准）
     */
    public static String serverUrl = System.getProperty("fanxing.stats", "http://203.0.113.10");
    
    /**
     * 是否开启debug模式
     */
    public static boolean debugEnabled = false;

}
