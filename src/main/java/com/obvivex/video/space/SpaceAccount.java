/*
 * Drives an account screen with three panels: login, register and personal info. The hosting
 * activity supplies the widgets through the constructor, setAccountLinear, setRegister and
 * setPersonInfo. All of these must run before setClickListener and switchPage, which use those
 * fields. The current page lives in a static field shared by every instance; switchPage shows the
 * new panel, hides the old one and records the change. setRemember reads the saved login settings
 * from SQLite to set the switch images and prefill the credentials. Register input is checked
 * field by field, and the first failure shows a toast.
 */
package com.obvivex.video.space;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.ListBaseActivity;
import com.obvivex.video.R;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.MyPersionalInfo;
import com.obvivex.video.utils.ThumbnailGenerator;
import com.obvivex.video.utils.UIController;

import java.util.regex.Pattern;

public class SpaceAccount {
	/**
	 * 登陆
	 */
	public static final int LOGINPAGE=1006;
	/**
	 * 注册
	 */
	public static final int REGISTERPAGE=1007;
	/**
	 * 个人信息
	 */
	public static final int PRIVATEDATAPAGE=1008;
	/**
	 * 数据库操作类
	 */
	SQLiteUtil database;
	/**
	 * Static, so every SpaceAccount shares it. It starts at 0, which matches no page, so the first
	 * switchPage only shows a panel and hides none.
	 */
	private static int tabAccountId;//当前的page
	/**
	 * 是否自动登陆
	 */
	boolean autoLoginFlag=false;
	/**
	 * 是否记住密码
	 */
	boolean rememberFlag=true;
	//登陆
	/**
	 * 登陆页面中的关闭按钮
	 */
	private ImageButton closeButton;
	/**
	 * 登陆页面中的ID输入框
	 */
	EditText loginUserInput;
	/**
	 * 登陆页面中的密码输入框
	 */
	EditText loginPasswordInput;
	/**
	 * 登陆页面中的登陆按钮
	 */
	Button loginSubmitButton;
	/**
	 * 登陆页面中的取消按钮
	 */
	Button cancelButton;
	/**
	 * 登陆页面中的自动登陆按钮
	 */
	Button autoLoginButton;
	/**
	 * 登陆页面中的记住密码按钮
	 */
	Button rememberButton;
	/**
	 * 登陆页面中的登陆面板
	 */
	private LinearLayout loginPanel;
	/**
	 *登陆页面中的登陆面板的连接 
	 */
	private LinearLayout loginPanelLink;
	/**
	 * 登陆页面中的注册面板的连接
	 */
	private LinearLayout registerPanelLink;
	
	//注册
	/**
	 * 注册ID输入框
	 */
	EditText registerUserIdInput;
	/**
	 * 注册密码输入框
	 */
	EditText registerPasswordInput;
	EditText registerRepeatPasswordInput;
	EditText registerEmailInput;
	EditText registerAgeInput;
	Button registerButton;
	/**
	 * 注册页面中的注册面板
	 */
	private LinearLayout registerPanel;
	/**
	 * 个人信息页面面板
	 */
	private LinearLayout privatePanel;
	/**
	 * 注册页面中的昵称输入框
	 */
	private EditText nicknameInput;
	
	/**
	 * 个人信息页面中用户的昵称
	 */
	private TextView nicknameView;	
	
	/**
	 * 个人信息页面中用户的ID
	 */
	private TextView userIdView;
	
	/**
	 * 个人信息页面中用户的性别
	 */
	private TextView genderView;
	
	/**
	 * 个人信息页面中用户的年龄
	 */
	private TextView ageView;
	
	/**
	 * 个人信息页面中用户的邮箱
	 */
	private TextView emailView;
	
	/**
	 * 个人信息页面中用户最后一次登陆
	 */
	private TextView loginTimeView;
	
	/**
	 * 个人信息页面中用户的注册时间
	 */
	private TextView registerTimeView;
	
	/**
	 * 保存按钮
	 */
	private Button saveButton;
	
	/**
	 * 个人信息页面中用户的头像
	 */
	private ImageView avatarView;
	
	/**
	 * 用户的个人数据
	 */
	MyPersionalInfo personalInfo;
		
	/**
	 * 注册提交任务是否在进行
	 */
	boolean registerInProgress=false;

