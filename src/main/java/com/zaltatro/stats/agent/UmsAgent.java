/*
 * Static entry point for the analytics module. Most calls just forward to the AgentCore singleton,
 * which queues them on its background thread, so they return at once and their work happens later
 * in posting order. Activities are expected to call onResume and onPause so that SessionTracker
 * can time each page. saveIdentifier, enableReporting and setServerUrl act directly on the calling
 * thread.
 */
package com.zaltatro.stats.agent;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltatro.fanxing.core.common.base.AppUtils;

/**
 * 本地日志统计模块
 */
public final class UmsAgent {
    static {
        // 类加载时创建核心实例及其后台线程
        AgentCore.getInstance();
    }

    /**
     * 初始化统计sdk，仅首次调用生效
     */
    public static void init(Context context) {
        AgentCore.getInstance().init(context);
    }

    /**
     * 记录一次统计
     * 
     * @param context
     *            上下文
     * @param eventIdentifier
     *            需要统计的事件id
     * @param statistics
     *            统计id附加值，不需要时传递null或不调用本接口重载
     */
    public static void postEvent(Context context, String eventIdentifier, String statistics) {
        AgentCore.getInstance().postEvent(context, eventIdentifier, statistics);
    }

    /**
     * 记录一次统计
     * 
     * @param context
     *            上下文
     * @param eventIdentifier
     *            需要统计的事件id
     */
    public static void postSimpleEvent(Context context, String eventIdentifier) {
        AgentCore.getInstance().postEvent(context, eventIdentifier, null);
    }

    /**
     * 保存用户、设备唯一标示
     * 
     * @param identifier
     *            唯一标示
     */
    public static String saveIdentifier(Context context, String identifier) {
        // Mode 0 is Context.MODE_PRIVATE; the file name includes the package name, so each app
        // keeps its own identifier.
        SharedPreferences settings = context.getSharedPreferences("ums_agent_online_setting_" + context.getPackageName(),
                0);
        settings.edit().putString("identifier", identifier).commit();

        // commit writes synchronously, so reading back returns the value just stored.
        return settings.getString("identifier", "");
    }

    /**
     * 启动崩溃监控
     */
    public static void enableCrashReport(Context context) {
        AgentCore.getInstance().enableCrashReport(context);
    }

    /**
     * 开启日志上报，传入的flag不起作用
     * 
     * @param context
     *            上下文
     */
    public static void enableReporting(Context context, int flag) {
        // The policy set here is replaced the next time an event, resume or crash-report task
        // re-reads ImageProcessor.isReportEnabled.
        AppUtils.setReportPolicy(context, 1);
    }

    /**
     * 日志统计时长请在Activity onResume调用
     * 
     * @param context
     */
    public static void onResume(Context context) {
        AgentCore.getInstance().onResume(context);
    }

    /**
     * 日志统计时长请在Activity onPause 调用
     * 
     * @param context
     */
    public static void onPause(Context context) {
        AgentCore.getInstance().onPause(context);
    }

    /**
     * 设置session的时间间隔，当前为空实现
     * 
     * @param seconds
     */
    public static void setSessionInterval(long seconds) {

    }

    /**
     * 设置日志服务器的域名（系统属性fanxing.stats设置时以它为准）
     * @param host
     */
    public static void setServerUrl(String host) {
        // If the system property fanxing.stats is set, host is ignored; the new URL only affects
        // requests built after this assignment.
        UmsConfig.serverUrl = System.getProperty("fanxing.stats", host);
    }
}
