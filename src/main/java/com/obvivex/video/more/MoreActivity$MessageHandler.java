/*
 * Handler that reacts to two message codes defined on MoreActivity, acting on the activity it was
 * built with. One code shows the update dialog; the other shows a centered toast with the
 * listbase_lasted_version string. Messages with any other what value get only the base class
 * handling.
 */
package com.obvivex.video.more;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.obvivex.video.R;
import com.obvivex.video.utils.UIController;

/**
 * 处理更新的Handler
 */
public class MoreActivity$MessageHandler extends Handler {
    /**
     * Strong reference to the owning activity; the handler reads and writes its package-private
     * updateClass and toast fields.
     */
    final MoreActivity activity;

    public MoreActivity$MessageHandler(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case MoreActivity.UI_UPDATE_DAILOG:
                // Guards against a message arriving while updateClass is still null.
                if (null != activity.updateClass) {
                    activity.updateClass.showUpdateDialog();
                }
                break;
            case MoreActivity.LIstBase_UI_STOP_NOTIFIER:
                // The Toast is created once, with the application context, and kept on the
                // activity so that later notices reuse the same object.
                if (null == activity.toast) {
                    activity.toast = new Toast(activity.getApplicationContext());
                }
                UIController.centerToast(activity.toast, activity,
                        R.string.listbase_lasted_version);
                break;
        }
    }
}
