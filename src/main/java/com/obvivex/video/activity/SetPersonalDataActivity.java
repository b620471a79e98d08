/*
 * Shows and edits the logged-in user's profile: nickname, avatar, gender, birthday, signature,
 * email, registration time and last login time. onCreate looks up the views, builds the dialogs,
 * attaches listeners, reads the cached UserInfo stored under "user_info", and fills the screen
 * from it. A new avatar goes from the head dialog to the gallery or camera, then through the
 * system crop intent back into onActivityResult; handleCropResult rounds the image, writes it to a
 * fixed file on external storage and uploads it while a loading dialog shows. When the
 * "thrid_login" preference is "1", account-only rows are hidden and the signature is replaced with
 * a prompt.
 */
package com.obvivex.video.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewClickListener;
import com.obvivex.video.dialog.HeadDialog;
import com.obvivex.video.dialog.PasswordDialog;
import com.obvivex.video.dialog.PersonalContentDialog;
import com.obvivex.video.dialog.UpdateNameDialog;
import com.obvivex.video.dialog.extra.LoadingDialog;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.task.AccessTokenTask;
import com.obvivex.video.task.AutoRegisterTask;
import com.obvivex.video.task.LoginTask;
import com.obvivex.video.task.LogoutTask;
import com.obvivex.video.task.UploadPictureTask;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * 个人资料设置
 */
public class SetPersonalDataActivity extends BaseMainActivity
{
	private ImageView headImageView;
	private RelativeLayout personalBackLayout, nickNameLayout, ageLayout,
			sexLayout, updatePwdEntryLayout, updatePwdLayout,
			updateNameLayout, allLineLayout, emailLayout,
			personalContentLayout, updateNameLayout5;
	private TextView emailText, ageText,
			lastLoginText, promptText;
	TextView ageText2;
	private TextView updatePwdText;
	TextView nickNameText, sexText;
	private ImageButton exitButton;
	/**
	 * Created in bindClickListeners at the current time; showBirthdayDialog reads its year, month
	 * and day as the picker's start date.
	 */
	Calendar calendar;
	UpdateNameDialog nickNameDialog;
	PasswordDialog birthdayDialog;
	PersonalContentDialog emailDialog;
	TextView personalContentText;
	HeadDialog headImageDialog;
	/**
	 * Loaded from the cache in onCreate; fillUserInfo dereferences it, so it must be set before
	 * that call.
	 */
	UserInfo currentUser;
	LoadingDialog loadingDialog;

