package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.ClassificationPage;

/**
 * Binds the "obvivex" part of the response to ClassificationPage.
 */
public class ClassificationParser {
	private ClassificationPage classificationEntities;

	public static ClassificationPage JsonParseData(String jsonString) {
		ClassificationParser parser = new ClassificationParser();
		parser.loadClassification(jsonString);
		return parser.getClassificationEntities();
	}

	/**
	 * The root object is read only to pull out the "obvivex" text, which is then parsed a second
	 * time into the page type.
	 */
	private void loadClassification(String jsonString) {
		JSONObject rootObject = JSON.parseObject(jsonString);
		String obvivexString = rootObject.getString("obvivex");
		classificationEntities = JSON.parseObject(obvivexString,
				ClassificationPage.class);
	}

	public ClassificationPage getClassificationEntities() {
		return classificationEntities;
	}

}
