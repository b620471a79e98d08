package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;

/**
 * Stand-in for the Alipay payment SDK: billing is not rebuilt here, so every payment answers
 * unpaid (resultStatus 4000, "order payment failed"). Only a test's own call to
 * {@link #setResultStatus} may make it answer otherwise.
 */
public class AliPay {
    private static volatile String resultStatus = "4000";

    public AliPay(Activity activity, Handler handler) {
    }

    /** For tests only: the status the next payments answer. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /** Blocks like the SDK and answers in its "key={value};..." form. */
    public String pay(String orderInfo) {
        String status = resultStatus;
        String memo = "9000".equals(status) ? "paid" : "unpaid";
        return "resultStatus={" + status + "};memo={" + memo + "};result={" + (orderInfo == null ? "" : orderInfo) + "}";
    }
}
