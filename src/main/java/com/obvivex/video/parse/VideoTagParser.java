/*
 * Extracts tag names from a response. The "obvivex" object is mapped to VideoBasePageInfo with
 * fastjson, then its list string is walked with org.json, and each non-empty name goes into
 * tagList. A JSONException while walking the list stops the walk and is printed, which leaves the
 * names already gathered in place.
 */
package com.obvivex.video.parse;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoTagParser {

	private VideoBasePageInfo videoPageInfo;
	private ArrayList<String> tagList = new ArrayList<String>();

	private void parseTags(String jsonData) {
		com.alibaba.fastjson.JSONObject obj = JSON.parseObject(jsonData);
		videoPageInfo = JSON.parseObject(obj.getString("obvivex"), VideoBasePageInfo.class);
		String string = videoPageInfo.getList();
		try {
			// Clearing means a repeated parseTags call on the same parser starts from an empty
			// list instead of appending to earlier tags.
			if(tagList !=null && tagList.size()>0){
				tagList.clear();
			}
			JSONArray array = new JSONArray(string);
			for(int i =0;i<array.length();i++){
				JSONObject json=array.getJSONObject(i);
				String name=json.getString("name");
				if(!TextUtils.isEmpty(name)){
					tagList.add(name);
				}
			}	
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static ArrayList<String> parse(String jsonData) {
		VideoTagParser parser = new VideoTagParser();
		parser.parseTags(jsonData);
		return parser.getArrayList();
	}

	public ArrayList<String> getArrayList() {
		return tagList;
	}

	public void setArrayList(ArrayList<String> arrayList) {
		this.tagList = arrayList;
	}

	public VideoBasePageInfo getInfo() {
		return videoPageInfo;
	}

	public void setInfo(VideoBasePageInfo info) {
		this.videoPageInfo = info;
	}

}
