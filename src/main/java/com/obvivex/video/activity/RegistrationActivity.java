/*
 * Collects email, password, sex, birthday and agreement input for sign-up. One
 * RegistrationClickListener handles every clickable area, and separate focus listeners watch the
 * two text fields. The email and password checks report failures through toasts and return a
 * boolean, and the birthday comes from a DatePickerDialog. The Back key opens LandedActivity first
 * when the intent carried LoginOut=1.
 */
package com.obvivex.video.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.R;
import com.obvivex.video.util.AppUiUtil;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.regex.Pattern;

/**注册*/
public class RegistrationActivity extends BaseMainActivity {
	
	boolean boyChecked=false;
	private RelativeLayout backButtonLayout,sexBoyLayout,sexGirlLayout,agreementLayout;
	private ImageView sexGirlIcon,sexBoyIcon;
	Toast toast;
	ImageView sexGirlPreIcon,sexBoyPreIcon,agreementPreIcon;
	boolean girlChecked=false;
	/**
	 * Agreement starts accepted, while neither sex starts chosen.
	 */
	boolean agreed=true;
	String emailText="",passwordText="";
	private ImageButton registerButton;
	EditText emailEdit,passwordEdit;
	private EditText extraEdit;
	private TextView agreementText;
	private String birthdayValue="";
	TextView birthdayText;
	RegisterPresenter registerHelper;
	Calendar calendar;
	
	int loginOutFlag=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registration_layout);
		initViews();
		initListeners();
		// calendar is assigned after the listeners are set; the picker opens only from a click,
		// and by then calendar exists.
		calendar=Calendar.getInstance();
	}
	
	private void initViews(){
		
		loginOutFlag=this.getIntent().getIntExtra("LoginOut", 0);
		
		sexBoyLayout=(RelativeLayout)findViewById(R.id.sexBoyLayout);
		sexGirlLayout=(RelativeLayout)findViewById(R.id.sexGirlLayout);
		sexGirlIcon=(ImageView)findViewById(R.id.registerSexGirl);
		sexGirlPreIcon=(ImageView)findViewById(R.id.registerSexGirlPre);
		sexBoyIcon=(ImageView)findViewById(R.id.registerSexBoy);
		sexBoyPreIcon=(ImageView)findViewById(R.id.registerSexBoyPre);
		backButtonLayout=(RelativeLayout)findViewById(R.id.registrationBackBtn);
		emailEdit=(EditText)findViewById(R.id.registeremailEdt);
		passwordEdit=(EditText)findViewById(R.id.registerPwdEdt);
		birthdayText=(TextView)findViewById(R.id.registerbirthdayEdt);
		agreementLayout=(RelativeLayout)findViewById(R.id.AgreementLayout);
		agreementPreIcon=(ImageView)findViewById(R.id.registerAgreementPre);
		registerButton=(ImageButton)findViewById(R.id.registrationBtn);
		
		agreementText=(TextView)findViewById(R.id.obvivex_xieyi);
		
		
	}
	
	private DatePickerDialog.OnDateSetListener birthdaySetListener=new BirthdayPickerListener(this);

	/**
	 * Opens on the date captured when onCreate ran, since calendar is not updated anywhere here.
	 */
	final void showBirthdayPicker(){
		new DatePickerDialog(this,android.R.style.Theme_Holo_Panel,birthdaySetListener,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
		
	}
	private void initListeners(){
		RegistrationClickListener listener=new RegistrationClickListener(this);
		sexBoyLayout.setOnClickListener(listener);
		sexGirlLayout.setOnClickListener(listener);
		backButtonLayout.setOnClickListener(listener);
		agreementLayout.setOnClickListener(listener);
		registerButton.setOnClickListener(listener);
		agreementText.setOnClickListener(listener);
		birthdayText.setOnClickListener(listener);
		emailEdit.setOnFocusChangeListener(new EmailFocusListener(this));
		passwordEdit.setOnFocusChangeListener(new PasswordFocusListener(this));
		
	}

	/**
	 * Reads the asset process.txt, decoded as GBK, in chunks of up to 4096 chars. Any exception,
	 * such as a missing asset, is printed, and whatever was read so far is returned, possibly "".
	 */
	public String inputStream2String() {
		StringBuffer sb = new StringBuffer();
		// 定义文件输入对象
		InputStream is;
		try {
			is = getResources().getAssets().open("process.txt");
			InputStreamReader isr = new InputStreamReader(is, "GBK");
			int index = -1;
			char[] data = new char[4096];
			while ((index = isr.read(data)) != -1) {
				sb.append(new String(data, 0, index));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return sb.toString();
	}
	
	public boolean isEmailOK(String vurl) {
		boolean bjudge = true;
		Pattern pn = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
		if (!pn.matcher(vurl).matches()) {
			bjudge = false;
			// An empty string fails the pattern and gets the empty-field toast; any other mismatch
			// gets the format toast.
			if( vurl == null  || vurl.equals("")){
				AppUiUtil.Toast("邮件输入不能为空", Gravity.CENTER, 0);
			}else
			AppUiUtil.Toast("邮件格式不正确", Gravity.CENTER, 0);
		}
		return bjudge;
	}
	public boolean isPwdOk(String vurl) {
		boolean bjudge = true;
		// Accepts only 6 to 16 ASCII letters or digits: "abc123" passes, "abc12" is too short, and
		// "abc 123" fails on the space.
		Pattern pn = Pattern.compile("[0-9A-Za-z]{6,16}");
		if (!pn.matcher(vurl).matches()) {
			bjudge = false;
			if(vurl == null || vurl.equals("")){
				AppUiUtil.Toast("密码不能为空", Gravity.CENTER, 0);
			}else
			AppUiUtil.Toast("密码格式不正确", Gravity.CENTER, 0);
		}
		return bjudge;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if(keyCode==KeyEvent.KEYCODE_BACK){ //如果是返回键
			
			if(loginOutFlag==1){
				Intent liveIntent=new Intent(RegistrationActivity.this,LandedActivity.class);
				startActivity(liveIntent);
				finish();
				
				
			}else
			finish();
		}
		// super.onKeyDown still runs after finish() for Back, and it alone handles every other
		// key.
		return super.onKeyDown(keyCode, event);
		
		
	}
}
