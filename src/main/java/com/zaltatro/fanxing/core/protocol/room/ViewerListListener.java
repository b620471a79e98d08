/*
 * Receives the parsed viewer list and the raw "data" object. Either may be null.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.zaltatro.fanxing.core.protocol.room.entity.ViewerListInfoEntity;

import org.json.JSONObject;

public interface ViewerListListener {
    void onLoaded(ViewerListInfoEntity viewerListInfoEntity, JSONObject jSONObject);
}
