/*
 * Recharges with a UnionPay savings or credit card. onCreate reads the star coins and card type
 * from the intent, sets the title and preselects a preset or custom amount. Submitting checks
 * login and the amount, then the UnionPay plugin app: if missing or too old, its APK is installed
 * from external storage or downloaded. Only then is an order requested through UPPayOrderProtocol,
 * guarded by the paying flag. The plugin's answer arrives in onActivityResult, which clears
 * paying, records success data and shows a result dialog.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.stats.agent.UmsAgent;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.manager.RoomStatusManager;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.recharge.UPPayOrderProtocol;
import com.zaltatro.fanxing.core.recharge.activity.entity.RechargeEvent;
import com.zaltatro.fanxing.core.recharge.config.RechargeConfig;

import de.greenrobot.event.EventBus;

import java.io.File;

/** 银联支付 */
public class UPPayActivity extends BaseTitleActivity {

	Button moneyChooseButton;
	EditText customMoneyEdit;
	/**
	 * Built on the first showMoneyChooseDialog call and reused after that.
	 */
	Dialog moneyChooseDialog = null;
	private Button submitButton;
	private TextView userAccountText;
	private TextView userCoinText;
	private TextView customStarcoinText;
	private RechargeConfig rechargePrefs;
	private ProgressDialog payProgressDialog = null;
	/**
	 * moneyOptions are the labels in the dialog and moneyOptionValues the amounts sent with an
	 * order; a label position at or past the end of the values array is the custom-amount row.
	 */
	String[] moneyOptions;
	String[] moneyOptionValues;
	private AlertDialog resultDialog = null;
	Toast toast = null;
	/**
	 * "01" means savings card; any other value, including null from a missing extra, is handled as
	 * credit card.
	 */
	private String cardType = "01";
	private int starCoin = 0;
	/**
	 * Amount string of the order in progress; it is saved and restored with instance state so it
	 * survives recreation of the activity.
	 */
	private String rechargeMoney;
	boolean customMoneyMode = false;
	/**
	 * Index into moneyOptions; in custom mode it may point past the end of moneyOptionValues.
	 */
	int selectedOption = 0;
	/**
	 * Entered custom amount; the star-coin hint shows it as value times 100.
	 */
	private int customMoney = 0;
	/**
	 * Set when an order request starts and cleared only in onActivityResult, so submits in between
	 * are ignored.
	 */
	boolean paying = false;
	String orderNo;
	@SuppressLint("HandlerLeak")
	Handler handler = new UPPayDelayedHandler(this);

	/**
	 * Called with the tapped dialog row. A row with a preset value switches to preset mode. For
	 * example, with 6 labels and 5 values, position 5 shows the edit field and switches to custom
	 * mode, leaving selectedOption unchanged.
	 */
	final void onOptionSelectedFromItem(int position) {
		moneyChooseDialog.dismiss();
		moneyChooseButton.setText(moneyOptions[position]);
		if (position < moneyOptionValues.length) {
			selectedOption = position;
			customMoneyEdit.setVisibility(View.GONE);
			customMoneyMode = false;
		} else {
			customMoneyEdit.setVisibility(View.VISIBLE);
			customMoneyMode = true;
		}
	}

