/*
 * Turns the Alipay payment result into UI and bookkeeping; it arrives as message 1 carrying a
 * semicolon-separated string. resultStatus 9000 clears requesting and shows a dialog whose button
 * finishes the activity. It also saves the selection and channel, logs a stats event, posts a
 * RechargeEvent and refreshes room status. Any status other than 9000 and 6001 clears requesting
 * and shows a failure dialog with the status inserted. Status 6001 does nothing here.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.stats.agent.UmsAgent;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.manager.RoomStatusManager;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;
import com.zaltatro.fanxing.core.recharge.activity.entity.RechargeEvent;

import de.greenrobot.event.EventBus;

final class AlipayResultHandler extends Handler {

	final AlipayActivity activity;

	AlipayResultHandler(AlipayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 1: {
				// msg.obj must be a String; it is split on ';' into a JSON object, and optString
				// gives an empty string when resultStatus is missing, which falls into the failure
				// branch.
				String resultState = AppUtils.parseParamsToJson((String) msg.obj, ";").optString("resultStatus");
				if ("9000".equals(resultState)) { // 支付成功
					AlipayActivity.setRequesting(activity, false);
					String title = activity.getString(R.string.fanxing_hint);
					String ok = activity.getString(R.string.fanxing_ok);
					String strResult = activity.getString(R.string.fanxing_alipay_succeeded);
					// Only the success dialog gets a button listener; the failure dialog below is
					// passed null for it.
					AlipayResultDismissListener leftListener = new AlipayResultDismissListener(this);
					activity.alertDialog = DialogFactory.showNoNetworkDialog(activity.activityContext, title,
							strResult, ok, null, leftListener, null);
					// Index, custom amount and channel tag are written to the recharge settings
					// before the stats event and RechargeEvent go out.
					activity.settings.setRechargeSuccessPosition(activity.selectedMoneyIndex);
					activity.settings.setRechargeSuccessMoney(activity.customStarCoin);
					activity.settings.setRechargeChannel("ALIPAY_CHANNEL");
					UmsAgent.postEvent(activity.activity, "app_recharge", activity.money);// 统计充值方式
					EventBus.getDefault().post(new RechargeEvent("ALIPAY", activity.orderNID, activity.money));
					RoomStatusManager.getInstance().refresh(activity.activityContext);

				} else if (!"6001".equals(resultState)) { // 付款失败
					AlipayActivity.setRequesting(activity, false);
					String title = activity.getString(R.string.fanxing_hint);
					String ok = activity.getString(R.string.fanxing_ok);
					String strResult = activity.getString(R.string.fanxing_alipay_recharge_failed, resultState);
					activity.alertDialog = DialogFactory.showNoNetworkDialog(activity.activityContext, title, strResult,
							ok, null, null, null);
				}
				break;
			}
			default:
				break;
		}
	}

}
