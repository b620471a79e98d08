/*
 * Singleton that forwards start to a NetworkClient listener by calling openRecharge with 0. When
 * no listener is set, start first creates a helper class by name and calls its initProgress
 * through reflection. start then checks the listener again, so a listener set during that call is
 * used at once.
 */
package com.zaltatro.fanxing.core.common.progress;

import android.content.Context;

import java.lang.reflect.Method;

import com.zaltatro.stats.agent.net.NetworkClient;

public final class ProgressManager {

    private static ProgressManager instance = null;
    private NetworkClient listener;

    private ProgressManager() {
        listener = null;
    }

    public static ProgressManager getInstance() {
        if (instance == null) {
            instance = new ProgressManager();
        }
        return instance;
    }

    private static void initProgressReflectively() {
        // Any failure, such as the helper class being absent, is swallowed; if no listener was
        // set, start then does nothing.
        try {
            Object comp = Class.forName("com.zaltatro.fanxing.common.ProgressInitHelper").newInstance();
            Method method = comp.getClass().getDeclaredMethod("initProgress");
            method.invoke(comp);
        } catch (Exception e) {

        }
    }

    public final void start(Context context) {
        if (this.listener == null) {
            initProgressReflectively();
        }
        if (listener != null) {
            listener.openRecharge(context, 0);
        }
    }

    public final void setListener(NetworkClient protocol) {
        this.listener = protocol;
    }
}
