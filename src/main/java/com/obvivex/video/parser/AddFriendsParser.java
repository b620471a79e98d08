/*
 * Maps a JSON response onto a ResponseEnvelope through JsonUtils and keeps only its
 * ResponseStatus. parseData builds a new parser, runs pasePageInfo, then reads the stored status
 * back.
 */
package com.obvivex.video.parser;

import com.obvivex.video.entities.lib.ResponseEnvelope;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.JsonUtils;

public class AddFriendsParser {

	/**
	 * Holds the status from the last pasePageInfo call; it is null until that call runs.
	 */
	private ResponseStatus addFriendsInfo;
	
	public static ResponseStatus parseData(String str){
		
		AddFriendsParser parser = new AddFriendsParser();
		parser.pasePageInfo(str);
		return parser.getAddFriendslInfo();
	}
	

	
	public ResponseStatus getAddFriendslInfo() {
		return addFriendsInfo;
	}
	
	public void pasePageInfo(String str){
		
		ResponseEnvelope response = JsonUtils.getBean(str, ResponseEnvelope.class);
		addFriendsInfo=response.getResponseStatus();
	}
}
