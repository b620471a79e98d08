/*
 * Gives Gson the type List<MessageEntity> that MessageListCallback parses data.list into; the
 * constructor argument is unused.
 */
package com.zaltatro.fanxing.core.protocol.message;

import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.message.entity.MessageEntity;

import java.util.List;

final class MessageListTypeToken extends TypeToken<List<MessageEntity>> {
	MessageListTypeToken(MessageListCallback callback) {
	}
}
