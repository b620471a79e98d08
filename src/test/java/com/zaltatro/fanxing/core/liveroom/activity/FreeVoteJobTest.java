package com.zaltatro.fanxing.core.liveroom.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveRooms;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.live.LiveServer;

/** Free votes: the room's vote pendant, the vote dialog, a vote for the star counted in the pendant. */
public class FreeVoteJobTest extends InRoomJob {

	@Test
	public void userVotesForTheStar() throws Exception {
		final LiveServer server = LiveBackend.start();
		final String userId = LiveRooms.loggedInUser(server, "vote", 0);
		room = LiveRooms.enter(server, "1010", userId);
		final LiveRoomActivity activity = room.get();
		// the pendant shows the star's votes; the user's free votes are synced
		LiveBackend.await(() -> activity.findViewById(R.id.total_vote_layout).getVisibility() == View.VISIBLE);
		LiveBackend.await(() -> RoomInfoHolder.liveStatus == 3);
		final TextView total = (TextView) activity.findViewById(R.id.total_vote_text);
		assertEquals("0", total.getText().toString());

		// the vote button: the first time explains the votes, then the vote dialog
		activity.findViewById(R.id.liveroom_send_vote_layout).performClick();
		LiveBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.vote_info_button).performClick();
		LiveBackend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.liveroom_vote_button) != null);
		Dialog vote = ShadowDialog.getLatestDialog();
		assertEquals("您现在可以投3票", ((TextView) vote.findViewById(R.id.liveroom_vote_piaoshu_textview)).getText().toString());

		vote.findViewById(R.id.liveroom_vote_button).performClick();
		LiveBackend.await(() -> "1".equals(total.getText().toString()));
		assertEquals(2, RoomInfoHolder.liveStatus);
	}
}
