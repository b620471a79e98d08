/*
 * Task that, on the agent thread, hands the context to SessionTracker.recordPause, which measures
 * the time since the last resume and uploads it.
 */
package com.zaltatro.stats.agent;

import android.content.Context;

import com.zaltatro.stats.agent.tracking.SessionTracker;

final class PauseTask implements Runnable {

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
	PauseTask(AgentCore core, Context context) {
		this.context = context;
	}

	/**
	 * 运行
	 */
	@Override
	public final void run() {
		SessionTracker.recordPause(context);
	}
}
