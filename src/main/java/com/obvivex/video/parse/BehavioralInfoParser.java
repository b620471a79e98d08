/*
 * Turns a response text into the ResponseStatus found under its top-level "responseStatus" key.
 * The static parseData builds a throwaway parser, runs pasePageInfo to set behavioralInfo, then
 * returns that field.
 */
package com.obvivex.video.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.ResponseStatus;

public class BehavioralInfoParser {

	private ResponseStatus behavioralInfo;
	

	public static ResponseStatus parseData(String t){
		BehavioralInfoParser parser = new BehavioralInfoParser();
		parser.pasePageInfo(t);
		return parser.getBehavioralInfo();
	}
	public ResponseStatus getBehavioralInfo() {
		return behavioralInfo;
	}


	public void pasePageInfo(String data) {
		JSONObject json = JSON.parseObject(data);
		behavioralInfo = JSON.parseObject(json.getString("responseStatus"), ResponseStatus.class);
	}
	
}
