package com.zaltatro.fanxing.core.liveroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveRooms;
import com.zaltatro.fanxing.core.R;

import org.junit.Test;

import java.time.Duration;

import backend.live.LiveServer;

/** A signed-in user's stars: synced on entry, one sent to the star; the room's fans tabs list the giver. */
public class RoomFansJobTest extends InRoomJob {

	@Test
	public void fansTabListsTheGiver() throws Exception {
		final LiveServer server = LiveBackend.start();
		final String userId = LiveRooms.loggedInUser(server, "fan", 500);
		room = LiveRooms.enter(server, "1013", userId);
		final LiveRoomActivity activity = room.get();
		// the send-star button shows the stars the user has today (synced on entry); sending one counts it
		final TextView stars = (TextView) activity.findViewById(R.id.liveroom_send_star_count_text);
		LiveBackend.await(() -> "10".equals(stars.getText().toString().trim()));
		activity.findViewById(R.id.liveroom_send_star_layout).performClick();
		LiveBackend.await(() -> "9".equals(stars.getText().toString().trim())
				&& "1".equals(((TextView) activity.findViewById(R.id.total_star_text)).getText().toString()));
		final String nickName = server.store.user(userId).get("nickName").getAsString();

		activity.findViewById(R.id.tab_fans_layout).performClick();
		// the fans lists load 15 s after the tab's page is made, then every 30 s
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
		LiveBackend.await(() -> fans(activity) != null && fans(activity).liveFansFrame.isShown()
				&& fans(activity).liveFansAdapter.getCount() > 0
				&& nickName.equals(fans(activity).liveFansAdapter.getItem(0).nickName)
				&& fans(activity).thirtyFansAdapter.getCount() > 0 && fans(activity).superFansAdapter.getCount() > 0);

		// the 30-day and super tabs show their own lists, the giver in them too
		final LiveRoomFansFragment fans = fans(activity);
		fans.getView().findViewById(R.id.thirty_days_radiobtn).performClick();
		assertTrue(fans.thirtyFansFrame.isShown() && !fans.liveFansFrame.isShown());
		assertEquals(nickName, fans.thirtyFansAdapter.getItem(0).nickName);
		fans.getView().findViewById(R.id.super_radiobtn).performClick();
		assertTrue(fans.superFansFrame.isShown() && !fans.thirtyFansFrame.isShown());
		assertEquals(nickName, fans.superFansAdapter.getItem(0).nickName);
	}

	private static LiveRoomFansFragment fans(LiveRoomActivity activity) {
		for (android.support.v4.app.Fragment f : activity.fragmentManager.getFragments()) {
			if (f instanceof LiveRoomFansFragment && ((LiveRoomFansFragment) f).liveFansAdapter != null) {
				return (LiveRoomFansFragment) f;
			}
		}
		return null;
	}
}
