package com.obvivex.video.parser;

import com.a.a.a_2;
import com.a.a.e_2;
import com.obvivex.video.entities.TokenInfo;

public class TokenInfoParser {
	private TokenInfo accessToken;
	
	/**
	 * Each call builds its own parser, so no earlier token can leak into the result.
	 */
	public static  TokenInfo parseData(String str){
		TokenInfoParser parser = new TokenInfoParser();
		parser.paseTokenInfo(str);
		return parser.getAccessTolen();
	}
	
	/**
	 * Stays null until paseTokenInfo has run on this instance.
	 */
	public TokenInfo getAccessTolen() {
		return accessToken;
	}
	/**
	 * 解析TOKEN数据
	 * @param str
	 */
	public void paseTokenInfo(String str){

		e_2 jsonObject = a_2.parseObject(str);
		String obvivex = jsonObject.getString("VOauth");
		
		accessToken = a_2.parseObject(obvivex, TokenInfo.class);
		
	}
}
