/*
 * Adapts MESSAGE pushes to a simpler callback that gets the sender from the From header and the
 * body decoded as UTF-8.
 */
package com.melvirex.handler;

import com.melvirex.constant.HeaderKey;
import com.melvirex.constant.PushType;
import com.melvirex.client.PushClient;
import com.melvirex.message.Message2;
import java.io.UnsupportedEncodingException;

public abstract class MessageHandler extends PushHandler{
	@Override
	public PushType getPushType(){
		return PushType.MESSAGE;
	}
	@Override
	public void receive(Message2 message,PushClient client){
		String from=message.getHeader(HeaderKey.From.name());
		String body=null;
		try {
			body=new String(message.getBody(),"UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// If decoding failed, body is passed as null.
		receive(from, body);
	}
	public abstract void receive(String from,String body);
}
