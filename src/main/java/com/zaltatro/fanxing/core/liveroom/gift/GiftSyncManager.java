/*
 * Sends a sync request for the current room and user through SyncStarGetProtocol and posts a
 * SyncStarCountEvent carrying the returned dayStarGet value on the default EventBus. start stores
 * the context and ids and sends the first request. Each response, success or failure, posts the
 * next request on the handler, which keeps the loop running. start, refresh and stop all bump a
 * generation counter, so a response to a request made before the latest of those calls does not
 * schedule anything. The delay between requests comes from the server time points kept in the
 * static fields.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.zaltatro.fanxing.core.liveroom.entity.SyncStarCountEvent;
import com.zaltatro.fanxing.core.protocol.gift.SyncStarGetListener;
import com.zaltatro.fanxing.core.protocol.gift.SyncStarGetProtocol;
import com.zaltatro.fanxing.core.protocol.gift.entity.SyncStarGetEntity;

import de.greenrobot.event.EventBus;

/**
 * 礼物数据的同步管理器
 *
 */
public final class GiftSyncManager {
    static long lastSyncTime = 0; // 上次同步数据的时间点，单位为毫秒
    public static long nextSyncTime = 0; // 下次同步数据的时间点，单位为毫秒
    private static GiftSyncManager instance = null;
    private Context context = null;
    private String roomId = null;
    private String userId = null;
    private int syncGeneration = 0;
    /**
     * Handler() binds to the looper of the thread that first calls getInstance, so that thread
     * needs a Looper, and syncTask runs on it.
     */
    Handler handler = new Handler();

    /**
     * 定时汇报数据的定时任务
     */
    Runnable syncTask = new Runnable() {
        @Override
        public void run() {
            // 触发网络请求
            GiftSyncManager.this.requestSync();
        }
    };

    private GiftSyncManager() {
    }

    public final static GiftSyncManager getInstance() {
        if (instance == null) {
            instance = new GiftSyncManager();
        }
        return instance;
    }

    /**
     * 汇报数据到服务器
     */
    final void requestSync() {
        // Without a context, room id or user id, nothing is sent and nothing is rescheduled, so
        // the loop stops until start supplies them.
        if (this.context == null || TextUtils.isEmpty(this.roomId) || TextUtils.isEmpty(this.userId)) return;
        final int generation = this.syncGeneration;

        SyncStarGetProtocol protocol = new SyncStarGetProtocol(this.context);
        protocol.syncStarGet(this.roomId, this.userId, new SyncStarGetListener() {
            @Override
            public void onSuccess(SyncStarGetEntity entity) {
                // Default delay of 300000 ms (five minutes), used when no positive interval can be
                // derived.
                long syncRange = 300000;

                if (entity != null) {
                    // 将s转换为ms
                    GiftSyncManager.nextSyncTime = entity.nextSyncTime * 1000L;
                    // 发送通知给其它地方
                    EventBus.getDefault().post(new SyncStarCountEvent(entity.dayStarGet));
                }

                // The delay is the gap between the previous and the new next-sync time points; for
                // example, last 600000 and next 900000 give 300000 ms.
                if (lastSyncTime > 0 && nextSyncTime > 0) {
                    long tmp = nextSyncTime - lastSyncTime;
                    if (tmp > 0) syncRange = tmp;
                }

                lastSyncTime = nextSyncTime;

                // 触发新任务
                if (generation == syncGeneration) handler.postDelayed(syncTask, syncRange);
            }

            @Override
            public void onFailure() {
                long syncRange = 300000;
                // Failure leaves nextSyncTime as it was, so unless it changed elsewhere the gap
                // here is zero and the five-minute default applies.
                if (lastSyncTime > 0 && nextSyncTime > 0) {
                    long tmp = nextSyncTime - lastSyncTime;
                    if (tmp > 0) syncRange = tmp;
                }

                lastSyncTime = nextSyncTime;

                // 触发新任务
                if (generation == syncGeneration) handler.postDelayed(syncTask, syncRange);
            }
        });
    }

    /**
     * 开始数据同步任务
     *
     * @param context
     * @param roomId
     * @param userId
     */
    public final void start(Context context, String roomId, String userId) {
        this.context = context;
        this.roomId = roomId;
        this.userId = userId;

        // 取消之前的任务
        this.syncGeneration++;
        this.handler.removeCallbacks(this.syncTask);

        // 触发新的任务
        this.requestSync();
    }

    /**
     * 刷新数据
     */
    public final void refresh() {
        // Removes the pending task first, so only the latest request posts a follow-up.
        this.syncGeneration++;
        this.handler.removeCallbacks(this.syncTask);
        this.requestSync();
    }

    /**
     * 停止数据同步任务
     */
    public final void stop() {
        // 取消之前的任务
        this.syncGeneration++;
        // A response already in flight still posts its star count event after stop, but it no
        // longer schedules a new request.
        this.handler.removeCallbacks(this.syncTask);
    }
}
