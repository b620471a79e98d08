/*
 * Drives the startup login chain. startTasks runs AppInitTask, and AutoLoginCallback then chooses
 * either a saved-credential LoginTask or a device AutoRegisterTask. Both routes end in
 * startThirdPartyLogin, whose LoginResultCallback stores the session and calls saveAlluserDate, or
 * falls back to device login. Running tasks sit in static fields so AsyncDestroy can cancel them.
 * silentMode is static state that startTasks sets and the callbacks read, so it must be set before
 * the chain starts. checkBgImage and checkLoadApkSo run on their own, outside the chain.
 */
package com.obvivex.video.util;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.ImageView;

import com.obvivex.video.R;
import com.obvivex.video.asynctask.AppInitTask;
import com.obvivex.video.asynctask.MVCollectTask;
import com.obvivex.video.asynctask.MVCollectTask2;
import com.obvivex.video.database.CollectAllStore;
import com.obvivex.video.database.CommentStore;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.task.AccessTokenTask;
import com.obvivex.video.task.AdsInfoTask;
import com.obvivex.video.task.AutoRegisterTask;
import com.obvivex.video.task.LoginTask;
import com.obvivex.video.task.PrivatePersonTask;
import com.obvivex.video.task.SplashImageTask;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;

public class LoginManager {

    /**
     * Set by startTasks from isAutoCheckupdate and read by AutoLoginCallback, which skips its
     * UI_CHANGE message on init failure while this is true.
     */
    static boolean silentMode = false;

    /**
     * Task references are static so AsyncDestroy can reach them from any screen; each start method
     * overwrites its field.
     */
    private static PrivatePersonTask backgroundTask;
    private static AppInitTask loginTask; // 初始化
    private static LoginTask userLoginTask; // 用户自动登录
    private static AutoRegisterTask deviceLoginTask; // 设备自动登录
    private static AccessTokenTask thirdPartyLoginTask;
    /**
     * Message code the callbacks send to the caller's handler when the login flow finishes or
     * fails.
     */
    public static final int UI_CHANGE = 1;
    public static final int UI_STOP_NOTIFIER = 2;
    public static final int UPDATE_OTHER_APK = 3;
    public static final int ACTION_UPDATE_OTHER_APK = 4;

    /**
     * 取消线程
     */
    public static void AsyncDestroy() {// 取消线程
        // Only tasks still running and not already cancelled get cancel(true); the field is
        // cleared either way, so a later call finds nothing to cancel.
        if (loginTask != null
                && loginTask.getStatus() != AsyncTask.Status.FINISHED
                && !loginTask.isCancelled()) {
            loginTask.cancel(true);
        }
        loginTask = null;
        if (deviceLoginTask != null
                && deviceLoginTask.getStatus() != AsyncTask.Status.FINISHED
                && !deviceLoginTask.isCancelled()) {
            deviceLoginTask.cancel(true);
        }
        deviceLoginTask = null;
        if (thirdPartyLoginTask != null
                && thirdPartyLoginTask.getStatus() != AsyncTask.Status.FINISHED
                && !thirdPartyLoginTask.isCancelled()) {
            thirdPartyLoginTask.cancel(true);
        }
        thirdPartyLoginTask = null;
        if (backgroundTask != null
                && backgroundTask.getStatus() != AsyncTask.Status.FINISHED
                && !backgroundTask.isCancelled()) {
            backgroundTask.cancel(true);
        }
        backgroundTask = null;
    }

    static void startThirdPartyLogin(UserInfo userInfo, Activity activity, Handler handler, String from) {

        // The user's code is exchanged for a token; from travels on to LoginResultCallback, which
        // stores it as user_or_device.
        thirdPartyLoginTask = new AccessTokenTask(activity, userInfo.getCode(), new LoginResultCallback(activity, userInfo, from, handler));
        thirdPartyLoginTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    static void startDeviceLogin(Activity activity, Handler handler, String from) { // 设备自动登录

        // Device details are serialized to JSON and sent for registration; DeviceLoginCallback
        // carries the result on to the token step.
        String deviceInfo = ApiUrlBuilder.getInstance(activity).outputDeviceInfoJsons(activity);
        deviceLoginTask = new AutoRegisterTask(activity, deviceInfo, new DeviceLoginCallback(activity, handler, from));
        deviceLoginTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    /**
     * 显示背景
     */
    public static void checkBgImage(Context context, ImageView mGifView, String path) {
        // Captured before the task starts so BgImageCallback can log the whole round trip.
        long start = System.currentTimeMillis();
        new SplashImageTask(context, new BgImageCallback(context, path, start, mGifView)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    /**
     * 检查更新
     */
    public static void checkLoadApkSo(Context context) {
        // The ads info result is handed to SoLibraryUpdater.
        new AdsInfoTask(context, new SoLibraryUpdater(context)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    static void loginWithSavedCredentials(Activity activity, Handler handler, String from) {

        // usernid is the value LoginResultCallback stores after a successful token exchange.
        String userNid = AppPreferences.getSharedPreferences(activity, "usernid");
        String password = AppPreferences.getSharedPreferences(activity, "password");
        LogUtil.out("userId=" + userNid);
        userLoginTask = new LoginTask(activity, userNid, password, "1", new UserLoginCallback(activity, handler, from));
        userLoginTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    /**
     * 登陆成功后保存收藏
     *
     * @param string   相同名字代替原来的
     */
    public static void saveAlluserDate(Context activity, String string) {
        // Both local stores are emptied before fetching so that the server copy replaces them;
        // each call clears both stores and starts both tasks, and LoginResultCallback calls this
        // twice, once per kind.
        CollectAllStore collectAllStore = CollectAllStore.getIntance(activity);
        collectAllStore.clearAllData();
        CommentStore commnetStore = CommentStore.getIntance(activity);
        commnetStore.clearAllData();
        new MVCollectTask2(activity, string, new CollectRecommendCallback(string, collectAllStore, commnetStore)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
        new MVCollectTask(activity, new EmptyBackCallback()).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    /**
     * @param isAutoCheckupdate 是否是自动 才检查
     * @desc 打开应用初始化入口方法
     */
    public static void startTasks(Activity activity, Handler handler, boolean isAutoCheckupdate) {
        // Set before any task starts so the callbacks see the current mode.
        silentMode = isAutoCheckupdate;
        boolean isAvailable = AppUiUtil.isNetworkAvailable(activity);
        // A manual start with no network shows a non-cancelable error dialog and starts nothing;
        // an automatic start proceeds even when offline.
        if (!isAvailable && !isAutoCheckupdate) {
            AppUiUtil.showMessageDialog(activity, R.string.msg_neterror, true, handler).setCancelable(false);
        } else {
            boolean isMobileNetwork = AppUiUtil.isMobileNetworkAvailable(activity);
            if (isMobileNetwork) {
                AppUiUtil.ToastTextShort(R.string.msg_3G);
            }
            // Entry of the login chain; AutoLoginCallback decides the next step.
            loginTask = new AppInitTask(activity, new AutoLoginCallback(activity, handler));
            loginTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
        }
    }

}
