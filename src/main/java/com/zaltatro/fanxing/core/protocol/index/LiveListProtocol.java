/*
 * Loads one page of the home live list, choosing the popular-rooms endpoint or the general list
 * endpoint by type, with the app's channel name attached.
 */
package com.zaltatro.fanxing.core.protocol.index;

import android.content.Context;

import com.zaltatro.fanxing.core.common.utils.ChannelInfo;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

public final class LiveListProtocol extends BaseProtocol {

    public LiveListProtocol(Context context) {
        super(context);
    }

    public final void loadLiveList(String type, int page, int pageSize, IndexResultListener listener) {
        String quDaoName = ChannelInfo.getChannelName(this.context);
        JSONObject params = new JSONObject();
        // putOpt skips null values, so a null type or channel name is simply left out; errors are
        // ignored and the request is still sent.
        try {
            params.putOpt("type", type);
            params.putOpt("page", Integer.valueOf(page));
            params.putOpt("pageSize", Integer.valueOf(pageSize));
            params.putOpt("quDaoName", quDaoName);
        } catch (Exception e) {
        }
        String methodPath;
        // type "0" requests the popular rooms list
        if ("0".equals(type)) {
            methodPath = "MobileService.IndexService.getPopularLiveRoomList";
        } else {
            methodPath = "MobileService.IndexService.getLiveList";
        }
        // No user id is passed for this request.
        request(methodPath, params, null, new LiveListCallback(this, listener));
    }
}
