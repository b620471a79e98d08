package com.zaltatro.fanxing.core.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zaltatro.fanxing.core.LiveAccounts;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.live.LiveServer;

/** Messages: a message left on another user's board is read back from the board, then deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LeaveMessageBoardJobTest {

	@After
	public void tearDown() {
		LiveAccounts.logOut();
	}

	@Test
	public void sentMessageIsListedAndCanBeDeleted() throws Exception {
		LiveServer server = LiveBackend.start();
		String me = LiveAccounts.newUser(server, "writer");
		String owner = LiveAccounts.newUser(server, "owner");
		LiveAccounts.login(RuntimeEnvironment.getApplication(), server, me);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationLeaveMessageActivity.class).putExtra("uid", owner);
		final InformationLeaveMessageActivity board = Robolectric.buildActivity(InformationLeaveMessageActivity.class, intent).setup().get();
		LiveBackend.await(() -> board.noDataView.getVisibility() == View.VISIBLE);

		board.onRightClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// the captcha image lands before the message is sent: Volley hands images over after a
		// 100 ms batching delay, so the main looper's clock is moved on while waiting
		ImageView code = (ImageView) dialog.findViewById(R.id.leavemessage_code_image);
		long end = System.currentTimeMillis() + 10000;
		while (code.getDrawable() == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		assertNotNull(code.getDrawable());
		((EditText) dialog.findViewById(R.id.leavemessage_message_edit)).setText("hello board");
		((EditText) dialog.findViewById(R.id.leavemessage_code_edit)).setText("1234");
		dialog.findViewById(R.id.leavemessage_send_btn).performClick();
		LiveBackend.await(() -> board.adapter.getCount() == 1);
		assertEquals("hello board", board.adapter.getItem(0).content);

		Dialog actions = InformationLeaveMessageActivity.createActionDialog(board, board.adapter.getItem(0));
		actions.show();
		actions.findViewById(R.id.leavemessage_alertdialog_delete).performClick();
		LiveBackend.await(() -> board.noDataView.getVisibility() == View.VISIBLE);
	}
}
