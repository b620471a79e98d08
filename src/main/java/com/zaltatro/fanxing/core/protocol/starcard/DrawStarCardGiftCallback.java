package com.zaltatro.fanxing.core.protocol.starcard;

import com.zaltatro.fanxing.core.protocol.starcard.entity.StarCardGiftTipsEntity;

/**
 * 领取星卡礼物结果回调
 */
public interface DrawStarCardGiftCallback {
	void onSuccess(StarCardGiftTipsEntity data);

	void onFail(String errorMsg);
}
