/*
 * Maps a star detail JSON string directly onto a StarInfo2 through JsonUtils. parseData creates a
 * parser, runs parse and returns the stored object.
 */
package com.obvivex.video.parser;

import com.obvivex.video.entities.lib.StarInfo2;
import com.obvivex.video.util.JsonUtils;

/**
 * <p>模块描述：明星详情信息解析器</p>
 *
 */
public class  StarDetailParser {

	
	private StarInfo2 starDetail;
	
	
	public static StarInfo2 parseData(String str){
		
		StarDetailParser parser = new StarDetailParser();
		parser.parse(str);
		return parser.getStarDetailInfo();
	}
	
	public StarInfo2 getStarDetailInfo() {
		return starDetail;
	}

	
	public void parse(String str){
		starDetail = JsonUtils.getBean(str, StarInfo2.class);
		
	}
}
