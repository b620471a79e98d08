package com.zaltatro.fanxing.core.liveroom.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveRooms;
import com.zaltatro.fanxing.core.R;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.live.LiveServer;

/** The room menu's paid messages: a broadcast (500 coins) and a fly screen (1000 coins), shown in the room. */
public class PaidMessageJobTest extends InRoomJob {

	/** Everything the view shows, in turn (the animations clear it again when they end). */
	private static List<String> shown(TextView view) {
		final List<String> texts = new ArrayList<String>();
		view.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				texts.add(s.toString());
			}
		});
		return texts;
	}

	/** Opens the menu entry's send page, types the text and sends it. */
	private static void send(LiveRoomActivity activity, int action, String text) throws Exception {
		final String tag = LiveRoomSendBroadcastFragment.class.getName();
		LiveRooms.menu(activity, action);
		LiveBackend.await(() -> activity.fragmentManager.findFragmentByTag(tag) != null
				&& activity.fragmentManager.findFragmentByTag(tag).isResumed());
		LiveRoomSendBroadcastFragment page = (LiveRoomSendBroadcastFragment) activity.fragmentManager.findFragmentByTag(tag);
		((EditText) page.getView().findViewById(R.id.breadcast_edit)).setText(text);
		// the page takes a send at most every second (by the clock)
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		page.getView().findViewById(R.id.send_btn).performClick();
	}

	private static long coins(LiveServer server, String userId) {
		return server.store.coins(server.store.user(userId));
	}

	@Test
	public void broadcastIsPaidAndScrollsInTheRoom() throws Exception {
		final LiveServer server = LiveBackend.start();
		final String userId = LiveRooms.loggedInUser(server, "cast", 2000);
		room = LiveRooms.enter(server, "1008", userId);
		final List<String> texts = shown((TextView) room.get().findViewById(R.id.broadcast_text));

		send(room.get(), 4, "大家好");
		LiveBackend.await(() -> coins(server, userId) == 1500);
		LiveBackend.await(() -> texts.toString().contains("大家好"));
	}

	@Test
	public void flyScreenIsPaidAndFliesInTheRoom() throws Exception {
		final LiveServer server = LiveBackend.start();
		final String userId = LiveRooms.loggedInUser(server, "fly", 2000);
		room = LiveRooms.enter(server, "1008", userId);
		final List<String> texts = shown((TextView) room.get().findViewById(R.id.single_fly_screen_text));

		send(room.get(), 5, "飞起来");
		LiveBackend.await(() -> coins(server, userId) == 1000);
		LiveBackend.await(() -> texts.toString().contains("飞起来"));
	}
}
