/*
 * Runs the login screen: account and password fields, an auto-login toggle, register and
 * forgot-password links, and QQ, Sina and WeChat buttons, all routed to one LandedClickListener.
 * LoginHelper receives the account and password fields and also performs the third-party login;
 * onCreate builds it after the loading dialog exists. A third-party login calls showPlatformLogin,
 * and the platform reports back through the PlatformActionListener methods. A completed login
 * passes the platform's stored user id, name, gender and icon to the helper, while errors and
 * cancels are posted as Messages to handleMessage.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.obvivex.video.R;
import com.obvivex.video.dialog.UpdateNameDialog;
import com.obvivex.video.dialog.extra.LoadingDialog;
import com.obvivex.video.util.lib.LogUtil;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

/**
 * 
 * @Description 登录模块;
 */
public class LandedActivity extends BaseMainActivity implements PlatformActionListener , Handler.Callback {

	// 返回
	private RelativeLayout backLayout;

	private ImageView autoLoginRadio;
	ImageView autoLoginRadioPressed;
	private RelativeLayout autoLoginOkLayout;
	/**
	 * Starts true; LoginHelper is given its value once, at construction, since a boolean is passed
	 * by value.
	 */
	boolean autoLogin = true;

	// 注册账号
	private Button registerButton;
	// qq，新浪,微信
	private ImageView qqButton, sinaButton, weixinButton;
	// 账号和密码
	private EditText accountInput, passwordInput;
	// 找回密码
	private TextView forgetPasswordText;
	// 登录
	private ImageButton imageButton;

	/**
	 * Passed unchanged to thridLogin on completion; it stays empty unless it is set from outside
	 * this class before then.
	 */
	String loginSource = "";
	
	// 加载控件
	private LoadingDialog progressDialog ;
	LoginHelper loginHelper;

	private void findViews() {
		backLayout = (RelativeLayout) findViewById(R.id.landedBackBtn);
		autoLoginRadio = (ImageView) findViewById(R.id.landedAutoLoginRidio);
		autoLoginRadioPressed = (ImageView) findViewById(R.id.landedAutoLoginRidioPre);
		autoLoginOkLayout = (RelativeLayout) findViewById(R.id.landedAutoLoginRidioIsOK);

		accountInput = (EditText) findViewById(R.id.landedAnEdt);
		passwordInput = (EditText) findViewById(R.id.landedPwdEdt);
		imageButton = (ImageButton) findViewById(R.id.lanedImageBut);
		qqButton = (ImageView) findViewById(R.id.landedQQ);
		sinaButton = (ImageView) findViewById(R.id.landedSina);
		weixinButton = (ImageView) findViewById(R.id.landedweixin);
		forgetPasswordText = (TextView) findViewById(R.id.landedForget);
		registerButton = (Button) findViewById(R.id.LoginRegistrationBtn);
	}

	private void bindClickListeners() {
		LandedClickListener listener = new LandedClickListener(this);
		backLayout.setOnClickListener(listener);
		autoLoginRadio.setOnClickListener(listener);
		autoLoginRadioPressed.setOnClickListener(listener);
		autoLoginOkLayout.setOnClickListener(listener);
		imageButton.setOnClickListener(listener);
		qqButton.setOnClickListener(listener);
		sinaButton.setOnClickListener(listener);
		weixinButton.setOnClickListener(listener);
		forgetPasswordText.setOnClickListener(listener);
		registerButton.setOnClickListener(listener);
	}

	// 自定义dialog
	private UpdateNameDialog loadingDialog;
	/**
	 * Runs after findViews, so the helper gets the real input fields.
	 */
	private void initDialogsAndHelper() {
		loadingDialog = new UpdateNameDialog(this, R.style.CustomDialogStyle);
		loginHelper = new LoginHelper(this, progressDialog, accountInput, passwordInput, autoLogin);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.laned_layout);
		findViews();
		// Created before initDialogsAndHelper, which hands it to LoginHelper; created later, the
		// helper would receive null.
		progressDialog = new LoadingDialog(this,R.style.dialog2);
		bindClickListeners();
		initDialogsAndHelper();
		// ShareSDK is initialized at the end of onCreate, before any platform button can be
		// clicked.
		ShareSDK.initSDK(this);
	}
	/**
	 * Value carried in arg1 of error messages; handleMessage switches on arg1, not on what.
	 */
	private static final int MSG_ERROR = 2;
	/**
	 * @Description 第三方登录
	 * */
	@Override
	public void onCancel(Platform arg0, int action) {
		// Cancels are posted with arg1 3, for which handleMessage has no case, so a cancel shows
		// nothing.
		Message msg = new Message();
		msg.what = 2;
		msg.arg1 = 3;
		msg.arg2 = action;
		msg.obj = arg0;
		UIHandler.sendMessage(msg, this);
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		// Only arg1 == MSG_ERROR is handled; obj then holds the Throwable from onError, and its
		// simple class name picks out the WeChat client errors for a second, more specific toast.
		switch (msg.arg1) {
		case MSG_ERROR: {
			Toast.makeText(this, "失败", Toast.LENGTH_SHORT).show();
			String className = msg.obj.getClass().getSimpleName();
			if ("WechatClientNotExistException".equals(className)
				|| "WechatTimelineNotSupportedException".equals(className)
				|| "WechatFavoriteNotSupportedException".equals(className)) {
				Toast.makeText(this, "请安装微信客户端", Toast.LENGTH_SHORT).show();
			}
		}
		break;
		}
		// Returning false tells the dispatching Handler that the message was not fully handled
		// here.
		return false;
	}

	/**
	 * The null check guards a platform that could not be obtained; otherwise this activity becomes
	 * the listener before showUser starts the request, so the result reaches onComplete, onError
	 * or onCancel.
	 */
	void showPlatformLogin(Platform plat) {
		if (plat == null) {
			Toast.makeText(this, "平台为空", Toast.LENGTH_SHORT).show();
			return;
		}
		plat.setPlatformActionListener(this);
		plat.SSOSetting(false); 
		plat.showUser(null);
	}
	
	@Override
	public void	onComplete(Platform plat, int action, HashMap<String, Object> res) {
		// User data is read from the platform's local db after authorization, not from the res
		// map.
		String uid = plat.getDb().getUserId(); 
		String name =  plat.getDb().getUserName(); 
		String head = plat.getDb().getUserIcon();
		String sex = plat.getDb().getUserGender();
		LogUtil.out("  userId="+uid+"  username="+name+"  userUrl="+head+"  userSex="+sex);
		loginHelper.thridLogin(uid,  name, sex, head ,loginSource);
	}
	
	@Override
	public void onError(Platform plat, int action, Throwable t) {
		// Wraps the error so the toast is shown from handleMessage rather than from this callback.
		Message msg = new Message();
		msg.what = 2;
		msg.arg1 = MSG_ERROR;
		msg.arg2 = action;
		msg.obj = t;
		UIHandler.sendMessage(msg, this);
	}
	
}
