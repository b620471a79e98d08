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
			if(activity.progressDialog == null || !activity.progressDialog.isShowing()){
				return;
			}
			
			if(activity.countdownSeconds > 0){
				// query the order status every 10 seconds of the countdown
				if(activity.countdownSeconds % 10 == 0){
					MobipayActivity.queryOrder(activity, activity.orderId);
				}
				String msgStr = String.format("正在为您充值,请稍后...%d(s)", activity.countdownSeconds);
				activity.progressDialog.setMessage(msgStr);
				activity.countdownSeconds -= 1;
				sendEmptyMessageDelayed(1, 1000);
			}
			else{
				activity.setPaying(false);
				activity.dismissProgressDialog();
				activity.clearRechargeState();
				activity.resultDialog = DialogFactory.showNoNetworkDialog(activity.activityContext, activity.getString(R.string.fanxing_hint),
						"很抱歉，查询不到运营商的充值结果，请联系客服处理。", activity.getString(R.string.fanxing_ok), null, null, null);
			}
			
			break;
		}
	}
	
	private MobipayActivity activity;
}
