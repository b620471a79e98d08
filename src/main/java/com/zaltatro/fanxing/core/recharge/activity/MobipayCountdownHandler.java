/*
 * Runs a once-per-second countdown while a Mobipay order is pending and the activity's wait dialog
 * is showing. Each message 1 updates the dialog text with the seconds left, queries the order when
 * the count is a multiple of ten, decrements the count and posts itself again one second later.
 * When the count reaches zero, the handler clears the requesting flag, closes the dialog, resets
 * the count to 300 and shows a failure alert.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.os.Handler;
import android.os.Message;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;

final class MobipayCountdownHandler extends Handler
{
	MobipayCountdownHandler(MobipayActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch(msg.what){
		case 1:
			// If the wait dialog is absent or closed, the handler returns without posting again,
			// which ends the loop.
			if(activity.dialogWait == null || !activity.dialogWait.isShowing()){
				return;
			}
			
			if(activity.delayTime > 0){
				// query the order status every 10 seconds of the countdown
				if(activity.delayTime % 10 == 0){
					MobipayActivity.queryOrder(activity, activity.orderNID);
				}
				String msgStr = String.format("正在为您充值,请稍后...%d(s)", activity.delayTime);
				activity.dialogWait.setMessage(msgStr);
				activity.delayTime -= 1;
				sendEmptyMessageDelayed(1, 1000);
			}
			else{
				// Example: starting from 300, queries run at 300, 290 and so on down to 10, and
				// this branch runs on the message after 1 is shown.
				MobipayActivity.setRequesting(activity, false);
				activity.closeTipDialog();
				MobipayActivity.resetDelayTime(activity, 300);
				activity.alertDialog = DialogFactory.showNoNetworkDialog(activity.activityContext, activity.getString(R.string.fanxing_hint),
						"很抱歉，查询不到运营商的充值结果，请联系客服处理。", activity.getString(R.string.fanxing_ok), null, null, null);
			}
			
			break;
		}
	}
	
	private MobipayActivity activity;
}
