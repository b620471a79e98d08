/*
 * Short-lived thread that runs CrashHandler.saveCrashLog for one throwable, discarding any
 * Exception so that a failure in the report step does not escape the thread.
 */
package com.zaltatro.stats.agent.tracking;

final class CrashReportThread extends Thread {
    private CrashHandler handler = null;

    private Thread crashedThread = null;

    private Throwable throwable = null;

    CrashReportThread(CrashHandler crashHandler, Thread thread, Throwable tb) {
        super();
        handler = crashHandler;
        crashedThread = thread;
        throwable = tb;
    }

    @Override
    public final void run() {
        try {
            handler.saveCrashLog(throwable);
        } catch (Exception e) {

        }
    }
}