	/**
	 * 登陆任务是否在进行
	 */
	boolean loginInProgress=false;
	private int pageIndex;
	/**
	 * 登陆页面主页面
	 */
	LinearLayout rootLayout;
	/**
	 * 登陆或注册Title
	 */
	TextView headerView;
	
	/**
	 * 登陆窗口切换按钮
	 */
	Button loginTabButton;
	/**
	 * 注册窗口切换按钮
	 */
	private Button registerTabButton;
	/**
	 * 记住ID按钮面板
	 */
	private LinearLayout rememberRow;
	/**
	 * 自动登陆按钮面板
	 */
    private LinearLayout autoLoginRow;
    /**
     * 注册页面提示
     */
    private TextView titleView,hintView;
    /**
     * 注册页面Title
     */
    TextView registerTitleView;
	
	/**
	 * Used as the Context for strings, toasts, the database and image loading.
	 */
	ListBaseActivity activity;
	private ImageButton backButton;
	
	private String cachedUsername;
	private String cachedPassword;
	
	LinearLayout contentLayout;
	
	/**
	 * Only stores references. The panels, the register widgets and the info widgets arrive later
	 * through their setters.
	 */
	public SpaceAccount(LinearLayout rootLayout,LinearLayout contentLayout,TextView headerView,Button loginTabButton,Button registerTabButton,EditText loginUserInput,EditText loginPasswordInput
			,LinearLayout rememberRow,Button rememberButton,LinearLayout autoLoginRow,Button autoLoginButton,ImageButton backButton,int pageIndex,ListBaseActivity activity){
		this.rootLayout=rootLayout;
		this.loginTabButton=loginTabButton;
		this.registerTabButton=registerTabButton;
		this.loginUserInput=loginUserInput;
		this.loginPasswordInput=loginPasswordInput;
		this.rememberRow=rememberRow;
		this.rememberButton=rememberButton;
		this.autoLoginRow=autoLoginRow;
		this.autoLoginButton=autoLoginButton;
		this.backButton=backButton;
		this.pageIndex=pageIndex;
		this.activity=activity;
		this.contentLayout = contentLayout;
		this.headerView=headerView;
	}
	
