package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unionpay.UPPayAssistEx;

/**
 * Stand-in for the UnionPay plugin's payment screen: it takes no payment and returns at once
 * with the pay_result the stand-in answers (unpaid unless a test set it otherwise).
 */
public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", UPPayAssistEx.payResult());
        setResult(RESULT_OK, data);
        finish();
    }
}
