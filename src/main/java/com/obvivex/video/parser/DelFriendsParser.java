/*
 * Gets a ResponseStatus by binding the whole input to the typed ResponseEnvelope through JsonUtils
 * and taking its status member, instead of walking JSONObject keys by hand. parseData returns what
 * pasePageInfo stored.
 */
package com.obvivex.video.parser;

import com.obvivex.video.entities.lib.ResponseEnvelope;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.JsonUtils;

public class DelFriendsParser {
    private ResponseStatus delFriendsInfo;
	
	public static ResponseStatus parseData(String jsonString) {
		DelFriendsParser parser = new DelFriendsParser();
		parser.pasePageInfo(jsonString);
		return parser.getDelFriendslInfo();
	}

	public ResponseStatus getDelFriendslInfo() {
		return delFriendsInfo;
	}
	
	public void pasePageInfo(String jsonString){
		delFriendsInfo = JsonUtils.getBean(jsonString, ResponseEnvelope.class).getResponseStatus();
	}
}
