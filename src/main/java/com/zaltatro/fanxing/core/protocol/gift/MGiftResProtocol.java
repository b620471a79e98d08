/*
 * Requests the gift effect resource list with no body and no token, handing a MGiftResCallback to
 * request.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

public final class MGiftResProtocol extends BaseProtocol {

	public MGiftResProtocol(Context context) {
		super(context);
	}

	public final void requestMGiftRes(GiftResListener listener) {
		request("MobileService.GiftService.getMGiftRes", null, null, new MGiftResCallback(this, listener));
	}

}
