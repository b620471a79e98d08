package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

/**
 * Stand-in for the UnionPay payment plugin's entry point: billing is not rebuilt here. startPay
 * opens the stand-in PayActivity for a result, as the plugin does; it answers "fail" (unpaid)
 * unless a test's own call to {@link #setPayResult} says otherwise.
 */
public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int REQUEST_CODE = 10;

    private static volatile String payResult = "fail";

    /** For tests only: the pay_result the next payments answer ("success", "fail", "cancel"). */
    public static void setPayResult(String result) {
        payResult = result;
    }

    public static String payResult() {
        return payResult;
    }

    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("tn", tn);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
        return PLUGIN_VALID;
    }
}