	 public int getTabAccountId(){
		 return tabAccountId;
	 }
	 public void setTabAccountId(int page){
		 tabAccountId=page;
	 }
	/**
	 * Must be called before switchPage, which changes the visibility of these three panels.
	 */
	public void setAccountLinear(LinearLayout loginPanel,LinearLayout registerPanel,LinearLayout privatePanel){
		this.loginPanel=loginPanel;
		this.registerPanel=registerPanel;
		this.privatePanel=privatePanel;
	}
	/**
	 * Must run after setRegister and setPersonInfo. registerButton, closeButton, cancelButton,
	 * loginSubmitButton, both panel links and saveButton all come from those setters and would be
	 * null otherwise. The row and the button for each switch get separate listener instances.
	 * personalInfo is read from the SpaceDataExcge singleton last.
	 */
	public void setClickListener(){
		registerTabButton.setOnClickListener(new RegisterTabClickListener(this));
		loginTabButton.setOnClickListener(new LoginTabClickListener(this));
		rememberRow.setOnClickListener(new RememberToggleListener(this));
		rememberButton.setOnClickListener(new RememberToggleListener(this));
		autoLoginRow.setOnClickListener(new AutoLoginToggleListener(this));
		autoLoginButton.setOnClickListener(new AutoLoginToggleListener(this));
		backButton.setOnClickListener(new BackClickListener(this));
		registerButton.setOnClickListener(new RegisterSubmitListener(this));
		closeButton.setOnClickListener(new CloseClickListener(this));
		loginPanelLink.setOnClickListener(new CancelClickListener(this));
		cancelButton.setOnClickListener(new CancelClickListener(this));
		loginSubmitButton.setOnClickListener(new LoginSubmitClickListener(this));
		registerPanelLink.setOnClickListener(new LoginSubmitClickListener(this));
		saveButton.setOnClickListener(new SaveClickListener(this));
		personalInfo=SpaceDataExcge.getInstance().getMyPersionalInfo();
	}
	/**
	 * Does nothing when page is already current. Otherwise it shows the new panel, hides the one
	 * recorded in tabAccountId, and then records page. For example, going from 1006 (login) to
	 * 1008 (info) shows the info panel, hides the login panel and stores 1008. An unknown value
	 * shows nothing but still hides the old panel and is stored.
	 */
	final void switchPage(int page) {
		if(tabAccountId!=page){
			switch (page) {
			case LOGINPAGE:
				this.loginPanel.setVisibility(View.VISIBLE);
				// Each time login is shown, its inner success panel is hidden again.
				this.loginPanel.findViewById(R.id.login_success_panel).setVisibility(View.GONE);
				break;
			case REGISTERPAGE:
				this.registerPanel.setVisibility(View.VISIBLE);
				break;
			case PRIVATEDATAPAGE:
				this.privatePanel.setVisibility(View.VISIBLE);
				break;
				
			default:
				break;
			}
			switch (tabAccountId) {
			case LOGINPAGE:
				this.loginPanel.setVisibility(View.GONE);
				break;
			case REGISTERPAGE:
				this.registerPanel.setVisibility(View.GONE);
				break;
			case PRIVATEDATAPAGE:
				this.privatePanel.setVisibility(View.GONE);
				break;
				
			default:
				break;
			}
			setTabAccountId(page);
		}
	}
	/**
	 * 加载个人不息数据
	 */
	public void setPersonData(MyPersionalInfo personalInfo){
		// The root is made visible even when personalInfo is null, in which case the fields keep
		// their old text.
		this.rootLayout.setVisibility(View.VISIBLE);
		if(personalInfo!=null){
			
			avatarView.setTag(personalInfo.getUserImg());
			ImageCallbackImpl c=new ImageCallbackImpl(avatarView);
			
			// Same avatar pattern as ShowPersonInfo: a usable bitmap is shown at once, and
			// otherwise the default icon is shown.
			Bitmap bm=ThumbnailGenerator.getInstance().returnBitMap(activity, personalInfo.getMyID(), personalInfo.getUserImg(), true, getBitmapOption(), c);
			if(bm!=null&&!bm.isRecycled()){
				avatarView.setImageBitmap(bm);
			}else{
				avatarView.setImageResource(R.drawable.icon_default);
			}
			
			this.nicknameView.setText(personalInfo.getmMyName());
			
			// Overwrites the full nickname set just above. Any name of 5 or more characters is cut
			// to its first 4 plus "...", so "abcde" becomes "abcd...". The name must not be null.
			String ids=personalInfo.getmMyName();
			if(ids.length()>=5){
				ids=ids.substring(0, 4)+"...";
			}
			
			userIdView.setText(personalInfo.getMyID());
			nicknameView.setText(ids);
			String samssg=personalInfo.getGender();
			if("0".equals(samssg)){
				genderView.setText(activity.getString(R.string.gender_female));
			}else if("1".equals(samssg)){
				genderView.setText(activity.getString(R.string.gender_male));
			}else{
				genderView.setText(activity.getString(R.string.gender_unknow));
			}
			ageView.setText(personalInfo.getAge());
			// An address with no "@" shows the not-set string. getEmail must not be null.
			int position=personalInfo.getEmail().indexOf("@");
			if(position==-1){
				emailView.setText(R.string.login_not_set);
			}else{
				emailView.setText(personalInfo.getEmail());
			}
			loginTimeView.setText(personalInfo.getLoginTime());
			registerTimeView.setText(personalInfo.getmRegisterTime());
		}
	}
	
