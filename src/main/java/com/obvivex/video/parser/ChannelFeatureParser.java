/*
 * Parses a channel feature JSON response into a map from each top-level FeatureTag name to that
 * tag, with its second- and third-level tags nested inside. Each level's value string is itself a
 * JSON array that is parsed in turn: tagValue into FeatureSecondTag, tagSecValue into
 * FeatureThirdTag, and tagThrValue into FeatureOption. The shared lists secondaryFeatures and
 * thirdFeatures act as scratch buffers. Each is cleared at the start of its parse and copied into
 * the parent right after, so that copy must happen before the next call clears it.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.FeatureOption;
import com.obvivex.video.entities.FeatureSecondTag;
import com.obvivex.video.entities.FeatureTag;
import com.obvivex.video.entities.FeatureThirdTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChannelFeatureParser{

	private List<FeatureThirdTag> secondaryFeatures = new ArrayList<FeatureThirdTag>();
	private List<FeatureOption> thirdFeatures = new ArrayList<FeatureOption>();
	/**
	 * Keyed by FeatureTag name; a later tag with the same name replaces the earlier one.
	 */
	private HashMap<String, FeatureTag> channelFeatureMap = new HashMap<String, FeatureTag>();
	
	
	private void parseFeatureGroup(FeatureTag featureTag) {
		List<FeatureSecondTag> beans = JSON.parseArray(featureTag.tagValue, FeatureSecondTag.class);
		for (int i = 0; i < beans.size(); i++) {
			FeatureSecondTag featureSecondTag = beans.get(i);
			parseSecondaryGroup(featureSecondTag);
			// addAll copies the entries out of the shared buffer before the next
			// parseSecondaryGroup call clears it. Storing the buffer itself would leave every
			// second-level tag holding the same list.
			featureSecondTag.featureSecContents.addAll(secondaryFeatures);
			featureTag.featureContents.add(featureSecondTag);
		}
		channelFeatureMap.put(featureTag.name, featureTag);
	}
	
	
	/**
	 * 获取二级特征条件
	 * @param featureSecondTag
	 */
	private void parseSecondaryGroup(FeatureSecondTag featureSecondTag){
		// Clearing first keeps the entries of the previous second-level tag out of this one.
		secondaryFeatures.clear();
		List<FeatureThirdTag> features = JSON.parseArray(featureSecondTag.tagSecValue, FeatureThirdTag.class);
		for (int i = 0; i < features.size(); i++) {
			FeatureThirdTag featureThirdTag = features.get(i);
			parseThirdGroup(featureThirdTag);
			// Copied now because the next parseThirdGroup call clears thirdFeatures.
			featureThirdTag.featureThrContents.addAll(thirdFeatures);
			secondaryFeatures.add(featureThirdTag);
		}
	}
	
	
	
	/**
	 * 获取三级特征条件
	 * @param featureThirdTag
	 */
	private void parseThirdGroup(FeatureThirdTag featureThirdTag){
		
		// Clearing first drops the options of the previous third-level tag.
		thirdFeatures.clear();
		List<FeatureOption> options = JSON.parseArray(featureThirdTag.tagThrValue, FeatureOption.class);
		for (int i = 0; i < options.size(); i++) {
			thirdFeatures.add(options.get(i));
		}
	}
	
	public static HashMap<String, FeatureTag> jsonParseData(String str){
		ChannelFeatureParser parser = new ChannelFeatureParser();
		parser.jsonParse(str);
		return parser.getChannelFeatureHashMap();
	}
	
	public HashMap<String, FeatureTag> getChannelFeatureHashMap() {
		return channelFeatureMap;
	}
	
	public void jsonParse(String str){
		JSONObject jsonObject = JSON.parseObject(str);
		String json = jsonObject.getJSONObject("obvivex").getString("list");
		List<FeatureTag> beans = JSON.parseArray(json, FeatureTag.class);
		for (int i = 0; i < beans.size(); i++) {
			FeatureTag featureTag = beans.get(i);
			parseFeatureGroup(featureTag);
		}
		
	}
	
	
}
