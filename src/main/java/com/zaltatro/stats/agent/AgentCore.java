/*
 * Process-wide singleton that queues analytics work onto one background HandlerThread, so init,
 * event, resume, pause and crash-setup tasks run one at a time, in the order they were posted, off
 * the caller's thread.
 */
package com.zaltatro.stats.agent;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * 日志统计Agent核心类
 */
public final class AgentCore {
	/**
	 * 唯一实例
	 */
	private static AgentCore instance = new AgentCore();

	/**
	 * 后台处理器
	 */
	private Handler handler = null;

	/**
	 * 初始化标记，初始化后置为false
	 */
	private boolean initialized = true;

	/**
	 * Runs once, at class load through the eager static instance, so the background thread exists
	 * before any task is posted.
	 */
	private AgentCore() {
		HandlerThread handlerThread = new HandlerThread("UmsAgent");
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper());
	}

	/**
	 * 获取唯一实例
	 */
	public static AgentCore getInstance() {
		return instance;
	}

	/**
	 * 记录页面恢复
	 */
	public final void onResume(Context context) {
		handler.post(new ResumeTask(this, context));
	}

	/**
	 * 记录一次事件
	 */
	public final void postEvent(Context context, String eventIdentifier,
			String statistics) {
		handler.post(new EventTask(this, context, eventIdentifier, statistics));
	}

	/**
	 * 记录页面暂停
	 */
	public final void onPause(Context context) {
		handler.post(new PauseTask(this, context));
	}

	/**
	 * 初始化代理系统，仅执行一次
	 */
	public final void init(Context context) {
		// Here true means init has not run yet; only the first call posts InitTask, and later
		// calls do nothing.
		if (initialized) {
			initialized = false;
			handler.post(new InitTask(this, context));
		}
	}

	/**
	 * 设置崩溃处理
	 */
	public final void enableCrashReport(Context context) {
		handler.post(new CrashInstallTask(this, context));
	}
}