	private void bindClickListeners()
	{
		PersonalClickListener listener = new PersonalClickListener(this);
		headImageView.setOnClickListener(listener);
		personalBackLayout.setOnClickListener(listener);
		nickNameLayout.setOnClickListener(listener);
		ageLayout.setOnClickListener(listener);
		sexLayout.setOnClickListener(listener);
		updatePwdLayout.setOnClickListener(listener);
		exitButton.setOnClickListener(listener);
		personalContentLayout.setOnClickListener(listener);
		calendar = Calendar.getInstance();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void init()
	{
		super.init();
		nickNameLayout = (RelativeLayout) this.findViewById(R.id.setNickNameLayout);
		headImageView = (ImageView) this.findViewById(R.id.setHeadPortrait);
		personalBackLayout = (RelativeLayout) this.findViewById(R.id.personalBackLayout);
		ageLayout = (RelativeLayout) this.findViewById(R.id.setAgeLayout);
		sexLayout = (RelativeLayout) this.findViewById(R.id.setSexLayout);
		updatePwdEntryLayout = (RelativeLayout) this.findViewById(R.id.UpdatePwd);
		nickNameText = (TextView) this.findViewById(R.id.setNickNameText);
		sexText = (TextView) this.findViewById(R.id.setSexText);
		ageText2 = (TextView) this.findViewById(R.id.setAgeText);
		emailText = (TextView) this.findViewById(R.id.setemailText);
		updatePwdText = (TextView) this.findViewById(R.id.setUpdatePwdText);
		ageText = (TextView) this.findViewById(R.id.setRegTimes);
		lastLoginText = (TextView) this.findViewById(R.id.setLastLoginTimes);
		promptText = (TextView) this.findViewById(R.id.PromptText);
		exitButton = (ImageButton) this.findViewById(R.id.setLoginExit);
		updatePwdLayout = (RelativeLayout) this.findViewById(R.id.setUpdatePwdLayout);
		allLineLayout = (RelativeLayout) this.findViewById(R.id.setAllLine);
		updateNameLayout = (RelativeLayout) this.findViewById(R.id.updateName);
		emailLayout = (RelativeLayout) this.findViewById(R.id.setEmailLayout);
		personalContentLayout = (RelativeLayout) this.findViewById(R.id.personalContentLayout);
		personalContentText = (TextView) this.findViewById(R.id.personalContent);
		updateNameLayout5 = (RelativeLayout) this.findViewById(R.id.updateName5);

		// A third-party login has no password or email here, so those rows and their prompt are
		// hidden.
		if (isThirdPartyLogin())
		{
			updatePwdLayout.setVisibility(View.GONE);
			emailLayout.setVisibility(View.GONE);
			allLineLayout.setVisibility(View.GONE);
			updateNameLayout.setVisibility(View.GONE);
			promptText.setVisibility(View.GONE);
			updateNameLayout5.setVisibility(View.GONE);
		}

	}

	private String[] photoSourceItems =
	{ "选择本地图片", "拍照" };

	/** 请求码：相册 */
	private static final int REQUEST_GALLERY = 0;
	/** 请求码：相机 */
	private static final int REQUEST_CAMERA = 1;
	/** 请求码：截图 */
	private static final int REQUEST_CROP = 2;
	/** 图片相对于sdcard的相对路径 */
	private static final String FACE_IMAGE_NAME = "/faceImage.jpg";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setting_personal_data_layout);
		init();
		loadingDialog = new LoadingDialog(this,R.style.dialog2);
		loadingDialog.setCancelable(false);
		nickNameDialog = new UpdateNameDialog(this, R.style.CustomDialogStyle);
		birthdayDialog = new PasswordDialog(this, R.style.CustomDialogStyle);
		emailDialog = new PersonalContentDialog(this, R.style.CustomDialogStyle);
		headImageDialog = new HeadDialog(this,R.style.CustomDialogStyle);

