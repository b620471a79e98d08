/*
 * Receives GetPendantInfoProtocol results. onSuccess may get null when the reply could not be
 * parsed.
 */
package com.zaltatro.fanxing.core.protocol.room;

import com.zaltatro.fanxing.core.protocol.room.entity.StarDreamPendantInfo;

public interface PendantInfoListener {
    void onFailure(String str);

    void onSuccess(StarDreamPendantInfo starDreamPendantInfo);
}
