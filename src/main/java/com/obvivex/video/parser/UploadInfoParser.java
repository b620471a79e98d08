/*
 * Reads the responseStatus object of an upload response with org.json and maps it onto a
 * ResponseStatus through JsonMapper. parseData runs pasePageInfo on a new parser and returns the
 * stored status.
 */
package com.obvivex.video.parser;

import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.lib.JsonMapper;

import org.json.JSONObject;

public class UploadInfoParser {
	private ResponseStatus uploadInfo;
	
	
	public static ResponseStatus parseData(String str) throws IllegalAccessException, InstantiationException{
		
		UploadInfoParser parser = new UploadInfoParser();
		parser.pasePageInfo(str);
		return parser.getUploadlInfo();
	}
	
	
	public ResponseStatus getUploadlInfo() {
		return uploadInfo;
	}

	public void pasePageInfo(String str) throws IllegalAccessException, InstantiationException{
		
		JSONObject jsonObject=null;
		// Malformed JSON or a missing responseStatus key is swallowed. JsonMapper then receives
		// either null or the whole response object.
		try {
			jsonObject = new JSONObject(str);
			jsonObject = jsonObject.getJSONObject("responseStatus");
		} catch (Exception e) {
		}
		uploadInfo = (ResponseStatus) JsonMapper.fromJson(ResponseStatus.class, jsonObject);
		
	}
}
