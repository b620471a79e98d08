/*
 * Lets a logged-in user top up with a prepaid mobile card. onCreate loads a list of card types
 * and, for each of types 0, 1 and 2, a pair of arrays: names for display and values to send.
 * selectType and selectMoneyIndex hold the current choice; the type and money dialogs update them,
 * and chooseCardType preselects the 100 entry when the type changes. submit checks the amount
 * index and the lengths of the card number and password for the chosen type. doPayment then sends
 * MobipaySubmitRequest with a MobipayOrderCallback, while requesting blocks repeats, and
 * queryOrder looks up an order number through RechargeOrderQueryRequest.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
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
import com.zaltatro.fanxing.core.protocol.recharge.MobipaySubmitRequest;
import com.zaltatro.fanxing.core.protocol.recharge.RechargeOrderQueryRequest;

public class MobipayActivity extends BaseTitleActivity
{
    private TextView iDTxt;
    private TextView starCoinTxt;
    private EditText numberEdit;
    private EditText passwdEdit;
    private Button submitBtn;
    Button type_chooseBtn;
    Button money_chooseBtn;
    /**
     * typeNames are labels and typeValues the codes sent with a payment; index i in one matches
     * index i in the other.
     */
    String[] typeNames;
    String[] typeValues;
    /**
     * Labels for type 0's amounts, with cmccValues at the same index holding the amount sent; the
     * cucc and ctcc pairs serve types 1 and 2 the same way.
     */
    String[] cmccNames;
    private String[] cmccValues;
    String[] cuccNames;
    private String[] cuccValues;
    String[] ctccNames;
    private String[] ctccValues;
    /**
     * Built once on first use by showTypeDialog.
     */
    Dialog typeDialog = null;
    /**
     * Rebuilt on each showMoneyDialog call for the current type.
     */
    Dialog moneyDialog = null;
    Toast toast = null;
    ProgressDialog dialogWait = null;
    AlertDialog alertDialog = null;
    /**
     * 0, 1 or 2, choosing which names/values pair selectMoneyIndex refers to.
     */
    int selectType = 0;
    /**
     * Index into the arrays of the selected type; chooseCardType sets it together with selectType.
     */
    int selectMoneyIndex = 0;
    /**
     * Set by doPayment while a submit request is outstanding; setRequesting clears it.
     */
    boolean requesting = false;
    String money = null;
    String orderNID = null;
    /**
     * Starts at 300, and resetDelayTime puts it back to 300.
     */
    int delayTime = 300;
    @SuppressLint({"HandlerLeak"})
    Handler delayHandler = new MobipayCountdownHandler(this);

    /**
     * Builds, but does not show, a list dialog titled with the given string resource. Its width is
     * four fifths of the screen, so 1080 px gives 864.
     */
    private Dialog createDialog(int text, String[] typeArray, AdapterView.OnItemClickListener listener)
    {
        View layout = LayoutInflater.from(this.activityContext).inflate(R.layout.fanxing_recharge_money_choose_dialog, null);
        TextView textView = (TextView) layout.findViewById(R.id.title_text);
        ListView listView = (ListView)layout.findViewById(R.id.option_list);
        textView.setText(text);
        listView.setAdapter(new ArrayAdapter(this, R.layout.fanxing_recharge_spinner_item, typeArray));
        listView.setOnItemClickListener(listener);
        Dialog dialog = new Dialog(this.activityContext, R.style.Fanxing_Dialog2);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().width = (4 * AppUtils.getScreenWidth(this.activityContext) / 5);
        return dialog;
    }

    // Shows the chosen card type and preselects its "100" amount (first entry if there is none)
    private void chooseCardType(int payType, int position)
    {
        this.type_chooseBtn.setText(this.typeNames[payType]);
        // Type 0, and any type other than 1 or 2, uses the cmcc arrays.
        String[] options=cmccValues;
        String[] types=cmccNames;
        if(payType==1)
        {
            options=cuccValues;
            types=cuccNames;
        }
        else if(payType==2)
        {
            options=ctccValues;
            types=ctccNames;
        }
        int index=0;
        // Example: values {"10","50","100"} give index 2; without a "100" entry the index stays 0.
        for(int i=0;i<options.length;i++)
        {
            if("100".equals(options[i]))
            {
                index=i;
                break;
            }
        }
        this.money_chooseBtn.setText(types[index]);
        // selectType and selectMoneyIndex are set together, so the index refers to the arrays of
        // the new type.
        this.selectType=payType;
        this.selectMoneyIndex=index;
    }

    /**
     * Stores the picked amount index and shows its label from the current type's names; a type
     * outside 0 to 2 leaves the label unchanged.
     */
    static void onMoneySelected(MobipayActivity activity, int index)
    {
        activity.selectMoneyIndex = index;
        activity.moneyDialog.dismiss();
        switch (activity.selectType)
        {
        case 0:
            activity.money_chooseBtn.setText(activity.cmccNames[index]);
            break;
        case 1:
            activity.money_chooseBtn.setText(activity.cuccNames[index]);
            break;
        case 2:
            activity.money_chooseBtn.setText(activity.ctccNames[index]);
            break;
        default:
            break;
        }
    }

    /**
     * paramString1 is the type code and paramString2 the amount value; the card number and
     * password are read, trimmed and sent with them. requesting stays set until setRequesting
     * clears it.
     */
    private void doPayment(String paramString1, String paramString2)
    {
        if (this.requesting)
            return;
        this.requesting = true;
        String str1 = this.numberEdit.getText().toString().trim();
        String str2 = this.passwdEdit.getText().toString().trim();
        this.money = paramString2;
        closeTipDialog();
        this.dialogWait = AppUtils.showProgressDialog(this, null, "", false);
        this.money = paramString2;
        new MobipaySubmitRequest(this.activityContext).request(paramString2, paramString1, str1, str2, new MobipayOrderCallback(this));
    }

    /**
     * Checks the card number length for the given type: 17 for type 0, 15 for type 1, and 19 or 20
     * for type 2. Empty text or any other type fails.
     */
    private boolean isCheckInputContent(int payType)
    {
        boolean contentStyle=false;
        EditText editText=this.numberEdit;
        String inputContent=editText.getText().toString().trim();
        if(!TextUtils.isEmpty(inputContent))
        {
            switch(payType)
            {
                case 0:
                    if(inputContent.length()==17)
                        contentStyle=true;
                    break;
                case 1:
                    if(inputContent.length()==15)
                        contentStyle=true;
                    break;
                case 2:
                    if((inputContent.length()==19)||(inputContent.length()==20))
                        contentStyle=true;
                    break;
            }
        }
        return contentStyle;
    }

    /**
     * Clears requesting so doPayment accepts another submit; the helper returns false.
     */
    static boolean setRequesting(MobipayActivity activity, boolean value)
    {
        activity.requesting = false;
        return false;
    }

    // Applies the card type picked in the type dialog; unknown positions fall back to the first type
    static void onCardTypeSelected(MobipayActivity activity, int position)
    {
        activity.typeDialog.dismiss();
        activity.type_chooseBtn.setText(activity.typeNames[position]);
        // A position in range goes through chooseCardType, which also preselects that type's 100
        // entry; otherwise the selection falls back to type 0, index 0.
        if (position < activity.typeValues.length)
        {
            activity.chooseCardType(position, 100);
        }
        else
        {
            activity.selectType = 0;
            activity.selectMoneyIndex = 0;
            activity.type_chooseBtn.setText(activity.typeNames[0]);
        }
    }

    /**
     * Sends the order number to RechargeOrderQueryRequest, and the result goes to a
     * MobipayResultListener for this activity.
     */
    static void queryOrder(MobipayActivity activity, String orderNo)
    {
        new RechargeOrderQueryRequest(activity.activityContext).request(orderNo, new MobipayResultListener(activity));
    }

    /**
     * Checks the card password length for the given type: 18 for type 0, 19 for type 1 and 18 for
     * type 2. Empty text or any other type fails.
     */
    private boolean isCheckInputContext(int payType)
    {
        boolean contentStyle=false;
        EditText editText=this.passwdEdit;
        String inputContent=editText.getText().toString().trim();
        if(!TextUtils.isEmpty(inputContent))
        {
            switch(payType)
            {
                case 0:
                    if(inputContent.length()==18)
                        contentStyle=true;
                    break;
                case 1:
                    if(inputContent.length()==19)
                        contentStyle=true;
                    break;
                case 2:
                    if(inputContent.length()==18)
                        contentStyle=true;
                    break;
            }
        }
        return contentStyle;
    }

    /**
     * Puts delayTime back to 300 and returns that value.
     */
    static int resetDelayTime(MobipayActivity activity, int value)
    {
        activity.delayTime = 300;
        return 300;
    }

    /**
     * A second call does nothing because the field is cleared after dismissal; dismissal errors
     * are printed and swallowed.
     */
    final void closeTipDialog()
    {
        try
        {
            if (this.dialogWait != null)
            {
                this.dialogWait.dismiss();
                this.dialogWait = null;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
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
    static void dismissAlertDialog(MobipayActivity activity)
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

    @Override
    protected final void onUserInfoChanged()
    {
        displayUserInfo();
    }

    /**
     * Each call creates a new dialog, so the list and click listener match the current selectType;
     * each type uses its own listener class.
     */
    protected final void showMoneyDialog()
    {
        switch (this.selectType)
        {
        case 0:
            this.moneyDialog = createDialog(R.string.fanxing_recharge_hint_select_recharge_money, this.cmccNames, new MobipayAmountItemClickListener(this));
            break;
        case 1:
            this.moneyDialog = createDialog(R.string.fanxing_recharge_hint_select_recharge_money, this.cuccNames, new MobipayChannelItemClickListener(this));
            break;
        case 2:
            this.moneyDialog = createDialog(R.string.fanxing_recharge_hint_select_recharge_money, this.ctccNames, new MobipayOptionItemClickListener(this));
            break;
        default:
            break;
        }
        this.moneyDialog.show();
    }

    /**
     * Created once and reused, since typeNames is only set in onCreate.
     */
    protected final void showTypeDialog()
    {
        if (this.typeDialog == null)
            this.typeDialog = createDialog(R.string.fanxing_recharge_hint_select_mobile_card_type, this.typeNames, new MobipayPayTypeItemClickListener(this));
        this.typeDialog.show();
    }

    /**
     * Checks run in order: login, then the amount index within the current type's values, then
     * card number length, then password length. The first failure shows a hint and stops. Example:
     * type 1 with a 15-character number and a 19-character password reaches
     * doPayment(typeValues[1], cuccValues[index]).
     */
    protected final void submit()
    {
        if (!LoginHelper.isLoggedIn())
        {
            LoginHelper.showLoginPopup(activity);
            return;
        }
        int payType=this.selectType;
        int Index=this.selectMoneyIndex;
        switch (payType)
        {
        // A type outside 0 to 2 returns without a hint.
        default:
            return;
        case 0:
            // An out-of-range index resets the type label and selectType to 0 but leaves
            // selectMoneyIndex as it was.
            if ((Index < 0) || (Index >= this.cmccValues.length))
            {
                this.selectType = 0;
                this.type_chooseBtn.setText(this.typeNames[0]);
                this.toast = AppUtils.showShortToast(this.activityContext, R.string.fanxing_recharge_hint_invalid_choose_money);
                return;
            }
            if (!isCheckInputContent(0))
            {
                this.toast = AppUtils.showShortToast(this.activityContext, R.string.fanxing_recharge_hint_invalid_cardno);
                return;
            }
            if (!isCheckInputContext(0))
            {
                this.toast = AppUtils.showShortToast(this.activityContext, R.string.fanxing_recharge_hint_invalid_cardpwd);
                return;
            }
            doPayment(this.typeValues[0], this.cmccValues[Index]);
            return;
        case 1:
            if ((Index < 0) || (Index >= this.cuccValues.length))
            {
                this.selectType = 0;
                this.type_chooseBtn.setText(this.typeNames[0]);
                this.toast = AppUtils.showShortToast(this.activityContext, R.string.fanxing_recharge_hint_invalid_choose_money);
                return;
            }
            if (!isCheckInputContent(1))
            {
                this.toast = AppUtils.showShortToast(this.activityContext, R.string.fanxing_recharge_hint_invalid_cardno);
                return;
            }
            if (!isCheckInputContext(1))
            {
                this.toast = AppUtils.showShortToast(this.activityContext, R.string.fanxing_recharge_hint_invalid_cardpwd);
                return;
            }
            doPayment(this.typeValues[1], this.cuccValues[Index]);
            return;
        case 2:
            if ((Index < 0) || (Index >= this.ctccValues.length))
            {
                this.selectType = 0;
                this.type_chooseBtn.setText(this.typeNames[0]);
                this.toast = AppUtils.showShortToast(this.activityContext, R.string.fanxing_recharge_hint_invalid_choose_money);
                return;
            }
            if (!isCheckInputContent(2))
            {
                this.toast = AppUtils.showShortToast(this.activityContext, R.string.fanxing_recharge_hint_invalid_cardno);
                return;
            }
            if (!isCheckInputContext(2))
            {
                this.toast = AppUtils.showShortToast(this.activityContext, R.string.fanxing_recharge_hint_invalid_cardpwd);
                return;
            }
            doPayment(this.typeValues[2], this.ctccValues[Index]);
            return;
        }
    }

    /**
     * All eight arrays are loaded before chooseCardType(0, 100) runs, because that call reads
     * typeNames and the cmcc arrays to set the starting labels.
     */
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.fanxing_recharge_mobipay_activity);
        CommonTitleEntity commonTitleEntity = new CommonTitleEntity();
        commonTitleEntity.title = getString(R.string.fanxing_recharge_hint_mobile_card);
        bindTitle(commonTitleEntity);
        this.iDTxt = ((TextView)findViewById(R.id.user_account_text));
        this.starCoinTxt = ((TextView)findViewById(R.id.user_coin_text));
        this.numberEdit = ((EditText)findViewById(R.id.card_serialno_edittext));
        this.passwdEdit = ((EditText)findViewById(R.id.card_passwd_edittext));
        this.submitBtn = ((Button)findViewById(R.id.btn_submit));
        this.type_chooseBtn = ((Button)findViewById(R.id.mobi_type_choose_btn));
        this.money_chooseBtn = ((Button)findViewById(R.id.mobi_money_choose_btn));
        this.submitBtn.setOnClickListener(new MobipayClickListener(this));
        this.type_chooseBtn.setOnClickListener(new MobipaySubmitClickListener(this));
        this.money_chooseBtn.setOnClickListener(new MobipayCancelClickListener(this));
        Resources localResources = this.activityContext.getResources();
        this.typeNames = localResources.getStringArray(R.array.fanxing_recharge_mobi_type_spinner);
        this.typeValues = localResources.getStringArray(R.array.fanxing_recharge_mobi_type_spinner_values);
        this.cmccNames = localResources.getStringArray(R.array.fanxing_recharge_mobipay_cmcc_spinner);
        this.cmccValues = localResources.getStringArray(R.array.fanxing_recharge_mobipay_cmcc_spinner_values);
        this.cuccNames = localResources.getStringArray(R.array.fanxing_recharge_mobipay_cucc_spinner);
        this.cuccValues = localResources.getStringArray(R.array.fanxing_recharge_mobipay_cucc_spinner_values);
        this.ctccNames = localResources.getStringArray(R.array.fanxing_recharge_mobipay_ctcc_spinner);
        this.ctccValues = localResources.getStringArray(R.array.fanxing_recharge_mobipay_ctcc_spinner_values);
        chooseCardType(0, 100);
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
        if ((this.typeDialog != null) && (this.typeDialog.isShowing()))
            this.typeDialog.dismiss();
        if ((this.moneyDialog != null) && (this.moneyDialog.isShowing()))
            this.moneyDialog.dismiss();
        if (this.toast != null)
            this.toast.cancel();
        if ((this.dialogWait != null) && (this.dialogWait.isShowing()))
            this.dialogWait.dismiss();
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
