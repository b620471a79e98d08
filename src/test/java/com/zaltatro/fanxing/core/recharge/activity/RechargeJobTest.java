package com.zaltatro.fanxing.core.recharge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaltatro.fanxing.core.LiveAccounts;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.information.activity.InformationMyInfoActivity;
import com.zaltatro.fanxing.recharge.activity.RechargeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.live.LiveServer;

/** My info -> recharge -> Alipay: the order is placed with the stand-in and the billing stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RechargeJobTest {

	@After
	public void tearDown() {
		LiveAccounts.logOut();
	}

	@Test
	public void alipayRechargeIsOrderedAndAnsweredUnpaid() throws Exception {
		LiveServer server = LiveBackend.start();
		String me = LiveAccounts.newUser(server, "payer");
		LiveAccounts.login(RuntimeEnvironment.getApplication(), server, me);

		// my info -> recharge
		InformationMyInfoActivity info = Robolectric.buildActivity(InformationMyInfoActivity.class).setup().get();
		info.findViewById(R.id.btn_recharge).performClick();
		Intent rechargeIntent = shadowOf(info).getNextStartedActivity();
		assertEquals(RechargeActivity.class.getName(), rechargeIntent.getComponent().getClassName());
		RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, rechargeIntent).setup().get();
		recharge.findViewById(R.id.btn_alipay).performClick();
		Intent started = shadowOf(recharge).getNextStartedActivity();
		assertEquals(AlipayActivity.class.getName(), started.getComponent().getClassName());

		final AlipayActivity alipay = Robolectric.buildActivity(AlipayActivity.class, started).setup().get();
		alipay.findViewById(R.id.btn_submit).performClick();
		LiveBackend.await(() -> alipay.alertDialog != null);
		assertTrue(alipay.orderNID.length() > 0);
		android.widget.TextView message = (android.widget.TextView) alipay.alertDialog.findViewById(R.id.msg_first);
		assertEquals(alipay.getString(R.string.fanxing_alipay_recharge_failed, "4000"), message.getText().toString());
		assertEquals("0", server.store.user(me).get("coin").getAsString());
		assertTrue(!alipay.requesting);
	}
}
