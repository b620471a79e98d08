package com.obvivex.video.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.R;

/**
 * The TV-box screens' toasts and screen scaling. The toast texts of UIController (TextShow,
 * ToastTextShort) stand here too; the layouts were drawn for a 1280x720 screen.
 */
public class ToastUtils extends UIController {
    private static final double DESIGN_WIDTH = 1280.0;
    private static final double DESIGN_HEIGHT = 720.0;

    public static void TextShow(Toast toast, Context ctx, int resId, int duration) {
        TextShow(toast, ctx, resId, Gravity.CENTER, duration);
    }

    public static Toast showRoundCornerToast(Context ctx, int resId) {
        return showRoundCornerToast(ctx, ctx.getString(resId), Color.WHITE);
    }

    /** White-on-rounded-corner text in the middle of the screen; the caller may cancel the toast it returns. */
    public static Toast showRoundCornerToast(Context ctx, String text, int color) {
        TextView tv = new TextView(ctx);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(20);
        tv.setBackgroundResource(R.drawable.toast_conners_style);
        tv.setPadding(30, 15, 30, 15);
        Toast toast = new Toast(ctx);
        toast.setView(tv);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    public static double getScreenWidthRatio() {
        return metrics().widthPixels / DESIGN_WIDTH;
    }

    public static double getScreenHeightRatio() {
        return metrics().heightPixels / DESIGN_HEIGHT;
    }

    /** A dialog screen covers three quarters of the screen each way. */
    public static int getTargetScreenDialogWidth() {
        return metrics().widthPixels * 3 / 4;
    }

    public static int getTargetScreenDialogHeight() {
        return metrics().heightPixels * 3 / 4;
    }

    /** Leaves the program from its main menu: the menu screen, the root of the task, closes. */
    public static void doExit(Activity activity) {
        activity.finish();
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
