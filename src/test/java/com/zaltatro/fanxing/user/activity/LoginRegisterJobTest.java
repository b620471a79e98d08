package com.zaltatro.fanxing.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;

import com.zaltatro.fanxing.core.LiveAccounts;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.login.LoginCallback;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.user.UserPrefs;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.live.LiveServer;

/** Logging in (account list, auto-login) and registering with the captcha, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginRegisterJobTest {

	@After
	public void tearDown() {
		LiveAccounts.logOut();
	}

	private LiveServer server;

	@Before
	public void setUp() {
		server = LiveBackend.start();
		UserManager.getInstance().clear();
		UserPrefs.getInstance().clear();
	}

	@Test
	public void loginRemembersTheAccountForTheListAndForAutoLogin() throws Exception {
		final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.usernameEdit.setText("tester");
		login.passwordEdit.setText("123456");
		login.findViewById(R.id.login_btn).performClick();
		LiveBackend.await(() -> login.isFinishing());
		assertTrue(LoginHelper.isLoggedIn());
		assertEquals("tester", UserManager.getInstance().getAccount());

		// next visit: the account list offers the name
		UserManager.getInstance().clear();
		UserPrefs.getInstance().clear();
		LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
		again.usernameEdit.setText("");
		again.findViewById(R.id.login_list_btn).performClick();
		assertTrue(again.userNamePopup.isShowing());
		ListView list = (ListView) again.userNamePopup.getContentView().findViewById(R.id.listview);
		shadowOf(list).performItemClick(0);
		assertEquals("tester", again.usernameEdit.getText().toString());
		assertFalse(again.userNamePopup.isShowing());

		// the saved password logs in again without the form
		final UserInfoEntity[] result = new UserInfoEntity[1];
		LoginHelper.autoLogin(again, new LoginCallback() {
			@Override
			public void onSuccess(UserInfoEntity entity) {
				result[0] = entity;
			}

			@Override
			public void onFailure(String msg) {
			}
		});
		LiveBackend.await(() -> result[0] != null);
		assertTrue(LoginHelper.isLoggedIn());
	}

	@Test
	public void registerWithTheCaptchaLogsTheNewUserIn() throws Exception {
		TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setDeviceId("860000000000001");
		final RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		final String imei = AppUtils.getDeviceId2(register);
		// the captcha picture makes the stand-in draw a code for this device; while the image
		// cache is still starting it shows nothing, and a tap on it asks again
		final View codeImage = register.findViewById(R.id.register_code_image);
		final long[] lastTap = new long[1];
		LiveBackend.await(() -> {
			if (!server.store.captchas.containsKey(imei) && System.currentTimeMillis() - lastTap[0] > 1000) {
				lastTap[0] = System.currentTimeMillis();
				codeImage.performClick();
			}
			return server.store.captchas.containsKey(imei);
		});
		String name = "reg" + (System.nanoTime() % 1000000);
		register.usernameEdit.setText(name);
		register.passwordEdit.setText("secret1");
		register.confirmPasswordEdit.setText("secret1");
		register.codeEdit.setText(server.store.captchas.get(imei));
		register.findViewById(R.id.user_register_btn).performClick();
		LiveBackend.await(() -> register.isFinishing());
		assertEquals(name, UserManager.getInstance().getAccount());
		assertTrue(server.store.userByName(name) != null);
	}

	@Test
	public void tooShortPasswordIsRefusedBeforeAnyRequest() {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		register.usernameEdit.setText("shorty");
		register.passwordEdit.setText("abc");
		register.confirmPasswordEdit.setText("abc");
		register.codeEdit.setText("1234");
		register.findViewById(R.id.user_register_btn).performClick();
		assertEquals(register.getString(R.string.fanxing_register_password_tip), ShadowToast.getTextOfLatestToast());
		assertNull(register.loadingDialog);
	}

	@Test
	public void mismatchedPasswordsAreRefusedBeforeAnyRequest() {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		register.usernameEdit.setText("twohands");
		register.passwordEdit.setText("abcdef");
		register.confirmPasswordEdit.setText("abcdeg");
		register.codeEdit.setText("1234");
		register.findViewById(R.id.user_register_btn).performClick();
		assertEquals("您两次输入的密码不一致！", ShadowToast.getTextOfLatestToast());
		assertNull(register.loadingDialog);
	}
}
