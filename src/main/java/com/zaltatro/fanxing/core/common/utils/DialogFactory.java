/*
 * Builds and shows the app's custom alert and loading dialogs. The two alert methods act only on
 * the main thread. They show an empty AlertDialog, replace its window content with an inflated
 * layout, fill blank texts from string resources, and attach button handlers that dismiss the
 * dialog. They also cap the window height at three quarters of the screen. Exceptions, and calls
 * from other threads, give null instead of a dialog. The loading dialog is cancelable and sized to
 * 80% of the screen width.
 */
package com.zaltatro.fanxing.core.common.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.util.Logger;

/**
 * 对话框工厂
 */
public class DialogFactory {
    /**
     * 显示升级对话框的方法
     *
     * @param title    标题
     * @param msg      提示
     * @param btnLabel 按钮名称
     * @return dialog
     */
    public static AlertDialog showUpdateDialog(final Context context, String title, String msg,
                                               String btnLabel, final DialogInterface.OnClickListener listener) {
        try {
            // Off the main thread the method shows nothing and returns null.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // The dialog is shown before its window content is set. An AlertDialog installs
                // its own content when it is created, so setting the custom view afterwards keeps
                // it from being overwritten.
                final AlertDialog dialog = builder.show();
                dialog.setCancelable(true);
                View view = LayoutInflater.from(context).inflate(R.layout.fanxing_force_update_dialog, null);
                TextView title_text = (TextView) view.findViewById(R.id.dialog_title);
                TextView msg_first = (TextView) view.findViewById(R.id.msg_first);
                Button ok_btn = (Button) view.findViewById(R.id.ok_btn);

                if (TextUtils.isEmpty(title)) {
                    title = context.getString(R.string.fanxing_app_name);
                }
                if (TextUtils.isEmpty(msg)) {
                    // An empty message falls back to the app name, just as the title does.
                    msg = context.getString(R.string.fanxing_app_name);
                }
                if (TextUtils.isEmpty(btnLabel)) {
                    btnLabel = context.getString(R.string.fanxing_ok);
                }
                title_text.setText(title);
                msg_first.setText(msg);
                ok_btn.setText(btnLabel);
                ok_btn.setOnClickListener(new PositiveButtonListener(listener, dialog));
                dialog.setCanceledOnTouchOutside(false);

                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                // Measures the view with AT_MOST the screen size to learn the height its content
                // wants.
                view.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
                int height = view.getMeasuredHeight();
                // Example: a screen 1920 pixels tall gives a limit of 1440. A view measuring 1600
                // gets a window height of 1440, while one measuring 1200 keeps its own height.
                final int heightLimit = (int) (dm.heightPixels * 0.75);
                dialog.getWindow().setContentView(view);
                if (height > heightLimit) {
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    params.height = heightLimit;
                    dialog.getWindow().setAttributes(params);
                }
                return dialog;
            }
        } catch (Exception e) {
        }
        // Reached when an exception was caught or the call came from another thread.
        return null;
    }

    /**
     * 显示无网络对话框的方法
     *
     * @param title     标题
     * @param msg       提示
     * @param sureLabel 确定按钮名称
     * @param backLabel 未使用，取消按钮总是显示默认名称
     * @return dialog
     */
    public static AlertDialog showNoNetworkDialog(final Context context, String title, String msg,
                                                  String sureLabel, String backLabel, final DialogInterface.OnClickListener listener,
                                                  final DialogInterface.OnClickListener backListener) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // The dialog is shown before its content is replaced, for the same reason as in
                // showUpdateDialog.
                final AlertDialog dialog = builder.show();
                dialog.setCancelable(true);
                View view = LayoutInflater.from(context).inflate(R.layout.fanxing_no_network_dialog, null);
                TextView title_text = (TextView) view.findViewById(R.id.title_text);
                TextView msg_first = (TextView) view.findViewById(R.id.msg_first);
                Button sure_btn = (Button) view.findViewById(R.id.ok_btn);
                Button back_btn = (Button) view.findViewById(R.id.cancel_btn);

                if (TextUtils.isEmpty(title)) {
                    title = context.getString(R.string.fanxing_app_name);
                }
                if (TextUtils.isEmpty(msg)) {
                    msg = context.getString(R.string.fanxing_app_name);
                }
                if (TextUtils.isEmpty(sureLabel)) {
                    sureLabel = context.getString(R.string.fanxing_ok);
                }
                backLabel = context.getString(R.string.fanxing_cancel);
                title_text.setText(title);
                msg_first.setText(msg);
                sure_btn.setText(sureLabel);
                back_btn.setText(backLabel);
                // The sure button reports BUTTON_POSITIVE to listener and then dismisses the
                // dialog. The back button is wired to backListener through NegativeButtonListener.
                sure_btn.setOnClickListener(new DialogButtonListener(listener, dialog));
                back_btn.setOnClickListener(new NegativeButtonListener(backListener, dialog));
                dialog.setCanceledOnTouchOutside(false);

                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                view.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
                int height = view.getMeasuredHeight();
                // Uses the same three-quarter screen height cap as showUpdateDialog.
                int heightLimit = (int) (dm.heightPixels * 0.75);
                dialog.getWindow().setContentView(view);
                if (height > heightLimit) {
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    params.height = heightLimit;
                    dialog.getWindow().setAttributes(params);
                }
                return dialog;
            }
        } catch (Exception e) {
            // Unlike showUpdateDialog, this method prints the stack trace of a failure before
            // returning null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 显示加载框
     *
     * @param contentResId 提示
     * @return dialog
     */
    public static Dialog showLoadingDialog(Context context, int contentResId) {
        // An unknown resource id throws Resources.NotFoundException here, before the catch in the
        // overload below.
        String msg = context.getResources().getString(contentResId);
        return showLoadingDialog(context, msg);
    }

    /**
     * 显示加载框
     *
     * @param msg     提示
     * @return dialog
     */
    private static Dialog showLoadingDialog(Context context, String msg) {
        try {
            // If createLoadingDialog returns null, the show call throws. The catch then logs the
            // error and null is returned.
            Dialog loadingDialog = createLoadingDialog(context, msg);
            loadingDialog.show();
            return loadingDialog;
        } catch (Exception e) {
            Logger.logErrorByClass(DialogFactory.class, e.getMessage());
        }
        return null;

    }

    /**
     * 创建loading框
     */
    private static Dialog createLoadingDialog(Context ctx, String msg) {
        try {
            // The dialog can be dismissed with the back key or by a touch outside it.
            Dialog loadingDialog = new Dialog(ctx, R.style.Fanxing_Dialog2);
            loadingDialog.setContentView(R.layout.fanxing_dialog_layout);
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(true);
            int width = AppUtils.getScreenWidth(ctx);
            WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();
            // Example: a screen 1080 pixels wide gives a dialog width of 864 pixels.
            params.width = (int) (width * 0.8);
            TextView tv = (TextView) loadingDialog.findViewById(R.id.tvLoad);
            // A null or empty msg shows the default sending-request text instead.
            if (TextUtils.isEmpty(msg)) {
                tv.setText(R.string.fanxing_sending_request);
            } else {
                tv.setText(msg);
            }
            return loadingDialog;
        } catch (Exception e) {
            Logger.logErrorByClass(DialogFactory.class, e.getMessage());
        }
        return null;
    }
}
