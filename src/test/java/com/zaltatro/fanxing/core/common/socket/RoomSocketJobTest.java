package com.zaltatro.fanxing.core.common.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.socket.entity.SocketConfigEntity;
import com.zaltatro.fanxing.core.common.socket.entity.SocketMessageEvent;
import com.zaltatro.fanxing.core.liveroom.gift.RoomLoadListener;
import com.zaltatro.fanxing.core.liveroom.gift.VisitorInfoLoader;
import com.zaltatro.fanxing.core.protocol.room.entity.LiveInfoEntity;
import com.zaltatro.fanxing.core.protocol.room.entity.VistorInfoEntity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.live.LiveServer;
import backend.live.RoomSocketServer;
import de.greenrobot.event.EventBus;

/** Entering a room as a guest and chatting over the room socket. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RoomSocketJobTest {

	/** Collects the room messages the app posts on the EventBus. */
	public static class Received {
		public final List<SocketMessageEvent> events = new ArrayList<SocketMessageEvent>();

		public void onEventMainThread(SocketMessageEvent event) {
			events.add(event);
		}
	}

	private LiveServer server;
	private Context context;
	private final List<Socket> others = new ArrayList<Socket>();

	@After
	public void tearDown() throws Exception {
		SocketManager.stopService();
		RoomInfoHolder.clear();
		for (Socket s : others) {
			s.close();
		}
	}

	/** Guest entry as the room does it: the room loader (visitor info, then Live), then the socket. */
	private VistorInfoEntity enterAsGuest(String roomId) throws Exception {
		server = LiveBackend.start();
		context = RuntimeEnvironment.getApplication();
		final AtomicReference<LiveInfoEntity> live = new AtomicReference<LiveInfoEntity>();
		final AtomicReference<VistorInfoEntity> visitor = new AtomicReference<VistorInfoEntity>();
		RoomInfoHolder.sessionKey = roomId;
		new VisitorInfoLoader().loadVisitorInfo(context, roomId, new RoomLoadListener() {
			public void onRoomLoaded(LiveInfoEntity liveInfo, VistorInfoEntity visitorInfo) {
				visitor.set(visitorInfo);
				live.set(liveInfo);
			}

			public void onRoomLoadFailed(String message) {
			}
		});
		LiveBackend.await(() -> live.get() != null);
		RoomInfoHolder.liveInfo = live.get();
		RoomInfoHolder.visitorInfo = visitor.get();
		SocketConfigEntity config = AppUtils.buildSocketEntity(context);
		new SocketSender(context, config).connect();
		final String starId = live.get().starData.userId;
		LiveBackend.await(() -> inRoom(starId, visitor.get().id));
		return visitor.get();
	}

	private boolean inRoom(String starId, String userId) {
		for (RoomSocketServer.Client c : server.rooms.clients(starId)) {
			if (c.userId().equals(userId)) {
				return true;
			}
		}
		return false;
	}

	/** A second client of the room socket, entered in the given star's room. */
	private BufferedReader join(String starId, String userId) throws Exception {
		Socket s = new Socket(server.host(), server.rooms.port());
		s.setSoTimeout(3000);
		others.add(s);
		OutputStream out = s.getOutputStream();
		out.write(("{\"cmd\":201,\"roomid\":\"" + starId + "\",\"userid\":\"" + userId
				+ "\",\"nickname\":\"n" + userId + "\",\"richlevel\":1}\n").getBytes("UTF-8"));
		out.flush();
		final String star = starId;
		final String id = userId;
		LiveBackend.await(() -> inRoom(star, id));
		return new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
	}

	/** Next message of the given command, or null when none comes within the timeout. */
	private static JSONObject next(BufferedReader in, int cmd) throws Exception {
		try {
			String line;
			while ((line = in.readLine()) != null) {
				JSONObject m = new JSONObject(line);
				if (m.getInt("cmd") == cmd) {
					return m;
				}
			}
		} catch (SocketTimeoutException e) {
			// nothing more
		}
		return null;
	}

	@Test
	public void guestGetsAVisitorNameAndJoinsTheRoomSocket() throws Exception {
		VistorInfoEntity visitor = enterAsGuest("1001");
		assertTrue(visitor.id.startsWith("-"));
		assertTrue(visitor.name.startsWith("游客"));
		assertEquals("50001", RoomInfoHolder.liveInfo.starData.userId);
		assertTrue(inRoom("50001", visitor.id));
	}

	@Test
	public void chatReachesTheRoomAndNotAnotherRoom() throws Exception {
		enterAsGuest("1001");
		BufferedReader sameRoom = join("50001", "777");
		BufferedReader otherRoom = join("50002", "778");
		Received received = new Received();
		EventBus.getDefault().register(received);
		try {
			SocketSender.sendChat("guest", 0, "0", "", 0, "hello room");
			JSONObject chat = next(sameRoom, 501);
			assertEquals("hello room", chat.getJSONObject("content").getString("chatmsg"));
			assertNull(next(otherRoom, 501));

			// a line from the other client comes back to the app as a room message
			OutputStream out = others.get(0).getOutputStream();
			out.write("{\"cmd\":501,\"nickname\":\"n777\",\"chatmsg\":\"hi guest\",\"receiverid\":\"0\"}\n".getBytes("UTF-8"));
			out.flush();
			LiveBackend.await(() -> {
				for (SocketMessageEvent e : received.events) {
					if (e.cmd == 501 && e.msg.contains("hi guest")) {
						return true;
					}
				}
				return false;
			});
		} finally {
			EventBus.getDefault().unregister(received);
		}
	}
}
