/*
 * Settings screen with on/off pairs for voice, playback, content push and mobile data, plus
 * entries for help, about, feedback, version update, cache path, definition and exit. Each on/off
 * setting is two layouts, and the stored preference decides which one is visible, with "1" meaning
 * on. onCreate builds both dialogs before init, because init attaches a cancel listener to
 * versionCheckDialog. init then looks up the views, shows the installed version and starts a
 * version check without a dialog; onCreate then binds clicks, all to one SetSettingClickListener,
 * and restores the voice, playback and definition display.
 */
package com.obvivex.video.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.dialog.CachePathDialog;
import com.obvivex.video.dialog.DefinitionDialog;
import com.obvivex.video.util.UpdateManager;
import com.obvivex.video.util.lib.AppPreferences;

/**
 * 设置---设置
 */
public class SetSettingActivity extends BaseMainActivity
{
	/**
	 * Each setting has an Off and an On layout, and the code makes exactly one of each pair
	 * visible when the stored value is recognised.
	 */
	RelativeLayout voiceOffLayout, voiceOnLayout, playOffLayout,
			playOnLayout, contentPushOffLayout, contentPushOnLayout,
			mobileDataOffLayout, mobileDataOnLayout;
	private RelativeLayout helpLayout, aboutLayout, settingBackLayout,
			feedBackLayout, versionUpdateLayout, cachePathLayout,
			definitionLayout;
	TextView newVersionText, definitionNameText;
	private TextView currentVersionText;
	private Button exitButton;
	CachePathDialog checkUpdateDialog;
	DefinitionDialog versionCheckDialog;

	private void bindClickListeners()
	{
		SetSettingClickListener listener = new SetSettingClickListener(this);
		contentPushOffLayout.setOnClickListener(listener);
		contentPushOnLayout.setOnClickListener(listener);
		voiceOffLayout.setOnClickListener(listener);
		voiceOnLayout.setOnClickListener(listener);
		helpLayout.setOnClickListener(listener);
		aboutLayout.setOnClickListener(listener);
		settingBackLayout.setOnClickListener(listener);
		feedBackLayout.setOnClickListener(listener);
		exitButton.setOnClickListener(listener);
		versionUpdateLayout.setOnClickListener(listener);
		playOffLayout.setOnClickListener(listener);
		playOnLayout.setOnClickListener(listener);
		mobileDataOffLayout.setOnClickListener(listener);
		mobileDataOnLayout.setOnClickListener(listener);
		cachePathLayout.setOnClickListener(listener);
		definitionLayout.setOnClickListener(listener);
	}

	/**
	 * Starts UpdateManager's version check with the given dialog flag and registers
	 * UpdateCheckCallback for its result; init calls it with false.
	 */
	void checkVersion(boolean isDialog)
	{
		UpdateManager update = new UpdateManager(this);
		update.checkVersionThread(isDialog);
		update.setUpdateFlag(new UpdateCheckCallback(this));
	}
	

