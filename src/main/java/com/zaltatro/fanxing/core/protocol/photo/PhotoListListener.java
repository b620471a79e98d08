/*
 * Receives a parsed photo-list page, which can be null when parsing failed, or a failure message.
 */
package com.zaltatro.fanxing.core.protocol.photo;

import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoListInfoEntity;

public interface PhotoListListener {
    void onSuccess(PhotoListInfoEntity entity);

    void onFailure(String errorMessage);
}
