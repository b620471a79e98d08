package com.obvivex.video.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obvivex.video.R;
import com.obvivex.video.activity.BackendJob;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.activity.UserRegisterActivity;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.Test;


/** The e-mail tab's checked form registers the account, then signs in with it. */
public class EmailRegisterJobTest extends BackendJob {

	@Test
	public void registeredEmailIsSignedIn() throws Exception {
		UserRegisterActivity screen = Screens.start(UserRegisterActivity.class, new Intent());
		screen.findViewById(R.id.tvTabRight).performClick();
		Screens.until(() -> screen.findViewById(R.id.etEmailNum) != null);
		// both tabs' forms have a register button: use the e-mail tab's
		View form = (View) screen.findViewById(R.id.etEmailNum).getParent();
		((EditText) form.findViewById(R.id.etEmailNum)).setText("newbie@example.com");
		((EditText) form.findViewById(R.id.etEmailVirify)).setText("123456");
		((EditText) form.findViewById(R.id.etEmailPass)).setText("secret12");
		form.findViewById(R.id.btnRegister).performClick();
		Screens.until(() -> !AppPreferences.getSharedPreferences(screen, "token").isEmpty());
		assertEquals("newbie@example.com", AppPreferences.userInfoCache.get("user_info").getUserId());
	}
}
