package com.obvivex.video.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.listener.LoginListener;
import com.obvivex.video.task.CoreBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

/** The login dialog a recommendation tab opens for a guest (RecommendActiivity's friends and smart tabs), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogManagerLoginTest {

	@Test
	public void theStoredAccountLogsInClosesTheDialogAndTellsTheTab() throws Exception {
		CoreBackend.start();
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		final AtomicBoolean success = new AtomicBoolean();
		LoginDialogManager.getInstance().showDialog(screen, new LoginListener() {
			@Override
			public void loginSuccess() {
				success.set(true);
			}

			@Override
			public void loginCancel() {
			}
		});
		final Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		((EditText) dialog.findViewById(R.id.email_edit)).setText("demo");
		((EditText) dialog.findViewById(R.id.password_edit)).setText("123456");
		dialog.findViewById(R.id.register_button).performClick();
		Screens.until(() -> !dialog.isShowing());
		assertEquals("demo", ObvivexTVApp.getLoginName());
		assertTrue(success.get());
	}
}
