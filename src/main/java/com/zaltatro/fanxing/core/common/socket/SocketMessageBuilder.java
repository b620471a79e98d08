/*
 * Builds the JSON strings sent over the room socket: enter, leave, public chat and private chat
 * messages. A loggedIn flag chooses the enter command, and extJson, copied from the room's ext on
 * enter, is reused to build the ext object attached to chat messages.
 */
package com.zaltatro.fanxing.core.common.socket;

import android.text.TextUtils;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.socket.entity.ChatMessageEntity;
import com.zaltatro.fanxing.core.common.socket.entity.SocketConfigEntity;
import com.zaltatro.fanxing.core.common.util.Logger;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * socket消息构造器
 * 类名称：SocketMessageBuilder
 */
public final class SocketMessageBuilder {
	
	private SocketConfigEntity roomInfo;
	private boolean loggedIn = false;
	private String extJson = "";

	public SocketMessageBuilder(SocketConfigEntity roomInfo) {
		this.roomInfo = roomInfo;
	}
	
	/**
	 * Returns a new object with isAndroid "1" added. A percent sign triggers URL-decoding, and the
	 * decoded text is stored back into extJson; text that cannot be parsed yields null.
	 */
	private JSONObject buildExtJson() {
		JSONObject json = null;
		try {
			if(TextUtils.isEmpty(this.extJson)) {
				json = new JSONObject();
			} else {
				if(this.extJson.contains("%")) {
					this.extJson = URLDecoder.decode(this.extJson);
				}
				json = new JSONObject(this.extJson);
			}
			json.put("isAndroid", "1");
		} catch (Exception e) {
			
		}
		return json;
	}
	
	public final String buildEnterRoomMessage() {
		if(this.roomInfo == null) {
			Logger.logWarnTagged("SOCKET", "makeEnterRoomMessage is null");
			return null;
		}
		
		this.extJson = this.roomInfo.ext;
		
		// A key is derived only when missing: roomId, userId, nickName, richLevel and ext are
		// concatenated with a fixed salt and passed to AppUtils.md5Hex, and the result is cached
		// in roomInfo for later calls.
		if(TextUtils.isEmpty(this.roomInfo.key)) {
			String preSring = this.roomInfo.roomId + this.roomInfo.userId + 
					this.roomInfo.nickName + this.roomInfo.richLevel + this.roomInfo.ext + 
					"SOCKET_KEY_SALT";
			this.roomInfo.key = AppUtils.md5Hex(preSring.getBytes());
		}
		
		JSONObject json = new JSONObject();
		try {
			// The first enter sends cmd 201 and sets loggedIn, and every later enter sends 2201.
			// Because buildLeaveRoomMessage also sets the flag, an enter built after a leave uses
			// 2201 as well.
			if(!this.loggedIn) {
				this.loggedIn = true;
				json.put("cmd", 201);
			} else {
				json.put("cmd", 2201);
			}
			json.put("roomid", this.roomInfo.roomId);
			// Prefixing with "" sends these values as strings, so a null nickname goes out as the
			// text "null".
			json.put("staruserid", "" + this.roomInfo.starUserId);
			json.put("userid", "" + this.roomInfo.userId);
			json.put("nickname", "" + this.roomInfo.nickName);
			json.put("richlevel", this.roomInfo.richLevel);
			json.put("ismaster", this.roomInfo.isMaster);
			json.put("ext", this.roomInfo.ext);
			json.put("key", "" + this.roomInfo.key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
	
	public final String buildChatMessage(ChatMessageEntity message) {
		if(message == null) {
			return null;
		}
		JSONObject json = new JSONObject();
		try {
			json.put("cmd", 501);
			json.put("nickname", "" + message.nickName);
			json.put("richlevel", message.richLevel);
			json.put("receiverid", "" + message.receiverId);
			json.put("receivername", "" + message.receiverName);
			json.put("receiverrichlevel", message.receiverRichLevel);
			json.put("chatmsg", "" + message.chatMsg);
			// Chat always goes out with issecrect "0"; the private variant differs only in its
			// fixed receiver fields and the missing receiver rich level.
			json.put("issecrect", "0");
			json.put("ext", buildExtJson());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
	
	public final String buildLeaveRoomMessage() {
		// This sets loggedIn rather than clearing it, so any enter built afterwards uses 2201.
		this.loggedIn = true;
		JSONObject json = new JSONObject();
		try {
			json.put("cmd", 202);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
	
	public final String buildPrivateChatMessage(ChatMessageEntity message) {
		if(message == null) {
			return null;
		}
		JSONObject json = new JSONObject();
		try {
			json.put("cmd", 501);
			json.put("nickname", "" + message.nickName);
			json.put("richlevel", message.richLevel);
			json.put("receiverid", "0");
			json.put("receivername", "");
			json.put("chatmsg", "" + message.chatMsg);
			json.put("issecrect", "0");
			json.put("ext", buildExtJson());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
	
}
