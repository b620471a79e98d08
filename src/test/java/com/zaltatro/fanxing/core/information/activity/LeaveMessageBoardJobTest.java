package com.zaltatro.fanxing.core.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.obvivex.video.activity.Screens;
import com.zaltatro.fanxing.core.FromLiveTileJob;
import com.zaltatro.fanxing.core.LiveAccounts;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveTile;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.mainframe.FanxingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.live.LiveServer;

/** Messages: from the live tile, a followed star's board reads its messages, takes one, and deletes it again. */
public class LeaveMessageBoardJobTest extends FromLiveTileJob {

	@Test
	public void aStarsBoardIsReadWrittenAndCleared() throws Exception {
		FanxingActivity module = LiveTile.openModule();
		LiveServer server = LiveBackend.start();
		// the data file's user tester (90001) follows 小雨 (50001), whose board holds two messages
		LiveAccounts.login(RuntimeEnvironment.getApplication(), server, "90001");
		InformationTaInfoActivity page = FollowedPage.open(module, "50001");
		assertEquals("2", page.messageCountView.getText().toString());
		page.findViewById(R.id.ta_msg).performClick();
		InformationLeaveMessageActivity board = Screens.start(InformationLeaveMessageActivity.class, Screens.started(page, InformationLeaveMessageActivity.class));
		LiveBackend.await(() -> board.adapter.getCount() == 2);
		assertEquals("唱得真好听", board.adapter.getItem(0).content);
		assertEquals("测试用户", board.adapter.getItem(0).nickName);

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
		LiveBackend.await(() -> board.adapter.getCount() == 3);
		assertEquals("hello board", board.adapter.getItem(0).content);

		// a tap on the message opens its menu, whose delete removes it
		ListView list = board.findViewById(android.R.id.list);
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		board.actionDialog.findViewById(R.id.leavemessage_alertdialog_delete).performClick();
		LiveBackend.await(() -> board.adapter.getCount() == 2);
		assertEquals("唱得真好听", board.adapter.getItem(0).content);
	}
}
