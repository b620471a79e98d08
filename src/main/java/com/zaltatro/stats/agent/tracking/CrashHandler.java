/*
 * Acts as an uncaught-exception handler that reports a crash once and then ends the process. On
 * the first crash it starts a CrashReportThread with this handler, the thread and the throwable,
 * and waits for it. It then passes the crash to the default handler captured at construction, and
 * kills the process. The handlingCrash flag routes any later crash straight to that default
 * handler.
 */
package com.zaltatro.stats.agent.tracking;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常与Crash处理
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * 应用上下文
     */
    private Context appContext = null;

    /**
     * 默认处理
     */
    private Thread.UncaughtExceptionHandler defaultHandler = null;

    /**
     * 是否已在处理crash信息
     */
    private boolean handlingCrash = false;

    /**
     * CrashHandler
     * 
     * @param context
     *            上下文
     */
    public CrashHandler(Context context) {
        appContext = context.getApplicationContext();
        // Captures whichever default handler is current at construction; every delegation below
        // goes to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * 保存Crash日志
     * 
     * @param throwable
     *            异常
     */
    final protected void saveCrashLog(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Closing flushes the writer, so toString returns the complete trace.
        printWriter.close();
        String errMsg = stringWriter.toString();

        Context ctx = appContext;

        // Each call rewrites the stored policy from isReportEnabled (0 when disabled, 1 when
        // enabled), and it is read back just below.
        if (!ImageProcessor.isReportEnabled(ctx)) {
            AppUtils.setReportPolicy(ctx, 0);
        } else {
            AppUtils.setReportPolicy(ctx, 1);
        }

        // The log is sent only when the policy is 1 and the trace text is non-empty.
        if (AppUtils.getReportPolicy(ctx) == 1 && !TextUtils.isEmpty(errMsg)) {
            AppUtils.buildErrorLogRequest(ctx, errMsg);
        }
    }

    /**
     * 处理异常
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // A crash during handling skips reporting and is only delegated; this branch does not kill
        // the process.
        if (handlingCrash) {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        } else {
            handlingCrash = true;
            // 等待日志上报完成后再结束进程
            CrashReportThread reportThread = new CrashReportThread(this, thread, throwable);
            reportThread.start();
            try {
                // An interruption is swallowed, so delegation and the kill still happen.
                reportThread.join();
            } catch (InterruptedException e) {
            }

            // With no default handler, the process is killed directly.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }

            // 杀死当前进程
            Process.killProcess(Process.myPid());
        }
    }
}
