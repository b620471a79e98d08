/*
 * Lets a logged-in user buy star coins through Alipay, either at a preset amount or at a custom
 * amount typed into customMoneyEdit. onCreate loads two parallel arrays: cardTypes holds the
 * labels and payTypes the amounts. It then picks the starting selection from the STAR_COIN intent
 * extra or from values saved in RechargeConfig. A label position at or past payTypes.length means
 * custom entry. submit validates the choice and calls doPayment, which sets requesting, runs
 * RechargeChecker, shows a progress dialog and sends AlipayOrderRequest with an AlipayPayCallback;
 * exceuteRequest hands an order string to RechargeSubmitter, whose results come back through
 * callbackHandler.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.recharge.AlipayOrderRequest;
import com.zaltatro.fanxing.core.recharge.config.RechargeConfig;
import com.zaltatro.fanxing.core.recharge.pay.RechargeChecker;
import com.zaltatro.fanxing.core.recharge.pay.RechargeSubmitter;

public class AlipayActivity extends BaseTitleActivity
{
    AlertDialog alertDialog = null;
    @SuppressLint({"HandlerLeak"})
    private Handler callbackHandler = new AlipayResultHandler(this);
    /**
     * Labels shown in the money dialog and on money_chooseBtn; positions below payTypes.length
     * line up with payTypes, and later positions stand for custom entry.
     */
    String[] cardTypes;
    EditText customMoneyEdit;
    /**
     * True when the amount comes from customMoneyEdit instead of payTypes; submit branches on this
     * flag.
     */
    boolean customMoneyMode = false;
    /**
     * Custom amount accepted by submit or prefilled by onCreate, in the same units as the text
     * typed into customMoneyEdit.
     */
    int customStarCoin = 0;
    Dialog dialog = null;
    private ProgressDialog dialogProgress = null;
    TextView free_starCoinTxt;
    private TextView iDTxt;
    String money = null;
    Button money_chooseBtn;
    String orderNID = null;
    String[] payTypes;
    /**
     * Set by doPayment while an order request is outstanding, so repeated taps do not send a
     * second order; setRequesting clears it.
     */
    boolean requesting = false;
    /**
     * Index into payTypes for preset mode; onCreate can set it to the last cardTypes position when
     * starting in custom mode, so submit checks its range before use.
     */
    int selectedMoneyIndex = 0;
    RechargeConfig settings;
    private TextView starCoinTxt;
    private Button submitBtn;
    Toast toast = null;
    @SuppressLint({"HandlerLeak"})
    Handler uiHandler = new AlipayMessageHandler(this);

    // Applies the amount picked in the money dialog; positions past the preset values switch to a custom amount
    static void onMoneySelected(AlipayActivity activity, int position)
    {
        activity.dialog.dismiss();
        activity.money_chooseBtn.setText(activity.cardTypes[position]);
        // Example: with four payTypes and five labels, position 2 selects payTypes[2] and hides
        // the field, while position 4 keeps selectedMoneyIndex unchanged and shows the field.
        if (position < activity.payTypes.length)
        {
            activity.selectedMoneyIndex = position;
            activity.customMoneyEdit.setVisibility(View.GONE);
            activity.customMoneyMode = false;
        }
        else
        {
            activity.customMoneyEdit.setVisibility(View.VISIBLE);
            activity.customMoneyMode = true;
        }
    }

    /**
     * Clears the in-flight flag so doPayment accepts the next submit; the helper returns false.
     */
    static boolean setRequesting(AlipayActivity activity, boolean value)
    {
        activity.requesting = false;
        return false;
    }

    // Reads the out_trade_no="..." value from the order string
    static String getOutTradeNo(AlipayActivity activity, String orderInfo)
    {
        String outTradeNo;
        if (TextUtils.isEmpty(orderInfo))
        {
            outTradeNo = "";
        }
        else
        {
            outTradeNo = "";
            // 14 is the length of the marker out_trade_no=" so the value starts right after it.
            // Example: a="1"&out_trade_no="AB12" yields AB12, and text without the marker yields
            // an empty string.
            int start = orderInfo.indexOf("out_trade_no=\"");
            if (start != -1)
            {
                int end = orderInfo.indexOf("\"", start + 14);
                start += 14;
                outTradeNo = orderInfo.substring(start, end);
            }
        }
        return outTradeNo;
    }

    /**
     * Sends the order request for the given amount string and does nothing while another request
     * is in flight. If the environment check fails, the guard is released so the user can try
     * again.
     */
    private void doPayment(String money)
    {
        if (this.requesting)
            return;
        this.requesting = true;
        if (!checkDevelopEnv())
        {
            this.requesting = false;
            return;
        }
        // Closing any earlier progress dialog first keeps dialogProgress pointing at the only one
        // shown.
        closeTipDialog();
        this.dialogProgress = AppUtils.showProgressDialog(this.activityContext, null, "", false);
        // Kept in money so the amount survives recreation through onSaveInstanceState.
        this.money = money;
        new AlipayOrderRequest(this.activityContext).request(money, new AlipayPayCallback(this));
    }

    /**
     * Validates the current selection and starts payment; a user who is not logged in gets the
     * login popup and nothing is sent.
     */
    static void submit(AlipayActivity activity)
    {
        boolean valid = false;
        if (!LoginHelper.isLoggedIn())
        {
            LoginHelper.showLoginPopup(activity.activity);
        }
        else if (!activity.customMoneyMode)
        {
            // An index outside payTypes resets the choice to the first label and shows a hint
            // instead of paying.
            if (activity.selectedMoneyIndex >= 0 && activity.selectedMoneyIndex < activity.payTypes.length)
            {
                activity.doPayment(activity.payTypes[activity.selectedMoneyIndex]);
            }
            else
            {
                activity.selectedMoneyIndex = 0;
                activity.money_chooseBtn.setText(activity.cardTypes[activity.selectedMoneyIndex]);
                activity.toast = AppUtils.showShortToast(activity.activityContext,
                        R.string.fanxing_recharge_hint_invalid_choose_money);
            }
        }
        else
        {
            String input = activity.customMoneyEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(input))
            {
                // Accepted range is 1 to 999999. For example, 50 is stored in customStarCoin and
                // paid, while 0 or 1000000 shows the invalid-amount hint and focuses the field.
                int amount = AppUtils.parseIntSafe(input);
                if (amount > 0 && amount <= 999999)
                {
                    activity.customStarCoin = amount;
                    valid = true;
                }
            }
            if (valid)
            {
                // The trimmed text, not the parsed number, is sent as the amount.
                activity.doPayment(activity.customMoneyEdit.getText().toString().trim());
            }
            else
            {
                activity.customMoneyEdit.requestFocus();
                activity.toast = AppUtils.showShortToast(activity.activityContext,
                        R.string.fanxing_recharge_hint_invalid_input_money);
            }
        }
    }

    /**
     * Hands an order string to RechargeSubmitter together with callbackHandler for the result; the
     * submitter's return value is passed back, and any exception becomes false.
     */
    final boolean exceuteRequest(String paramString)
    {
        while (true)
        {
            try
            {
                boolean bool = new RechargeSubmitter().pay(paramString, this.callbackHandler, 1, this);
                return bool;
            }
            catch (Exception localException)
            {
                return false;
            }
        }
    }

    /**
     * A second call does nothing because the field is cleared after dismissal; dismissal errors
     * are printed and swallowed.
     */
    final void closeTipDialog()
    {
        try
        {
            if (this.dialogProgress != null)
            {
                this.dialogProgress.dismiss();
                this.dialogProgress = null;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is built on first use and then reused, so its list shows the cardTypes loaded in
     * onCreate.
     */
    static void showMoneyDialog(AlipayActivity activity)
    {
        if (activity.dialog == null)
        {
            View layout = LayoutInflater.from(activity.activityContext).inflate(R.layout.fanxing_recharge_money_choose_dialog, null);
            TextView textView = (TextView) layout.findViewById(R.id.title_text);
            ListView listView = (ListView) layout.findViewById(R.id.option_list);
            textView.setText(R.string.fanxing_recharge_hint_select_recharge_money);
            listView.setAdapter(new ArrayAdapter(activity.activityContext, R.layout.fanxing_recharge_spinner_item, activity.cardTypes));
            listView.setOnItemClickListener(new AlipayItemClickListener(activity));
            Dialog dialog = new Dialog(activity.activityContext, R.style.Fanxing_Dialog2);
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            // Width is four fifths of the screen, computed as (w << 2) / 5; for example, 1080 px
            // gives 4320 / 5 = 864.
            dialog.getWindow().getAttributes().width = (AppUtils.getScreenWidth(activity.activityContext) << 2) / 5;
            activity.dialog = dialog;
        }
        activity.dialog.show();
    }

    /**
     * Any exception from RechargeChecker counts as a failed check, which makes doPayment stop.
     */
    private boolean checkDevelopEnv()
    {
        try
        {
            boolean bool = new RechargeChecker(this.activityContext).check();
            return bool;
        }
        catch (Exception localException)
        {
        }
        return false;
    }

    /**
     * Refreshes account and balance from UserManager; a null or empty balance is shown as 0.
     */
    private void displayUserInfo()
    {
        UserManager userManager = UserManager.getInstance();
        this.iDTxt.setText(userManager.getAccount());
        String str = userManager.getStarCoin();
        if ((str != null) && (!TextUtils.isEmpty(str)))
        {
            this.starCoinTxt.setText(str);
            return;
        }
        this.starCoinTxt.setText("0");
    }

    /**
     * Clears the field after dismissing, so a second call does nothing; errors are printed, not
     * rethrown.
     */
    static void dismissAlertDialog(AlipayActivity activity)
    {
        try
        {
            if (activity.alertDialog != null)
            {
                activity.alertDialog.dismiss();
                activity.alertDialog = null;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // Shows how many star coins the custom amount buys
    static void updateCustomStarCoinHint(AlipayActivity activity)
    {
        // Example: typing 15 shows the hint with 1500, while an amount that is not above zero
        // hides the hint.
        int amount = AppUtils.parseIntSafe(activity.customMoneyEdit.getText().toString().trim());
        if (amount > 0)
        {
            String hint = activity.getString(R.string.fanxing_recharge_hint_custom_starcoin,
                    Integer.valueOf(amount * 100));
            activity.free_starCoinTxt.setText(hint);
            activity.free_starCoinTxt.setVisibility(View.VISIBLE);
        }
        else
        {
            activity.free_starCoinTxt.setVisibility(View.GONE);
        }
    }

    @Override
    protected final void onUserInfoChanged()
    {
        displayUserInfo();
    }

    /**
     * Views and listeners are bound before the arrays and selection are set, because the selection
     * code writes to money_chooseBtn and customMoneyEdit.
     */
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.fanxing_recharge_alipay_activity);
        CommonTitleEntity commonTitleEntity = new CommonTitleEntity();
        commonTitleEntity.title = getString(R.string.fanxing_recharge_hint_alipay);
        bindTitle(commonTitleEntity);
        this.iDTxt = ((TextView)findViewById(R.id.user_account_text));
        this.starCoinTxt = ((TextView)findViewById(R.id.user_coin_text));
        this.customMoneyEdit = ((EditText)findViewById(R.id.custom_money_edittext));
        this.free_starCoinTxt = ((TextView)findViewById(R.id.custom_starcoin_text));
        this.submitBtn = ((Button)findViewById(R.id.btn_submit));
        this.money_chooseBtn = ((Button)findViewById(R.id.money_choose_btn));
        this.customMoneyEdit.setVisibility(View.GONE);
        this.free_starCoinTxt.setVisibility(View.GONE);
        this.submitBtn.setOnClickListener(new AlipaySubmitClickListener(this));
        this.money_chooseBtn.setOnClickListener(new AlipayActionClickListener(this));
        this.customMoneyEdit.addTextChangedListener(new AlipayInputWatcher(this));
        this.settings = new RechargeConfig(this.activityContext);
        this.cardTypes = this.activityContext.getResources().getStringArray(R.array.fanxing_recharge_alipay_spinner);
        this.payTypes = this.activityContext.getResources().getStringArray(R.array.fanxing_recharge_alipay_spinner_values);
        Intent intent = getIntent();
        int customCount = 0;
        if (intent != null)
            customCount = intent.getIntExtra("STAR_COIN", 0);
        // A positive STAR_COIN extra opens custom mode on the last label. It fills in enough whole
        // units to cover the coins, at 100 coins per unit and no fewer than 10: 500 gives 10, 1200
        // gives 12, and 1250 gives 13.
        if (customCount > 0)
        {
            this.customMoneyMode = true;
            this.selectedMoneyIndex = (-1 + this.cardTypes.length);
            this.customMoneyEdit.setVisibility(View.VISIBLE);
            this.money_chooseBtn.setText(this.cardTypes[(-1 + this.cardTypes.length)]);
            if (customCount < 1000)
                this.customStarCoin = 10;
            else
                this.customStarCoin = ((customCount % 100 == 0) ? customCount / 100 : 1 + customCount / 100);
            this.customMoneyEdit.setText("" + this.customStarCoin);
        }
        else
        {
            // Otherwise the position saved in RechargeConfig is restored. 0 leaves the first
            // preset in place, a later preset position selects that preset, and a position past
            // payTypes restores custom mode with the saved amount (default 3).
            int tmp = this.settings.getInt("RECHARGE_SUCCESS_POSITION", 0);
            this.selectedMoneyIndex = tmp;
            this.money_chooseBtn.setText(this.cardTypes[tmp]);
            if (tmp > 0)
            {
                if (tmp < this.payTypes.length)
                {
                    this.selectedMoneyIndex = tmp;
                    this.customMoneyEdit.setVisibility(View.GONE);
                    this.customMoneyMode = false;
                }
                else
                {
                    this.customMoneyEdit.setVisibility(View.VISIBLE);
                    this.customMoneyMode = true;
                    this.customStarCoin = this.settings.getInt("RECHARGE_SUCCESS_MONEY", 3);
                    if (this.customStarCoin > 0)
                        this.customMoneyEdit.setText(String.valueOf(this.customStarCoin));
                }
            }
        }
        displayUserInfo();
    }

    /**
     * Dismisses each dialog still showing and cancels the toast, so none of them outlives the
     * activity.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if ((this.dialog != null) && (this.dialog.isShowing()))
            this.dialog.dismiss();
        if (this.toast != null)
            this.toast.cancel();
        if ((this.dialogProgress != null) && (this.dialogProgress.isShowing()))
            this.dialogProgress.dismiss();
        if ((this.alertDialog != null) && (this.alertDialog.isShowing()))
            this.alertDialog.dismiss();
    }

    /**
     * Restores the amount string stored by onSaveInstanceState under the same key.
     */
    @Override
    protected void onRestoreInstanceState(Bundle paramBundle)
    {
        super.onRestoreInstanceState(paramBundle);
        this.money = paramBundle.getString("save_recharge_money_key");
    }

    /**
     * Saves money so a recreated activity still has the last requested amount.
     */
    @Override
    protected void onSaveInstanceState(Bundle paramBundle)
    {
        super.onSaveInstanceState(paramBundle);
        paramBundle.putString("save_recharge_money_key", this.money);
    }
}
