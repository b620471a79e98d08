package com.zaltatro.fanxing.core.liveroom.activity;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveRooms;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.information.activity.InformationTaInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.live.LiveServer;

/** Grabbing a seat: the video area opens the seats, a seat is paid with tickets and shows its holder. */
public class GrabSeatJobTest extends InRoomJob {

	@Test
	public void userGrabsTheFirstSeat() throws Exception {
		final LiveServer server = LiveBackend.start();
		final String userId = LiveRooms.loggedInUser(server, "seat", 2000);
		room = LiveRooms.enter(server, "1007", userId);
		final LiveRoomActivity activity = room.get();
		LiveBackend.await(() -> activity.grabseatFragment != null && activity.grabseatFragment.isResumed());
		final LiveRoomGrabseatFragment seats = activity.grabseatFragment;

		activity.findViewById(R.id.video_layout).performClick();
		LiveBackend.await(() -> seats.seatInfoMap.size() == 4);
		final View seat = seats.getView().findViewById(R.id.grab_seat_layout_1);
		seat.performClick();

		// a seat costs 1200, that is 12 tickets
		Dialog tickets = ShadowDialog.getLatestDialog();
		EditText count = (EditText) tickets.findViewById(R.id.ticket_count_edit);
		assertEquals("12", count.getText().toString());
		tickets.findViewById(R.id.ok_btn).performClick();
		LiveBackend.await(() -> server.store.coins(server.store.user(userId)) == 800);

		// the room hears of it (606) and the seat shows its new holder
		final String nickName = server.store.user(userId).get("nickName").getAsString();
		LiveBackend.await(() -> seat.findViewById(R.id.grab_seat_user).getVisibility() == View.VISIBLE
				&& nickName.equals(((TextView) seat.findViewById(R.id.grab_seat_user_nickname_text)).getText().toString()));
	}

	@Test
	public void moreMenuOpensTheStarsProfile() throws Exception {
		final LiveServer server = LiveBackend.start();
		final String userId = LiveRooms.loggedInUser(server, "seatfan", 0);
		room = LiveRooms.enter(server, "1007", userId);
		final LiveRoomActivity activity = room.get();
		LiveBackend.await(() -> activity.grabseatFragment != null && activity.grabseatFragment.isResumed());
		final LiveRoomGrabseatFragment seats = activity.grabseatFragment;
		activity.findViewById(R.id.video_layout).performClick();

		// the more menu's header is the star: it opens the star's profile, not the user's own
		shadowOf(activity).clearNextStartedActivities();
		seats.getView().findViewById(R.id.more_image).performClick();
		seats.morePopupWindow.getContentView().findViewById(R.id.user_layout).performClick();
		Intent profile = shadowOf(activity).getNextStartedActivity();
		assertEquals(InformationTaInfoActivity.class.getName(), profile.getComponent().getClassName());
		assertEquals(server.store.roomById("1007").get("userId").getAsString(), profile.getStringExtra("user_id"));
	}
}
