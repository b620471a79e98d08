package com.zaltatro.fanxing.core.common.manager;

import android.content.Context;

import com.zaltatro.fanxing.core.common.base.entity.UserInfoChangedEvent;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.room.AccountInfoListener;
import com.zaltatro.fanxing.core.protocol.room.AccountInfoProtocol;

import de.greenrobot.event.EventBus;

/**
 * 消费（送礼、广播、点歌、充值）之后刷新当前用户的账户余额，并通知界面
 */
public final class RoomStatusManager implements AccountInfoListener {

	private static final RoomStatusManager instance = new RoomStatusManager();

	private RoomStatusManager() {
	}

	public static RoomStatusManager getInstance() {
		return instance;
	}

	/** 向服务器重新获取余额 */
	public final void update(Context context) {
		if (LoginHelper.isLoggedIn()) {
			new AccountInfoProtocol(context).request(UserManager.getInstance().getUserId(), this);
		}
	}

	public final void refresh(Context context) {
		update(context);
	}

	public final void resetStatus(Context context) {
		update(context);
	}

	/** 离开直播间 */
	public final void reset() {
	}

	@Override
	public final void onSuccess(String coin) {
		UserManager.getInstance().setCoins(coin);
		EventBus.getDefault().post(new UserInfoChangedEvent());
	}

	@Override
	public final void onFail(String errorMessage) {
	}
}
