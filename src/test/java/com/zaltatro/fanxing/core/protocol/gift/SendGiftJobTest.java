package com.zaltatro.fanxing.core.protocol.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import backend.live.LiveServer;

/** Sending a gift: refused without enough coins, taken from the balance otherwise. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SendGiftJobTest {

	@After
	public void tearDown() {
		UserManager.getInstance().clear();
	}

	private static String send(Context context, String giftId, String num) throws Exception {
		final AtomicReference<String> result = new AtomicReference<String>();
		new SendGiftProtocol(context).sendGift("50001", giftId, num, "1001", new SendGiftListener() {
			public void onSuccess(boolean sent) {
				result.set("sent " + sent);
			}

			public void onFailure(String error) {
				result.set("failed " + error);
			}
		});
		LiveBackend.await(() -> result.get() != null);
		return result.get();
	}

	@Test
	public void giftWithoutEnoughCoinsIsRefused() throws Exception {
		LiveServer server = LiveBackend.start();
		Context context = RuntimeEnvironment.getApplication();
		UserInfoEntity user = new UserInfoEntity();
		user.userId = "90001";
		user.token = server.store.newToken("90001");
		UserManager.getInstance().setUserInfo(user);
		long before = server.store.coins(server.store.user("90001"));

		// gift 4 costs 5000 coins
		assertEquals("failed 300", send(context, "4", "1"));
		assertEquals(before, server.store.coins(server.store.user("90001")));

		// gift 1 costs 1 coin each
		assertEquals("sent true", send(context, "1", "2"));
		assertEquals(before - 2, server.store.coins(server.store.user("90001")));
		assertTrue(before >= 2);
	}
}
