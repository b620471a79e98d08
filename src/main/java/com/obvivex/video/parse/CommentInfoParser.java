/*
 * Reads the object under the top-level "responseStatus" key of a comment response into a
 * ResponseStatus. The static parseData wraps the create, parse and get steps in one call.
 */
package com.obvivex.video.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.ResponseStatus;

public class CommentInfoParser {

	private ResponseStatus commentInfo;
	

	public static ResponseStatus parseData(String t){
		CommentInfoParser parser = new CommentInfoParser();
		parser.pasePageInfo(t);
		return parser.getCommentInfo();
	}
	public ResponseStatus getCommentInfo() {
		return commentInfo;
	}


	public void pasePageInfo(String data) {
		JSONObject json = JSON.parseObject(data);
		commentInfo = JSON.parseObject(json.getString("responseStatus"), ResponseStatus.class);
	}
	
}
