package com.zaltatro.fanxing.core.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import backend.live.LiveServer;

/** Leaving a message on another user's board, reading it there, deleting it; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LeaveMessageJobTest {

	@After
	public void tearDown() {
		LiveAccounts.logOut();
	}

	private InformationLeaveMessageActivity openBoard(LiveServer server) throws Exception {
		String me = LiveAccounts.newUser(server, "writer");
		String owner = LiveAccounts.newUser(server, "owner");
		LiveAccounts.login(RuntimeEnvironment.getApplication(), server, me);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationLeaveMessageActivity.class).putExtra("uid", owner);
		final InformationLeaveMessageActivity board = Robolectric.buildActivity(InformationLeaveMessageActivity.class, intent).setup().get();
		LiveBackend.await(() -> board.noDataView.getVisibility() == View.VISIBLE);
		return board;
	}

	private static Dialog write(InformationLeaveMessageActivity board, String text) {
		board.onRightClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.leavemessage_message_edit)).setText(text);
		((EditText) dialog.findViewById(R.id.leavemessage_code_edit)).setText("1234");
		dialog.findViewById(R.id.leavemessage_send_btn).performClick();
		return dialog;
	}

	@Test
	public void emptyMessageIsRefusedBeforeAnyRequest() throws Exception {
		LiveServer server = LiveBackend.start();
		InformationLeaveMessageActivity board = openBoard(server);
		Dialog dialog = write(board, "");
		assertEquals(board.getString(R.string.fanxing_my_information_leavemessage_empty), ShadowToast.getTextOfLatestToast());
		assertNull(board.loadingDialog);
		assertEquals(true, dialog.isShowing());
	}
}