		bindClickListeners();
		// Read after the dialogs are built but before fillUserInfo, which needs a non-null user.
		currentUser = AppPreferences.userInfoCache.get("user_info");
		nickNameDialog.setCallbackListener(new NicknameCallback(this));
		emailDialog.setCallbackListener(new SignatureCallback(this));
		fillUserInfo();
	}

	final void sendEditRequest(UserInfo user, String token)
	{
		// Requests an access token for the user's code; LoginSuccessCallback receives the user and
		// token when the task finishes.
		new AccessTokenTask(this, user.getCode(), new LoginSuccessCallback(this, user, token)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	final boolean isThirdPartyLogin()
	{
		// Third-party login is recorded as the string "1" under "thrid_login"; any other stored
		// value counts as an account login.
		return AppPreferences.getSharedPreferences(this, "thrid_login").equals("1");
	}

	final void fillUserInfo()
	{
		// An empty username falls back to the user id, so the nickname row never stays blank for
		// that case.
		if (TextUtils.isEmpty(currentUser.getUsername()))
		{
			nickNameText.setText(currentUser.getUserId());
		} else
		{
			nickNameText.setText(currentUser.getUsername());
		}
		if (!TextUtils.isEmpty(currentUser.getAvatarImgLink()))
		{
			// If the avatar link is one of the two default avatar addresses, a gender placeholder
			// drawable is shown with an empty URL instead of loading the link.
			if (currentUser.getAvatarImgLink().equals(currentUser.getAvatarImgLink().endsWith(".com")) || currentUser.getAvatarImgLink().equals("http://www.tvsite.example/avatarImage/id_pic_mid.gif")|| currentUser.getAvatarImgLink().equals("http://client.tvsite.example/avatarImage/id_pic_mid.gif"))
			{
				if (currentUser.getSex().equals("false"))
				{
					ImageLoader2.setRouteDisplayImager(R.drawable.photo_gril_bg, headImageView, "",true);
				} else
				{
					ImageLoader2.setRouteDisplayImager(R.drawable.photo_boy_bg, headImageView, "", true);
				}
			} else
			{
				String url = currentUser.getAvatarImgLink();
				// Strips the client host prefix so the loader receives only the path part of the
				// link.
				if (url.contains("http://client.tvsite.example"))
					url = url.replace("http://client.tvsite.example", "");
				if (currentUser.getSex().equals("false"))
				{
					// The random "?r=" suffix, for example "?r=0.4172", makes each URL different,
					// so a copy cached under an earlier URL is not reused after a new upload.
					ImageLoader2.setRouteDisplayImager(R.drawable.photo_gril_bg, headImageView, url+"?r="+Math.random(), true);
				} else
				{
					ImageLoader2.setRouteDisplayImager(R.drawable.photo_boy_bg, headImageView, url+"?r="+Math.random(), true);
				}
			}
		}
		// Gender is stored as a string: "false" shows 女, and any other value, including "true",
		// shows 男.
		if (currentUser.getSex().equals("false"))
		{
			sexText.setText("女");
		} else
		{
			sexText.setText("男");
		}
		String birthday = currentUser.getBirthday();
		LogUtil.out("id:"+currentUser.getId()+"userId:"+currentUser.getUserId());
		// An empty birthday or "0" is shown as 暂无.
		if (TextUtils.isEmpty(birthday) || birthday.equals("0"))
		{
			birthday = "暂无";
		}
      // The signature is copied only for account logins, and only when it is non-empty and not the
      // literal text "null"; third-party users get a fixed prompt instead.
      if(!isThirdPartyLogin()){
		if (currentUser.getDescription() != null
				&& !currentUser.getDescription().equals("")
				&& !currentUser.getDescription().equals("null"))
		{
			personalContentText.setText(currentUser.getDescription());
		}}
		if (isThirdPartyLogin()
				)
		{
			personalContentText.setText("请填写您喜欢的影片类型");
		}
		ageText2.setText(birthday);
		emailText.setText(currentUser.getEmail());
		// The registration time is reformatted through ClickUtil, while the last-login time is
		// shown as stored.
		ageText.setText(ClickUtil.stringToDateFormat(currentUser.getRegistorTime()));
		lastLoginText.setText(currentUser.getTime());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch (requestCode)
		{
		// 如果是直接从相册获取
		case REQUEST_GALLERY:
			// RESULT_CANCELED is 0, so a gallery pick is cropped only when the picker did not
			// report a cancel.
			if (resultCode != 0)
			{
				startPhotoZoom(data.getData());
			}

			break;
		// 如果是调用相机拍照时
		case REQUEST_CAMERA:
			// The camera writes to the fixed face image file; File.length is 0 when the file is
			// missing or empty, so cropping starts only if a photo was written.
			File cameraFile = new File(Environment
					.getExternalStorageDirectory(), FACE_IMAGE_NAME);
			if (cameraFile.length() != 0)
			{
				startPhotoZoom(Uri.fromFile(new File(Environment
						.getExternalStorageDirectory(), FACE_IMAGE_NAME)));
			}

			break;
		// 取得裁剪后的图片
		case REQUEST_CROP:
			// The crop result carries the bitmap in its extras; a null intent means no cropped
			// image came back.
			if (data != null)
			{
				handleCropResult(data);
			}

			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 处理剪辑后的结果
	 */
	private void handleCropResult(Intent data)
	{
		Bundle extras = data.getExtras();
		if (extras != null)
		{
			// The bitmap is under the "data" extra because startPhotoZoom asks for return-data.
			Bitmap photo = extras.getParcelable("data");
			BitmapDrawable drawable = new BitmapDrawable(photo);
			photo = ImageLoader2.toRoundBitmap(drawable.getBitmap());
			// Saved to the face image file before uploading, since UploadPictureTask is given that
			// file name rather than the bitmap.
			saveMyBitmap(FACE_IMAGE_NAME, photo);
			headImageView.setImageBitmap(photo);
			String token = AppPreferences.getSharedPreferences(this, "token");
			// The loading dialog was made non-cancelable in onCreate, so it blocks input until the
			// upload callback ends it.
			loadingDialog.show();
			new UploadPictureTask(this, token, FACE_IMAGE_NAME, new UploadCallback(this)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}
	}

	public void saveMyBitmap(String bitName, Bitmap mBitmap)
	{
		// Writes to the fixed face image file under external storage, replacing any earlier
		// content, as a JPEG at quality 100.
		File f = new File(Environment.getExternalStorageDirectory(), FACE_IMAGE_NAME);
		try
		{
			f.createNewFile();
		} catch (IOException e)
		{
		}
		FileOutputStream fOut = null;
		try
		{
			fOut = new FileOutputStream(f);
		} 
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		
		try
		{
			mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
		} 
		catch (Exception e)
		{
			return;
		}
		try
		{
			fOut.flush();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		try
		{
			fOut.close();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	final void showGenderDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("请选择性别");
		String[] items = new String[] { "女", "男" };
		// Reads gender from the cache again rather than from currentUser; "false" preselects index
		// 0 (女) and anything else index 1 (男).
		String sex = AppPreferences.userInfoCache.get("user_info").getSex();
		int currect = 0;
		if (sex.equals("false"))
		{
			currect = 0;
		} else
		{
			currect = 1;
		}
		// GenderChoiceListener receives the same items array, so a chosen index maps back to its
		// label.
		builder.setSingleChoiceItems(items, currect, new GenderChoiceListener(this, items));
		builder.setNegativeButton("取消", new NoopDialogListener(this));
		builder.show();
	}

	boolean isDatePickerOpen = false;
	private DatePickerDialog.OnDateSetListener dateSetListener = new BirthdayDateSetListener(this);

	final void showBirthdayDialog()
	{
		// Marks the date picker as open before it is shown.
		isDatePickerOpen = true;
		// Calendar.MONTH is zero-based, as is DatePickerDialog's month argument, so the value
		// passes through unchanged; Calendar.DATE is the day of the month.
		new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
	}

	final void loginWithAccount()
	{
		// Logs in again with the stored "usernid" and "password" values; UserInfoRefreshCallback
		// handles the response.
		String username = AppPreferences.getSharedPreferences(this, "usernid");
		String password = AppPreferences.getSharedPreferences(this, "password");
		new LoginTask(this, username, password, "1", new UserInfoRefreshCallback(this)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	/**
	 * 启动裁剪
	 */
	public void startPhotoZoom(Uri uri)
	{
		// Asks the system crop activity for a square 1:1 crop scaled to 320 by 320 and returned
		// inline, which is the form handleCropResult reads.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// 设置裁剪
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 320);
		intent.putExtra("outputY", 320);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, REQUEST_CROP);
	}

	/**
	 * One listener instance is reused each time the head image dialog opens.
	 */
	ViewClickListener headImageCallback = new HeadImageListener(this);

	final void showHeadImageDialog()
	{
		headImageDialog.setHeadImageInter(headImageCallback);
		headImageDialog.setCanceledOnTouchOutside(true);
		headImageDialog.show();
	}

	final void fetchUserInfo()
	{
		// Sends a logout request with the stored token; LogoutResultCallback handles the outcome.
		String token = AppPreferences.getSharedPreferences(this, "token");
		new LogoutTask(this, token, new LogoutResultCallback(this)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	final void uploadDeviceInfo()
	{
		// Builds device info JSON through ApiUrlBuilder and sends it with AutoRegisterTask;
		// PersonalInfoCallback handles the reply.
		String jsons = ApiUrlBuilder.getInstance(this).outputDeviceInfoJsons(this);
		new AutoRegisterTask(this, jsons, new PersonalInfoCallback(this)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
}