	/**
	 * 初始化个人信息数据
	 */
	public void setPersonInfo(TextView user_id,TextView user_name,TextView user_sex,TextView user_age,TextView user_email
			,TextView last_login,TextView register_day,Button btn_save,ImageView image_view){
		this.ageView=user_age;
		this.emailView=user_email;
		this.userIdView=user_id;
		this.genderView=user_sex;
		this.saveButton=btn_save;
		this.avatarView=image_view;
		this.loginTimeView=last_login;
		this.registerTimeView=register_day;
		this.nicknameView=user_name;
	}
	/**
	 * Maps the parameters onto fields. loginConfirmBtn becomes loginSubmitButton, tv_tologin
	 * becomes loginPanelLink, and backBtn becomes registerPanelLink.
	 */
	public void setRegister(EditText registerNameView,EditText registerPasswordView,EditText registerConfirmPassWordView,EditText registerEmailView,EditText registerAgeView,Button loginConfirmBtn
			,LinearLayout backBtn,Button cancelButton,LinearLayout tv_tologin,Button register_confirm_btn,ImageButton backImageButton,TextView registerTv_title,EditText editText){
		this.registerUserIdInput=registerNameView;
		this.registerPasswordInput=registerPasswordView;
		this.registerRepeatPasswordInput=registerConfirmPassWordView;
		this.registerEmailInput=registerEmailView;
		this.registerAgeInput=registerAgeView;
		this.loginSubmitButton=loginConfirmBtn;
		this.cancelButton=cancelButton;
		this.registerButton=register_confirm_btn;
		this.closeButton=backImageButton;
		this.registerTitleView=registerTv_title;
		this.nicknameInput=editText;
		
		this.loginPanelLink=tv_tologin;
		this.registerPanelLink=backBtn;
	}
	private void showPage(int page) {
		switch (page) {
		case LOGINPAGE:
			this.loginPanel.setVisibility(View.VISIBLE);
			this.loginPanel.findViewById(R.id.login_success_panel).setVisibility(View.GONE);
			break;
		case REGISTERPAGE:
			this.registerPanel.setVisibility(View.VISIBLE);
			break;
		case PRIVATEDATAPAGE:
			this.privatePanel.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}
	private void hidePage(int page) {
		switch (page) {
		case LOGINPAGE:
			this.loginPanel.setVisibility(View.GONE);
			break;
		case REGISTERPAGE:
			this.registerPanel.setVisibility(View.GONE);
			break;
		case PRIVATEDATAPAGE:
			this.privatePanel.setVisibility(View.GONE);
			break;

		default:
			break;
		}
	}
	public static BitmapFactory.Options getBitmapOption(){
    	BitmapFactory.Options options = new BitmapFactory.Options();
    	//缩放开关
    	options.inScaled=true;
    	options.inDensity=160;
    	options.inTargetDensity=0;
    	return options;
    }
	public void setRemember(){
		// Init_Table("login") runs before any read from this helper.
		SQLiteUtil database=new SQLiteUtil(activity.getApplicationContext());
		database.Init_Table("login");
		// These two calls also reload rememberFlag and autoLoginFlag from the database.
		setRememberColor(database);
		setVolColor(database);
		if(database.get_Login_RememberFlag()){
			// Index 0 of the stored login info is the id and index 1 is the password.
			String id=database.get_Login_infor()[0];
			String password=database.get_Login_infor()[1];
			loginUserInput.setText(id);
			loginPasswordInput.setText(password);
		}
		
	}
	/**
	 * Sets rememberFlag from the database; false shows switch_off and true shows switch_on.
	 */
	public void setRememberColor(SQLiteUtil database){
		rememberFlag=database.get_Login_RememberFlag();
		if(!rememberFlag){
			this.rememberButton.setBackgroundResource(R.drawable.switch_off);
		}else{
			this.rememberButton.setBackgroundResource(R.drawable.switch_on);
		}
	}
	/**
	 * 加载个人数据并切换到个人信息页面
	 */
	public void setWeiboPersonData(MyPersionalInfo personInfo){
		// The data is filled before the switch, so the info panel appears already populated.
		setPersonData(personInfo);
		switchPage(PRIVATEDATAPAGE);
	}/**
	 * 自动登陆
	 */
	public void setVolColor(SQLiteUtil database){
		autoLoginFlag=database.get_Login_Flag();
		if(!autoLoginFlag){
			this.autoLoginButton.setBackgroundResource(R.drawable.switch_off);
		}else{
			this.autoLoginButton.setBackgroundResource(R.drawable.switch_on);
		}
	}
	/**
	 * 验证邮箱
	 */
	public boolean validateEmail(String email 	) {
		// Rejects an address with no "@" or with the first "@" at the start or end. For example,
		// "@b.com" and "a@" both return false.
		int at_pos = email.indexOf("@");
		if (at_pos == -1 || at_pos == 0 || at_pos == email.length() - 1) {// No
																				// at
																				// symbol
																				// or
																				// one
																				// at
																				// start
																				// of
																				// end
			return false;
		}
		String[] split_string = email.split("@");
		if (split_string.length != 2)// More then one at symbol
		{
			return false;
		}
		// The part after "@" needs a "." that is not its first character, so "a@.com" and "a@com"
		// both return false.
		int dot_pos = split_string[1].indexOf(".");
		if (dot_pos == -1 || dot_pos == 0 || dot_pos == email.length() - 1) {// No
			// dot
			// symbol
			// or
			// one
			// after
			// @
			// in
			// address
			return false;
		}
		String[] sub_split_string = split_string[1].split(".");
		for (int ii = 0; ii < sub_split_string.length; ii++) {
			String token = sub_split_string[ii];
			for (int jj = 0; jj < token.length(); jj++) {
				char curr = token.charAt(jj);
				if (!Character.isLetter(curr) && !Character.isDigit(curr)) {
					return false;
				}
			}
		}

		return true;
	}
	/**
	 * 验证用户注册数据完整性
	 */
	private boolean validateRegisterInfo(MyPersionalInfo personalInfo) {
		if (personalInfo == null) {
			return false;
		}
		// id
		if ("".equals(personalInfo.getMyID()) || personalInfo.getMyID() == null) {
			UIController.ToastTextShort(activity, R.string.account_id_null);
			return false;
		}
		// 密码是否为空
		if ("".equals(personalInfo.getPassword())
				|| personalInfo.getPassword() == null) {
			UIController
					.ToastTextShort(activity, R.string.account_password_null);
			return false;
		}
		// 密码是否符合要求
		if (!isAlphanumeric(personalInfo.getPassword())) {
			UIController.ToastTextShort(activity,
					R.string.account_password_regex);
			return false;
		}
		// 密码是否重复为空
		if ("".equals(personalInfo.getmRpassword())
				|| personalInfo.getmRpassword() == null) {
			UIController.ToastTextShort(activity,
					R.string.account_password_repeat_null);
			return false;
		}
		// 密码两次输入是否一至
		if (!personalInfo.getPassword().equals(personalInfo.getmRpassword())) {
			UIController.ToastTextShort(activity,
					R.string.account_password_repeat_same);
			return false;
		}
		// 邮箱是否为空
		if ("".equals(personalInfo.getEmail())
				|| personalInfo.getEmail() == null) {
			UIController.ToastTextShort(activity, R.string.account_email_null);
			return false;
		}
		// 邮箱格式是否正确
		if (!validateEmail(personalInfo.getEmail())) {
			UIController
					.ToastTextShort(activity, R.string.account_email_right);
			return false;
		}
		// 年龄是否空
		if ("".equals(personalInfo.getAge()) || personalInfo.getAge() == null) {
			UIController.ToastTextShort(activity, R.string.account_age_null);
			return false;
		}
		return true;
	}
	private static boolean isAlphanumeric(String str) {
		// The whole string must consist of ASCII letters and digits: "abc123" passes and "abc_1"
		// fails. The "*" also accepts "", but empty passwords are rejected before this is called.
		return Pattern.matches("([0-9]|[a-zA-Z])*", str);
	}
	/**
	 * 处理登陆结果提示信息
	 */
	private void handleLoginResult(int resultCode, String id) {
		// Code 0 stores the login name and opens the info page. Codes 1 to 4 and -1 each show
		// their own toast. Any other code does nothing.
		if (resultCode == 0) {
			ObvivexTVApp.setLoginName(id);
			switchPage(PRIVATEDATAPAGE);
		} else if (resultCode == 1) {
			UIController.ToastTextShort(activity, R.string.account_login_failed);
		} else if (resultCode == 2) {
			UIController.ToastTextShort(activity,R.string.account_login_failed_controls);
		} else if (resultCode == 3) {
			UIController.ToastTextShort(activity,R.string.account_login_failed_register);
		} else if (resultCode == 4) {
			UIController.ToastTextShort(activity,R.string.already_regist);
		} else if (resultCode == -1) {
			UIController.ToastTextShort(activity, R.string.account_err);
		}
	}
	private boolean checkNotBlank(String name, String password) {
		// Trimming means a whitespace-only name or password counts as blank. The name is checked
		// first, so only its toast appears when both are blank.
		if ("".equals(name.trim()) || name == null) {
			UIController.ToastTextShort(activity, R.string.account_name_null);
			return false;
		}
		if ("".equals(password.trim()) || password == null) {
			UIController.ToastTextShort(activity, R.string.account_password_null);
			return false;
		}
		return true;
	}
	/**
	 * Same mapping as ShowPersonInfo.genderLabel, using the activity's strings.
	 */
	private String genderLabel(String genderValue) {
		String genderStr;
		if ("0".equals(genderValue)) {
			genderStr = activity.getString(R.string.gender_female);
		} else if ("1".equals(genderValue)) {
			genderStr = activity.getString(R.string.gender_male);
		} else {
			genderStr = activity.getString(R.string.gender_unknow);
		}
		return genderStr;
	}
}
