/*
 * Turns a channel filter JSON response into a list of FilterCategory objects, each filled with its
 * FilterItem subcategories. JsonPaseColumn reads the array under obvivex.list. For every category,
 * it parses the category's own list string into items and appends them to its categorys list.
 * Results accumulate in channelColumns, so calling JsonPaseColumn twice on one parser adds both
 * responses.
 */
package com.obvivex.video.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.FilterCategory;
import com.obvivex.video.entities.FilterItem;

import java.util.ArrayList;
import java.util.List;

public class ChannelColumnParser{

	private ArrayList<FilterCategory> channelColumns = new ArrayList<FilterCategory>();

	private String[] splitValues(FilterItem filterItem) {
		// Removes every double quote and square bracket from the raw values text, then splits on
		// commas. For example, ["a","b"] becomes the two strings a and b.
		return filterItem.values.replaceAll("\"", "").replaceAll("\\[", "").replaceAll("\\]", "").split(",");
	}
	
	public static ArrayList<FilterCategory> jsonParseData(String str){
		
		ChannelColumnParser parser = new ChannelColumnParser();
		parser.JsonPaseColumn(str);
		return parser.getChannerlColumns();
	}
	
	public void JsonPaseColumn(String str){
		
		JSONObject jsonObject = JSON.parseObject(str);
		String json = jsonObject.getJSONObject("obvivex").getString("list");
		List<FilterCategory> beans = JSON.parseArray(json, FilterCategory.class);
		for (int i = 0; i < beans.size(); i++) {
			FilterCategory filterCategory = beans.get(i);
			jsonPaseCategory(filterCategory.list,filterCategory.categorys);
			channelColumns.add(filterCategory);
		}
	}

	public ArrayList<FilterCategory> getChannerlColumns() {
		return channelColumns;
	}

	

	/**
	 * 获取频道二级分类
	 * 
	 * @param jsonString
	 */
	public void jsonPaseCategory(String jsonString,ArrayList<FilterItem> filterItems) {
		List<FilterItem> categorys = JSON.parseArray(jsonString, FilterItem.class);
		for (int i = 0; i < categorys.size(); i++) {
			FilterItem FilterItem = categorys.get(i);
			// Each item keeps its raw values text and also gets the split array in valuesArray.
			FilterItem.valuesArray = splitValues(FilterItem);
			filterItems.add(FilterItem);
		}
	}
}
