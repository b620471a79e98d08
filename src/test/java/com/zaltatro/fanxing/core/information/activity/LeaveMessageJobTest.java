package com.zaltatro.fanxing.core.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.obvivex.video.activity.Screens;
import com.zaltatro.fanxing.core.FromLiveTileJob;
import com.zaltatro.fanxing.core.LiveAccounts;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveTile;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.information.activity.InformationMyInfoActivity;
import com.zaltatro.fanxing.mainframe.FanxingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.live.LiveServer;

/** Messages: from the live tile, a new user's own board is empty, and an empty message is refused before any request. */
public class LeaveMessageJobTest extends FromLiveTileJob {

	@Test
	public void emptyMessageIsRefusedBeforeAnyRequest() throws Exception {
		FanxingActivity module = LiveTile.openModule();
		LiveServer server = LiveBackend.start();
		String me = LiveAccounts.newUser(server, "writer");
		LiveAccounts.login(RuntimeEnvironment.getApplication(), server, me);
		InformationMyInfoActivity info = Screens.start(InformationMyInfoActivity.class, LiveTile.myInfo(module));
		info.findViewById(R.id.my_msg).performClick();
		InformationLeaveMessageActivity board = Screens.start(InformationLeaveMessageActivity.class, Screens.started(info, InformationLeaveMessageActivity.class));
		LiveBackend.await(() -> board.noDataView.getVisibility() == View.VISIBLE);

		board.onRightClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.leavemessage_message_edit)).setText("");
		((EditText) dialog.findViewById(R.id.leavemessage_code_edit)).setText("1234");
		dialog.findViewById(R.id.leavemessage_send_btn).performClick();
		assertEquals(board.getString(R.string.fanxing_my_information_leavemessage_empty), ShadowToast.getTextOfLatestToast());
		assertNull(board.loadingDialog);
		assertEquals(true, dialog.isShowing());
	}
}
