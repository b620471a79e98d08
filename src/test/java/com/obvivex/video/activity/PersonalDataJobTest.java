package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;


/** Job 4: the signed-in user changes nickname, sex and password; the stand-in keeps them. */
public class PersonalDataJobTest extends BackendJob {

	private static UserInfo cached() {
		return AppPreferences.userInfoCache.get("user_info");
	}

	@Test
	public void nicknameSexAndPasswordChange() throws Exception {
		Screens.signIn("alice", "alice2024");
		SetPersonalDataActivity screen = Screens.start(SetPersonalDataActivity.class, new Intent());
		assertEquals("爱丽丝", screen.nickNameText.getText().toString());

		screen.findViewById(R.id.setNickNameLayout).performClick();
		((EditText) screen.nickNameDialog.findViewById(R.id.updateNameEdit)).setText("小爱");
		screen.nickNameDialog.findViewById(R.id.saveName).performClick();
		Screens.until(() -> "小爱".equals(cached().getUsername()));
		assertEquals("小爱", screen.nickNameText.getText().toString());

		screen.findViewById(R.id.setSexLayout).performClick();
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		choice.getListView().performItemClick(null, 0, 0);
		Screens.until(() -> "false".equals(cached().getSex()));
		assertEquals("女", screen.sexText.getText().toString());

		screen.findViewById(R.id.setUpdatePwdLayout).performClick();
		((EditText) screen.birthdayDialog.findViewById(R.id.originalPwd)).setText("alice2024");
		((EditText) screen.birthdayDialog.findViewById(R.id.newPwd)).setText("alice2025");
		((EditText) screen.birthdayDialog.findViewById(R.id.newanginPwd)).setText("alice2025");
		screen.birthdayDialog.findViewById(R.id.savePwd).performClick();
		Screens.until(() -> "alice2025".equals(AppPreferences.getSharedPreferences(context, "password")));
		assertTrue(CoreBackend.login(context, "alice", "alice2025") instanceof UserInfo);
		assertTrue(CoreBackend.login(context, "alice", "alice2024") instanceof ResponseStatus);
	}

	@Test
	public void wrongOriginalPasswordIsRefusedBeforeAnyRequest() throws Exception {
		Screens.signIn("demo", "123456");
		SetPersonalDataActivity screen = Screens.start(SetPersonalDataActivity.class, new Intent());
		screen.findViewById(R.id.setUpdatePwdLayout).performClick();
		((EditText) screen.birthdayDialog.findViewById(R.id.originalPwd)).setText("guess123");
		((EditText) screen.birthdayDialog.findViewById(R.id.newPwd)).setText("demo2026");
		((EditText) screen.birthdayDialog.findViewById(R.id.newanginPwd)).setText("demo2026");
		screen.birthdayDialog.findViewById(R.id.savePwd).performClick();
		assertEquals("原始密码不正确", Screens.toast());
		assertTrue(screen.birthdayDialog.isShowing());
	}
}