	@SuppressWarnings("deprecation")
	@Override
	public void init()
	{
		super.init();
		voiceOffLayout = (RelativeLayout) this
				.findViewById(R.id.rectanleOffLayout);
		voiceOnLayout = (RelativeLayout) this
				.findViewById(R.id.rectanleOnLayout);
		helpLayout = (RelativeLayout) this.findViewById(R.id.setHelpLayout);
		aboutLayout = (RelativeLayout) this.findViewById(R.id.setAboutLayout);
		settingBackLayout = (RelativeLayout) this
				.findViewById(R.id.setBackLayout);
		feedBackLayout = (RelativeLayout) this
				.findViewById(R.id.setFeedBackLayout);
		versionUpdateLayout = (RelativeLayout) this
				.findViewById(R.id.setVersionUpdateLayout);
		playOffLayout = (RelativeLayout) this
				.findViewById(R.id.setPlayrectanleOffLayout);
		playOnLayout = (RelativeLayout) this
				.findViewById(R.id.setPlayrectanleOnLayout);
		contentPushOffLayout = (RelativeLayout) this
				.findViewById(R.id.rectanleContentPushOffLayout);
		contentPushOnLayout = (RelativeLayout) this
				.findViewById(R.id.rectanleContentPushOnLayout);
		mobileDataOffLayout = (RelativeLayout) this
				.findViewById(R.id.rectanleMobileDataOffLayout);
		mobileDataOnLayout = (RelativeLayout) this
				.findViewById(R.id.rectanleMobileDataOnLayout);
		cachePathLayout = (RelativeLayout) this
				.findViewById(R.id.setCachePathLayout);

		definitionLayout = (RelativeLayout) this
				.findViewById(R.id.setDefinitionLayout);
		definitionNameText = (TextView) this
				.findViewById(R.id.setDefinitionName);

		exitButton = (Button) this.findViewById(R.id.setExitBtn);
		// versionCheckDialog must already exist here, which is why onCreate constructs it before
		// calling init.
		versionCheckDialog.setOnCancelListener(new SettingCancelListener(this));
		// Stays null if the package lookup fails, and the label then reads "当前版本Vnull".
		String versionName = null;
		try
		{
			PackageInfo pi = this.getPackageManager().getPackageInfo(getPackageName(), 0);
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		currentVersionText = (TextView) this
				.findViewById(R.id.setCurrentVersion);
		currentVersionText.setText("当前版本V" + versionName);
		newVersionText = (TextView) this.findViewById(R.id.setNewVersion);
		// The new-version label stays hidden until the version check reports back.
		newVersionText.setVisibility(View.GONE);
		checkVersion(false);
		String mobileData = AppPreferences.getSharedPreferences(this,
				"mobile_data");
		// "0" shows the off layout and "1" the on layout; any other value leaves both as the
		// layout file defines them.
		if (mobileData.equals("0"))
		{
			mobileDataOnLayout.setVisibility(View.GONE);
			mobileDataOffLayout.setVisibility(View.VISIBLE);
		} else if (mobileData.equals("1"))
		{
			mobileDataOffLayout.setVisibility(View.GONE);
			mobileDataOnLayout.setVisibility(View.VISIBLE);
		}

		String contentPush = AppPreferences.getSharedPreferences(
				ObvivexTVApp.getContext(), "content_push");
		if (contentPush.equals("0"))
		{
			contentPushOffLayout.setVisibility(View.VISIBLE);
			contentPushOnLayout.setVisibility(View.GONE);
		} else if (contentPush.equals("1"))
		{
			contentPushOffLayout.setVisibility(View.GONE);
			contentPushOnLayout.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.set_setting_update_layout);
		checkUpdateDialog = new CachePathDialog(this, R.style.CustomDialogStyle);
		versionCheckDialog = new DefinitionDialog(this, R.style.CustomDialogStyle);
		init();
		bindClickListeners();
		String voice = AppPreferences.getSharedPreferences(ObvivexTVApp.getContext(), "voice");
		// Unlike mobile data and content push, anything other than "1", including a missing value,
		// shows voice as off.
		if (voice.equals("1"))
		{
			voiceOnLayout.setVisibility(View.VISIBLE);
			voiceOffLayout.setVisibility(View.GONE);
		} else
		{
			voiceOnLayout.setVisibility(View.GONE);
			voiceOffLayout.setVisibility(View.VISIBLE);
		}
		// The playback setting comes from its own AppPreferences getter, not a named key, but it
		// is read with the same "1" means on rule.
		String play = AppPreferences.getSoftSharedPreferences(this);
		if (play.equals("1"))
		{
			playOnLayout.setVisibility(View.VISIBLE);
			playOffLayout.setVisibility(View.GONE);
		} else
		{
			playOnLayout.setVisibility(View.GONE);
			playOffLayout.setVisibility(View.VISIBLE);
		}
		String defName = AppPreferences
				.getSharedPreferences(this, "definition");
		// The stored definition name is shown as it is, with no default applied.
		definitionNameText.setText(defName);
	}
}
