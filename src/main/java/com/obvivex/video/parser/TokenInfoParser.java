/*
 * Reads the object under the VOauth key of a JSON response and maps it onto a TokenInfo. parseData
 * runs paseTokenInfo on a new parser and returns the stored token.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.TokenInfo;

public class TokenInfoParser {
	private TokenInfo accessToken;
	
	public static  TokenInfo parseData(String str){
		TokenInfoParser parser = new TokenInfoParser();
		parser.paseTokenInfo(str);
		return parser.getAccessTolen();
	}
	
	public TokenInfo getAccessTolen() {
		return accessToken;
	}
	/**
	 * 解析TOKEN数据
	 * @param str
	 */
	public void paseTokenInfo(String str){

		JSONObject jsonObject = JSON.parseObject(str);
		// The token object is read from VOauth rather than from obvivex.
		String obvivex = jsonObject.getString("VOauth");
		
		accessToken = JSON.parseObject(obvivex, TokenInfo.class);
		
	}
}
