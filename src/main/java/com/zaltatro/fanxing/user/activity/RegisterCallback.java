/*
 * Receives the registration result and reaches the activity through the RegisterSubmitListener it
 * was built with. On success it toasts, logs a stats event, saves the username under KEY_USERNAME
 * (which LoginActivity reads to prefill its field), stores the user in UserManager, posts
 * user-changed and login-success events on the default EventBus, and finishes. On failure it
 * cancels the loading dialog, toasts the error and loads a new code image.
 */
package com.zaltatro.fanxing.user.activity;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.entity.UserInfoChangedEvent;
import com.zaltatro.fanxing.core.common.login.LoginSuccessEvent;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.user.RegisterListener;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

import de.greenrobot.event.EventBus;

/**
 * 注册回调
 */
final class RegisterCallback implements RegisterListener {
    // 外部类引用
    private RegisterSubmitListener listener;

    /**
     * @param listener 外部类引用
     */
    RegisterCallback(RegisterSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(UserInfoEntity userInfo) {
        this.listener.activity.toast =
                AppUtils.showShortToast(this.listener.activity.activityContext, R.string.fanxing_register_success);
        // 统计“注册”
        com.zaltatro.stats.agent.UmsAgent.postSimpleEvent(this.listener.activity.activityContext, "app_register");
        // 保存用户
        AppUtils.saveConfigString(this.listener.activity.activityContext, "KEY_USERNAME",
        this.listener.activity.username);
        UserManager.getInstance().setUserInfo(userInfo);
        EventBus.getDefault().post(new UserInfoChangedEvent());
        EventBus.getDefault().post(new LoginSuccessEvent());
        // The loading dialog is not closed on this path; finishing leads to onDestroy, which
        // cancels it.
        this.listener.activity.finish();
    }

    @Override
    public final void onFailure(String error) {
        // 关闭加载对话框
        if (this.listener.activity.loadingDialog != null) {
            this.listener.activity.loadingDialog.cancel();
        }
        this.listener.activity.toast = AppUtils.showShortToast(this.listener.activity.activityContext, error);
        // 刷新验证码
        this.listener.activity.refreshCode();
    }

}
