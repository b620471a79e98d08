/*
 * Reads a result into a ResponseStatus by parsing the root, taking the text under one key and
 * binding that text. parseData creates a new instance, runs pasePageInfo to set its field and
 * returns it, so no state carries over between calls.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.ResponseStatus;

public class DelBehaviorParser {
	private ResponseStatus delBehaviorInfo;
	
	public static ResponseStatus parseData(String jsonString) {
		DelBehaviorParser parser = new DelBehaviorParser();
		parser.pasePageInfo(jsonString);
		return parser.getDelBehaviorInfo();
	}

	public ResponseStatus getDelBehaviorInfo() {
		return delBehaviorInfo;
	}
	
	/**
	 * The status sits under "responseStatus" rather than "obvivex". Its text is bound to
	 * ResponseStatus.
	 */
	public void pasePageInfo(String jsonString){
		JSONObject rootObject = JSON.parseObject(jsonString);
		String obvivexString = rootObject.getString("responseStatus");
		delBehaviorInfo = JSON.parseObject(obvivexString, ResponseStatus.class);
	}
}
