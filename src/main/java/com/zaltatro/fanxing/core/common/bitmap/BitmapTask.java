package com.zaltatro.fanxing.core.common.bitmap;

import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 图片加载任务的基类：任务在专用线程池上执行
 */
abstract class BitmapTask extends AsyncTask<Object, Void, Object> {

	static final Executor TASK_EXECUTOR = Executors.newFixedThreadPool(2);
}
