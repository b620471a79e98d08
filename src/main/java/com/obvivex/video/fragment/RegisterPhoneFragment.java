/*
 * Phone-number registration screen. onCreateView starts the SMS SDK, binds the form, prefills the
 * device's number and attaches the country-code, agreement, send-code and register listeners.
 * Those listeners read and change this fragment's package-private fields directly. A send-code tap
 * marks sending and shows the loading dialog. VerifyHandler, built in the constructor, handles the
 * results and the Timer's countdown ticks and then resets that state. Cleanup is split:
 * onDestroyView unregisters the SDK event handler, and onDestroy cancels the timer.
 */
package com.obvivex.video.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.smssdk.SMSSDK;

import com.obvivex.video.R;
import com.obvivex.video.dialog.extra.LoadingDialog;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.DeviceInfo;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterPhoneFragment extends Fragment {
	TextView countryCodeView;
	EditText verifyCodeEdit;
	EditText passwordEdit;
	EditText phoneEdit;
	Button sendCodeButton;
	private Button registerButton;
	private ImageView bookImage;
	private TextView bookText;
	/**
	 * Created in the constructor, so it exists before any view or listener and is bound to the
	 * looper of the constructing thread.
	 */
	Handler handler;
	/**
	 * Replaced on each send-code tap, because a cancelled Timer accepts no new tasks.
	 */
	Timer timer;
	LoadingDialog loadingDialog;
	/**
	 * Length of the countdown in ticks. It is declared before countdown, so countdown starts at 60
	 * rather than 0.
	 */
	int maxCountdown = 60;
	int countdown = maxCountdown;
	/**
	 * True from a send request until an error arrives or the countdown ends. While true, it blocks
	 * repeated send requests.
	 */
	boolean sending = false;
	/**
	 * Cleared once a code is accepted, which stops the voice-code offer when the countdown runs
	 * out.
	 */
	boolean voiceAllowed = true;

	private LinearLayout registerLayout;
	private Context context;
	/**
	 * Built on each send tap but scheduled only when VerifyHandler learns that the code was sent.
	 */
	TimerTask countdownTask;
	Activity activity;

	public RegisterPhoneFragment() {
		super();
		handler = new VerifyHandler(this);
	}

	protected boolean active = true;

	private ControlClickListener smsEventHandler;

	/**
	 * Must run before any send or submit call. The handler registered here is removed again in
	 * onDestroyView.
	 */
	private void initSms() {
		SMSSDK.initSDK(context, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
		smsEventHandler = new ControlClickListener(this);
		SMSSDK.registerEventHandler(smsEventHandler);
	}
	
	/**
	 * Reads the process.txt asset as GBK text in chunks of 4096 chars until read returns -1. Any
	 * exception is printed, and the text read so far is returned, which is empty if the asset
	 * cannot be opened.
	 */
	public String inputStream2String(){
		//用StringBuffer存储读取的数据
		StringBuffer read = new StringBuffer();
		try
		{
			//获取资源管理器
			AssetManager am = this.getResources().getAssets();
			//通过管理器打开文件并读取
			InputStream in = am.open("process.txt");
		
				//创建InputStreamReader对象
				InputStreamReader reader = 
					new InputStreamReader(in, "GBK");
				//创建字符数组somechars，长度为4096
				char[] somechars = new char[4096];
				//定义读取长度
				int   charsread = 0;
				do {
					charsread = reader.read(somechars);
					if(charsread != -1){
						read.append(new String(somechars, 0, charsread));
					}
				} while (charsread != -1);
				
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return read.toString();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragement_user_register_phone,
				null);
		// context and activity both hold the host activity: context is used for the SDK init,
		// activity for SmsObserver.
		context = getActivity();
		activity = getActivity();
		initSms();

		// Not cancelable, so the user cannot close it while a request is pending. VerifyHandler
		// cancels it on a sent code or an error.
		loadingDialog = new LoadingDialog(getActivity(), R.style.dialog2);
		loadingDialog.setCancelable(false);
		countryCodeView = (TextView) view.findViewById(R.id.tvPhoneCity);
		phoneEdit = (EditText) view.findViewById(R.id.etPhoneNum);
		phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);//phone
		verifyCodeEdit = (EditText) view.findViewById(R.id.etPhoneVirify);
		passwordEdit = (EditText) view.findViewById(R.id.etPhonePass);
		sendCodeButton = (Button) view.findViewById(R.id.btnPhoneVirify);
		registerButton = (Button) view.findViewById(R.id.btnRegister);
		bookImage = (ImageView) view.findViewById(R.id.register_book_image);
		bookText = (TextView) view.findViewById(R.id.register_book_tv);
		registerLayout = (LinearLayout) view.findViewById(R.id.btnRegisterliner);
		timer = new Timer();
		DeviceInfo.getSIMCard(getActivity());
		String PhoneNumber = DeviceInfo.getPhoneNumber(getActivity());
		// A number that ClickUtil rejects as non-numeric leaves the phone field empty.
		if (!ClickUtil.isNumeric(PhoneNumber)) {
			PhoneNumber = "";
		}
		
		phoneEdit.setText(PhoneNumber);
		countryCodeView.setOnClickListener(new CountryCodeClickListener(this));
		registerLayout.setOnClickListener(new AgreementClickListener(this));
		sendCodeButton.setOnClickListener(new SendCodeClickListener2(this));
		registerButton.setOnClickListener(new RegisterClickListener2(this));
		return view;
	}

	@Override
	public void onDestroyView() {
		// The null check and reset make a repeated call harmless, and this pairs with the
		// registration in initSms.
		if (smsEventHandler != null) {
			SMSSDK.unregisterEventHandler(smsEventHandler);
			smsEventHandler = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		active = false;
		if (timer != null) {
			timer.cancel();
		}

	}

	/**
	 * Shows the code with a + prefix, so 86 becomes +86, and callers strip the + again before SDK
	 * calls. It does nothing before the view exists.
	 */
	public void setCountryCode(String code) {
		if (countryCodeView != null) {
			countryCodeView.setText("+" + code);
		}
	}

}
