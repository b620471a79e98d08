/*
 * Runs the registration chain. The constructor shows a non-cancelable loading dialog and starts
 * RegisterPhoneTask. On a UserInfo, RegisterDataCallback calls startRegister, which runs LoginTask
 * with the same email and password. RegisterAccountCallback then calls startVerify, which runs
 * AccessTokenTask with the returned code and reports to LoginResultListener. Failures in the first
 * two steps dismiss the dialog. destroyData cancels any of the three tasks still live.
 */
package com.obvivex.video.fragment;

import android.content.Context;

import com.obvivex.video.R;
import com.obvivex.video.dialog.extra.LoadingDialog;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.task.AccessTokenTask;
import com.obvivex.video.task.LoginTask;
import com.obvivex.video.task.RegisterPhoneTask;
import com.obvivex.video.util.lib.AppPreferences;

public class RegisterController {
	
	/**
	 * Shared with the callbacks, which dismiss it on failure.
	 */
	LoadingDialog dialog;
	
	private String inviteCode;
	String password;
	private String email;
	
	private AccessTokenTask verifyCodeTask;
	private LoginTask registerTask;
	private RegisterPhoneTask registerDataTask;
	
	boolean registering = false;

	Context context;
	
	public RegisterController(Context ctx, String email,String password,String inviteCode) {
		context = ctx;
		this.inviteCode = inviteCode;
		this.password = password;
		this.email = email;
		dialog = new LoadingDialog(ctx,R.style.dialog2);
		// Back presses cannot close the dialog while tasks run, so only the callbacks dismiss it.
		dialog.setCancelable(false);
		loadRegisterData();
	}
	
	final void startRegister () {
		registerTask = new LoginTask(context, email, password, "1", new RegisterAccountCallback(this));
		registerTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	final void startVerify (UserInfo info) {
		// Uses the code from the UserInfo that the login step returned. info must be non-null.
		verifyCodeTask = new AccessTokenTask(context, info.getCode(), new LoginResultListener(this, info));
		verifyCodeTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	/**
	 * Each task is cancelled with interruption only if it exists and is not already cancelled, and
	 * then its reference is dropped. A second call finds all three null and does nothing.
	 */
	public void destroyData () {
		if (registerTask != null && !registerTask.isCancelled()) {
			registerTask.cancel(true);
		}
		
		registerTask = null;
		
		if (verifyCodeTask != null && !verifyCodeTask.isCancelled()) {
			verifyCodeTask.cancel(true);
		}
		
		verifyCodeTask = null;
		
		if (registerDataTask != null && !registerDataTask.isCancelled()) {
			registerDataTask.cancel(true);
		} 
		
		registerDataTask = null;
		
	}

	/**
	 * 注册
	 */
	public void loadRegisterData() {
		// The dialog is shown before the task starts, so it is already up when the first callback
		// arrives.
		dialog.show();
		registerDataTask = new RegisterPhoneTask(context, email, password,inviteCode, new RegisterDataCallback(this));
		registerDataTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

}
