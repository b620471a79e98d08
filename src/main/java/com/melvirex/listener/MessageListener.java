/*
 * Callback that MessageReader calls once per decoded message, on the reading thread.
 */
package com.melvirex.listener;

import com.melvirex.message.Message2;

public abstract class MessageListener {
	public abstract void receiveMessage(Message2 message);

}
