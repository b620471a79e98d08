/*
 * Captures the generic type List<PhotoCommentEntity> so Gson can rebuild the comment list inside
 * GetCommentCallback.
 */
package com.zaltatro.fanxing.core.protocol.photo;

import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoCommentEntity;

import java.util.List;

/**
 * 列表解析器
 */
final class CommentListTypeToken extends TypeToken<List<PhotoCommentEntity>> {

    CommentListTypeToken(GetCommentCallback getCommentCallback) {
        super();
    }

}