	/**
	 * Opens the system installer on the APK through a file URI; NEW_TASK starts it in its own
	 * task, and a failure to start is only logged.
	 */
	void installApk(File file) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		try {
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the archive's manifest without installing it; true only if the package name is the
	 * UnionPay plugin's, false for an unreadable file.
	 */
	boolean isUppayPackage(String path) {
		boolean isPackage = false;
		PackageManager pm = getPackageManager();
		try {
			PackageInfo info = pm.getPackageArchiveInfo(path, 0);
			if (info != null) {
				if ("com.unionpay.uppay".equals(info.packageName)) {
					isPackage = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isPackage;
	}

	/**
	 * Checks run in order: plugin missing, then too old, then the paying guard. For example, on
	 * API 21 or later a plugin with versionCode 44 is updated instead of paying; below API 21 any
	 * installed version passes. A call while paying is true does nothing.
	 */
	private void submitRecharge(String moneyString) {

		PackageInfo info = getUppayPackageInfo();
		if (info == null) {
			AppUtils.showLongToast(this, "正在安装银联支付插件，请稍候...");
			downloadPlugin();
		} else if (Build.VERSION.SDK_INT >= 21 && info.versionCode < 45) {
			AppUtils.showLongToast(this, "当前银联支付插件版本过低，正在更新...");
			downloadPlugin();
		} else if (!paying) {
			paying = true;
			// Closes any leftover progress dialog before a new one is stored in the same field.
			dismissPayProgress();
			payProgressDialog = AppUtils.showProgressDialog(activityContext, null, "正在支付", false);
			// Kept for the stats event and RechargeEvent in onActivityResult.
			rechargeMoney = moneyString;
			UPPayOrderProtocol params = new UPPayOrderProtocol(activityContext);
			params.requestOrder(cardType, moneyString, new UPPayOrderCallback(this));
		}
	}

	/**
	 * Shows the account name and member coins from UserManager; a null or empty coin string is
	 * shown as "0".
	 */
	private void refreshAccountInfo() {
		UserManager user = UserManager.getInstance();
		userAccountText.setText(user.getAccountName());
		String memberCoin = user.getMemberCoin();
		if (memberCoin != null && !TextUtils.isEmpty(memberCoin)) {
			userCoinText.setText(memberCoin);
		} else {
			userCoinText.setText("0");
		}

	}

	/**
	 * The not-found exception becomes a null result, which submitRecharge takes as "plugin not
	 * installed".
	 */
	private PackageInfo getUppayPackageInfo() {
		PackageManager pm = getPackageManager();
		PackageInfo info = null;
		try {
			info = pm.getPackageInfo("com.unionpay.uppay", 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return info;
	}

	/**
	 * Requires mounted external storage. An APK already at the fixed path is installed if its
	 * package name matches the plugin. Otherwise the file is deleted. A missing or deleted file
	 * starts a download task, which is given the file and the progress dialog.
	 */
	private void downloadPlugin() {

		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			AppUtils.showLongToast(this, "下载银联支付插件失败，请检查当前SD卡是否已经挂载");
		} else {
			File file = new File(Environment.getExternalStorageDirectory(), "UPPayPluginExPro3.0.apk");

			if (file.exists()) {
				if (isUppayPackage(file.getPath())) {
					installApk(file);
					return;
				} else {
					file.delete();
				}
			}

			ProgressDialog pbDlg = AppUtils.showProgressDialog(activityContext, null, "正在下载...", false);

			new UPPayPluginDownloadTask(this, file, pbDlg).execute();
		}
	}

	/**
	 * Can be called repeatedly: the field is nulled after dismissing, and a dismiss failure is
	 * only logged.
	 */
	final void dismissPayProgress() {
		try {
			if (payProgressDialog != null) {
				payProgressDialog.dismiss();
				payProgressDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected final void onUserInfoChanged() {
		refreshAccountInfo();
	}

	/**
	 * For example, input 25 builds the hint with 2500 star coins; a parsed value of 0 or below
	 * hides the hint.
	 */
	protected final void updateStarCoinHint() {
		int value = AppUtils.parseIntSafe(customMoneyEdit.getText().toString().trim());
		if (value > 0) {
			String hint = getString(R.string.fanxing_recharge_hint_custom_starcoin, value * 100);
			customStarcoinText.setText(hint);
			customStarcoinText.setVisibility(View.VISIBLE);
		} else {
			customStarcoinText.setVisibility(View.GONE);
		}
	}

	/**
	 * Requires login first. In preset mode, an out-of-range selectedOption is reset to 0 with a
	 * warning toast instead of submitting. In custom mode, the trimmed text must parse to
	 * 1..999999. For example, "0" or "1000000" refocuses the field with an error toast, while "50"
	 * sets customMoney to 50 and submits.
	 */
	protected final void onSubmitClick() {
		if (!LoginHelper.isLoggedIn()) {
			LoginHelper.showLoginPopup(activity);
			return;
		} else if (!customMoneyMode) {
			if (selectedOption < 0 || selectedOption >= moneyOptionValues.length) {
				selectedOption = 0;
				moneyChooseButton.setText(moneyOptions[selectedOption]); // 下标0
				toast = AppUtils.showShortToast(activityContext, R.string.fanxing_recharge_hint_invalid_choose_money);
			} else {
				submitRecharge(moneyOptionValues[selectedOption]);
			}

		} else {

			boolean valid = false;
			String money = customMoneyEdit.getText().toString().trim();
			if (!TextUtils.isEmpty(money)) {
				int value = AppUtils.parseIntSafe(money);
				if (value > 0 && value <= 999999) { // 支付最大值
					customMoney = value;
					valid = true;
				}
			}

			if (valid) {
				// The trimmed text itself, not customMoney, is sent as the order amount.
				submitRecharge(customMoneyEdit.getText().toString().trim());
			} else {
				customMoneyEdit.requestFocus();
				toast = AppUtils.showShortToast(activityContext, R.string.fanxing_recharge_hint_invalid_input_money);
			}
		}
	}

	protected final void showMoneyChooseDialog() {

		// Built only once; later calls just show the cached dialog.
		if (moneyChooseDialog == null) {
			View dialogView = LayoutInflater.from(activityContext).inflate(
					R.layout.fanxing_recharge_money_choose_dialog, null);
			TextView titleView = (TextView) dialogView.findViewById(R.id.title_text);
			ListView listView = (ListView) dialogView.findViewById(R.id.option_list);
			titleView.setText(R.string.fanxing_recharge_hint_select_recharge_money);
			listView.setAdapter(new ArrayAdapter<String>(activityContext, R.layout.fanxing_recharge_spinner_item,
					moneyOptions));
			listView.setOnItemClickListener(new UPPayItemClickListener(this));
			Dialog dialog = new Dialog(activityContext, R.style.Fanxing_Dialog2);
			dialog.setContentView(dialogView);
			dialog.setCanceledOnTouchOutside(true);
			dialog.setCancelable(true);
			WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
			// Width is computed as four fifths of the screen width, e.g. 1080 << 2 = 4320, / 5 =
			// 864 px.
			params.width = (AppUtils.getScreenWidth(activityContext) << 2) / 5;

			moneyChooseDialog = dialog;
		}

		moneyChooseDialog.show();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// paying is cleared on every return, with or without result data.
		paying = false;
		if (data != null) {
			String str = "";

			Bundle bundle = data.getExtras();
			// data is expected to carry a pay_result extra in its bundle.
			String result = bundle.getString("pay_result");

			if (result.equalsIgnoreCase("success")) {
				rechargePrefs.setRechargeSuccessPosition(selectedOption);
				rechargePrefs.setRechargeSuccessMoney(customMoney);
				// Any cardType other than "01" is recorded as the credit-card channel.
				String channel = "01".equals(cardType) ? "UPPAY_SAVINGSCARD_CHANNEL" : "UPPAY_CREDITCARD_CHANNEL";
				rechargePrefs.setRechargeChannel(channel);
				UmsAgent.postEvent(activity, "app_recharge", rechargeMoney);// 统计充值方式
				EventBus.getDefault().post(new RechargeEvent("ALIPAY", orderNo, rechargeMoney));
				RoomStatusManager.getInstance().refresh(activityContext);
				str = "支付成功！星币1分钟内到账";
			} else if (result.equalsIgnoreCase("fail")) {
				str = "支付失败！";
			} else if (result.equalsIgnoreCase("cancel")) {
				str = "用户取消了支付";
			}

			// The dialog is shown for every returned result; an unrecognised pay_result leaves the
			// message empty.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("支付结果通知");
			builder.setMessage(str);
			builder.setInverseBackgroundForced(true);
			builder.setNegativeButton("确定", new DismissDialogListener(this));
			builder.create().show();

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.fanxing_recharge_alipay_activity);
		Intent intent = getIntent();
		if (intent != null) {
			starCoin = intent.getIntExtra("STAR_COIN", 0);
			// A missing CARD_TYPE extra sets cardType to null, which then counts as credit card.
			cardType = intent.getStringExtra("CARD_TYPE");
		}

		CommonTitleEntity entity = new CommonTitleEntity();
		if("01".equals(cardType)){
			entity.title = getString(R.string.fanxing_recharge_hint_uppay_savings_card);
		}else{
			entity.title = getString(R.string.fanxing_recharge_hint_uppay_credit_card);
		}
		bindTitle(entity);
		
		userAccountText = (TextView) findViewById(R.id.user_account_text);
		userCoinText = (TextView) findViewById(R.id.user_coin_text);
		customMoneyEdit = (EditText) findViewById(R.id.custom_money_edittext);
		customStarcoinText = (TextView) findViewById(R.id.custom_starcoin_text);
		submitButton = (Button) findViewById(R.id.btn_submit);
		moneyChooseButton = (Button) findViewById(R.id.money_choose_btn);

		customMoneyEdit.setVisibility(View.GONE);
		customStarcoinText.setVisibility(View.GONE);
		submitButton.setOnClickListener(new UPPayConfirmClickListener(this));
		moneyChooseButton.setOnClickListener(new UPPayRetryClickListener(this));
		customMoneyEdit.addTextChangedListener(new UPPayAmountWatcher(this));

		rechargePrefs = new RechargeConfig(activityContext);
		moneyOptions = activityContext.getResources().getStringArray(R.array.fanxing_recharge_alipay_spinner);
		moneyOptionValues = activityContext.getResources().getStringArray(R.array.fanxing_recharge_alipay_spinner_values);
		// Converts star coins at 100 per unit, rounding up, with a minimum of 10. For example, 950
		// gives 10, 1000 gives 10 and 1050 gives 11.
		if (starCoin > 0) { // 直接按星币数充值
			customMoneyMode = true;
			// The last label is the custom-amount row.
			selectedOption = moneyOptions.length - 1;
			customMoneyEdit.setVisibility(View.VISIBLE);
			moneyChooseButton.setText(moneyOptions[moneyOptions.length - 1]);
			if (starCoin < 1000) {
				customMoney = 10;
			} else {
				customMoney = (starCoin % 100) == 0 ? (starCoin / 100) : (starCoin / 100 + 1);
			}

			customMoneyEdit.setText("" + customMoney);
		} else {
			// 读取上次充值成功的金额选项，默认为0
			selectedOption = rechargePrefs.getInt("RECHARGE_SUCCESS_POSITION", 0);
			// The stored index must lie within moneyOptions.
			moneyChooseButton.setText(moneyOptions[selectedOption]);
			// Index 0 keeps preset mode from the field defaults. A stored index equal to
			// moneyOptionValues.length or beyond restores custom mode and the saved amount, which
			// defaults to 3 if none was stored.
			if (selectedOption > 0) {
				if (selectedOption < moneyOptionValues.length) {
					selectedOption = selectedOption;
					customMoneyEdit.setVisibility(View.GONE);
					customMoneyMode = false;
				} else {
					customMoneyEdit.setVisibility(View.VISIBLE);
					customMoneyMode = true;
					customMoney = rechargePrefs.getInt("RECHARGE_SUCCESS_MONEY", 3);
					if (customMoney > 0) {
						customMoneyEdit.setText(String.valueOf(customMoney));
					}
				}
			}
		}

		refreshAccountInfo();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismisses open dialogs and cancels the toast so none outlives the window.
		if (moneyChooseDialog != null && moneyChooseDialog.isShowing()) {
			moneyChooseDialog.dismiss();
		}

		if (toast != null) {
			toast.cancel();
		}

		if (payProgressDialog != null && payProgressDialog.isShowing()) {
			payProgressDialog.dismiss();
		}

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Brings back the amount of an order started before recreation, for the success handling
		// in onActivityResult.
		rechargeMoney = savedInstanceState.getString("save_recharge_money_key");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("save_recharge_money_key", rechargeMoney);
	}
}
