package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveRooms;
import com.zaltatro.fanxing.core.R;

import org.junit.Test;

import backend.live.LiveServer;

/** The room's audience tab lists the viewers the room poller fetches, the user among them. */
public class AudienceListJobTest extends InRoomJob {

	@Test
	public void audienceTabListsTheViewers() throws Exception {
		final LiveServer server = LiveBackend.start();
		final String userId = LiveRooms.loggedInUser(server, "viewer", 0);
		room = LiveRooms.enter(server, "1011", userId);
		final LiveRoomActivity activity = room.get();
		final String nickName = server.store.user(userId).get("nickName").getAsString();

		activity.findViewById(R.id.tab_audience_layout).performClick();
		LiveBackend.await(() -> {
			LiveRoomAudienceFragment audience = null;
			for (android.support.v4.app.Fragment f : activity.fragmentManager.getFragments()) {
				if (f instanceof LiveRoomAudienceFragment) {
					audience = (LiveRoomAudienceFragment) f;
				}
			}
			ListView list = audience == null || audience.getView() == null ? null
					: (ListView) audience.getView().findViewById(R.id.audience_list);
			if (list == null || list.getAdapter() == null) {
				return false;
			}
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				View row = list.getAdapter().getView(i, null, list);
				if (nickName.equals(((TextView) row.findViewById(R.id.audience_username)).getText().toString())) {
					return true;
				}
			}
			return false;
		});
	}
}
