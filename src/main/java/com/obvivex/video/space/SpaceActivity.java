/*
 * Drives a personal-space screen on top of a channel base activity: the left menu picks history,
 * favorites, recommendations, friends or account, and onTabChanged routes each choice to a loader
 * or panel switch. The three video lists page through VideoDataManager using the inherited
 * pageIndex and pageCount, while friends, login, registration, password change and removals go
 * through LoginManager with callback objects bound to this activity. showFriendPanel keeps one of
 * six content views visible and points the menu's right focus at it. Login preferences are read
 * from and saved to a DatabaseHelper "login" table.
 */
package com.obvivex.video.space;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.bitmap.BitmapManager;
import com.obvivex.video.BaseChannelActivity;
import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.data.LoginManager;
import com.obvivex.video.data.LoginResponse;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.db.DatabaseHelper;
import com.obvivex.video.dialog.MovieDialog;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.FilterMeta;
import com.obvivex.video.meta.FriendInfo;
import com.obvivex.video.meta.PersonalInfo;
import com.obvivex.video.meta.UserRecord;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.movie.TypeSelectAdapter;
import com.obvivex.video.utils.AppConfig;
import com.obvivex.video.utils.DeviceUtils;
import com.obvivex.video.utils.HttpUtil;
import com.obvivex.video.utils.ImageLoader;
import com.obvivex.video.utils.ToastUtils;
import com.obvivex.video.weibo.WeiboWebLoginDialog;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SpaceActivity extends BaseChannelActivity {
	private ObvivexTVApp kkTvApp;
	public DatabaseHelper m_MyDataBaseAdapter;
	
	/**
	 * Same list object is handed to FriendListAdapter in onCreate, so clearing or filling it
	 * changes what the friend list shows; positions from clicks and selection index into it.
	 */
	List<FriendInfo> friendListData = new ArrayList<FriendInfo>();
	/**
	 * Kind of list the open video came from, set in showVideoInfo: 0 favorites, 1 recommendations,
	 * 2 history; deleteSpaceMovie uses it to pick the removal call.
	 */
	int listType = 0;

	@Override
	protected void loadMetaData() {
		// Takes the English-keyed source, type, region and year arrays from the inherited metaData
		// into the base class's filter lists.
		defaultSourceList = metaData.getEnSourceArray();
		typeList = metaData.getEnTypeArray();
		regionList = metaData.getEnOrigionArray();
		yearList = metaData.getEnVintageArray();
	}

	@Override
	protected void showVideoInfo(int position) {
		VideoInfo vInfo = null;
		// When videoList is null, vInfo stays null and is still passed to getVideoInfo and the
		// callback.
		if (videoList != null) {
			vInfo = videoList.get(position);
		}

		// Maps the selected menu item to listType, e.g. item 0 (history) gives 2, so a later
		// delete from this dialog calls toRemoveHistory.
		switch (((TypeSelectAdapter) menuList.getAdapter()).getSelectItem()) {
		case 0:// 我的历史
			listType = 2;
			break;
		case 1:// 我的收藏
			listType = 0;
			break;
		case 2:// 我的推荐
			listType = 1;
			
			break;
		}

		// The dialog gets listType so it knows which list the video belongs to; a menu item
		// outside 0..2 keeps the previous listType.
		infoDialog = new MovieDialog(this, position, -1, listType);
		VideoDataManager.getInstance().getVideoInfo(vInfo,
				new VideoInfoCallback(this, vInfo));
	}

	@Override
	protected void loadChannelData() {
		// Paging stop: each load posts pageIndex++ as its page number, so with pageCount 3 the
		// requests go out for pages 0, 1 and 2 and the fourth call only sets dataLoaded.
		if (pageIndex >= pageCount) {
			dataLoaded = true;
		} else {
			switch (((TypeSelectAdapter) menuList.getAdapter()).getSelectItem()) {
			case 0:// 我的历史
				loadHistory(false);
				break;
			case 1:// 我的收藏
				loadFavorites(false);
				break;
			case 2:// 我的推荐
				loadRecommend(false);
				break;
			}
		}
	}

	@Override
	protected void resetPaging(boolean resetData) {
		// This override only resets pageIndex and clears the friend data; the history, favorites
		// and recommend loaders call super.resetPaging directly, so they leave friendListData
		// alone.
		if (resetData) {
			pageIndex = 0;
			friendListData.clear();
		}
	}

	public void deleteSpaceMovie(FilterMeta fm, VideoInfo vi) {
		try {
			SearchHistoryClickListener s = new SearchHistoryClickListener();
			LoginManager lm = LoginManager.getInstance();
			
			// Each list type calls a different LoginManager removal with its own callback; history
			// passes class id before id, the other two pass id first. Any other listType sends
			// nothing.
			if(listType == 0){
				lm.toRemoveFavorites(vi.getId(), vi.getClassId(),
						vi.getmSubTitle(), vi.getmPlayId(),
						new OldFilmsCallback(this));
			}else if(listType == 1){
				lm.toRemoveRecommend(vi.getId(), vi.getClassId(),
						vi.getmSubTitle(), vi.getmPlayId(),
						new ChildrenCallback(this));
			}else if(listType == 2){
				lm.toRemoveHistory(vi.getClassId(), vi.getId(),
						vi.getmSubTitle(), vi.getmPlayId(),
						new MenuCategoryCallback(this));
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String outputDeviceInfoJsons() {

		String id = DeviceUtils.getDeviceId(this);
		String model = DeviceUtils.getMobileModel();
		JSONObject requestJSON = new JSONObject();
		try {
			// Only the device id is URL-encoded before going into the JSON; the serialized JSON
			// itself is appended to the result without further encoding.
			requestJSON.put("id", URLEncoder.encode(id));
			requestJSON.put("platform", "android");
			requestJSON.put("mobileModel", model);
			Log.e("INFO", requestJSON.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The result starts with "&" so it can be appended after other form parameters; macLogin
		// sends it as the POST body.
		return "&license=true&deviceInfoJson=" + requestJSON.toString();
	}

	// *********************************************我的历史******************************************************

	int currentTab;

	/**
	 * Shows the video grid, resets paging when asked, then requests the page at pageIndex with a
	 * page size of 28 and advances pageIndex for the next call.
	 */
	private void loadHistory(boolean resetData) {

		showFriendPanel(0);
		super.resetPaging(resetData);
		VideoDataManager.getInstance().getHistoryList(
				updateRequestTime(),
				pageIndex++, 28,
				new ExitTimerTask(this, resetData));
	}

	/**
	 * Same flow as loadHistory but without a page size argument and with an OnliveCallback.
	 */
	private void loadFavorites(boolean resetData) {
		showFriendPanel(0);
		super.resetPaging(resetData);
		VideoDataManager.getInstance().getFavoritesList(updateRequestTime(),
				pageIndex++, new OnliveCallback(this, resetData));
	}

	/**
	 * Same flow as loadFavorites, requesting the recommendation list through a
	 * HistoryListCallback.
	 */
	private void loadRecommend(boolean resetData) {
		showFriendPanel(0);
		super.resetPaging(resetData);
		VideoDataManager.getInstance().getMyRecommendList(updateRequestTime(),
				pageIndex++, new HistoryListCallback(this, resetData));
	}

	// *********************************************我的好友******************************************************

	ListView friendList;
	FriendListAdapter friendAdapter;

	ImageView friendHead;
	TextView friendNickNameText;
	TextView friendSexText;
	TextView friendAgeText;
	TextView friendEmailText;
	TextView friendLoginTimeText;
	TextView friendRegisterTimeText;

	Button addFriendButton;
	Button deleteFriendButton;
	EditText addFriendEdit;

	Button macLoginButton;
	Button userLoginButton;
	Button resetPasswordButton;

	Button loginButton;
	Button weiboLoginButton;
	TextView userRegisterButton;
	TextView forgetPasswordButton;
	EditText accountEdit;
	EditText passwordEdit;

	CheckBox rememberPasswordCheckBox;
	CheckBox autoLoginCheckBox;
	ImageView updateHead;
	EditText currentPasswordEdit;
	EditText newPasswordEdit;
	EditText confirmPasswordEdit;
	Button updateButton;

	boolean rememberFlag;
	boolean autoLoginFlag;

	/**
	 * Switches to the friend panel in loading state, hides the no-data text and the friend data
	 * view, and reloads page 0 of friends from scratch.
	 */
	void showFriendList() {
		noDataText4.setVisibility(View.GONE);
		friendList.setVisibility(View.VISIBLE);
		showState(STATE_LOADING);
		showFriendPanel(1);
		currentTab = 0;
		friendDataView.setVisibility(View.GONE);
		loadFriends(true);
	}

	/**
	 * Calls this class's resetPaging, so a reset also clears friendListData before the first page
	 * request.
	 */
	void loadFriends(boolean resetData) {
		resetPaging(resetData);
		updateRequestTime();
		LoginManager.getInstance().getMyFriendsList(pageIndex++,
				new OnliveInfoCallback(this, resetData));
	}

	void deleteFriend(int position) {

		// Rejects a position past the end of a non-empty list; with an empty list the check is
		// skipped and the failing get is caught below.
		if (friendListData.size() != 0
				&& position > friendListData.size() - 1) {
			return;
		}
		try {
			// Removal only happens through the confirm dialog's OK listener, which receives the
			// position; nothing is sent from here.
			Dialog dlg = createDeleteFriendDialog(
					friendListData.get(position).getmFriendName(), position);
			dlg.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private Dialog createDeleteFriendDialog(String Account, int position) {
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.confirm_dialog2, null);

		TextView txt = (TextView) view.findViewById(R.id.content);
		Button ok = (Button) view.findViewById(R.id.btn1);
		Button cancel = (Button) view.findViewById(R.id.btn2);

		Dialog dlg = new Dialog(this, R.style.dialog1);
		txt.setText("您确认要删除该好友吗?");
		ok.setText("确认");
		cancel.setText("取消");

		ok.setOnClickListener(new HdVideoCallback(this, dlg, position));
		cancel.setOnClickListener(new FridRecommendCallback(this, dlg));

		// Dialog size is scaled from a 500 by 200 base by the screen ratios, e.g. a width ratio of
		// 1.5 gives a 750-pixel-wide dialog.
		int dialogWidth = (int) (500 * ToastUtils.getScreenWidthRatio());
		int dialogHeight = (int) (200 * ToastUtils.getScreenHeightRatio());

		dlg.setContentView(view, new RelativeLayout.LayoutParams(dialogWidth, dialogHeight));
		return dlg;
	}

	void addFriend() {
		// The request is sent only when FriendValidator accepts the edit's text; the raw,
		// untrimmed text is sent as the friend name.
		boolean validate = new FriendValidator().validateAddFriend(this,
				addFriendEdit);
		if (validate) {
			String name = addFriendEdit.getText().toString();
			LoginManager.getInstance().toAddFriends(name,
					new MenuVideoCallback(this));
		}
	}

	void loadFriendDetail(int position) {

		String NickName = "";
		String Sex = "";
		String Age = "";
		String emailString = "";
		String loginTimeString = "";
		String registerTimeString = "";

		try {
			// The head image is loaded by BitmapManager with R.drawable.head as the fallback; any
			// failure is printed and the text fields are still filled.
			friendHead.setTag(this);
			BitmapManager.getInstance().setBackGround(
					friendHead,
					friendListData.get(position).getmFriendImg(),
					R.drawable.head);

		} catch (Exception e1) {
			e1.printStackTrace();
			System.out.println();
		}

		// All six text fields start as empty strings, so if reading the friend throws partway, the
		// fields read so far keep their values and the rest show blank.
		try {
			NickName = friendListData.get(position).getmFriendName();

			// Gender "1" shows 男 and every other value shows 女.
			if (friendListData.get(position).getGender().equals("1"))
				Sex = "男";
			else
				Sex = "女";

			Age = friendListData.get(position).getAge();
			emailString = friendListData.get(position).getFriendEmail();
			loginTimeString = friendListData.get(position).getLoginTime();
			registerTimeString = friendListData.get(position).getmRegisterTime();
		} catch (Exception e) {
			e.printStackTrace();
		}

		friendNickNameText.setText(NickName);
		friendSexText.setText(Sex);
		friendAgeText.setText(Age);
		friendEmailText.setText(emailString);
		friendLoginTimeText.setText(loginTimeString);
		friendRegisterTimeText.setText(registerTimeString);

	}

	// *********************************************我的账户******************************************************

	void loadMyInfo() {

		// Shows content state, then the login panel (3) when no login name is stored, or the
		// account panel (2) otherwise.
		updateRequestTime();
		showState(STATE_CONTENT);

		String myAccount = ObvivexTVApp.getLoginName();
		if (myAccount == null || "".equals(myAccount)) {
			showFriendPanel(3);
		} else {
			// After a device (MAC) login, tab 0 offers the user-login button; after an account
			// login, tab 1 offers the MAC-login and reset-password buttons.
			if (LoginManager.getInstance().isMacStatusOfLogin())
				switchLoginTab(0);
			else
				switchLoginTab(1);

			showUserInfo(LoginManager.getInstance().myPersionalInfo);
			showFriendPanel(2);
		}
	}

	private void switchLoginTab(int slectItem) {
		switch (slectItem) {
		case 0:
			userLoginButton.setVisibility(View.VISIBLE);
			macLoginButton.setVisibility(View.GONE);
			resetPasswordButton.setVisibility(View.GONE);
			break;
		case 1:
			userLoginButton.setVisibility(View.GONE);
			macLoginButton.setVisibility(View.VISIBLE);
			resetPasswordButton.setVisibility(View.VISIBLE);
			break;
		}

	}

	private void showUserInfo(PersonalInfo mPersion) {

		// Uses the bitmap ImageLoader hands back right away when it is usable, otherwise shows
		// R.drawable.user_head; the listener is given headPicture for the loader's later use.
		ImageCallbackImpl listener = new ImageCallbackImpl(headPicture);
		Bitmap bitmap = ImageLoader.getInstance().returnBitMap(this,
				mPersion.getMyID(), mPersion.getUserImg(), true,
				getBitmapOption(), listener);

		if (bitmap != null && !bitmap.isRecycled()) {
			headPicture.setImageBitmap(bitmap);
		} else {
			headPicture.setImageResource(R.drawable.user_head);
		}

		accountText.setText(mPersion.getMyID());
		nicknameText.setText(mPersion.getmMyName());

		String Sex = "";
		// Gender "0" maps to the female string, "1" to male, any other value leaves the sex field
		// blank.
		if (mPersion.getGender().equals("0"))
			Sex = getString(R.string.female);
		else if (mPersion.getGender().equals("1"))
			Sex = getString(R.string.male);

		registerTimeText.setText(mPersion.getmRegisterTime());
		loginTimeText.setText(mPersion.getLoginTime());
		sexText.setText(Sex);
		ageText.setText(mPersion.getAge());
		// An email without "@" is shown as the no-info placeholder instead of the raw value.
		if (mPersion.getEmail().indexOf("@") == -1) {
			emailText.setText(R.string.no_info_temporarily);
		} else {
			emailText.setText(mPersion.getEmail());
		}

	}

	EditText findAccountEdit;
	Button submitButton;
	AlertDialog resetPasswordDialog;

	final void getPassword() {
		boolean validate = true;
		// Reads the account from the reset-password dialog, so showResetPasswordDialog must have
		// run first to set findAccountEdit.
		String account = findAccountEdit.getText().toString();
		// A blank or whitespace-only account only shows a toast; otherwise the untrimmed text is
		// sent.
		if (account.trim().equals("")) {
			ToastUtils.ToastTextShort(this, R.string.id_no_empty);
		} else {
			if (validate) {
				LoginManager.getInstance().toGetPassword(
						account,
						new OldVideoCallback(this));
			}
		}
	}

	final void showResetPasswordDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		LayoutInflater inflater = getLayoutInflater();
		// Fields findAccountEdit and submitButton are rebound to the newly inflated view each time
		// the dialog opens.
		View v = inflater.inflate(R.layout.submit_reset_password, null);
		findAccountEdit = (EditText) v.findViewById(R.id.account_edit);
		submitButton = (Button) v.findViewById(R.id.submit_button);

		resetPasswordDialog = builder.create();
		resetPasswordDialog.setView(v);
		resetPasswordDialog.show();

		submitButton.setOnClickListener(new ApkDownloadCallback(this));
	}

	/**
	 * Runs the device login as a blocking HTTP POST on the calling thread: sends the device info
	 * string, reads the whole response, parses it with LoginResponse and, on status 0, stores the
	 * returned user as logged in by device.
	 */
	final void macLogin() {

		boolean validate = true;
		if (validate) {
			InputStream is = null;
			BufferedReader br = null;
			InputStream tempIs = null;
			try {
				AppConfig config = AppConfig.getInstance();
				String macLoginUrl = null;
				macLoginUrl = config.getMacLoginURL();
				String param = outputDeviceInfoJsons();
				URLConnection con = HttpUtil.getHttpPostConnection(macLoginUrl,
						"POST", param);
				if (con != null) {
					is = con.getInputStream();
					if (is != null) {
						br = new BufferedReader(new InputStreamReader(is,
								AppConfig.encode));
						// Lines are joined without separators, then the text is turned back into
						// bytes in AppConfig.encode because LoginResponse.parse reads an
						// InputStream.
						String xmlStringTemp = br.readLine();
						StringBuffer sb = new StringBuffer();
						while (xmlStringTemp != null) {
							sb.append(xmlStringTemp);
							xmlStringTemp = br.readLine();
						}
						String xmlString = sb.toString();
						tempIs = new ByteArrayInputStream(
								xmlString.getBytes(AppConfig.encode));
						LoginResponse parser = new LoginResponse();
						parser.parse(tempIs);
						// A missing status defaults to "-1", which counts as failure; a
						// non-numeric status makes parseInt throw and is caught by the general
						// catch.
						String regStatus = "-1";
						if (parser != null && parser.getRegStatus() != null) {
							regStatus = parser.getRegStatus();
						}
						if (Integer.parseInt(regStatus) == 0) {
							LoginManager lm = LoginManager.getInstance();
							// On success the same PersonalInfo is stored in LoginManager and the
							// application, the login name is its ID, and the MAC-login flag is set
							// so loadMyInfo shows the right buttons.
							lm.myPersionalInfo = parser.getPersionalInfo();
							
							ObvivexTVApp.setMyPersionalInfo(lm.myPersionalInfo);
							ObvivexTVApp.setLoginName(lm.myPersionalInfo.getMyID());
							lm.setMacStatusOfLogin(true);
						}
					}
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					// Closes the reader and the raw stream whatever happened above.
					if (br != null)
						br.close();
					if (is != null)
						is.close();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * t1 and t2 are the account and password sent to toLogin; the edits are validated first, and
	 * the remember and auto-login choices travel with the callback.
	 */
	final void login(String t1, String t2, boolean isRem, boolean isAutoFlag) {
		AccountValidator validate = new AccountValidator();
		m_MyDataBaseAdapter.Init_Table("login");
		if (validate
				.userLogin(this, accountEdit, passwordEdit, null)) {
			
			// The button stops taking clicks once a valid login is sent, so a second press cannot
			// start another request while this one is pending.
			loginButton.setClickable(false);

			LoginManager.getInstance().toLogin(this, t1, t2, new ChildrenVideoCallback(this, isAutoFlag, isRem));
		}
	}

	/**
	 * Saves the user's login preferences: the password is stored only when remember is on (null
	 * otherwise), and both flags are written as "true" or "false" strings; returns updateUser's
	 * result.
	 */
	long saveUserLogin(PersonalInfo mPersion, boolean isRemeberPassword,boolean isAutoLogin) {
		UserRecord userRecord = new UserRecord();
		userRecord.setmUserId(mPersion.getMyID());

		if (isRemeberPassword) {// 记住密码
			userRecord.setmPassword(mPersion.getPassword());
		} else {// 不记住密码
			userRecord.setmPassword(null);
		}

		userRecord.setmAutoFlag(Boolean.toString(isAutoLogin));
		// 记住当前的
		userRecord.setmRemeberFlag(Boolean.toString(isRemeberPassword));

		return m_MyDataBaseAdapter.updateUser(userRecord);

	}

	View friendDetailView;
	Button resetRegisterButton;
	Button finishRegisterButton;
	EditText registerAccountEdit;
	EditText registerPasswordEdit;
	EditText registerConfirmPasswordEdit;
	EditText registerEmailEdit;
	EditText registerAgeEdit;
	RadioGroup sexRadioGroup;
	TextView noDataText4;

	final void register() {
		// The checked radio button's id is used by the validator and then turned into the sex
		// value below.
		int view = sexRadioGroup.getCheckedRadioButtonId();
		AccountValidator vaidate = new AccountValidator();
		boolean validate = vaidate.newUserRegister(this, registerAccountEdit,
				registerAccountEdit, registerPasswordEdit,
				registerConfirmPasswordEdit, registerEmailEdit,
				registerAgeEdit, view, null);
		
		
		if (validate) {
			finishRegisterButton.setClickable(false);
			String t1 = registerAccountEdit.getText().toString();
			String t2 = registerAccountEdit.getText().toString();
			String t3 = registerEmailEdit.getText().toString();
			String t4 = registerPasswordEdit.getText().toString();
			String t5 = registerAgeEdit.getText().toString();
			// The sex value is the checked button's index in the group as text, e.g. the first
			// button, checked by default in onCreate, gives "0".
			LoginManager.getInstance().toRegister(getApplicationContext(), t1, t2, t3, t4, t5, sexRadioGroup.indexOfChild(findViewById(view))+"", new RegisterCallback(this));
		}
	}

	/**
	 * Tab ids 0 to 5 show the grid, friend view, account view, login, registration and
	 * password-change layouts, hiding the other five; any other id changes nothing.
	 */
	void showFriendPanel(int tabId) {
		switch (tabId) {
		case 0:

			dataGrid.setVisibility(View.VISIBLE);
			friendDataView.setVisibility(View.GONE);
			myDataView.setVisibility(View.GONE);
			userLoginLayout.setVisibility(View.GONE);
			userRegisterLayout.setVisibility(View.GONE);
			updatePasswordLayout.setVisibility(View.GONE);
			// Right focus from the menu goes to whichever panel is visible, so remote-control
			// navigation lands on shown content.
			menuList.setNextFocusRightId(dataGrid.getId());

			break;
		case 1:
			dataGrid.setVisibility(View.GONE);
			friendDataView.setVisibility(View.VISIBLE);
			myDataView.setVisibility(View.GONE);
			userLoginLayout.setVisibility(View.GONE);
			userRegisterLayout.setVisibility(View.GONE);
			updatePasswordLayout.setVisibility(View.GONE);
			menuList.setNextFocusRightId(friendDataView.getId());
			break;
		case 2:
			dataGrid.setVisibility(View.GONE);
			friendDataView.setVisibility(View.GONE);
			myDataView.setVisibility(View.VISIBLE);
			userLoginLayout.setVisibility(View.GONE);
			userRegisterLayout.setVisibility(View.GONE);
			updatePasswordLayout.setVisibility(View.GONE);
			menuList.setNextFocusRightId(myDataView.getId());
			break;
		case 3:
			dataGrid.setVisibility(View.GONE);
			friendDataView.setVisibility(View.GONE);
			myDataView.setVisibility(View.GONE);
			userLoginLayout.setVisibility(View.VISIBLE);
			userRegisterLayout.setVisibility(View.GONE);
			updatePasswordLayout.setVisibility(View.GONE);
			menuList.setNextFocusRightId(userLoginLayout.getId());
			break;
		case 4:
			dataGrid.setVisibility(View.GONE);
			friendDataView.setVisibility(View.GONE);
			myDataView.setVisibility(View.GONE);
			userLoginLayout.setVisibility(View.GONE);
			userRegisterLayout.setVisibility(View.VISIBLE);
			updatePasswordLayout.setVisibility(View.GONE);
			menuList.setNextFocusRightId(userRegisterLayout.getId());
			break;
		case 5:
			dataGrid.setVisibility(View.GONE);
			friendDataView.setVisibility(View.GONE);
			myDataView.setVisibility(View.GONE);
			userLoginLayout.setVisibility(View.GONE);
			userRegisterLayout.setVisibility(View.GONE);
			updatePasswordLayout.setVisibility(View.VISIBLE);
			menuList.setNextFocusRightId(updatePasswordLayout.getId());
			break;
		}

	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These settings are assigned before super.onCreate runs, so the base setup already has
		// the menu labels, type codes and channel name.
		navigateItems = new String[] { "我的历史", "我的收藏", "我的推荐", "我的好友", "我的账户" };
		menuType = "RF";
		channelType = "M";
		channelName = "个人空间";
		super.onCreate(savedInstanceState);

		kkTvApp = (ObvivexTVApp) getApplication();

		m_MyDataBaseAdapter = new DatabaseHelper(getApplicationContext());
		// The login table is initialised before any login record is read or written.
		m_MyDataBaseAdapter.Init_Table("login");
		// Down focus stays on the menu and up focus goes to the search button.
		menuList.setNextFocusDownId(menuList.getId());
		menuList.setNextFocusUpId(searchButton.getId());

		userRegisterButton = (TextView) findViewById(R.id.user_register_button);
		forgetPasswordButton = (TextView) findViewById(R.id.forget_password_button);
		rememberPasswordCheckBox = (CheckBox) findViewById(R.id.remember_password_checkbox);
		autoLoginCheckBox = (CheckBox) findViewById(R.id.auto_login_checkbox);

		friendList = (ListView) findViewById(R.id.friend_list);
		// The adapter shares friendListData, so loads that fill the list and resets that clear it
		// show up in the ListView.
		friendAdapter = new FriendListAdapter(this, friendListData);
		friendList.setAdapter(friendAdapter);
		friendHead = (ImageView) findViewById(R.id.friend_head);
		friendNickNameText = (TextView) findViewById(R.id.friend_nick_name);
		friendSexText = (TextView) findViewById(R.id.friend_sex);
		friendAgeText = (TextView) findViewById(R.id.friend_age);
		friendEmailText = (TextView) findViewById(R.id.friend_email);
		friendLoginTimeText = (TextView) findViewById(R.id.friend_login_time);
		friendRegisterTimeText = (TextView) findViewById(R.id.friend_register_time);

		friendList.setOnItemClickListener(new UserListClickListener(this));

		friendList.setOnFocusChangeListener(this);
		addFriendButton = (Button) findViewById(R.id.add_friend_button);
		addFriendButton.setOnFocusChangeListener(this);
		deleteFriendButton = (Button) findViewById(R.id.delete_friend_button);
		addFriendEdit = (EditText) findViewById(R.id.add_friend_content);
		addFriendEdit.setOnFocusChangeListener(this);
		addFriendButton.setOnClickListener(new ApkDownloadCallback(this));
		deleteFriendButton.setOnClickListener(new ApkDownloadCallback(this));
		friendList.setNextFocusDownId(friendList.getId());

		// Right focus from the friend list goes to the delete button, and down focus stays on the
		// list.
		friendList.setNextFocusRightId(deleteFriendButton.getId());

		headPicture = (ImageView) findViewById(R.id.head_picture);
		accountText = (TextView) findViewById(R.id.account);
		nicknameText = (TextView) findViewById(R.id.nickname);
		sexText = (TextView) findViewById(R.id.sex);
		ageText = (TextView) findViewById(R.id.age);
		emailText = (TextView) findViewById(R.id.email);
		loginTimeText = (TextView) findViewById(R.id.login_time);
		registerTimeText = (TextView) findViewById(R.id.register_time);

		macLoginButton = (Button) findViewById(R.id.mac_login_button);
		userLoginButton = (Button) findViewById(R.id.user_login_button);
		macLoginButton.setOnFocusChangeListener(this);
		userLoginButton.setOnFocusChangeListener(this);

		resetPasswordButton = (Button) findViewById(R.id.reset_password);
		resetPasswordButton.setOnFocusChangeListener(this);
		loginButton = (Button) findViewById(R.id.login_button);
		loginButton.setOnFocusChangeListener(this);
		weiboLoginButton = (Button) findViewById(R.id.weibo_login_button);
		accountEdit = (EditText) findViewById(R.id.account_edittext);
		passwordEdit = (EditText) findViewById(R.id.password_edittext);

		updateHead = (ImageView) findViewById(R.id.update_head);
		currentPasswordEdit = (EditText) findViewById(R.id.current_password_edit);
		newPasswordEdit = (EditText) findViewById(R.id.new_password_edit);
		confirmPasswordEdit = (EditText) findViewById(R.id.confirm_password_edit);
		updateButton = (Button) findViewById(R.id.update_button);

		friendDetailView = findViewById(R.id.friend_detail_info);
		resetRegisterButton = (Button) findViewById(R.id.reset_register);
		finishRegisterButton = (Button) findViewById(R.id.finish_register);
		resetRegisterButton.setOnClickListener(new ApkDownloadCallback(this));
		finishRegisterButton.setOnClickListener(new ApkDownloadCallback(this));

		registerAccountEdit = (EditText) findViewById(R.id.edt_register_account);
		registerPasswordEdit = (EditText) findViewById(R.id.edt_register_password);
		registerConfirmPasswordEdit = (EditText) findViewById(R.id.edt_register_confirm_password);
		registerEmailEdit = (EditText) findViewById(R.id.edt_register_email);
		registerAgeEdit = (EditText) findViewById(R.id.edt_register_age);
		sexRadioGroup = (RadioGroup) findViewById(R.id.sex_radio_group);
		noDataText4 = (TextView)findViewById(R.id.txtNoData);
		((RadioButton) sexRadioGroup.getChildAt(0)).setChecked(true);
		
		updateButton.setOnClickListener(new ApkDownloadCallback(this));


		macLoginButton.setOnClickListener(new ApkDownloadCallback(this));

		userLoginButton.setOnClickListener(new ApkDownloadCallback(this));
		
		
		resetPasswordButton.setOnClickListener(new ApkDownloadCallback(this));
		
		userRegisterButton
				.setOnFocusChangeListener(new SmartRecommendInitCallback(this));
		forgetPasswordButton
				.setOnFocusChangeListener(new SmartRecommendInitCallback(this));
		userRegisterButton.setOnClickListener(new ApkDownloadCallback(this));
		forgetPasswordButton.setOnClickListener(new ApkDownloadCallback(this));
		loginButton.setOnClickListener(new ApkDownloadCallback(this));
		weiboLoginButton.setOnClickListener(new ApkDownloadCallback(this));
		friendList.setOnKeyListener(new FriendRecommendCallback(this));

		friendList.setOnItemSelectedListener(this);
		// A second helper, separate from the field, is used only to read the stored flags and
		// login values.
		DatabaseHelper m_MyDataBaseAdapter = new DatabaseHelper(
				getApplicationContext());
		rememberFlag = m_MyDataBaseAdapter.get_Login_RememberFlag();
		autoLoginFlag = m_MyDataBaseAdapter.get_Login_Flag();// 自动登录标识

		if (rememberFlag) {
			// With remember on, index 0 of the stored login info fills the account edit and index
			// 1 the password edit.
			String temp1 = m_MyDataBaseAdapter.get_Login_infor()[0];
			String temp2 = m_MyDataBaseAdapter.get_Login_infor()[1];
			accountEdit.setText(temp1);
			passwordEdit.setText(temp2);
			rememberPasswordCheckBox.setChecked(true);
		}

		if (autoLoginFlag) {
			autoLoginCheckBox.setChecked(true);
		}

		
	}

	@Override
	protected void onTabChanged(int selectedItem) {
		// Each menu item 0 to 4 loads its content from scratch; the three video lists pass true so
		// paging restarts at page 0.
		switch (selectedItem) {
		case 0:// 我的历史
			loadHistory(true);
			break;
		case 1:// 我的收藏
			loadFavorites(true);
			break;
		case 2:// 我的推荐
			loadRecommend(true);
			break;
		case 3:// 我的好友
			 showFriendList();
			break;
		case 4:
			loadMyInfo();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		super.onItemClick(arg0, arg1, arg2, arg3);
		// Only clicks in the video grid open the video dialog; clicks in other lists are left to
		// the base class.
		if (arg0 == dataGrid) {
			showVideoInfo(arg2);
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		super.onItemSelected(arg0, arg1, arg2, arg3);
		// Remembers which friend is highlighted in the inherited selectedPosition.
		if (arg0 == friendList) {
			selectedPosition = arg2;
		}
	}

	public static BitmapFactory.Options getBitmapOption() {
		// Marks decoded images as 160 dpi with scaling allowed and the target density left at 0;
		// showUserInfo passes these options to ImageLoader.
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		bitmapOptions.inScaled = true;
		bitmapOptions.inDensity = 160;
		bitmapOptions.inTargetDensity = 0;
		return bitmapOptions;
	}

	
	// tab4 我的账户
	ImageView headPicture;
	TextView accountText;
	TextView nicknameText;
	TextView sexText;
	TextView ageText;
	TextView emailText;
	TextView loginTimeText;
	TextView registerTimeText;

	public boolean validateUpdatePassword(Activity mActivity,
			EditText mCurrentPasswordEdit, EditText mNewPasswordEdit,
			EditText mConfirmPasswordEdit) {
		// Checks in order: current password non-blank, new password non-blank, trimmed length 6 to
		// 15, confirmation non-blank, then a trimmed match; only the first failure shows a toast.
		boolean result = false;
		String currentPassword = mCurrentPasswordEdit.getText().toString();
		String newPassword = mNewPasswordEdit.getText().toString();
		String confirmPassword = mConfirmPasswordEdit.getText().toString();

		if (currentPassword.trim().equals("")) {
			ToastUtils.ToastTextShort(mActivity,
					R.string.originalpassword_no_empty);
		} else if (newPassword.trim().equals("")) {
			ToastUtils.ToastTextShort(mActivity,
					R.string.newpassword_no_empty);
		} else if (newPassword.trim().length() < 6) {
			ToastUtils.ToastTextShort(mActivity,
					R.string.password_length_str);
		} else if (newPassword.trim().length() > 15) {
			ToastUtils.ToastTextShort(mActivity,
					R.string.password_length_strs);
		}

		else if (confirmPassword.trim().equals("")) {
			ToastUtils.ToastTextShort(mActivity,
					R.string.certainpassword_no_empty);
		} else if (newPassword.trim().equals(confirmPassword.trim())) {
			result = true;
		} else {
			// On a mismatch the confirmation is cleared and focused so the user can retype it.
			mConfirmPasswordEdit.setText("");
			mConfirmPasswordEdit.requestFocus();
			ToastUtils.ToastTextShort(mActivity,
					R.string.password_conflict);
		}
		return result;
	}
	final void updatePassword() {
		boolean validate = validateUpdatePassword(this,
				currentPasswordEdit, newPasswordEdit, confirmPasswordEdit);
		if (validate) {
			// The button stops taking clicks once the request is sent; the untrimmed current and
			// new passwords are what is sent.
			updateButton.setClickable(false);
			String t1,t2;
			t1 = currentPasswordEdit.getText().toString();
			t2 = newPasswordEdit.getText().toString();
			LoginManager.getInstance().toModifyPassword(t1, t2, new HistoryCallback(this) );
		}
	}

	/**
	 * Shows the given user and switches to the account panel; login state in LoginManager is not
	 * changed here.
	 */
	public void weiboDialog_login(PersonalInfo userInfo) {
		showUserInfo(userInfo);
		showFriendPanel(2);
	}

	final void showWeiboLogin() {

			// A new Weibo web login dialog is built each time, with WeiboLoginCallback bound to
			// this activity.
			WeiboWebLoginDialog weiboLoginDialog = new WeiboWebLoginDialog(this);
			weiboLoginDialog.showWeiboDialog(new WeiboLoginCallback(this));

	}

}
