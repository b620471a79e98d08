/*
 * Maps the top-level "responseStatus" object of a delete-behavior response to ResponseStatus.
 * parseData creates a parser, runs pasePageInfo and returns the stored result.
 */
package com.obvivex.video.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.ResponseStatus;

public class DelBehaviorParser {

	private ResponseStatus delBehaviorInfo;
	

	public static ResponseStatus parseData(String t){
		DelBehaviorParser parser = new DelBehaviorParser();
		parser.pasePageInfo(t);
		return parser.getDelBehaviorInfo();
	}
	public ResponseStatus getDelBehaviorInfo() {
		return delBehaviorInfo;
	}


	public void pasePageInfo(String data) {
		JSONObject json = JSON.parseObject(data);
		delBehaviorInfo = JSON.parseObject(json.getString("responseStatus"), ResponseStatus.class);
	}
	
}
