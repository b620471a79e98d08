/*
 * Binds the text held under one key of the response to a MessageResponse. The static parseData
 * creates a parser, lets pasePageInfo fill its field and returns that field, so each call works on
 * its own instance.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.MessageResponse;

public class CommentParser {
	private MessageResponse commentInfo;

	public static MessageResponse parseData(String jsonString) {
		CommentParser parser = new CommentParser();
		parser.pasePageInfo(jsonString);
		return parser.getCommentInfo();
	}

	public MessageResponse getCommentInfo() {
		return commentInfo;
	}

	/**
	 * The result sits under "responseStatus", not "obvivex". Its text is bound to MessageResponse.
	 */
	public void pasePageInfo(String jsonString) {
		JSONObject rootObject = JSON.parseObject(jsonString);
		String obvivexString = rootObject.getString("responseStatus");
		commentInfo = JSON.parseObject(obvivexString, MessageResponse.class);
	}
}
