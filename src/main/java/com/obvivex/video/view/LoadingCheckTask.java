/*
 * Timer task that polls a set of AsyncTasks and folds whether each one is finished or cancelled
 * into the TopBar's isfinish flag. It then posts message 1 to the bar's handler and increments the
 * check count.
 */
package com.obvivex.video.view;

import android.os.AsyncTask;
import android.os.Message;

import java.util.TimerTask;

/**
 * 加载检查
 */
class LoadingCheckTask extends TimerTask {
	
	final TopBar bar;
    private final AsyncTask[] tasks;

    LoadingCheckTask(TopBar topBar, AsyncTask AsyncTasks[]) {
    	bar = topBar;
        tasks = AsyncTasks;
    }

    public void run() {
    	for (AsyncTask task : tasks) { // 检查每个任务
            if (task.getStatus() == AsyncTask.Status.FINISHED || task.isCancelled()) { // 任务
            															 // 完成
            															 // 或取消
            	bar.taskFinished = true; // 本次通过
            } else {
            	bar.taskFinished = false; // 本次失败
            }
            // This AND can only keep isfinish or clear it, never set it to true.
            bar.isfinish = bar.isfinish && bar.taskFinished; // 所有任务完成
        }
        Message message = new Message();
        message.what = 1;
        bar.handler.sendMessage(message); // 消息
        bar.checkCount = bar.checkCount + 1L;
    }
}
