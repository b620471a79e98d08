package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.obvivex.video.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 2: the phone tab of registration asks the SMS service for a code, and refuses a malformed number. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

	private static String toast() {
		TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
		return text.getText().toString();
	}

	private ActivityController<UserRegisterActivity> controller;

	@After
	public void close() {
		// a closed screen's SMS handler lets later results pass, as when the user leaves it
		controller.pause().stop().destroy();
	}

	private UserRegisterActivity sendCodeTo(String phone) {
		controller = Robolectric.buildActivity(UserRegisterActivity.class, new Intent()).setup();
		UserRegisterActivity screen = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
		((EditText) screen.findViewById(R.id.etPhoneNum)).setText(phone);
		screen.findViewById(R.id.btnPhoneVirify).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	@Test
	public void codeIsSentToAValidNumber() {
		sendCodeTo("13800138000");
		assertEquals("验证码已经发送", toast());
	}

	@Test
	public void malformedNumberIsRefused() {
		sendCodeTo("12345");
		assertEquals("请输入正确的手机号！", toast());
	}
}
