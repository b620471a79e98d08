package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.BaseResultCallback;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.task.RegisterPhoneTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicBoolean;


/** Job 3: "forgot password" from the login screen: by phone (SMS code, new password); the e-mail form checks its input. */
public class FindPasswordJobTest extends BackendJob {

	/** The login screen's "forgot password" link, then the chooser's button with that id. */
	private static <T extends BaseMainActivity> T chooser(int button, Class<T> next) {
		LandedActivity landed = Screens.start(LandedActivity.class, new Intent());
		landed.findViewById(R.id.landedForget).performClick();
		UserFindPassWordActivity chooser = Screens.start(UserFindPassWordActivity.class,
				Screens.started(landed, UserFindPassWordActivity.class));
		chooser.findViewById(button).performClick();
		return Screens.start(next, Screens.started(chooser, next));
	}

	/** The code the SMS stand-in logged for the number (the message the user would read). */
	private static String smsCode(String phone) {
		String code = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMSSDK")) {
			if (item.msg.startsWith("+86 " + phone + " code ")) {
				code = item.msg.substring(item.msg.lastIndexOf(' ') + 1);
			}
		}
		return code;
	}

	@Test
	public void phoneUserSetsANewPassword() throws Exception {
		AtomicBoolean registered = new AtomicBoolean();
		new RegisterPhoneTask(context, "13800138000", "oldpass1", "86", new BaseResultCallback() {
			@Override
			public void back(UserInfo userinfo) {
				registered.set(userinfo != null);
			}

			@Override
			public void backBase(ResponseStatus status) {
			}
		}).execute("");
		Screens.until(registered::get);

		UserPhoneFindPassWordActivity phone = chooser(R.id.btnphonefind, UserPhoneFindPassWordActivity.class);
		phone.phoneInput.setText("13800138000");
		phone.sendCodeButton.performClick();
		Screens.until(() -> "验证码已经发送".equals(Screens.toast()));
		phone.codeInput.setText(smsCode("13800138000"));
		phone.findViewById(R.id.btnnextfindpass).performClick();
		Screens.until(() -> phone.isFinishing());

		UserFixPhoneFindPassWordActivity fix = Screens.start(UserFixPhoneFindPassWordActivity.class,
				Screens.started(phone, UserFixPhoneFindPassWordActivity.class));
		((EditText) fix.findViewById(R.id.etPhonepassNum1)).setText("new+pass2");
		((EditText) fix.findViewById(R.id.etPhonepassNum2)).setText("new+pass2");
		fix.findViewById(R.id.btnFixpass).performClick();
		Screens.until(() -> "修改成功".equals(Screens.toast()));
		assertTrue(fix.isFinishing());
		assertTrue(CoreBackend.login(context, "app_u8613800138000", "new+pass2") instanceof UserInfo);
		// the plus sign is kept as typed, not read as a space
		assertTrue(CoreBackend.login(context, "app_u8613800138000", "new pass2") instanceof ResponseStatus);
		assertTrue(CoreBackend.login(context, "app_u8613800138000", "oldpass1") instanceof ResponseStatus);
	}

	@Test
	public void emailUserIsSentTheRecoveryMail() throws Exception {
		UserEmailFindPassWordActivity email = chooser(R.id.btnEmailfind, UserEmailFindPassWordActivity.class);
		email.emailInput.setText("demo@mail.example");
		email.findViewById(R.id.btnfindemail).performClick();
		Screens.until(email::isFinishing);
		assertEquals("发送成功", Screens.toast());
	}

	@Test
	public void malformedEmailIsRefusedBeforeAnyRequest() throws Exception {
		UserEmailFindPassWordActivity email = chooser(R.id.btnEmailfind, UserEmailFindPassWordActivity.class);
		email.emailInput.setText("demo.mail.example");
		email.findViewById(R.id.btnfindemail).performClick();
		assertEquals("邮件格式不正确", Screens.toast());
		assertFalse(email.loadingDialog.isShowing());
		assertFalse(email.isFinishing());
	}
}
