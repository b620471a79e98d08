/*
 * Handles the final Mobipay recharge result reported through RechargeResultCallback. Both outcomes
 * first clear the requesting flag, close the tip dialog and reset the countdown to 300, then show
 * an alert. On success the code also stores the recharge channel, posts an analytics event and a
 * RechargeEvent carrying the order id and amount, and refreshes room status.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.text.TextUtils;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.manager.RoomStatusManager;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;
import com.zaltatro.fanxing.core.protocol.recharge.RechargeResultCallback;
import com.zaltatro.fanxing.core.recharge.activity.entity.RechargeEvent;
import com.zaltatro.fanxing.core.recharge.config.RechargeConfig;
import com.zaltatro.stats.agent.UmsAgent;

import de.greenrobot.event.EventBus;

final class MobipayResultListener implements RechargeResultCallback
{
    MobipayResultListener(MobipayActivity activity){
        this.activity = activity;
    }
	@Override
	public final void onRechargeSuccess(){
		MobipayActivity.setRequesting(activity, false);
		activity.closeTipDialog();
		MobipayActivity.resetDelayTime(activity, 300);
		String title = activity.getString(R.string.fanxing_hint);
		String okText = activity.getString(R.string.fanxing_ok);
		// Only this alert gets a button listener, so only a successful recharge finishes the
		// activity when OK is pressed.
		activity.alertDialog = DialogFactory.showNoNetworkDialog(activity.activityContext, title,
                "恭喜，充值成功！", okText, null,new MobipayExitClickListener(this), null);

		new RechargeConfig(activity.activityContext).setRechargeChannel("MOBIPAY_CHANNEL");
		UmsAgent.postEvent(activity.activity, "app_recharge", activity.money);
		EventBus.getDefault().post(new RechargeEvent("MOBIPAY", activity.orderNID, activity.money));
		
		RoomStatusManager.getInstance().refresh(activity.activityContext);
	}

	@Override
	public final void onRechargeFailure(String paramString){
		// A null or empty failure message falls back to a fixed text, so the alert always has
		// content.
		if(TextUtils.isEmpty(paramString)){
			paramString = "很抱歉，查询不到运营商的充值结果，请联系客服处理。";
		}
		MobipayActivity.setRequesting(activity, false);
		activity.closeTipDialog();
		MobipayActivity.resetDelayTime(activity, 300);
		activity.alertDialog = DialogFactory.showNoNetworkDialog(activity.activityContext, activity.getString(R.string.fanxing_hint),
				paramString, activity.getString(R.string.fanxing_ok), null, null, null);
	}
	
	/**
	 * Not private, because MobipayExitClickListener reads it to finish the activity.
	 */
	final MobipayActivity activity;
}
