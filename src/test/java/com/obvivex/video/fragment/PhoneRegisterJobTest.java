package com.obvivex.video.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.obvivex.video.activity.BackendJob;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.activity.UserRegisterActivity;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.Test;


/** A verified phone number registers, then signs in with the bare number. */
public class PhoneRegisterJobTest extends BackendJob {

	@Test
	public void registeredNumberIsSignedIn() throws Exception {
		UserRegisterActivity screen = Screens.start(UserRegisterActivity.class, new Intent());
		new RegisterController(screen, "13900139000", "secret1", "86");
		Screens.until(() -> !AppPreferences.getSharedPreferences(screen, "token").isEmpty());
		assertEquals("app_u8613900139000", AppPreferences.getSharedPreferences(screen, "usernid"));
	}
}
