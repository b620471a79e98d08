/*
 * Builds a PrivatePersonPage from the object under "obvivex" and appends PrivatePersonInfo
 * entries, parsed from the page's list string, to the page's entry list. JsonParseData creates a
 * parser, runs loadPrivatePersons and returns the page it set.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.PrivatePersonInfo;
import com.obvivex.video.entities.PrivatePersonPage;

import java.util.List;

public class PrivatePersonParser {
	private PrivatePersonPage privatePersonInfos;

	public static PrivatePersonPage JsonParseData(String jsonString) {
		PrivatePersonParser parser = new PrivatePersonParser();
		parser.loadPrivatePersons(jsonString);
		return parser.getPrivatePersonInfos();
	}

	/**
	 * The page comes from "obvivex". Its list field, a JSON string, holds the entries.
	 */
	private void loadPrivatePersons(String jsonString) {
		JSONObject rootObject = JSON.parseObject(jsonString);
		String obvivexString = rootObject.getString("obvivex");
		privatePersonInfos = JSON.parseObject(obvivexString,PrivatePersonPage.class);

		// The page holds its entries only as JSON text, so they are parsed again here: for example
		// "[{...}]" yields one entry.
		List<PrivatePersonInfo> videoInfos = JSON.parseArray(
				privatePersonInfos.getList(),PrivatePersonInfo.class);

		for (int i = 0; i < videoInfos.size(); i++) {
			PrivatePersonInfo videoInfo = videoInfos.get(i);
			privatePersonInfos.getPrivatePersonInfo().add(videoInfo);
		}
	}

	public PrivatePersonPage getPrivatePersonInfos() {
		return privatePersonInfos;
	}
}
