/*
 * Task that, on the agent thread, installs a CrashHandler as the default uncaught-exception
 * handler, wrapping whichever default was set when it runs.
 */
package com.zaltatro.stats.agent;

import android.content.Context;

import com.zaltatro.stats.agent.tracking.CrashHandler;

final class CrashInstallTask implements Runnable {

	/**
	 * 当前上下文
	 */
	private Context context = null;

	/**
	 * 构造函数
	 * 
	 * @param core
	 * @param context
	 */
	CrashInstallTask(AgentCore core, Context context) {
		this.context = context;
	}

	/**
	 * 设置Crash处理类
	 */
	@Override
	public final void run() {
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context));
	}
}
