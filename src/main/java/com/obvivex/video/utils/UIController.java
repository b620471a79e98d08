/*
 * Static UI helpers for activities cover custom toasts, network and hotspot checks, and
 * AlertDialogs. Toast helpers take a Toast the caller created, replace its view with a TextView or
 * a TextView inside a LinearLayout with the system toast frame, set gravity and show it. Dialog
 * helpers wire each button to a dedicated listener built from the activity, a handler or a flag,
 * and they return null or do nothing when the activity is null. setPauseReson stores the message
 * that showPauseServiceDialog later displays, so it must be called first.
 */
package com.obvivex.video.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class UIController {
    /**
     * A single static value shared by all callers; it stays null until setPauseReson sets it.
     */
    private static String pauseReason;

    /**
     * Resolves the string resource and defers to the text overload; the colour variants differ
     * only by calling setTextColor.
     */
    public static void TextShow(Toast toast, Context ctx, int resId, int gravity, int duration) {
        String text = ctx.getString(resId);
        TextShow(toast, ctx, text, gravity, duration);
    }

    public static void TextShow(Toast toast, Context ctx, int resId, int gravity, int duration, int color) {
        String text = ctx.getString(resId);
        TextShow(toast, ctx, text, gravity, duration, color);
    }

    public static void TextShow(Toast toast, Context ctx, String text, int gravity, int duration) {

        TextView textView = new TextView(ctx);
        textView.setText(text);
        textView.setBackgroundColor(Color.GRAY);
        textView.setPadding(10, 10, 10, 10);
        textView.setTextSize(14);

        // The toast's own view is replaced, so any text set earlier through Toast.makeText is
        // discarded. The y offset of 200 pixels moves it away from the gravity edge.
        toast.setView(textView);
        toast.setDuration(duration);
        toast.setGravity(gravity, 0, 200);

        toast.show();
    }

    public static void TextShow(Toast toast, Context ctx, String text, int gravity, int duration, int color) {

        TextView textView = new TextView(ctx);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setBackgroundColor(Color.GRAY);
        textView.setPadding(10, 10, 10, 10);
        textView.setTextSize(14);

        toast.setView(textView);
        toast.setDuration(duration);
        toast.setGravity(gravity, 0, 200);

        toast.show();
    }

    public static void ToastTextLong(Context ctx, int resId) {
        // Unlike TextShow, these keep the platform's default toast view and only centre it.
        Toast toastView = Toast.makeText(ctx, resId, Toast.LENGTH_LONG);
        toastView.setGravity(Gravity.CENTER, 0, 0);
        toastView.show();
    }

    public static void ToastTextShort(Context ctx, int resId) {
        ToastTextShort(ctx, ctx.getString(resId));

    }

    public static void ToastTextShort(Context ctx, String str) {
        Toast toastView = Toast.makeText(ctx, str, Toast.LENGTH_SHORT);
        toastView.setGravity(Gravity.CENTER, 0, 0);
        toastView.show();
    }

    /**
     * Starts DeviceRemovedRunnable on a new thread on each call; no reference to the thread is
     * kept, so it can't be joined or interrupted from here.
     */
    private static void startWorker() {
        Thread thread = new Thread(new DeviceRemovedRunnable());
        thread.start();
    }

    public static void centerToast(Toast toast, Context ctx, int resId) {
        String text = ctx.getString(resId);
        centerToast(toast, ctx, text);
    }

    public static void centerToast(Toast toast, Context ctx, String text) {

        TextView textView = new TextView(ctx);
        textView.setText(text);

        LinearLayout layout = new LinearLayout(ctx);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundResource(android.R.drawable.toast_frame);
        layout.addView(textView);

        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(500);
        toast.show();
    }

    public static void downToast(Toast toast, Context ctx, int resId) {
        String text = ctx.getString(resId);
        downToast(toast, ctx, text);
    }

    public static void downToast(Toast toast, Context ctx, String text) {

        TextView contentView = new TextView(ctx);
        contentView.setText(text);

        // The layout uses the application context while the TextView uses ctx. No duration is set,
        // so the toast keeps the one it was created with.
        LinearLayout layout = new LinearLayout(ctx.getApplicationContext());
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundResource(android.R.drawable.toast_frame);
        layout.addView(contentView);

        toast.setView(layout);
        toast.setGravity(Gravity.BOTTOM, 0, 100);
        toast.show();
    }

    /**
     * Same test as NetworkUtil.isMobileNetworkAvailable, but it takes an Activity and queries
     * through its application context.
     */
    public static boolean isMobileNetworkAvailable(Activity activity) {
        if (activity == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return info != null && info.isConnectedOrConnecting();
    }

    public static boolean isNetworkAvailable(Activity act) {
        if (act == null) {
            return false;
        } else {
            Context ctx = act.getApplicationContext();
            ConnectivityManager connectivity = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity == null) {
                return false;
            } else {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                // Here a network that is still connecting counts as available, unlike
                // NetworkUtil.isNetworkAvailable, and the hotspot check below also accepts a
                // hotspot that is still turning on.
                if (info != null && info.isConnectedOrConnecting()) {
                    return true;
                } else if (isWifiApAvailable(ctx)) {
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * wifi热点是否正在开启或已开启
     */
    public static boolean isWifiApAvailable(Context context) {
        if (context == null) {
            return false;
        }
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return false;
        }
        try {
            // Both state constants and getWifiApState are looked up at run time. Any missing
            // member, access failure or invocation error falls into the catch and reports false.
            Method method = wifiManager.getClass().getMethod("getWifiApState");
            int tmp = ((Integer) method.invoke(wifiManager)).intValue();

            Field WIFI_AP_STATE_ENABLING_Field = wifiManager.getClass().getDeclaredField("WIFI_AP_STATE_ENABLING");
            int WIFI_AP_STATE_ENABLING = WIFI_AP_STATE_ENABLING_Field.getInt(wifiManager);

            Field WIFI_AP_STATE_ENABLED_Field = wifiManager.getClass().getDeclaredField("WIFI_AP_STATE_ENABLED");
            int WIFI_AP_STATE_ENABLED = WIFI_AP_STATE_ENABLED_Field.getInt(wifiManager);

            boolean res = tmp == WIFI_AP_STATE_ENABLING || tmp == WIFI_AP_STATE_ENABLED;
            return res;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Only stores the text; it takes effect the next time showPauseServiceDialog builds a dialog.
     */
    public static void setPauseReson(String pause) {
        pauseReason = pause;
    }

    /**
     * Builds a three-button dialog from resource ids. The positive listener gets the handler, the
     * neutral listener gets the activity, and the negative listener gets the destroyActivity flag
     * and the activity. The shown dialog is returned so the caller can dismiss it, or null when
     * there is no activity.
     */
    public static AlertDialog show3GMessageDialog(Activity act, int resId, boolean destroyActivity, Handler handler) {
        if (act != null) {
            Builder builder = new AlertDialog.Builder(act);
            return builder.setTitle(2131296301).setMessage(resId).setPositiveButton(2131296271, new ThreeGDialogPositiveListener(handler))
                    .setNeutralButton(2131296276, new ThreeGDialogNeutralListener(act)).setNegativeButton(2131296318, new ThreeGDialogNegativeListener(destroyActivity, act))
                    .show();

        }
        return null;
    }

    /**
     * The authorityDialog argument is neither shown nor dismissed here; it is only handed to the
     * confirm button's listener.
     */
    public static AlertDialog showAuthorityDialog(Activity act, AlertDialog authorityDialog) {
        if (act != null) {
            Builder builder = new AlertDialog.Builder(act);
            return builder.setTitle(2131296301).setMessage(2131296303)
                    .setPositiveButton(2131296272, new AuthorityDialogConfirmListener(authorityDialog)).show();
        }
        return null;
    }

    /**
     * Unlike the other dialogs, its title, message and button labels are literal strings rather
     * than resources, and the dialog isn't returned.
     */
    public static void showDeviceDialog(Activity act) {
        if (act != null) {
            Builder builder = new AlertDialog.Builder(act);
            builder.setTitle("设备提示").setMessage("设备无法绑定，请检查设备列表或取消推送模式").setPositiveButton("设置", new DeviceDialogSettingsListener(act)).setNegativeButton("返回", new DeviceDialogBackListener()).show();
        }
    }

    /**
     * setCancelable(false) stops the back key and outside taps from dismissing it, so the user
     * must pick one of the three buttons.
     */
    public static void showExitDialog(Activity act) {
        if (act != null) {
            Builder builder = new AlertDialog.Builder(act);
            builder.setCancelable(false);
            builder.setTitle(2131296301).setMessage(2131296292)
                    .setPositiveButton(2131296272, new ExitDialogPositiveListener(act))
                    .setNeutralButton(2131296273, new DeviceSettingsClickListener(act))
                    .setNegativeButton(2131296274, new ExitDialogNegativeListener()).show();

        }
    }

    /**
     * Single-button variant whose positive listener receives destroyActivity and the activity.
     */
    public static AlertDialog showMessageDialog(Activity act, int resId, boolean destroyActivity) {
        if (act != null) {
            Builder builder = new AlertDialog.Builder(act);
            return builder.setTitle(2131296281).setMessage(resId).setPositiveButton(2131296272, new MessageDialogPositiveListener(destroyActivity, act)).show();
        }
        return null;
    }

    /**
     * The handler overload builds a three-button dialog with the same title as the single-button
     * version, and the handler goes to the neutral button.
     */
    public static AlertDialog showMessageDialog(Activity act, int resId, boolean destroyActivity, Handler handler) {
        if (act != null) {
            Builder builder = new AlertDialog.Builder(act);
            return builder.setTitle(2131296281).setMessage(resId).setPositiveButton(2131296275, new NetworkMessageDialogPositiveListener(act))
                    .setNeutralButton(2131296277, new NetworkMessageDialogNeutralListener(handler)).setNegativeButton(2131296278, new NetworkMessageDialogNegativeListener(destroyActivity, act)).show();
        }
        return null;
    }

    public static void showPauseServiceDialog(Activity act) {
        if (act != null) {
            Builder builder = new AlertDialog.Builder(act);
            builder.setTitle(2131296301).setMessage(pauseReason).setPositiveButton(2131296272, new PauseServiceDialogConfirmListener(act)).show();
        }
    }

    public static void upToast(Toast toast, Context ctx, int resId) {
        String text = ctx.getString(resId);
        upToast(toast, ctx, text);
    }

    /**
     * Built like centerToast, but anchored to the top with a 200-pixel offset, and it keeps the
     * toast's existing duration.
     */
    public static void upToast(Toast toast, Context ctx, String text) {

        TextView textView = new TextView(ctx);
        textView.setText(text);

        LinearLayout layout = new LinearLayout(ctx);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundResource(android.R.drawable.toast_frame);
        layout.addView(textView);

        toast.setView(layout);
        toast.setGravity(Gravity.TOP, 0, 200);
        toast.show();
    }
}
