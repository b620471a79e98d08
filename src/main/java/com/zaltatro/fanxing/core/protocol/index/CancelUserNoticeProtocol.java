/*
 * Sends a request to cancel the current user's ad notice for one star and reports back through
 * CancelUserNoticeCallback.
 */
package com.zaltatro.fanxing.core.protocol.index;

import android.content.Context;

import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

public final class CancelUserNoticeProtocol extends BaseProtocol {

    public CancelUserNoticeProtocol(Context context) {
        super(context);
    }

    public final void cancelUserNotice(
            final String starUserId, final CancelUserNoticeListener listener) {
        final JSONObject params = new JSONObject();
        // A failed put is only logged, and the request still goes out, possibly without
        // starUserId.
        try {
            params.put("starUserId", starUserId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The current user id from UserManager is passed as the request's user argument.
        request("MobileService.IndexService.cancelUserADNotice", params,
                UserManager.getInstance().getUserId(),
                new CancelUserNoticeCallback(this, listener));
    }

}
