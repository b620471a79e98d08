package com.zaltatro.fanxing.core.recharge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.obvivex.video.activity.Screens;
import com.unionpay.uppay.PayActivity;
import com.zaltatro.fanxing.core.FromLiveTileJob;
import com.zaltatro.fanxing.core.LiveAccounts;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveTile;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.information.activity.InformationMyInfoActivity;
import com.zaltatro.fanxing.mainframe.FanxingActivity;
import com.zaltatro.fanxing.recharge.activity.RechargeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import backend.live.LiveServer;

/**
 * From the live tile, my info -> recharge -> Alipay, mobile card (Mobipay) or UnionPay card: each
 * places its order with the stand-in (UnionPay after fetching its plugin), the billing stand-ins answer
 * unpaid, and no coins are credited.
 */
public class RechargeJobTest extends FromLiveTileJob {

	private LiveServer server;

	private String me;

	/** The recharge screen as the module reaches it, for a new user; its button for one way to pay opens that screen. */
	private <T extends Activity> T pay(int button, Class<T> screen) throws Exception {
		FanxingActivity module = LiveTile.openModule();
		server = LiveBackend.start();
		me = LiveAccounts.newUser(server, "payer");
		LiveAccounts.login(RuntimeEnvironment.getApplication(), server, me);
		InformationMyInfoActivity info = Screens.start(InformationMyInfoActivity.class, LiveTile.myInfo(module));
		info.findViewById(R.id.btn_recharge).performClick();
		RechargeActivity recharge = Screens.start(RechargeActivity.class, Screens.started(info, RechargeActivity.class));
		recharge.findViewById(button).performClick();
		return Screens.start(screen, Screens.started(recharge, screen));
	}

	@Test
	public void alipayRechargeIsOrderedAndAnsweredUnpaid() throws Exception {
		final AlipayActivity alipay = pay(R.id.btn_alipay, AlipayActivity.class);
		alipay.findViewById(R.id.btn_submit).performClick();
		LiveBackend.await(() -> alipay.alertDialog != null);
		assertTrue(alipay.orderNID.length() > 0);
		TextView message = (TextView) alipay.alertDialog.findViewById(R.id.msg_first);
		assertEquals(alipay.getString(R.string.fanxing_alipay_recharge_failed, "4000"), message.getText().toString());
		assertEquals("0", server.store.user(me).get("coin").getAsString());
		assertTrue(!alipay.requesting);
	}

	@Test
	public void mobileCardRechargeIsOrderedAndAnsweredUnpaid() throws Exception {
		final MobipayActivity mobipay = pay(R.id.btn_mobipay, MobipayActivity.class);
		// a China Mobile card: 17-digit serial number, 18-digit password
		((EditText) mobipay.findViewById(R.id.card_serialno_edittext)).setText("12345678901234567");
		((EditText) mobipay.findViewById(R.id.card_passwd_edittext)).setText("123456789012345678");
		mobipay.findViewById(R.id.btn_submit).performClick();
		LiveBackend.await(() -> mobipay.alertDialog != null);
		assertTrue(mobipay.orderNID.length() > 0);
		assertTrue(!mobipay.requesting);
		assertEquals("0", server.store.user(me).get("coin").getAsString());
	}

	@Test
	public void unionPayPluginIsFetchedAndItsPaymentAnsweredUnpaid() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		final UPPayActivity uppay = pay(R.id.btn_uppay_savings_card, UPPayActivity.class);
		// without the UnionPay plugin the screen fetches it from the stand-in and opens the installer
		File archive = new File(Environment.getExternalStorageDirectory(), "UPPayPluginExPro3.0.apk");
		PackageInfo plugin = new PackageInfo();
		plugin.packageName = "com.unionpay.uppay";
		plugin.versionCode = 45;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackageArchiveInfo(archive.getPath(), plugin);
		uppay.findViewById(R.id.btn_submit).performClick();
		Intent[] install = new Intent[1];
		LiveBackend.await(() -> (install[0] = shadowOf(uppay).getNextStartedActivity()) != null);
		assertEquals(Intent.ACTION_VIEW, install[0].getAction());
		assertEquals(Uri.fromFile(archive), install[0].getData());
		assertTrue(archive.length() > 0);

		// installed, the plugin takes the order's number
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(plugin);
		uppay.findViewById(R.id.btn_submit).performClick();
		LiveBackend.await(() -> uppay.orderNo != null);

		// the plugin's payment screen answers, and the screen shows its result
		Intent payIntent = shadowOf(uppay).getNextStartedActivityForResult().intent;
		assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
		assertEquals(uppay.orderNo, payIntent.getStringExtra("tn"));
		PayActivity payScreen = Screens.start(PayActivity.class, payIntent);
		shadowOf(uppay).receiveResult(payIntent, shadowOf(payScreen).getResultCode(), shadowOf(payScreen).getResultIntent());
		AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("支付失败！", shadowOf(result).getMessage().toString());
		assertEquals("0", server.store.user(me).get("coin").getAsString());
	}
}
